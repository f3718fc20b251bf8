/*
 * Shows one of several bottom-anchored dialog layouts, chosen by the companion value comingFrom,
 * which must be set before the view is created because both onCreateView and onViewCreated branch
 * on it. onCreateView inflates the binding for that value, and onViewCreated wires up that same
 * binding, so each branch only uses the lateinit binding it inflated. Most branches send the
 * user's choice back through DataShareListener as a position plus comingFrom, then dismiss. The
 * company-switch branches instead read a cached company list, save the pick to
 * SharedPreferenceManager and ask LoginViewModelEsign for a token, whose LiveData result starts
 * DashboardActivity. List branches read their items from the activity-scoped ShareDataViewModel,
 * and onStart sizes the window full width at the bottom.
 */
package com.talnoren.presentation.utils

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnoren.R
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.databinding.ActivityCompanyListBinding
import com.talnoren.databinding.ChangeDocumentPopupLayoutBinding
import com.talnoren.databinding.DashboardDownloadDeleteLayoutBinding
import com.talnoren.databinding.DocumentsOptionPopupLayoutBinding
import com.talnoren.databinding.DropdownDialogRowBinding
import com.talnoren.databinding.FilterPopupLayoutBinding
import com.talnoren.databinding.FragmentDefaultCompanyDialogBinding
import com.talnoren.databinding.SignedDocumentSuccessDialogBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.authorization.login.LoginViewModelEsign
import com.talnoren.presentation.authorization.login.adapter.CompnyListAdapter
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.profile.adapter.CompanyAdapter
import com.talnoren.presentation.profile.viewmodels.ShareDataViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.auth.domain.CompanyListData
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

