/*
 * Shows a centered bottom-sheet dialog whose title, message and buttons are chosen from comingFrom
 * and isSignInitialPresent, in one of three modes: removing initials, confirming signing, or
 * removing a signature. The removal modes call deleteInitials. It first subscribes to the delete
 * response of a fragment-scoped DeleteSignInitialViewModel and then starts the deletion. Results
 * go back to the host through MyDialogListener.onDialogResult as "success" or "failure" together
 * with comingFrom. The host activity must implement that listener, because onAttach enforces it.
 */
package com.talnoren.presentation.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.DialogWithButtonsBinding
import com.talnoren.presentation.editSignInitial.viewModels.DeleteSignInitialViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject as koinInject
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showToast

/**
 * comingFrom is compared with resolved string resources. Callers must therefore pass the exact
 * text of R.string.initials or R.string.confirm_signing. Any other value selects signature
 * removal.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ActionAlertDialog(
    comingFrom: String = "",
    isSignInitialPresent:Boolean = false,
    dialogListener: MyDialogListener? = null
) :
    Hilt_ActionAlertDialog() {

    // The mode is kept in the arguments, which the fragment manager hands back to a dialog it
    // recreates through the no-argument constructor.
    init {
        arguments = bundleOf("comingFrom" to comingFrom, "isSignInitialPresent" to isSignInitialPresent)
    }
    private val comingFrom get() = requireArguments().getString("comingFrom")!!
    private val isSignInitialPresent get() = requireArguments().getBoolean("isSignInitialPresent")

    private lateinit var binding: DialogWithButtonsBinding
    /**
     * Starts as the constructor argument, but onAttach always overwrites it with the host
     * activity, so the activity receives every result.
     */
    private var dialogListener: MyDialogListener? = dialogListener
    private lateinit var deleteSignInitialViewModel: DeleteSignInitialViewModel
    private val preferenceManager : SharedPreferenceManager by koinInject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithButtonsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtained from the fragment's own ViewModelProvider, so each dialog has its own instance
        // and deleteSignResponse, apart from the host screen's view models.
        deleteSignInitialViewModel = ViewModelProvider(this)[DeleteSignInitialViewModel::class.java]

        // Default behavior of the No button. The confirm-signing branch installs its own listener
        // in place of this one.
        binding.btnNo.setOnClickListener {
            dialog!!.dismiss()
        }

        if(comingFrom == requireContext().getString(R.string.initials)) {
            // With nothing to remove, the dialog becomes a single OK button that only closes it,
            // and no request is made.
            if(!isSignInitialPresent) {
                binding.apply {
                    tvTitle.text = requireContext().getString(R.string.alert)
                    tvMessage.text = requireContext().getString(R.string.no_initial_to_remove)
                    tvRemove.text = requireContext().getString(R.string.ok)
                    btnNo.visibility = View.GONE
                }

                binding.tvRemove.setOnClickListener {
                    dialog?.dismiss()
                }
            } else {
                binding.apply {
                    tvTitle.text = requireContext().getString(R.string.remove_initial)
                    tvMessage.text = requireContext().getString(R.string.sure_remove_initials)
                    tvRemove.text = requireContext().getString(R.string.yes_remove)
                    btnNo.text = requireContext().getString(R.string.no)
                    btnNo.visibility = View.VISIBLE
                }

                binding.tvRemove.setOnClickListener {
                    deleteInitials()
                }
            }
        }

        else if(comingFrom == requireContext().getString(R.string.confirm_signing)) {
            binding.apply {
                tvTitle.text = requireContext().getString(R.string.confirm_signature)
                tvMessage.text = requireContext().getString(R.string.sure_signature)
                tvRemove.text = requireContext().getString(R.string.agree_confirm)
                btnNo.text = requireContext().getString(R.string.review_docs)
                btnNo.visibility = View.VISIBLE
            }

            binding.btnNo.setOnClickListener {
                dialog?.dismiss()
            }

            // Confirm-signing makes no network call: it closes the dialog and immediately reports
            // "success" with comingFrom.
            binding.tvRemove.setOnClickListener {
                dialog?.dismiss()
                dialogListener?.onDialogResult("success", comingFrom)
            }
        }

        else {
            // Every comingFrom that matches neither resource lands here and is treated as a
            // signature.
            if(!isSignInitialPresent) {
                binding.apply {
                    tvTitle.text = requireContext().getString(R.string.alert)
                    tvMessage.text = requireContext().getString(R.string.no_signature_to_remove)
                    tvRemove.text = requireContext().getString(R.string.ok)
                    btnNo.visibility = View.GONE
                }

                binding.tvRemove.setOnClickListener {
                    dialog?.dismiss()
                }
            } else {
                Log.e(TAG, "onViewCreated: reached")
                binding.apply {
                    tvTitle.text = requireContext().getString(R.string.remove_signature)
                    tvMessage.text = requireContext().getString(R.string.sure_remove_signature)
                    tvRemove.text = requireContext().getString(R.string.yes_remove)
                    btnNo.text = requireContext().getString(R.string.no)
                    btnNo.visibility = View.VISIBLE
                }

                binding.tvRemove.setOnClickListener {
                    deleteInitials()
                }
            }
        }
    }

    /**
     * Adds an observer tied to the view lifecycle each time it runs. Every emission hides the
     * dialog window. Loading shows the progress dialog, and any other state hides it. Success and
     * Failure both clear the fragment's ViewModelStore, which discards this dialog's view model,
     * and dismiss the dialog before reporting to the listener.
     */
    private fun handleAPIResponse() {
        deleteSignInitialViewModel.deleteSignResponse.observe(viewLifecycleOwner) {
            dialog?.hide()
            if (it is Resource.Loading) {
                showProgressDialog(this)
            } else
                hideProgressDialog(this)
            if (it is Resource.Success) {
                viewModelStore.clear()
                dialog?.dismiss()
                dialogListener?.onDialogResult("success", comingFrom)
            } else if (it is Resource.Failure) {
                viewModelStore.clear()
                dialog?.dismiss()
                showToast("failure",requireContext())
                dialogListener?.onDialogResult("failure", comingFrom)
            }
        }
    }

    /**
     * Throws if the context is not a MyDialogListener, so this dialog can only be attached to an
     * activity implementing it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyDialogListener) {
            dialogListener = context
        } else {
            throw RuntimeException("$context must implement MyDialogListener")
        }
    }

    /**
     * The observer is registered before the request so emissions caused by this call are received.
     * The type sent is "initial" in initials mode and "signature" otherwise, with partyId passed
     * as text.
     */
    private fun deleteInitials() {

        handleAPIResponse()

        if(comingFrom == (requireContext().getString(R.string.initials)))
            deleteSignInitialViewModel.deleteSignInitialData(preferenceManager.partyId.toString(), "initial")
        else
            deleteSignInitialViewModel.deleteSignInitialData(preferenceManager.partyId.toString(), "signature")
    }

    /**
     * Done in onStart, when the dialog's window exists. The sheet wraps its content, sits
     * centered, can be cancelled by tapping outside, and gets a plain white background.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setWindowAnimations(R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * data is "success" or "failure". comingFrom is echoed back so one listener can tell which
     * mode produced the result.
     */
    interface MyDialogListener {
        fun onDialogResult(data: String, comingFrom: String)
    }

    companion object {
        const val TAG = "DefaultCompanyDialog"
    }
}
