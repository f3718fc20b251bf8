/*
 * Shows a one-button message dialog. When alertType equals the action string, the button only
 * dismisses. Otherwise it also dismisses, but if the message contains the revoked-token error text
 * it first resets the stored session values, clears the "TalnoRen" preferences file and restarts
 * the app at AuthorizationActivity. The message and type arrive through the constructor. The view
 * is inflated in onCreateView and wired in onViewCreated, and the window is sized and styled in
 * onStart once the dialog exists.
 */
package com.talnoren.presentation.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.talnoren.R
import com.talnoren.databinding.AlertDialogBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import org.koin.android.ext.android.inject
import xyz.zenvatro.SharedPreferenceManager

class LogoutAlertDialog(message: String = "", alertType: String = "") : DialogFragment() {
    // Kept in the arguments, which the fragment manager hands back to a dialog it recreates
    // through the no-argument constructor.
    init {
        arguments = bundleOf("message" to message, "alertType" to alertType)
    }
    private val message get() = requireArguments().getString("message")!!
    private val alertType get() = requireArguments().getString("alertType")!!
    private lateinit var binding: AlertDialogBinding
    /**
     * Koin resolves this lazily, so it is fetched only when the revoked-token branch first uses
     * it.
     */
    private val preferenceManager: SharedPreferenceManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AlertDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageTv.text = message
        // The type must match the resource text exactly; any other value takes the second branch.
        if (alertType == getString(R.string.alert_action)) {
            binding.button.setOnClickListener {
                this.dialog?.dismiss()
            }
        } else {
            binding.button.setOnClickListener {
                // A revoked access token ends the session: clear stored state and go back to sign-in
                if (message.contains(getString(R.string.access_token_revoked_error))) {
                    preferenceManager.setFromTemplate("")
                    preferenceManager.setUrl("")
                    preferenceManager.setDocumentType("")
                    preferenceManager.setTemplateId(0)
                    preferenceManager.setSettingType("")
                    preferenceManager.setDocumentFromMyDownload("")
                    preferenceManager.setAddMoreFromMyDownload(false)
                    preferenceManager.setUserId(0)
                    preferenceManager.setLoggedIn(false)
                    preferenceManager.setFromSettingPage(false)
                    // Besides the manager's own resets, every key in this file is removed, and
                    // apply writes the change asynchronously.
                    val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences("TalnoRen", Context.MODE_PRIVATE)
                    sharedPreferences.edit().clear().apply()

                    startActivity(Intent(requireContext(), AuthorizationActivity::class.java))
                    // Finishing every activity in the task leaves no back path into the signed-out
                    // screens.
                    ActivityCompat.finishAffinity(requireActivity())
                }
                this.dialog?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Outside touches do not cancel the dialog, which leaves the button as the on-screen way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setWindowAnimations(R.style.Theme_Custom_Dialog)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    companion object {
        const val TAG = "DefaultCompanyDialog"
    }
}