/**
 * The listener is the only route for results back to the caller. The class also acts as the click
 * callback for four adapters, which reach it through the overrides near the end.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DefaultCompanyDialog(listener: DataShareListener? = null) : Hilt_DefaultCompanyDialog(),
    CompanyAdapter.CellClickListener, DialogItemsAdapter.ItemClickListener, DialogArrayItemsAdapter.ArrayItemClickListener,
    CompnyListAdapter.CompanySelectedCallback {
    /**
     * Every caller passes itself and shows the dialog on its own fragment manager, so a dialog
     * that the fragment manager recreates without a listener reports to that host.
     */
    private val dataShareListener by lazy { listener ?: (parentFragment ?: requireActivity()) as DataShareListener }
    /**
     * Each lateinit binding below is set only in the onCreateView branch that inflates it. Reading
     * one from another branch throws UninitializedPropertyAccessException, so a new branch must
     * touch only its own binding.
     */
    private lateinit var binding: FragmentDefaultCompanyDialogBinding
    private lateinit var changeDocumentPopupLayoutBinding: ChangeDocumentPopupLayoutBinding
    private lateinit var bindingDocumentsOptionPopupLayoutBinding: DocumentsOptionPopupLayoutBinding
    private lateinit var bindingFilterPopUp: FilterPopupLayoutBinding
    private lateinit var activityCompanyListBinding: ActivityCompanyListBinding
    private lateinit var dropdownDialogRowBinding: DropdownDialogRowBinding
    private lateinit var sharedViewModel: ShareDataViewModel
    private lateinit var signedDocumentSuccessDialogBinding: SignedDocumentSuccessDialogBinding
    private lateinit var dashboardDownloadDeleteLayoutBinding: DashboardDownloadDeleteLayoutBinding
    /**
     * Both values are filled in setCompanyData. They decide which token request the OK button
     * makes and which company is left out of the list.
     */
    private var isFromDashboard = false
    private var loggedInCompanyID = 0
    private var userPreferences: UserPreferences? = null
    private val preferenceManager: SharedPreferenceManager by koinInject()
    private val viewModelEsign: LoginViewModelEsign by viewModel()
    private val companyListAdapter = CompnyListAdapter(this)
    /**
     * Filled by onSelectCompany. Pressing OK does nothing until a row with a company ID has been
     * picked.
     */
    private var selectedCompanyID = 0
    private var selectedCompanyName = ""
    private var selectedPlanType = ""
    /**
     * These flags only pick which icon the template filter popup shows. With the defaults false
     * and true it shows the A to Z icon and the newest-first icon.
     */
    private var isShortedByAtoZ: Boolean = false
    private var isShortedByDate: Boolean = true

    /**
     * comingFrom lives in the companion, so all instances share it and it keeps the last value
     * set. A caller must assign it before showing the dialog, or the previous dialog's mode is
     * reused.
     */
    companion object {
        var comingFrom = ""
    }

    /**
     * What position means depends on the branch. In the filters 0 is alphabetical and 1 is date;
     * in PrepareDocumentChange 0 is replace and 1 is remove; in the NewHome actions 0 is delete
     * and 1 is download. data is empty except for list picks, where it carries the item text.
     */
    interface DataShareListener {
        fun onDataShareListener(position: Int, comingFrom: String, data: String)
    }

    /**
     * Returns the root of the binding for the current comingFrom. Several values share a layout:
     * both company choosers, both filters, both option popups and both NewHome actions. An unknown
     * value falls back to the dropdown row layout, the same as ChoosePartyResponsibleDocument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        when (comingFrom) {
            "ChooseCompanyDashboard"  -> {
                activityCompanyListBinding = ActivityCompanyListBinding.inflate(layoutInflater, container, false)
                return activityCompanyListBinding.root
            }

            "ChoosePartyResponsibleDocument" -> {
                dropdownDialogRowBinding = DropdownDialogRowBinding.inflate(layoutInflater, container, false)
                return dropdownDialogRowBinding.root
            }

            "ChooseCompanyWebViewFragment" -> {
                activityCompanyListBinding = ActivityCompanyListBinding.inflate(layoutInflater, container, false)
                return activityCompanyListBinding.root
            }

            "TemplateFragmentFilter" -> {
                bindingFilterPopUp = FilterPopupLayoutBinding.inflate(layoutInflater, container, false)
                return bindingFilterPopUp.root
            }

            "DocumentFragmentFilter" -> {
                bindingFilterPopUp = FilterPopupLayoutBinding.inflate(layoutInflater, container, false)
                return bindingFilterPopUp.root
            }

            "TemplateFragmentAction" -> {
                bindingDocumentsOptionPopupLayoutBinding =
                    DocumentsOptionPopupLayoutBinding.inflate(layoutInflater, container, false)
                return bindingDocumentsOptionPopupLayoutBinding.root
            }

            "DocumentFragmentAction" -> {
                bindingDocumentsOptionPopupLayoutBinding =
                    DocumentsOptionPopupLayoutBinding.inflate(layoutInflater, container, false)
                return bindingDocumentsOptionPopupLayoutBinding.root
            }

            "ProfileScreenActivity" -> {
                // userPreferences is created only in this branch, so it stays null in every other
                // mode.
                userPreferences = UserPreferences(requireActivity())
                binding = FragmentDefaultCompanyDialogBinding.inflate(layoutInflater, container, false)
                return binding.root
            }

            "SignedDocumentSuccess" -> {
                signedDocumentSuccessDialogBinding =
                    SignedDocumentSuccessDialogBinding.inflate(layoutInflater, container, false)
                return signedDocumentSuccessDialogBinding.root
            }

            "PrepareDocumentChange"   -> {
                changeDocumentPopupLayoutBinding = ChangeDocumentPopupLayoutBinding.inflate(layoutInflater, container, false)
                return changeDocumentPopupLayoutBinding.root
            }

            "NewHomeFragmentAction"   -> {
                    dashboardDownloadDeleteLayoutBinding = DashboardDownloadDeleteLayoutBinding.inflate(layoutInflater, container, false)
                    return dashboardDownloadDeleteLayoutBinding.root
            }

            "NewHomeFragmentNotificationAction" -> {
                dashboardDownloadDeleteLayoutBinding = DashboardDownloadDeleteLayoutBinding.inflate(layoutInflater, container, false)
                return dashboardDownloadDeleteLayoutBinding.root
            }

            else -> {
                dropdownDialogRowBinding = DropdownDialogRowBinding.inflate(layoutInflater, container, false)
                return dropdownDialogRowBinding.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("ContentValues", "onViewCreated: $comingFrom")
        when (comingFrom) {
            "ChooseCompanyDashboard" -> {
                setCompanyData()
            }
            "ChoosePartyResponsibleDocument" -> {
                // Scoping to requireActivity() gives the same ShareDataViewModel instance the
                // caller filled, so the dialog sees the caller's list.
                sharedViewModel = ViewModelProvider(requireActivity())[ShareDataViewModel::class.java]
                showDialogData()
            }
            "ChooseCompanyWebViewFragment" -> {
                // The web view variant reuses the company list layout but shows the logo and login
                // background. It also pins rlRoot2 to the parent bottom; the params must be
                // assigned back so the new rule takes effect. The cast assumes rlRoot2 sits in a
                // RelativeLayout.
                activityCompanyListBinding.ivLogo.visibility = View.VISIBLE
                activityCompanyListBinding.rlRoot.setBackgroundResource(R.drawable.bg_login)
                val params = activityCompanyListBinding.rlRoot2.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                activityCompanyListBinding.rlRoot2.layoutParams = params
                setCompanyData()
            }
            "TemplateFragmentFilter" -> {
                // Only the template filter updates its sort icons; the document filter keeps
                // whatever icons the layout declares.
                changeImageAccordingToNameShorting()
                changeImageAccordingToDateShorting()
                bindingFilterPopUp.alphabeticallyTv.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
                bindingFilterPopUp.dateModifiTv.setOnClickListener {
                    dataShareListener.onDataShareListener(1, comingFrom, "")
                    dialog?.dismiss()
                }
            }
            "DocumentFragmentFilter" -> {
                bindingFilterPopUp.alphabeticallyTv.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
                bindingFilterPopUp.dateModifiTv.setOnClickListener {
                    dataShareListener.onDataShareListener(1, comingFrom, "")
                    dialog?.dismiss()
                }
            }
            "TemplateFragmentAction" -> {
                bindingDocumentsOptionPopupLayoutBinding.imageIcon.setBackgroundResource(R.drawable.ic_templates_empty)
                bindingDocumentsOptionPopupLayoutBinding.sendSelectedTemplatesTv.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
            }
            "DocumentFragmentAction" -> {
                // Same layout as the template action, relabelled and re-iconed as delete, but it
                // still reports position 0.
                bindingDocumentsOptionPopupLayoutBinding.imageIcon.setBackgroundResource(R.drawable.ic_delete)
                bindingDocumentsOptionPopupLayoutBinding.sendSelectedTemplatesTv.text = getString(R.string.delete)
                bindingDocumentsOptionPopupLayoutBinding.sendSelectedTemplatesTv.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
            }
            "ProfileScreenActivity" -> {
                sharedViewModel = ViewModelProvider(requireActivity())[ShareDataViewModel::class.java]
                handleAPIResponse()
            }
            "SignedDocumentSuccess" -> {
                handleSuccessDialog()
            }

            "PrepareDocumentChange" -> {
                // For a reusable document type the remove row and its divider are hidden, so only
                // replace (position 0) can be reported.
                if (preferenceManager.documentType == getString(R.string.reusable_string)){
                    changeDocumentPopupLayoutBinding.removeFileLayout.doGone()
                    changeDocumentPopupLayoutBinding.viewId1.doGone()
                }
                changeDocumentPopupLayoutBinding.replaceWithNewFileTv.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
                changeDocumentPopupLayoutBinding.removeFileTv.setOnClickListener {
                    dataShareListener.onDataShareListener(1, comingFrom, "")
                    dialog?.dismiss()
                }
            }

            "NewHomeFragmentAction" -> {
                dashboardDownloadDeleteLayoutBinding.llDelete.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
                dashboardDownloadDeleteLayoutBinding.llDownload.setOnClickListener {
                    dataShareListener.onDataShareListener(1, comingFrom, "")
                    dialog?.dismiss()
                }
            }

            "NewHomeFragmentNotificationAction" -> {
                // The notification variant hides download, so only delete (position 0) can be
                // sent.
                dashboardDownloadDeleteLayoutBinding.llDownload.visibility = View.GONE
                dashboardDownloadDeleteLayoutBinding.llDelete.setOnClickListener {
                    dataShareListener.onDataShareListener(0, comingFrom, "")
                    dialog?.dismiss()
                }
            }

            else -> {
                // Any other comingFrom value shows the string array list from the shared view
                // model. Picks come back through onArrayItemClickListener.
                sharedViewModel = ViewModelProvider(requireActivity())[ShareDataViewModel::class.java]
                showArrayListData()
            }
        }
    }

    /**
     * onStart makes this mode non-cancelable; tvManageDoc leaves through removeDialog.
     */
    private fun handleSuccessDialog() {
        signedDocumentSuccessDialogBinding.ivCross.setOnClickListener {
        }
        signedDocumentSuccessDialogBinding.tvManageDoc.setOnClickListener {
            removeDialog()
        }
    }

    /**
     * fromSigning is written before the dashboard starts so the dashboard can read it. The dialog
     * itself is not dismissed here.
     */
    private fun removeDialog() {
        preferenceManager.fromSigning = true
        startActivity(Intent(requireContext(), DashboardActivity::class.java))
    }

    /**
     * Intent extras give the defaults, but ChooseCompanyDashboard overrides them with the stored
     * logged-in company. The cached JSON list is then filtered to drop that company. For example,
     * with logged-in ID 7 and cached companies 5, 7 and 9, the adapter shows 5 and 9. The
     * observers are bound to the fragment's own lifecycle, not the view's.
     */
    private fun setCompanyData() {
        isFromDashboard = requireActivity().intent.extras?.getBoolean("isFromDashboard") ?: false
        loggedInCompanyID = requireActivity().intent.extras?.getInt("companyID") ?: 0
        if (comingFrom == "ChooseCompanyDashboard") {
            isFromDashboard = true
            loggedInCompanyID = preferenceManager.loggedInCompanyID
        }
        val companyListData =
            Gson().fromJson(preferenceManager.companyListData, CompanyListData::class.java)
        activityCompanyListBinding.companyListRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        companyListData.companies?.filter { it.companyId != loggedInCompanyID }
            ?.let { companyList -> companyListAdapter.setList(companyList) }
        activityCompanyListBinding.companyListRecyclerView.adapter = companyListAdapter
        // The selection is saved before the token request, so the preferences already hold the new
        // company when the response arrives. From the dashboard, the current esign token is
        // exchanged through the switch call; otherwise the base token is used to get a new esign
        // token.
        activityCompanyListBinding.tvNewOk.setOnClickListener {
            if (selectedCompanyID == 0) return@setOnClickListener
            preferenceManager.saveLoggedInCompanyID(selectedCompanyID)
            preferenceManager.saveLoggedInCompanyName(selectedCompanyName)
            preferenceManager.saveLoggedInPlanName(selectedPlanType)
            if (isFromDashboard) {
                viewModelEsign.getSwitchCompanyEsignToken(
                    preferenceManager.getEsignToken()!!,
                    selectedCompanyID.toString()
                )
            } else {
                viewModelEsign.getEsignToken(preferenceManager.getToken()!!, selectedCompanyID.toString())
            }
        }
        // In the web view mode, closing also pops the navigation back stack so the user leaves
        // that screen.
        activityCompanyListBinding.ivCross.setOnClickListener {
            dialog?.dismiss()
            if (comingFrom == "ChooseCompanyWebViewFragment")
                findNavController().popBackStack()
        }
        // Known failure types pass their own message to showError. Anything else passes a fixed
        // server error text.
        viewModelEsign.failure.observe(this, Observer { failure ->
            when (failure) {
                is Failure.ServerError -> {
                    showError(failure.message)
                }

                is Failure.NetworkConnection -> {
                    showError(failure.message)
                }

                is AuthFailure.UnknownError -> {
                    showError(failure.message)
                }

                is Failure.DataBaseError -> {
                    showError(failure.message)
                }

                else -> {
                    showError("Server Error")
                }
            }
        })
        // The view model's loader flag drives the progress dialog on and off.
        viewModelEsign.loader.observe(this, Observer { showLoader ->
            if (showLoader)
                showProgressDialog()
            else
                hideProgressDialog()
        })
        // A non-null access token means the switch worked: the instance URL becomes the API URL,
        // the token and logged-in flag are stored, and the dashboard starts. finishAffinity then
        // closes this activity and those below it in the task with the same affinity. A null token
        // shows an alert that leads back to authorization.
        viewModelEsign.loginEsignUser.observe(this, Observer { result ->
            hideProgressDialog()
            if (result.access_token != null) {
                preferenceManager.setApiUrl(result.instance_url)
                preferenceManager.setEsignToken(result.access_token)
                preferenceManager.setLoggedIn(true)
                startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                requireActivity().finishAffinity()
            } else {
                showAlert("Service Temporarily unavailable.Please try again later")
            }
        })
    }

    /**
     * Binds the shared myList to DialogItemsAdapter; taps return through onItemClickListener.
     */
    private fun showDialogData() {
        // Access the shared data from the ViewModel
        val sharedData = sharedViewModel.myList
        dropdownDialogRowBinding.rvItems.visibility = View.VISIBLE
        val adapter = DialogItemsAdapter(sharedData, this)
        dropdownDialogRowBinding.rvItems.adapter = adapter
    }

    /**
     * Binds the shared myArrayList to DialogArrayItemsAdapter; taps return through
     * onArrayItemClickListener.
     */
    private fun showArrayListData() {
        // Access the shared data from the ViewModel
        val sharedData = sharedViewModel.myArrayList
        dropdownDialogRowBinding.rvItems.visibility = View.VISIBLE
        val adapter = DialogArrayItemsAdapter(sharedData, this)
        dropdownDialogRowBinding.rvItems.adapter = adapter
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop when the view is destroyed. Success with
     * companies shows the list and an empty result hides it. Failure goes to handleApiError only
     * while a context is attached. Other Resource states fall through the when and change nothing.
     */
    private fun handleAPIResponse() {
        sharedViewModel.companyData.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Success -> {
                    if(!it.value.companies.isEmpty()) {
                        binding.rvCompanies.visibility=View.VISIBLE

                        val adapter = CompanyAdapter(it.value.companies, this)
                        binding.rvCompanies.adapter = adapter
                    }else{
                        binding.rvCompanies.visibility=View.GONE
                    }
                }

                is Resource.Failure -> {
                    context?.let { it1 -> handleApiError(it, it1) }
                }
                else -> {}
            }
        })
    }

    /**
     * This runs on every start, so the bottom gravity and full width are reapplied each time the
     * dialog becomes visible. SignedDocumentSuccess is made non-cancelable for both back and
     * outside touches. Other modes close on an outside touch.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        if (comingFrom == "SignedDocumentSuccess")
            dialog?.setCancelable(false)
        else
            dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setWindowAnimations(R.style.DialogThemeSpace)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * Called by CompanyAdapter in the profile mode, after handleAPIResponse has set
     * sharedViewModel. It pushes the ID and name into the shared view model so the activity's
     * observers receive them, then closes.
     */
    override fun onCellClickListener(companyId: String, companyName: String) {
        sharedViewModel.sendCompanyId(companyId)
        sharedViewModel.sendCompanyName(companyName)
        dialog?.dismiss()
    }

    /**
     * When isShortedByAtoZ is true the Z to A icon is shown, otherwise the A to Z icon.
     */
    private fun changeImageAccordingToNameShorting(){
        if (isShortedByAtoZ){
            bindingFilterPopUp.aToZImageView.setImageResource(R.drawable.ic_alphabet_z_a)
        }else{
            bindingFilterPopUp.aToZImageView.setImageResource(R.drawable.ic_alphabet_a_z)
        }
    }

    /**
     * When isShortedByDate is true the newest-first icon is shown, otherwise the oldest-first
     * icon.
     */
    private fun changeImageAccordingToDateShorting(){
        if (isShortedByDate){
            bindingFilterPopUp.dateImageView.setImageResource(R.drawable.ic_date_new_first)
        }
        else bindingFilterPopUp.dateImageView.setImageResource(R.drawable.ic_date_old_first)
    }

    /**
     * Forwards the tapped item's text and index from DialogItemsAdapter unchanged, tagged with the
     * current comingFrom.
     */
    override fun onItemClickListener(data: String, position: Int) {
        Log.e("ContentValues", "onItemClickListener: ${data}Position$position")
        dataShareListener.onDataShareListener(position, comingFrom, data)
        dialog?.dismiss()
    }

    /**
     * Does the same for DialogArrayItemsAdapter, so the caller tells the two list sources apart
     * only by comingFrom.
     */
    override fun onArrayItemClickListener(data: String, position: Int) {
        Log.e("ContentValues", "onItemClickListener: ${data}Position$position")
        dataShareListener.onDataShareListener(position, comingFrom, data)
        dialog?.dismiss()
    }

    /**
     * Uses the custom alert layout. Its button opens AuthorizationActivity and finishes the
     * current task affinity, so the user starts over at sign-in. An outside touch cannot close it.
     */
    private fun showAlert(message: String) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.Theme_Custom_Dialog).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog, null)
        val tvOk = view.findViewById<TextView>(R.id.button)
        val msg = view.findViewById<TextView>(R.id.messageTv)
        msg.text = message
        alertDialog.setView(view)
        tvOk.setOnClickListener {
            startActivity(Intent(requireActivity(), AuthorizationActivity::class.java))
            requireActivity().finishAffinity()
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun showError(message: String?) {
        if (message!!.contains("Invalid data")) {

        }
    }

    /**
     * Only stores the pick; nothing is saved or sent until tvNewOk is pressed. Null fields become
     * 0 or empty strings.
     */
    override fun onSelectCompany(companyID: Int?, companyName: String?, planType: String?) {
        selectedCompanyID = companyID ?: 0
        selectedCompanyName = companyName ?: ""
        selectedPlanType = planType ?: ""
    }

}
