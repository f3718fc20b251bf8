/*
 * Collects the ordered list of parties for a document (signers, CC recipients and email groups)
 * and hands it to the document-preparation or sending screen. On create it checks connectivity and
 * starts a chain of view-model calls where each observer starts the next one: party emails, then
 * existing recipients, then token info, then email groups, after which the progress dialog is
 * hidden. Rows added by hand can be the signed-in user, a searched recipient, a new party created
 * on the server, a phone-book contact or an email group. These pickers share tempPosition and
 * partySequence: -1 appends a row, and any other value replaces that row. When the document comes
 * from templates, their party slots are merged into mergeData, which fixes how many rows are
 * required and which rows may change permission. Choices made in list dialogs come back through
 * onItemSelected, keyed by dialog id.
 */
package com.talnoren.presentation.createDocuments.addsigner

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.AddSignerFragmentBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.createDocuments.addsigner.adapter.AddSignerEmailAdapter
import com.talnoren.presentation.createDocuments.addsigner.adapter.ExistingSignerAdapter
import com.talnoren.presentation.createDocuments.addsigner.adapter.GetAllEmailsGroupAdapter
import com.talnoren.presentation.dashboard.tmplates.TemplatesViewModel
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.Properties
import com.talnoren.presentation.models.SaveFieldsDataModel
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.getFieldsTitlesDataForOtherInfo
import com.talnoren.presentation.utils.dpToPx
import com.talnoren.presentation.utils.hideKeyboard
import com.talnoren.presentation.utils.getLocationOnScreen as getPointOnScreen
import com.hbb20.CountryCodePicker

import contacts.core.entities.Contact
import contacts.core.util.emailList
import contacts.core.util.phoneList

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.createdocuments.domain.AllEmailGroup
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.createdocuments.domain.Recepients
import xyz.braretro.domain.Failure
import xyz.braretro.templates.domain.Parties
import xyz.braretro.templates.domain.TemplatePartyPermission
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.callbacks.ListDialogCallback
import xyz.beldelix.extensions.doBack
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doInvisible
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.getString
import xyz.beldelix.extensions.hideKeyboard
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showListDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar
import xyz.beldelix.extensions.showToast
import xyz.beldelix.validator.ValidatorBuilder

/**
 * Implements the list-dialog callback and the callbacks of three adapters. Row buttons, search
 * results, group picks and list-dialog choices all come back into this fragment, and each of them
 * edits addPartyRecipientDetailsList.
 */
class AddSignerFragment : BaseFragment<AddSignerFragmentBinding>(), ListDialogCallback,
    AddSignerEmailAdapter.ViewClickListener, ExistingSignerAdapter.ExistingSignerCallback,
    GetAllEmailsGroupAdapter.GroupClickListener {
    /**
     * Key under which onViewReady reads the Contact result of the phone-book screen from this
     * back-stack entry's saved state handle.
     */
    companion object {
        const val RESULT_FROM_FRAGMENT_CONTACTLIST = "RESULT_FROM_FRAGMENT_CONTACTLIST"
    }

    private val viewModel: AddSignerViewModel by viewModel()

    /**
     * Created in onCreate because it needs the context. It shows addPartyRecipientDetailsList, and
     * each row's buttons call back into the overrides below.
     */
    lateinit var adapter: AddSignerEmailAdapter
    private val preferenceManager: SharedPreferenceManager by inject()
    /**
     * Fields already placed on the document. Each field's Party Responsible property holds the
     * owning row's 0-based index in otherInfo and that row's email in value. The list blocks
     * deletion of rows that own fields and is re-indexed after a removal.
     */
    var commonAddedFieldList = arrayListOf<SaveFieldsDataModel>()
    /**
     * The chosen parties in display order, sent on as SelectedSignerList. After a removal,
     * updatePartySequence renumbers them so that row i has sequence i + 1.
     */
    private var addPartyRecipientDetailsList = ArrayList<AddPartyRecipientDetailsModel>()
    private val fillAndSignList: MutableList<String> = ArrayList()
    /**
     * Authentication types the company enables, built from token info with No Authentication
     * first. Dialog 101 shows the list as it is, and getAutonticationList filters it for each row.
     */
    private val authenticationList: MutableList<String> = ArrayList()
    private val authenticationListForGroup: MutableList<String> = ArrayList()
    /**
     * Set by the next button when any row is a group. The validateSignField observer reads it to
     * block a bulk send that is not allowed.
     */
    var isGroupAddedGlobal = false

    private val recipientsList: MutableList<String> = ArrayList()
    /**
     * Existing recipients from the server. filter searches them, the Me card looks the user up in
     * them, and setPartyData fills assigned template slots from them by partyId.
     */
    private var recipientData = ArrayList<Recepients>()
    /**
     * Emails from getAllPartyEmails, offered by the in-person signer dialogs 105 and 106.
     */
    private val getAllPartyList: MutableList<String> = ArrayList()
    private val partyIdList = arrayListOf<TemplatePartyPermission>()
    /**
     * Mirrors the in-person checkbox of the new-party sheet. It decides which validation the add
     * button applies and which email it sends.
     */
    private var isAddNewPartySelectThisPerson = false
    /**
     * Each email-groups response is appended here; the group sheet reads only the first entry.
     */
    private val getAllEmailGroupList = arrayListOf<GetAllEmailGroupsData>()

    // global variables
    private var inPersonEnable = false
    private var signInSequence = false
    /**
     * Sequence number for the next row built. Every row builder reads it, so each caller sets it
     * just before building: tempPosition + 1 when replacing a row, and row count + 1 when
     * appending.
     */
    private var partySequence: Int = 0
    /**
     * Values from a picked phone-book contact that pre-fill the new-party sheet. The
     * add-recipients button clears them.
     */
    private var userFirstName = ""
    private var userLastName = ""
    private var userEmail = ""
    private var userNumber = ""
    /**
     * Holds the FromPrepareDoc argument when this screen was opened from document preparation.
     * When it is non-empty, the save button passes the field list on. When it equals
     * FromPrepareDoc, deleting a row re-indexes the fields.
     */
    private var fromPrepareDoc = ""
    /**
     * These views are set each time showAddNewPartyDialog opens. createPartyDataForNewParty reads
     * the two phone views, so they must be set before a createNewPartyData answer arrives.
     */
    private lateinit var textViewPersonInPersonSigning: TextView
    private lateinit var editTextPersonFirstName: EditText
    private lateinit var editTextPersonLastName: EditText
    private lateinit var editTextPersonEmail: EditText
    private lateinit var editTextPersonMobileNumber: EditText
    private lateinit var editTextCountryCode: CountryCodePicker
    private lateinit var validator: ValidatorBuilder
    private lateinit var validator1: ValidatorBuilder
    /**
     * In-person signer email chosen in dialog 106, which the add button requires on the in-person
     * path. Only unchecking the in-person checkbox clears it, so an earlier choice carries over to
     * later sheets.
     */
    private var envolopePersonInPersonEmail = ""
    private var args: Bundle? = null
    private var bottomEmailsGroupDialog: Dialog? = null
    /**
     * Row targeted by dialogs 102, 103 and 105. The row callback that opens each of those dialogs
     * sets it first.
     */
    private var dataposition = -1
    /**
     * Search popup under the email field; it is rebuilt on every keystroke.
     */
    private var showRecipientPw: PopupWindow? = null
    /**
     * Shared by the existing-signer list in the layout and by the search popup, so filter narrows
     * whichever of them is showing.
     */
    private val existingSignerAdapter = ExistingSignerAdapter(this)
    private var selectedDocList = ArrayList<FilePathModel>()
    private val templatesViewModel: TemplatesViewModel by viewModel()
    /**
     * Ids of the downloaded templates, in order. They are sent to validateSignField and saved when
     * it succeeds.
     */
    private val arrayTemplateIds = arrayListOf<Int>()
    private val partiesList = arrayListOf<Parties>()
    /**
     * Template party slots: assigned parties first, then empty slots with partyId 0. In template
     * modes, its size is the smallest number of rows the next button accepts.
     */
    private val mergeData = arrayListOf<TemplatePartyPermission>()
    private var temPreferenceManager: TemPreferenceManager? = null
    /**
     * Size of mergeData. Rows below this index get full permission when added and may change
     * permission later.
     */
    private var defaultTemplatePartyCount: Int = 0
    /**
     * -1 means the next picked party is appended; any other value is the index of the row it
     * replaces. Each picker resets it to -1 after replacing a row.
     */
    private var tempPosition = -1
    /**
     * Authentication type given to every new row; dialog 101 changes it. Group rows receive it
     * through getEmailGroupAuthenticationType.
     */
    private var globalAuthtication = "No Authentication"
    /**
     * Permission given to rows within the template slot count, to replaced rows, and to every row
     * outside template modes. Nothing in this class reassigns it.
     */
    private var globalPermission = "Fill Out Fields and Sign"

    /**
     * Reads the navigation arguments before any view exists. SelectedFileList is required, since
     * the !! throws without it; an earlier signer list and field list are restored only when their
     * keys are present. partySequence starts at the restored row count, for example 3 when three
     * signers come back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AddSignerEmailAdapter(this, preferenceManager, requireContext())
        arguments?.let {
            args = it
            selectedDocList = it.getParcelableArrayList("SelectedFileList")!!
            if (args!!.containsKey("SelectedSignerList")) {
                addPartyRecipientDetailsList.clear()
                addPartyRecipientDetailsList =
                    it.getParcelableArrayList("SelectedSignerList")!!
                partySequence = addPartyRecipientDetailsList.size
            }
            if (args!!.containsKey("CommonAddedFieldList")) {
                commonAddedFieldList.clear()
                commonAddedFieldList = it.getParcelableArrayList("CommonAddedFieldList")!!
                partySequence = addPartyRecipientDetailsList.size

            }
        }
        // Internet check
        val connMgr =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
        // With no active network, or one that is not connected, only an alert appears. The fetch
        // chain never starts, so recipients, authentication options and email groups all stay
        // empty.
        if (networkInfo != null) {
            if (networkInfo.isConnected) {
                // Only the email-groups observer hides this progress dialog, and that observer is
                // the last step of the chain.
                showProgressDialog(this)
                viewModel.getAllPartyEmails(preferenceManager.getEsignToken()!!)
            } else {
                showAlert(resources.getString(R.string.internet_error))
            }
        } else {
            showAlert(resources.getString(R.string.internet_error))
        }
    }

    override fun getLayoutRes(): Int = R.layout.add_signer_fragment

    override fun onFragmentAttach(context: Context) {
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (null != args) {
            if (binding.toolbarLayoutSecond.visibility == View.VISIBLE) {
                if (!args!!.getString("FromPrepareDoc").equals("FromPrepareDoc")) {
                    fromPrepareDoc = args!!.getString("FromPrepareDoc")!!
                    binding.toolbarLayout.doVisible()
                    binding.toolbarLayoutSecond.doGone()
                }
            }
        }
    }

    override fun activityCreated() {
        // A failure that carries a message appears as a snack bar. A server error or an unknown
        // failure type shows the generic connection text. A null message becomes the token-revoked
        // alert, whose button signs the user out in showAlert.
        viewModel.failure.observe(this) {
            when (it) {
                is Failure.ServerError -> {
                    showError(resources.getString(R.string.internet_error))
                }
                is Failure.NetworkConnection -> {
                    showError(it.message)
                }
                is AuthFailure.UnknownError -> {
                    showError(it.message)
                }
                is Failure.DataBaseError -> {
                    showError(it.message)
                }
                else -> {
                    showError(resources.getString(R.string.internet_error))
                }
            }
        }
        viewModel.loader.observe(this) {
        }
        // Party emails become the choices for the in-person signer dialogs. The recipients request
        // is started before these emails are copied.
        viewModel.getAllPartyEmailData.observe(this) {
            it?.let {
                viewModel.getAllRecipients(preferenceManager.getEsignToken()!!)
                for (index in it.usersList) {
                    getAllPartyList.add(index.emailId)
                }
            }
        }
        // Each recipient is appended to recipientData and its email to recipientsList. The
        // layout's existing-signer list is shown only when at least one recipient exists.
        viewModel.getAllRecipientsData.observe(this) {
            it?.let {
                viewModel.getTokenInfo(preferenceManager.getEsignToken()!!)
                for (index in it.recepients_list) {
                    recipientData.add(index)
                    recipientsList.add(index.emailId)
                }
                if (recipientData.size > 0) {
                    existingSignerAdapter.setList(recipientData)
                    binding.existingSignerList.adapter = existingSignerAdapter
                    ViewCompat.setNestedScrollingEnabled(binding.existingSignerList, true)
                }
            }
            // setPartyData runs here because assigned template slots need recipientData to look up
            // names and emails by partyId. With no recipients, no template rows are created at
            // all.
            if (recipientData.size > 0) {
                setPartyData()
            }
        }
        viewModel.getAllEmailGroupsData.observe(this) {
            hideProgressDialog(this)
            it?.let {
                getAllEmailGroupList.add(it)
            }
        }

        // Answer to createNewPartyId from the new-party sheet. An email containing
        // in-person-signer checks the switch, which also runs that switch's change listener. With
        // tempPosition set, the row at that index is replaced with sequence tempPosition + 1;
        // otherwise a row is appended with sequence size + 1. When isPartyAdded rejects a
        // duplicate email, tempPosition stays set.
        viewModel.createNewPartyData.observe(this) {

            if (it.partyAdded.emailId.contains("in-person-signer")) {
                binding.enableInPersonSignningSwitch.isChecked = true
                preferenceManager.setInPersonSignning(true)
            }
            if (tempPosition != -1) {
                if (!(isPartyAdded(it.partyAdded.emailId))) {
                    partySequence = tempPosition + 1
                    updateReciepient(createPartyDataForNewParty(it, true))
                    tempPosition = -1
                }
            } else {
                if (!(isPartyAdded(it.partyAdded.emailId))) {
                    partySequence = addPartyRecipientDetailsList.size + 1
                    adddReciepient(createPartyDataForNewParty(it, false))
                }
            }
        }

        // The company features in the token info decide the authentication options and the
        // bulk-send flag. The email stored here is the one the Me card looks up in recipientData.
        viewModel.getTokenInfoData.observe(this) {
            it?.let {
                viewModel.getAllEmailsGroups(preferenceManager.getEsignToken()!!)
                setUpAuthenticationTypeList(it)
                preferenceManager.setEmail(it.user_email)
                preferenceManager.setName("" + it.first_name + " " + it.last_name)
            }
        }
        // Result of validateSignField, started by the next button in template modes. On success
        // the template ids are saved and the signer list goes to the send screen, unless a group
        // row is present while one-person signing is not allowed.
        templatesViewModel.objects.observe(this) {
            it?.let {
                if (it.result == "success") {
                    val bundle = Bundle()
                    temPreferenceManager!!.saveTemplateIdsArrayList(
                        arrayTemplateIds,
                        "arrayTemplateIds"
                    )
                    bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
                    if (isGroupAddedGlobal&&!preferenceManager.isAllowOnePersonToSign()){
                        showAlert(getString(R.string.allowOnlyOnePersonBulkSending))
                    }
                    else{
                        findNavController().navigate(
                            R.id.action_addSignerFragment_to_sendDocumentFragment,
                            bundle
                        )
                    }
                } else {
                    showAlert("Something went wrong")
                }
            }
        }
    }

    /**
     * The caller must have set tempPosition to a valid row index. Both callers reset it to -1
     * afterwards.
     */
    private fun updateReciepient(it: AddPartyRecipientDetailsModel) {
        addPartyRecipientDetailsList[tempPosition] = it
        adapter.setList(addPartyRecipientDetailsList, recipientData)
        adapter.notifyDataSetChanged()
        binding.addSignerEmailRecyclerView.doVisible()
        binding.noSignerAddedTv.doGone()
        binding.addSignerEmailRecyclerView.adapter = adapter
    }

    /**
     * Appends a row that already carries its sequence, redisplays the list and hides the
     * empty-list message.
     */
    private fun adddReciepient(it: AddPartyRecipientDetailsModel) {
        addPartyRecipientDetailsList.add(it)
        adapter.setList(addPartyRecipientDetailsList, recipientData)
        adapter.notifyDataSetChanged()
        binding.addSignerEmailRecyclerView.doVisible()
        binding.noSignerAddedTv.doGone()
        binding.addSignerEmailRecyclerView.adapter = adapter
    }

    /**
     * Maps company feature names to authentication labels. One feature can add two labels: 2FA Via
     * Authy adds both Mobile and Phone Two-Factor Authentication. Bulk Send adds no label and only
     * turns on the email-group preference.
     */
    private fun setUpAuthenticationTypeList(it: GetTokenInfoData) {
        authenticationList.add(0, "No Authentication")
        if (it.companyDetails.allFeatures.contains("Authentication via SMS")) {
            authenticationList.add("SMS Document Link")
        }
        if (it.companyDetails.allFeatures.contains("Authentication Via Email")) {
            authenticationList.add("Email Two-Factor Authentication")
        }
        if (it.companyDetails.allFeatures.contains("2FA Via Authy")) {
            authenticationList.add("Mobile Two-Factor Authentication")
            authenticationList.add("Phone Two-Factor Authentication")
        }

        if (it.companyDetails.allFeatures.contains("Knowledge Based Authentication")) {
            authenticationList.add("Knowledge Based Authentication")
        }
        if (it.companyDetails.allFeatures.contains("Bulk Send")) {
            preferenceManager.setEmailGroup(true)
        }
    }

    private fun showError(message: String?) {
        // A null message is treated as a revoked token, so the alert's button leads to sign-out.
        message?.let {
            showSnackBar(this, it)
        } ?: let {
            showAlert(getString(R.string.access_token_revoked_error))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady(savedInstanceState: Bundle?) {
        // Resets the stored global authentication level, listens for a picked contact, and in
        // template modes rebuilds mergeData. The lists and listeners are set up after that.
        preferenceManager.setGlobalAuthenticationLevel("No Authentication")
        temPreferenceManager = TemPreferenceManager(requireContext())

        // Contact picked on the phone book screen
        val currentBackStackEntry = findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Contact>(
            RESULT_FROM_FRAGMENT_CONTACTLIST
        )?.observe(currentBackStackEntry,
            Observer {
                // The contact is used only while the add-contact flag in preferences is true.
                // Clearing the flag right after means a later delivery of the same value does not
                // reopen the sheet.
                if (null != it && preferenceManager.isIsAddContactSheetOpen) {
                    getContactDetails(it)
                    preferenceManager.setIsAddContactSheetOpen(false)

                }
            })

        setUpSecondToolbar()
        if (preferenceManager.getFromTemplate().equals("TemplatesListForMoreSelectionFragment") || preferenceManager.getFromTemplate()
                .equals("FromTemplate")
        ) {
            mergeData.clear()
            arrayTemplateIds.clear()
            // Reads the downloaded templates saved under DownloadedTemplateList. Each template's
            // party permissions are copied into partyIdList, and each template id is recorded in
            // order.
            val cnt: ArrayList<DownloadedTemplateModel> =
                temPreferenceManager!!.getArrayList("DownloadedTemplateList")
            binding.titleTv.text = getString(R.string._2_3_assign_recipient)
            binding.editTextEmailAddress.hint = getString(R.string.enter_name_email)
            partyIdList.clear()
            for (model in cnt) {
                arrayTemplateIds.add(model.templateId!!)
                for (tempPermission in model.templatePartyPermissions) {
                    val permission = TemplatePartyPermission(
                        partyId = tempPermission.partyId,
                        partySequence = tempPermission.partySequence,
                        templateId = tempPermission.templateId,
                        templatePermissions = tempPermission.templatePermissions,
                        template_party_id = tempPermission.template_party_id
                    )
                    partyIdList.add(permission)
                }
            }
            val list = ArrayList<TemplatePartyPermission>()
            val list1 = ArrayList<TemplatePartyPermission>()
            val nList = ArrayList<TemplatePartyPermission>()
            list.clear()
            list1.clear()
            nList.clear()
            val ids = arrayTemplateIds
            for (str in partyIdList) {
                // A slot with partyId 0 has no party yet and goes to list; a slot already tied to
                // a party goes to list1.
                if (str.partyId == 0) {
                    list.add(str)
                } else {
                    list1.add(str)
                }
            }
            // nList keeps each assigned slot unless it equals one already kept.
            for (obj in list1) {
                if (!nList.contains(obj)) {
                    nList.add(obj)
                }
            }

            val templateData = arrayListOf<ArrayList<TemplatePartyPermission>>()

            // templateData holds the empty slots of each template, in arrayTemplateIds order.
            for ((index, i) in ids.withIndex()) {
                val tData = arrayListOf<TemplatePartyPermission>()
                for (l in list) {
                    if (i == l.templateId) {
                        tData.add(l)
                    }
                }
                templateData.add(index, tData)
            }

            var partiesCount = 0
            var mData = arrayListOf<TemplatePartyPermission>()

            // mData is the largest group of empty slots. On a tie the earlier template wins
            // because the test is strict. Example: templates with 2 and 1 empty slots give mData
            // the 2 slots of the first template.
            for (m in templateData) {
                if (partiesCount < m.size) {
                    partiesCount = m.size
                    mData = m
                }
            }
            val uniqueUserIds: MutableSet<Int> = HashSet()
            val uniqueAges: MutableList<TemplatePartyPermission> = ArrayList()

            // uniqueAges keeps the first slot seen for each assigned partyId.
            for (user in nList) {
                if (uniqueUserIds.add(user.partyId)) {
                    uniqueAges.add(user)
                }
            }

            // Assigned parties come first, then the empty slots. Example: template A has slots
            // with partyId 5, 0, 0 and template B has 5, 7, 0. This gives parties 5 and 7 plus A's
            // two empty slots, so defaultTemplatePartyCount is 4.
            mergeData.addAll(uniqueAges)
            mergeData.addAll(mData)
            defaultTemplatePartyCount = mergeData.size

        } else if (preferenceManager.getDocumentType().equals("TemplateCreated")) {
            mergeData.clear()
            arrayTemplateIds.clear()
            val cnt: ArrayList<DownloadedTemplateModel> =
                temPreferenceManager!!.getArrayList("DownloadedTemplateList")
            binding.titleTv.text = getString(R.string._2_3_assign_recipient)
            binding.editTextEmailAddress.hint = getString(R.string.enter_name_email)
            partyIdList.clear()
            for (model in cnt) {
                arrayTemplateIds.add(model.templateId!!)
                for (tempPermission in model.templatePartyPermissions) {
                    val permission = TemplatePartyPermission(
                        partyId = tempPermission.partyId,
                        partySequence = tempPermission.partySequence,
                        templateId = tempPermission.templateId,
                        templatePermissions = tempPermission.templatePermissions,
                        template_party_id = tempPermission.template_party_id
                    )
                    partyIdList.add(permission)
                }
            }
            val list = ArrayList<TemplatePartyPermission>()
            val list1 = ArrayList<TemplatePartyPermission>()
            val nList = ArrayList<TemplatePartyPermission>()
            list.clear()
            list1.clear()
            nList.clear()
            val ids = arrayTemplateIds
            for (str in partyIdList) {
                if (str.partyId == 0) {
                    list.add(str)
                } else {
                    list1.add(str)
                }
            }
            for (obj in list1) {
                if (!nList.contains(obj)) {
                    nList.add(obj)
                }
            }

            val templateData = arrayListOf<ArrayList<TemplatePartyPermission>>()

            for ((index, i) in ids.withIndex()) {
                val tData = arrayListOf<TemplatePartyPermission>()
                for (l in list) {
                    if (i == l.templateId) {
                        tData.add(l)
                    }
                }
                templateData.add(index, tData)
            }

            var partiesCount = 0
            var mData = arrayListOf<TemplatePartyPermission>()

            for (m in templateData) {
                if (partiesCount < m.size) {
                    partiesCount = m.size
                    mData = m
                }
            }
            val uniqueUserIds: MutableSet<Int> = HashSet()
            val uniqueAges: MutableList<TemplatePartyPermission> = ArrayList()

            for (user in nList) {
                if (uniqueUserIds.add(user.partyId)) {
                    uniqueAges.add(user)
                }
            }

            mergeData.addAll(uniqueAges)
            mergeData.addAll(mData)
            defaultTemplatePartyCount = mergeData.size
        }
        setUpAccessList()

        //update adapters
        if (addPartyRecipientDetailsList.size > 0) {
            adapter.setList(addPartyRecipientDetailsList, recipientData)
            adapter.notifyDataSetChanged()
            binding.addSignerEmailRecyclerView.doVisible()
            binding.noSignerAddedTv.doGone()
            binding.addSignerEmailRecyclerView.adapter = adapter
        }
        // recipientData is non-empty here only when recipients have already arrived before the
        // view was set up.
        if (recipientData.size > 0) {
            existingSignerAdapter.setList(recipientData)
            binding.existingSignerList.adapter = existingSignerAdapter
            ViewCompat.setNestedScrollingEnabled(binding.existingSignerList, true)
        }

        authenticationListForGroup.add("No Authentication")
        authenticationListForGroup.add("SMS Document Link")
        setListener()
        setItemTouchHelper()
    }

    /**
     * Turns every mergeData slot into a row, appended after any rows already present. An empty
     * slot gives a blank row with partyId "0" and the global authentication. An assigned slot
     * gives one row for each recipient with that partyId, carrying the recipient's name, email,
     * phone and authentication level plus the slot's own permission. A slot whose partyId matches
     * no recipient adds nothing.
     */
    private fun setPartyData() {
        for ((index, i) in mergeData.withIndex()) {
            if (i.partyId == 0) {
                // A blank row takes the next number after the rows present, and an assigned row
                // takes its slot index + 1. Assigned slots come first in mergeData, so with an
                // empty starting list and every party found, both rules give 1, 2, 3 and so on.
                partySequence = addPartyRecipientDetailsList.size + 1
                val item =
                    AddPartyRecipientDetailsModel(
                        "",
                        "",
                        "0",
                        validatePartyType(false),
                        false,
                        false,
                        false,
                        preferenceManager.isInPersonSignning,
                        if (preferenceManager.isInPersonSignning) preferenceManager.getEmail() else "",
                        partySequence,
                        false,
                        globalAuthtication,
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                addPartyRecipientDetailsList.add(item)
            } else {
                for (data in recipientData) {
                    if (data.partyId == i.partyId) {
                        partySequence = index+1
                        val item =
                            AddPartyRecipientDetailsModel(
                                "" + data.firstName + " " + data.lastName,
                                data.emailId,
                                "" + data.partyId,
                                i.templatePermissions,
                                false,
                                false,
                                false,
                                preferenceManager.isInPersonSignning,
                                if (preferenceManager.isInPersonSignning) preferenceManager.getEmail() else "",
                                partySequence,
                                false,
                                data.authenticationLevel,
                                "",
                                data.dialingCode+data.mobileNumber,
                                "",
                                data.dialingCode,
                                data.mobileNumber
                            )
                        addPartyRecipientDetailsList.add(item)
                    }
                }
            }
        }
        if (mergeData.size > 0) {
            adapter.setList(addPartyRecipientDetailsList, recipientData)
            adapter.notifyDataSetChanged()
            binding.addSignerEmailRecyclerView.doVisible()
            binding.noSignerAddedTv.doGone()
            binding.addSignerEmailRecyclerView.adapter = adapter
        }
    }

    private fun setUpSecondToolbar() {
        // The second toolbar is shown only when the FromPrepareDoc argument equals FromPrepareDoc,
        // and that same case stores the value in fromPrepareDoc.
        binding.addSignerEmailRecyclerView.isNestedScrollingEnabled = false
        args?.let {
            if (it.getString("FromPrepareDoc") == "FromPrepareDoc") {
                fromPrepareDoc = args!!.getString("FromPrepareDoc")!!
                binding.toolbarLayout.doInvisible()
                binding.toolbarLayoutSecond.doVisible()
            } else {
                binding.toolbarLayout.doVisible()
                binding.toolbarLayoutSecond.doGone()
            }
        }
    }

    private fun setUpAccessList() {
        // fillAndSignList is rebuilt rather than appended, so it keeps exactly the four permission
        // options offered by dialog 102.
        fillAndSignList.clear()
        fillAndSignList.add("Fill Out Fields and Sign")
        fillAndSignList.add("Fill Out Fields Only")
        fillAndSignList.add("CC/View Only")
        fillAndSignList.add("Edit and Sign")

        // The switches are set here before setListener attaches their listeners, so restoring
        // their state from preferences does not run those listeners. The adapter is updated
        // directly instead.
        binding.enforceSigningSeqSwitchBtn.isChecked = preferenceManager.isEnforceSigningSequence
        if (preferenceManager.isInPersonSignning) {
            binding.enableInPersonSignningSwitch.isChecked = true
            adapter.enablePersonSigning(true)
        } else {
            binding.enableInPersonSignningSwitch.isChecked = false
            adapter.enablePersonSigning(false)
        }
    }

    private fun getContactDetails(result: Contact) {
        // The display name is split on single whitespace characters: the first token is the first
        // name and the second is the last name. For example, "Ann Marie Lee" gives "Ann" and
        // "Marie". A name or email of one character is ignored, and values from an earlier contact
        // stay unless the add-recipients button has cleared them.
        if (result.displayNamePrimary != null && result.displayNamePrimary!!.length > 1) {
            val firstNameAndLastName =
                result.displayNamePrimary!!.split("\\s".toRegex()).toTypedArray()
            userFirstName = firstNameAndLastName[0]
            if (firstNameAndLastName.size > 1) {
                userLastName = firstNameAndLastName[1]
            }
        }
        if (result.emailList().isNotEmpty() && result.emailList()[0].address != null && result.emailList()[0].address!!.length > 1) {
            userEmail = result.emailList()[0].address!!
        }
        if (result.phoneList().isNotEmpty()) {
            // Keeps the last 10 characters of the normalized number. Example: the 13-character
            // "+441234567890" keeps "1234567890". A missing normalizedNumber gives an empty number.
            var phoneNo = result.phoneList()[0].normalizedNumber ?: ""
            if (phoneNo.length > 10) {
                phoneNo = phoneNo.substring(phoneNo.length - 10, phoneNo.length)
            }
            userNumber = phoneNo
        }

        showAddNewPartyDialog()
    }

    private fun setListener() {
        binding.addSignerEmailRecyclerView.isNestedScrollingEnabled = false
        // authenticationList fills only after token info arrives, so the label is set here only
        // when that has already happened.
        if (authenticationList.size > 0) {
            binding.authencationList.text = globalAuthtication
        }

        // Needs at least one row. In template modes it checks the row count and the empty slots,
        // builds Parties, and waits for validateSignField, whose success observer navigates.
        // Otherwise it navigates straight to document preparation.
        binding.nextButton.setOnClickListener {
            // Only send document when atleast one party has been added
            if (addPartyRecipientDetailsList.size > 0) {
                // check group added
                isGroupAddedGlobal = false
                // A single group row anywhere in the list marks the send as bulk.
                var findGroup: AddPartyRecipientDetailsModel? =
                    addPartyRecipientDetailsList.find { it.isGroup }

                if (findGroup != null) {
                    isGroupAddedGlobal = true
                }

                if (preferenceManager.getFromTemplate()
                        .equals("TemplatesListForMoreSelectionFragment") || preferenceManager.getFromTemplate()
                        .equals("FromTemplate")
                ) {
                    // Example: with 4 template slots, 3 rows are refused. With 4 rows,
                    // validatePartyId still refuses while any row has partyId 0.
                    if (mergeData.size > addPartyRecipientDetailsList.size) {
                        showAlert(getString(R.string.please_add_all_parties))
                        return@setOnClickListener
                    } else if (!validatePartyId()) {
                        showAlert(getString(R.string.please_add_all_parties))
                        return@setOnClickListener
                    } else {
                        // partiesList is rebuilt from the rows on each press, using each row's
                        // sequence as partySequence.
                        partiesList.clear()
                        for (model in addPartyRecipientDetailsList) {
                            val data = Parties(
                                name = model.name!!,
                                lastName = model.name!!,
                                emailAddress = model.emailId!!,
                                permission = model.permission!!,
                                partySequence = model.sequence!!
                            )
                            partiesList.add(data)
                        }
                        templatesViewModel.validateSignField(
                            partiesList,
                            arrayTemplateIds
                        )
                    }
                } else if (preferenceManager.getDocumentType()
                        .equals("TemplateCreated")
                ) {
                    if (mergeData.size > addPartyRecipientDetailsList.size) {
                        showAlert(getString(R.string.please_add_all_parties))
                        return@setOnClickListener
                    } else if (!validatePartyId()) {
                        showAlert(getString(R.string.please_add_all_parties))
                        return@setOnClickListener
                    } else {
                        partiesList.clear()
                        for (model in addPartyRecipientDetailsList) {
                            val data = Parties(
                                name = model.name!!,
                                lastName = model.name!!,
                                emailAddress = model.emailId!!,
                                permission = model.permission!!,
                                partySequence = model.sequence!!
                            )
                            partiesList.add(data)
                        }
                        templatesViewModel.validateSignField(
                            partiesList,
                            arrayTemplateIds
                        )
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
                    bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
                    // Check for group added
                    if (isGroupAddedGlobal&&!preferenceManager.isAllowOnePersonToSign()){
                        showAlert(getString(R.string.allowOnlyOnePersonBulkSending))
                        return@setOnClickListener
                    }
                    findNavController().navigate(
                        R.id.action_addSignerFragment_to_prepareDocumentFragment,
                        bundle
                    )
                }
            } else {
                // Show Alert
                showAlert(getString(R.string.add_party_alert))
            }
        }
        binding.saveButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
            bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
            bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
            // The field list is passed on only when this screen was opened from document
            // preparation. That way the placed fields return along with any re-indexing done by
            // deletions.
            if (fromPrepareDoc.isNotEmpty()) {
                bundle.putParcelableArrayList("CommonAddedFieldList", commonAddedFieldList)
            }
            findNavController().navigate(
                R.id.action_addSignerFragment_to_prepareDocumentFragment,
                bundle
            )
            findNavController().popBackStack(R.id.addSignerFragment, true)
        }
        binding.backImg.setOnClickListener {
            doBack()
        }
        binding.crossImg.setOnClickListener {
            doBack()
        }

        binding.authencationList.setOnClickListener {
            // The global authentication choice comes back as dialog id 101.
            requireActivity().showListDialog(authenticationList, 101, this)
        }

        binding.addRecipientsBtn.setOnClickListener {
            // The sheet is shown first, but the contact prefill is cleared before the user can tap
            // New. The new-party sheet therefore starts empty unless a phone-book contact refills
            // these fields.
            showAddRecipientsDialog(getAllEmailGroupList)
            this.userEmail = ""
            this.userFirstName = ""
            this.userLastName = ""
            this.userNumber = ""
        }

        // Both branches do the same thing: the checked state goes to inPersonEnable, preferences
        // and the adapter. This listener also runs when the createNewPartyData observer checks the
        // switch.
        binding.enableInPersonSignningSwitch.setOnCheckedChangeListener { _, bcg ->
            if (bcg) {
                inPersonEnable = bcg
                preferenceManager.setInPersonSignning(bcg)
                adapter.enablePersonSigning(bcg)
            } else {
                inPersonEnable = bcg
                preferenceManager.setInPersonSignning(bcg)
                adapter.enablePersonSigning(bcg)
            }
        }

        // Enforce signing sequence switch
        binding.enforceSigningSeqSwitchBtn.setOnCheckedChangeListener { _, bcg ->
            signInSequence = bcg
            // Both branches do the same thing. The stored flag decides whether isPartyAdded lets
            // the same email be added twice.
            if (bcg) {
                adapter.enableEnforceSigningSeq(bcg)
                preferenceManager.setEnforceSigningSequence(bcg)
            } else {
                adapter.enableEnforceSigningSeq(bcg)
                preferenceManager.setEnforceSigningSequence(bcg)
            }
        }

        binding.searchView.threshold = 0
        binding.editTextEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }


            // Each keystroke dismisses the previous popup and builds a new one with the full
            // recipient list, placed at the email field's x and 200 dp above its y. Non-empty text
            // then narrows the list through filter, and empty text closes the popup. Because
            // filter leaves the list alone when nothing matches, a search with no match still
            // shows every recipient.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater
                val popupView: View = inflater.inflate(R.layout.pop_up_recyclerview, null, false)
                val width = LinearLayout.LayoutParams.MATCH_PARENT
                val height = LinearLayout.LayoutParams.WRAP_CONTENT
                // A non-focusable popup leaves keyboard focus available to the email field, which
                // requestFocus below claims again.
                val focusable = false
                showRecipientPw?.dismiss()
                showRecipientPw = PopupWindow(popupView, width, height, focusable)
                showRecipientPw?.isOutsideTouchable = true
                showRecipientPw?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                // Set an elevation value for popup window
                showRecipientPw?.elevation = 10.0f

                val recyclerView: RecyclerView = showRecipientPw?.contentView!!.findViewById(R.id.recyclerView)
                recyclerView.adapter = existingSignerAdapter
                existingSignerAdapter.setList(recipientData)
                showRecipientPw?.showAtLocation(
                    popupView,
                    Gravity.TOP,
                    binding.editTextEmailAddress.getPointOnScreen().x,
                    binding.editTextEmailAddress.getPointOnScreen().y - requireContext().dpToPx(
                        200
                    )
                )

                binding.editTextEmailAddress.requestFocus()
                if (text!!.isNotEmpty()) {
                    var searchText = text.toString()
                    filter(searchText)
                } else {
                    if (showRecipientPw!!.isShowing) {
                        showRecipientPw?.dismiss()
                    }
                }

            }
        })
    }

    /**
     * Uses ItemTouchHelper only to slide a row sideways by at most 100 dp. It never removes or
     * moves a row.
     */
    private fun setItemTouchHelper() {
        val callback = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            private var currentScrollX = 0
            private var currentScrollXWhenInActive = 0
            private var initXWhenInActive = 0f
            private var firstInActive = false
            // Maximum slide, 100 dp in pixels; at density 2 this is 200.
            private val limitScrollX = dipToPx(100f, requireContext())

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                // With no drag directions, onMove is never reached; swipes are accepted both left
                // and right.
                return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            // A threshold of Int.MAX_VALUE, together with the escape velocity below, means a swipe
            // never counts as finished. onSwiped therefore never runs, and the row is only
            // scrolled.
            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return Int.MAX_VALUE.toFloat()
            }


            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                hideKeyboard(binding.editTextEmailAddress)
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // dX of 0 marks the start of a gesture. The row's current scroll becomes the
                    // base, so a row that is already open continues from where it is.
                    if (dX == 0f) {
                        currentScrollX = viewHolder.itemView.scrollX
                        firstInActive = true
                    }
                    if (isCurrentlyActive) {
                        // Example with a limit of 200 px: base 0 and dX -150 give 150; dX -300
                        // gives 300, clamped to 200; dX 50 gives -50, clamped to 0. A right swipe
                        // of 80 on a row open at 200 gives 120.
                        var scrollOffset = currentScrollX + (-dX).toInt()
                        if (scrollOffset > limitScrollX) {
                            scrollOffset = limitScrollX
                        } else if (scrollOffset < 0) {
                            scrollOffset = 0
                        }
                        viewHolder.itemView.scrollTo(scrollOffset, 0)
                    } else {
                        // After release, the helper animates dX back toward 0. The first such
                        // frame stores the scroll and dX, and each later frame scales the scroll
                        // by dX divided by that first dX. A row released at 120 px with dX -120
                        // moves to 60 when dX reaches -60, and to 0 at the end. A row released
                        // fully open at the limit fails the test below and stays open.
                        if (firstInActive) {
                            firstInActive = false
                            currentScrollXWhenInActive = viewHolder.itemView.scrollX
                            initXWhenInActive = dX
                        }
                        if (viewHolder.itemView.scrollX < limitScrollX) {
                            viewHolder.itemView.scrollTo((currentScrollXWhenInActive * dX / initXWhenInActive).toInt(),
                                0)
                        }
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // After the gesture, any scroll outside 0 to limitScrollX is reset to 0. A row
                // inside that range, such as a fully open one, keeps its position.
                when {
                    viewHolder.itemView.scrollX > limitScrollX -> {
                        viewHolder.itemView.scrollTo(0, 0)
                    }
                    viewHolder.itemView.scrollX < 0 -> {
                        viewHolder.itemView.scrollTo(0, 0)
                    }
                }
            }

            override fun onChildDrawOver(c: Canvas,
                                         recyclerView: RecyclerView,
                                         viewHolder: RecyclerView.ViewHolder,
                                         dX: Float, dY: Float,
                                         actionState: Int,
                                         isCurrentlyActive: Boolean) {
                super.onChildDrawOver(c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive)
            }

            override fun onMove(recyclerView: RecyclerView,
                                viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder,
            ): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

        })
        callback.attachToRecyclerView(binding.addSignerEmailRecyclerView)
    }

    private fun filter(text: String) {
        // Case-insensitive substring match on first name, last name and email; for example, "ann"
        // matches "Joanna". An empty result leaves the adapter's current list unchanged.
        val filteredlist = ArrayList<Recepients>()
        for (item in recipientData) {
            if (item.firstName.lowercase()
                    .contains(text.lowercase(Locale.ROOT)) ||
                item.lastName.lowercase()
                    .contains(text.lowercase(Locale.ROOT)) ||
                item.emailId.lowercase()
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                filteredlist.add(item)
            }
        }
        if (filteredlist.isNotEmpty()) existingSignerAdapter.filterList(filteredlist)
    }

    /**
     * Bottom sheet with three choices: the signed-in user, a new party, or an email group, the
     * last shown only when the company has bulk send. Every choice honours tempPosition, so
     * opening the sheet from addMoreRecipient replaces that row instead of appending.
     */
    private fun showAddRecipientsDialog(getAllEmailGroupList: ArrayList<GetAllEmailGroupsData>) {
        val bottomSheetDialog =
            Dialog(requireContext(), R.style.BottomDialog)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.add_recipients_popup_layout, null)
        bottomSheetDialog.setContentView(view)
        val meCardView: CardView = view.findViewById(R.id.meCardView)
        val newCardView: CardView = view.findViewById(R.id.newCardView)
        val groupCardView: CardView = view.findViewById(R.id.groupCardView)
        val crossImg: ImageView = view.findViewById(R.id.crossImg)
        if (preferenceManager.isEmailGroup()) {
            groupCardView.doVisible()
        } else {
            groupCardView.doGone()
        }
        // Adds the signed-in user. With tempPosition set, the row at that index is replaced;
        // otherwise a row is appended. The duplicate check is skipped when the list is empty.
        // When the user is not among the recipients, nothing is added.
        meCardView.setOnClickListener {
            // This check also guarantees that createPartyDataFromRecipientList finds the user,
            // because its lookup cast would fail without a match.
            if (recipientData.none { it.emailId == preferenceManager.getEmail() }) {
                bottomSheetDialog.dismiss()
                return@setOnClickListener
            }
            if (tempPosition != -1) {
                if (addPartyRecipientDetailsList.size > 0) {
                    if (!(isPartyAdded(preferenceManager.getEmail()!!))) {
                        partySequence = tempPosition + 1
                        // isUpdate true keeps globalPermission for the replaced row, even at an
                        // index past defaultTemplatePartyCount.
                        val item = createPartyDataFromRecipientList(true)
                        addPartyRecipientDetailsList[tempPosition] = item!!
                        adapter.setList(addPartyRecipientDetailsList, recipientData)
                        adapter.notifyDataSetChanged()
                        binding.addSignerEmailRecyclerView.doVisible()
                        binding.noSignerAddedTv.doGone()
                        binding.addSignerEmailRecyclerView.adapter = adapter
                    }
                } else {
                    partySequence = tempPosition + 1
                    val item = createPartyDataFromRecipientList(false)
                    addPartyRecipientDetailsList[tempPosition] = item!!
                    adapter.setList(addPartyRecipientDetailsList, recipientData)
                    adapter.notifyDataSetChanged()
                    binding.addSignerEmailRecyclerView.doVisible()
                    binding.noSignerAddedTv.doGone()
                    binding.addSignerEmailRecyclerView.adapter = adapter
                }
                tempPosition = -1
            } else if (addPartyRecipientDetailsList.size > 0) {
                if (!(isPartyAdded(preferenceManager.getEmail()!!))) {
                    partySequence = addPartyRecipientDetailsList.size + 1
                    addPartyDetailsToList(createPartyDataFromRecipientList(false)!!)
                }
            } else {
                partySequence = addPartyRecipientDetailsList.size + 1
                val item = createPartyDataFromRecipientList(false)
                addPartyRecipientDetailsList.add(item!!)
                adapter.setList(addPartyRecipientDetailsList, recipientData)
                adapter.notifyDataSetChanged()
                binding.addSignerEmailRecyclerView.doVisible()
                binding.noSignerAddedTv.doGone()
                binding.addSignerEmailRecyclerView.adapter = adapter

            }
            bottomSheetDialog.dismiss()
        }

        newCardView.setOnClickListener {
            // Add new party
            showAddNewPartyDialog()
            bottomSheetDialog.dismiss()
        }
        groupCardView.setOnClickListener {
            if (preferenceManager.isEmailGroup()) {
                showAddEmailsGroupDialog(getAllEmailGroupList)
                bottomSheetDialog.dismiss()
            } else {
                showToast(this, "")
            }
        }

        crossImg.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // The sheet spans the full screen width and slides up from the bottom. The other two
        // sheets are set up the same way.
        val layoutParams = view!!.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        bottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomSheetDialog.show()
    }

    /**
     * Builds the row for the signed-in user from the matching recipient. It returns null only when
     * recipientData is empty, and it throws when the user is not among the recipients, which the
     * Me card checks first. Unlike setPartyData, it always sets the in-person signer email to the
     * user's email. A null mobile number becomes "0", the value the authentication helpers test
     * for.
     */
    private fun createPartyDataFromRecipientList(isUpdate: Boolean): AddPartyRecipientDetailsModel? {
        if (recipientData.size > 0) {
            val item =
                recipientData.find { it.emailId == preferenceManager.getEmail() } as Recepients
            return AddPartyRecipientDetailsModel(
                "" + item.firstName + " " + item.lastName,
                item.emailId,
                "" + item.partyId,
                validatePartyType(isUpdate),
                false,
                false,
                false,
                preferenceManager.isInPersonSignning,
                preferenceManager.getEmail(),
                partySequence,
                false,
                globalAuthtication,
                "",
                item.dialingCode+item.mobileNumber,
                "",
                item.dialingCode,
                if (item.mobileNumber == null) "0" else item.mobileNumber
            )
        }
        return null
    }

    /**
     * Same row layout, built for a recipient picked from a search. The caller must set
     * partySequence first.
     */
    private fun createPartyDataFromAdapterItem(
        item: Recepients,
        isUpdate: Boolean,
    ): AddPartyRecipientDetailsModel {
        return AddPartyRecipientDetailsModel(
            "" + item.firstName + " " + item.lastName,
            item.emailId,
            "" + item.partyId,
            validatePartyType(isUpdate),
            false,
            false,
            false,
            preferenceManager.isInPersonSignning,
            preferenceManager.getEmail(),
            partySequence,
            false,
            globalAuthtication,
            "",
            item.dialingCode+item.mobileNumber,
            "",
            item.dialingCode,
            if (item.mobileNumber == null) "0" else item.mobileNumber
        )
    }

    /**
     * Builds the row from the server's answer, but reads the combined phone number from the
     * new-party sheet's country picker and mobile field. showAddNewPartyDialog must therefore have
     * run first to set those views. The partyId comes from the top level of the response, not from
     * partyAdded.
     */
    private fun createPartyDataForNewParty(
        it: CreateNewPartyData,
        isUpdate: Boolean,
    ):AddPartyRecipientDetailsModel {
        return AddPartyRecipientDetailsModel(
            "" + it.partyAdded.firstName + " " + it.partyAdded.lastName,
            it.partyAdded.emailId,
            "" + it.partyId,
            validatePartyType(isUpdate),
            false,
            false,
            false,
            preferenceManager.isInPersonSignning,
            preferenceManager.getEmail(),
            partySequence,
            false,
            globalAuthtication,
            "",
            editTextCountryCode.selectedCountryCode + editTextPersonMobileNumber.text,
            "",
            it.partyAdded.dialingCode,
            if (it.partyAdded.mobileNumber == null) "0" else it.partyAdded.mobileNumber
        )
    }

    private fun addPartyDetailsToList(it: AddPartyRecipientDetailsModel) {
        addPartyRecipientDetailsList.add(it)
        adapter.setList(addPartyRecipientDetailsList, recipientData)
        adapter.notifyDataSetChanged()
        binding.addSignerEmailRecyclerView.doVisible()
        binding.noSignerAddedTv.doGone()
        binding.addSignerEmailRecyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun showAddNewPartyDialog() {
        val bottomSheetDialog =
            Dialog(requireContext(), R.style.BottomDialog)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.add_party_to_envolope_popup_layout, null)
        bottomSheetDialog.setContentView(view)
        val crossImg: ImageView = view.findViewById(R.id.crossImg)
        val addContactTv: TextView = view.findViewById(R.id.addContactTv)
        val inPersonSigningTitleTv: TextView = view.findViewById(R.id.inPersonSigningTitleTv)
        textViewPersonInPersonSigning = view.findViewById(R.id.textViewPersonInPersonSigning)
        editTextPersonFirstName = view.findViewById(R.id.editTextPersonFirstName)
        editTextPersonLastName = view.findViewById(R.id.editTextPersonLastName)
        editTextPersonEmail = view.findViewById(R.id.editTextPersonEmail)
        editTextPersonMobileNumber = view.findViewById(R.id.editTextPersonMobileNumber)
        editTextCountryCode = view.findViewById(R.id.editTextCountryCode)
        val addNewPartySelectThisPersonAsInCheckBox: CheckBox =
            view.findViewById(R.id.addNewPartySelectThisPersonAsInCheckBox)
        val addBtn: Button = view.findViewById(R.id.addBtn)

        // Enable if inPerson signning switch is in ON state
        val enableInPerson = preferenceManager.isInPersonSignning

        // With in-person signing on, the checkbox starts checked and the label shows the user's
        // email, but envolopePersonInPersonEmail is not filled. The add button still needs an
        // address chosen in dialog 106, unless an earlier choice remains in that field.
        if (enableInPerson) {
            isAddNewPartySelectThisPerson = true
            addNewPartySelectThisPersonAsInCheckBox.isChecked = true
            textViewPersonInPersonSigning.doVisible()
            textViewPersonInPersonSigning.text = preferenceManager.getEmail()
            editTextPersonEmail.hint = "Optional"
        } else {
            textViewPersonInPersonSigning.doGone()
            isAddNewPartySelectThisPerson = false
            addNewPartySelectThisPersonAsInCheckBox.isChecked = false
        }

        // A phone-book contact pre-fills the form, and the first name alone decides whether any
        // field is filled.
        if (userFirstName.isNotEmpty()) {
            editTextPersonFirstName.setText(userFirstName)
            editTextPersonLastName.setText(userLastName)
            editTextPersonEmail.setText(userEmail)
            editTextPersonMobileNumber.setText(userNumber)
        }
        editTextCountryCode.textView_selectedCountry.text = editTextCountryCode.selectedCountryCode

        // validator checks the names and always applies. validator1 requires a well-formed email
        // and applies only when the party is not an in-person signer, whose email is optional.
        validator = ValidatorBuilder()
            .addField(editTextPersonFirstName, { it.isNotEmpty() }, getString(R.string.please_enter_text))
            .addField(editTextPersonLastName, { it.isNotEmpty() }, getString(R.string.please_enter_text))
        validator1 = ValidatorBuilder()
            .addField(editTextPersonEmail, { it.isNotEmpty() }, getString(R.string.please_enter_text))
            .addField(editTextPersonEmail, { Patterns.EMAIL_ADDRESS.matcher(it).matches() },
                getString(R.string.please_enter_valid_email))

        // Add new Party Select This person As In-Person-Signer
        addNewPartySelectThisPersonAsInCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isAddNewPartySelectThisPerson = isChecked
            // Unchecking clears the chosen in-person email and makes the email field required
            // again.
            if (isChecked) {
                textViewPersonInPersonSigning.doVisible()
                inPersonSigningTitleTv.doVisible()
                editTextPersonEmail.hint = "Optional"
            } else {
                textViewPersonInPersonSigning.doGone()
                inPersonSigningTitleTv.doGone()
                textViewPersonInPersonSigning.text = ""
                envolopePersonInPersonEmail = ""
                isAddNewPartySelectThisPerson = isChecked
                editTextPersonEmail.hint = "Required"
            }
        }

        // The choice comes back as dialog id 106 in onItemSelected.
        textViewPersonInPersonSigning.setOnClickListener {
            requireActivity().showListDialog(getAllPartyList, 106, this)
        }
        addBtn.setOnClickListener {

            // On the in-person path, the label text is sent as the in-person signer's email along
            // with the typed email, which may be empty. Example: names filled but no address
            // chosen in dialog 106 gives the select-signer alert, and the sheet stays open.
            if (isAddNewPartySelectThisPerson) {
                if (validator.validate()) {
                    if (envolopePersonInPersonEmail.isNotEmpty()) {
                        // The country code is sent with a leading "+", so 44 becomes "+44". The
                        // sheet closes right away, and the row appears when the server answers.
                        viewModel.createNewPartyId(false,
                            isAddNewPartySelectThisPerson,
                            "+" + editTextCountryCode.selectedCountryCode,
                            editTextPersonFirstName.text.toString(),
                            editTextPersonLastName.text.toString(),
                            textViewPersonInPersonSigning.getString(),
                            editTextPersonEmail.text.toString(),
                            editTextPersonMobileNumber.text.toString())
                        bottomSheetDialog.dismiss()
                    } else {
                        showAlert(getString(R.string.select_in_person_signer_email_alert))
                    }
                }

            } else {
                if (validator.validate() && validator1.validate()) {
                    viewModel.createNewPartyId(false,
                        isAddNewPartySelectThisPerson,
                        "+" + editTextCountryCode.selectedCountryCode,
                        editTextPersonFirstName.text.toString(),
                        editTextPersonLastName.text.toString(),
                        "",
                        editTextPersonEmail.text.toString(),
                        editTextPersonMobileNumber.text.toString())
                    bottomSheetDialog.dismiss()
                }


            }
        }
        addContactTv.setOnClickListener {
            // Change Page for Party
            changeFragment()
            bottomSheetDialog.dismiss()
        }
        crossImg.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val layoutParams = view!!.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        bottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomSheetDialog.show()
    }

    private fun showAddEmailsGroupDialog(getAllEmailGroupList: ArrayList<GetAllEmailGroupsData>) {
        // An empty list means the email groups have not arrived, so the connection alert is shown
        // instead of an empty sheet.
        if (getAllEmailGroupList.isEmpty()) {
            showAlert(resources.getString(R.string.internet_error))
            return
        }
        // Kept in a field so that onGroupClick can close the sheet after a group is picked.
        bottomEmailsGroupDialog =
            Dialog(requireContext(), R.style.BottomDialog)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.add_email_group_popup_layout, null)
        bottomEmailsGroupDialog!!.setContentView(view)
        val allEmailGroupsRecyclerView: RecyclerView = view.findViewById(R.id.allEmailGroupsRecyclerView)
        val crossImg: ImageView = view.findViewById(R.id.crossImg)
        val adapter = GetAllEmailsGroupAdapter(this)
        // Reads the first email-groups response; without one the connection alert is shown above.
        adapter.setList(getAllEmailGroupList[0].allEmailGroups)
        allEmailGroupsRecyclerView.adapter = adapter

        crossImg.setOnClickListener {
            bottomEmailsGroupDialog!!.dismiss()
        }
        val layoutParams = view!!.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        bottomEmailsGroupDialog!!.window!!.setGravity(Gravity.BOTTOM)
        bottomEmailsGroupDialog!!.setCanceledOnTouchOutside(true)
        bottomEmailsGroupDialog!!.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomEmailsGroupDialog!!.show()
    }

    private fun changeFragment() {
        findNavController().navigate(
            R.id.action_addSignerFragment_to_phoneBookUserFragment)
    }

    override fun onDismiss(dialogId: Int) {
    }

    /**
     * Routes list-dialog choices by id: 101 is global authentication; 102, 103 and 105 are the
     * permission, authentication and in-person signer email of row dataposition; 106 is the
     * in-person email in the new-party sheet.
     */
    override fun onItemSelected(position: Int, item: String, dialogId: Int) {
        if (dialogId == 101) {
            globalAuthtication = item
            preferenceManager.setGlobalAuthenticationLevel(item)
            adapter.enableAuthentication(true, item)
            binding.authencationList.text = item
            // A global choice rewrites every row's authentication, including types that were set
            // row by row.
            updateAddedPartyAuthtication(item)
        }
        if (dialogId == 102) {
            val model = addPartyRecipientDetailsList[dataposition]
            model.permission = item
            addPartyRecipientDetailsList[dataposition] = model
            adapter.fillAndSignData(dataposition, item)
        }
        if (dialogId == 103) {
            val model = addPartyRecipientDetailsList[dataposition]
            model.typeOfAuthentication = item
            addPartyRecipientDetailsList[dataposition] = model
            adapter.authenticationData(dataposition, item)
        }
        if (dialogId == 105) {
            val model = addPartyRecipientDetailsList[dataposition]
            model.inPersonSignerEmail = item
            addPartyRecipientDetailsList[dataposition] = model
            adapter.changeRecipientData(dataposition, item)
        }
        if (dialogId == 106) {
            textViewPersonInPersonSigning.text = item
            envolopePersonInPersonEmail = item
        }
    }

    /**
     * Group rows accept only SMS Document Link and otherwise fall back to No Authentication. Other
     * rows take the chosen type unless it needs a phone they lack. Example: Phone Two-Factor
     * Authentication on a row whose mobile number is "0" becomes No Authentication.
     */
    private fun updateAddedPartyAuthtication(typeofAuthtication: String) {
        addPartyRecipientDetailsList.forEachIndexed { index, item ->
            if (item.isGroup) {
                item.typeOfAuthentication = getEmailGroupAuthenticationType(typeofAuthtication)
            } else {
                item.typeOfAuthentication =
                    getAutonticationForMobileUser(typeofAuthtication, item.mobileNumber!!)
            }
            addPartyRecipientDetailsList[index] = item
        }
        // The refresh is dispatched to the main thread through a coroutine, so it runs after this
        // method returns.
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun getAutonticationForMobileUser(
        autonticatioType: String,
        mobileNumber: String,
    ): String {
        return if ((autonticatioType == "Mobile Two-Factor Authentication" || autonticatioType == "Phone Two-Factor Authentication") && mobileNumber == "0") {
            "No Authentication"
        } else {
            autonticatioType
        }
    }

    override fun onFillAndSignClick(adapterPosition: Int) {
        // In template modes, rows at or past defaultTemplatePartyCount cannot open the permission
        // dialog, so extra rows keep the permission they were given.
        if (isUpdatePartyPermission(adapterPosition)) {
            dataposition = adapterPosition
            requireActivity().showListDialog(fillAndSignList, 102, this)
        }
    }

    override fun onAuthenticationClick(
        adapterPosition: Int,
        addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
    ) {
        // The row's type and mobile number decide which options getAutonticationList offers; the
        // choice comes back as dialog id 103.
        dataposition = adapterPosition
        requireActivity().showListDialog(getAutonticationList(addPartyRecipientDetailsModel.isGroup,
            addPartyRecipientDetailsModel.typeOfAuthentication!!,
            addPartyRecipientDetailsModel.mobileNumber!!),
            103,
            this)
    }

    /**
     * Options for one row: only types the company enables, groups limited to No Authentication and
     * SMS, and the two phone types only when the row's mobile number is not "0". Example: a
     * company with SMS and Authy and a row without a phone gets No Authentication and SMS Document
     * Link.
     */
    private fun getAutonticationList(
        isGroupType: Boolean,
        authonticationType: String,
        mobileNo: String,
    ): ArrayList<String> {
        val listVal = arrayListOf<String>()
        listVal.add("No Authentication")
        if (authenticationList.contains("SMS Document Link"))
            listVal.add("SMS Document Link")
        if (authenticationList.contains("Email Two-Factor Authentication") && !isGroupType)
            listVal.add("Email Two-Factor Authentication")
        if (authenticationList.contains("Mobile Two-Factor Authentication") && !isGroupType && mobileNo != "0")
            listVal.add("Mobile Two-Factor Authentication")
        if (authenticationList.contains("Phone Two-Factor Authentication") && !isGroupType && mobileNo != "0")
            listVal.add("Phone Two-Factor Authentication")
        if (authenticationList.contains("Knowledge Based Authentication") && !isGroupType)
            listVal.add("Knowledge Based Authentication")

        return listVal

    }

    override fun onChangeRecipientClick(adapterPosition: Int) {
        // Dialog 105 lists the party emails fetched at the start of the chain.
        dataposition = adapterPosition
        requireActivity().showListDialog(getAllPartyList, 105, this)
    }

    override fun onItemDelete(
        addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
        adapterPosition: Int,
    ) {
        // A row can be removed only when no placed field names it as responsible. The removal
        // happens at once, while renumbering and the adapter refresh are posted to the main looper
        // and run after the current click is handled.
        hideKeyboard(binding.editTextEmailAddress)
        var sequence = addPartyRecipientDetailsList[adapterPosition].sequence
        // sequence is 1-based, which matches otherInfo + 1 in isFieldAssign.
        if (!isFieldAssign(sequence!!)) {
            addPartyRecipientDetailsList.removeAt(adapterPosition)
            // Changes for Prepare document
            if (fromPrepareDoc.equals("FromPrepareDoc")) {
                updateCreateDocumentFiledList(adapterPosition)

            }
            if (addPartyRecipientDetailsList.size == 0) {
                binding.noSignerAddedTv.doVisible()
                binding.addSignerEmailRecyclerView.doInvisible()
            }
            Handler(Looper.getMainLooper()).post {
                adapter.notifyDataSetChanged()
                updatePartySequence(adapterPosition)
            }
        } else {
            showAlert("Cannot remove party when fields are assigned to it")
        }

    }

    /**
     * Fields of parties after the removed row move down one index; the party now at that index
     * supplies its email for value and its index for otherInfo.
     */
    private fun updateCreateDocumentFiledList(adapterPosition: Int) {
        for (field in commonAddedFieldList) {
            val partyResponsible = getFieldsTitlesDataForOtherInfo(field.properties,
                "Party Responsible") as Properties
            val currentPosition = partyResponsible.otherInfo as Int
            // Example: rows A, B, C, and row 1 (B) is removed. A field with otherInfo 2, which
            // belonged to C, now points to index 1, where C is, so it gets C's email and otherInfo
            // 1. Fields of A are left unchanged.
            if (currentPosition > adapterPosition) {
                val party = addPartyRecipientDetailsList[currentPosition - 1]
                partyResponsible.value = party.emailId!!
                partyResponsible.otherInfo = currentPosition - 1
            }
        }
    }

    /**
     * Compares each field's 0-based otherInfo with the 1-based sequence, so a field with otherInfo
     * 1 belongs to sequence 2.
     */
    private fun isFieldAssign(partyIndex: Int): Boolean {
        for (fieldDetail in commonAddedFieldList) {
            val partyResponsible = getFieldsTitlesDataForOtherInfo(fieldDetail.properties,
                "Party Responsible") as Properties
            if ((partyResponsible.otherInfo as Int) + 1 == partyIndex) {
                return true
            }
        }
        return false
    }

    /**
     * Renumbers the rows 1 to n after a removal. It also resets every row's permission through
     * validatePartyType(true), which always returns globalPermission, so permissions chosen in
     * dialog 102 revert to that value. partySequence ends at the row count.
     */
    private fun updatePartySequence(position: Int) {
        val list = arrayListOf<AddPartyRecipientDetailsModel>()
        addPartyRecipientDetailsList.forEachIndexed { index, item ->
            item.sequence = index + 1
            item.permission = validatePartyType(true)
            list.add(item)
        }
        addPartyRecipientDetailsList.clear()
        addPartyRecipientDetailsList.addAll(list)
        partySequence = addPartyRecipientDetailsList.size

        adapter.notifyItemRemoved(position)
        Log.e("", "")
    }

    override fun searchTemParty(s: CharSequence, adapterPosition: Int) {
        // Search typed inside a row stores that row's index in tempPosition, so the next pick
        // replaces that row. Empty text hides the results list.
        tempPosition = adapterPosition
        if (s.isNotEmpty()) {
            binding.existingSignerList.doVisible()
            var searchText = s.toString()
            filter(searchText)
        } else {
            binding.existingSignerList.doGone()
        }
    }

    /**
     * The first argument is the picked recipient and the second is the row index, where -1 means
     * append.
     */
    override fun searchTemPartyItemClick(adapterPosition: Recepients, itemPosition: Int) {
        tempPosition = itemPosition
        if (itemPosition != -1) {
            if (!(isPartyAdded(adapterPosition.emailId))) {
                partySequence = tempPosition + 1
                val item = createPartyDataFromAdapterItem(adapterPosition, true)
                addPartyRecipientDetailsList[tempPosition] = item
                adapter.notifyDataSetChanged()
                binding.addSignerEmailRecyclerView.adapter = adapter
                binding.existingSignerList.doGone()
                tempPosition = -1
            }
        } else {
            if (addPartyRecipientDetailsList.size > 0) {
                if (!(isPartyAdded(adapterPosition.emailId))) {
                    partySequence = addPartyRecipientDetailsList.size + 1
                    adddReciepient(createPartyDataFromAdapterItem(adapterPosition, false))
                }
            } else {
                partySequence = addPartyRecipientDetailsList.size + 1
                adddReciepient(createPartyDataFromAdapterItem(adapterPosition, false))
            }
        }
    }

    /**
     * Returns true, after showing the enforce alert, only when the email is already in a row and
     * the signing sequence is not enforced. With the sequence enforced, the same email may be
     * added again.
     */
    private fun isPartyAdded(emailId: String): Boolean {
        Log.e("", addPartyRecipientDetailsList.size.toString())
        Log.e("", "")
        var isAdded = addPartyRecipientDetailsList.find { it.emailId == emailId }
        if (isAdded != null && !preferenceManager.isEnforceSigningSequence) {
            showAlert(getString(R.string.enforce_alert_string))
            return true
        } else {
            return false
        }
    }

    override fun addMoreRecipient(adapterPosition: Int) {
        // Storing the row index here makes whatever the chooser adds replace that row.
        tempPosition = adapterPosition
        showAddRecipientsDialog(getAllEmailGroupList)
    }

    override fun updateSignerName(
        addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
        adapterPosition: Int,
        isChecked: Boolean,
    ) {
        // Both branches store the checkbox state in isNameUpdate and then write the model back to
        // its row.
        if (isChecked) {
            addPartyRecipientDetailsModel.isNameUpdate = isChecked

        } else {
            addPartyRecipientDetailsModel.isNameUpdate = isChecked
        }
        addPartyRecipientDetailsList[adapterPosition] = addPartyRecipientDetailsModel

    }

    /**
     * Only one group row is allowed; a second pick closes the sheet and shows an alert. A group
     * row uses the group's name, a fixed email text, the group id as partyId, and an
     * authentication limited by getEmailGroupAuthenticationType.
     */
    override fun onGroupClick(positionData: AllEmailGroup) {
        var groupExists = false
        addPartyRecipientDetailsList.forEach {
            if (it.isGroup) {
                groupExists = true
                return@forEach
            }
        }
        if (groupExists) {
            bottomEmailsGroupDialog!!.dismiss()
            showAlert(getString(R.string.enforceSigningAddedGroupMessage))
        } else {
            if (tempPosition != -1) {
                partySequence = tempPosition + 1
                val item =
                    AddPartyRecipientDetailsModel(
                        positionData.groupName,
                        "Email group for bulk",
                        "${positionData.groupId}",
                        validatePartyType(true),
                        false,
                        false,
                        false,
                        preferenceManager.isInPersonSignning,
                        if (preferenceManager.isInPersonSignning) preferenceManager.getEmail() else "",
                        partySequence,
                        true,
                        getEmailGroupAuthenticationType(globalAuthtication),
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                bottomEmailsGroupDialog!!.dismiss()
                updateReciepient(item)
                tempPosition = -1
            } else {
                partySequence = addPartyRecipientDetailsList.size + 1
                val item =
                    AddPartyRecipientDetailsModel(
                        positionData.groupName,
                        "Email group for bulk",
                        "${positionData.groupId}",
                        validatePartyType(false),
                        false,
                        false,
                        false,
                        preferenceManager.isInPersonSignning,
                        if (preferenceManager.isInPersonSignning) preferenceManager.getEmail() else "",
                        partySequence,
                        true,
                        getEmailGroupAuthenticationType(globalAuthtication),
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                bottomEmailsGroupDialog!!.dismiss()
                adddReciepient(item)
            }

        }

    }

    /**
     * Maps the global choice to what groups support: SMS Document Link is kept, and anything else
     * becomes No Authentication.
     */
    private fun getEmailGroupAuthenticationType(type: String): String {
        return if (type == "SMS Document Link") {
            "SMS Document Link"
        } else {
            "No Authentication"
        }
    }

    override fun hidePopupWindow(adapterPosition: PopupWindow) {
    }

    /**
     * A pick from the search popup closes it and clears the search text, so the TextWatcher sees
     * empty text. It then adds or replaces a row the same way the other pickers do.
     */
    override fun onExistingSignerClick(adapterPosition: Recepients) {
        if (showRecipientPw!!.isShowing) {
            showRecipientPw?.dismiss()
        }
        binding.editTextEmailAddress.setText("")
        requireContext().hideKeyboard(binding.editTextEmailAddress)
        if (tempPosition != -1) {
            if (!(isPartyAdded(adapterPosition.emailId))) {
                partySequence = tempPosition + 1
                val item = createPartyDataFromAdapterItem(adapterPosition, true)
                addPartyRecipientDetailsList[tempPosition] = item
                adapter.notifyDataSetChanged()
                binding.addSignerEmailRecyclerView.adapter = adapter
                binding.existingSignerList.doGone()
                tempPosition = -1
            }
        } else {
            if (addPartyRecipientDetailsList.size > 0) {
                if (!(isPartyAdded(adapterPosition.emailId))) {
                    partySequence = addPartyRecipientDetailsList.size + 1
                    adddReciepient(createPartyDataFromAdapterItem(adapterPosition, false))
                }
            } else {
                partySequence = addPartyRecipientDetailsList.size + 1
                val item = createPartyDataFromAdapterItem(adapterPosition, false)
                addPartyRecipientDetailsList.add(item)
                adapter.setList(addPartyRecipientDetailsList, recipientData)
                adapter.notifyDataSetChanged()
                binding.addSignerEmailRecyclerView.doVisible()
                binding.noSignerAddedTv.doGone()
                binding.addSignerEmailRecyclerView.adapter = adapter

            }
        }
    }

    /**
     * A message containing the token-revoked text turns the button into a sign-out. The stored
     * template, document and setting state is cleared, AuthorizationActivity starts, and
     * finishAffinity closes this activity and those below it in the task.
     */
    private fun showAlert(message: String) {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog)
            .create()
        val dialogView: View =
            layoutInflater.inflate(R.layout.alert_dialog, null)
        val button: TextView = dialogView.findViewById(R.id.button)
        val messageTv: TextView = dialogView.findViewById(R.id.messageTv)
        messageTv.text = message
        alertDialog.setView(dialogView)

        button.setOnClickListener {
            if (message.contains(getString(R.string.access_token_revoked_error))) {
                preferenceManager.setFromTemplate("")
                preferenceManager.setUrl("")
                preferenceManager.setDocumentType("")
                preferenceManager.setTemplateId(0)
                preferenceManager.setSettingType("")
                preferenceManager.setUserId(0)
                preferenceManager.setFromSettingPage(false)
                val intent = Intent(requireContext(), AuthorizationActivity::class.java)
                startActivity(intent)
                requireActivity().finishAffinity()
            }
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Example: 100 dp at density 2.75 gives 275 px; any fraction is truncated.
     */
    private fun dipToPx(dipValue: Float, context: Context): Int {
        val metrics = context.resources.displayMetrics
        return (dipValue * metrics.density).toInt()
    }

    /**
     * Appends element to the list passed as partyIdList, which is the parameter rather than the
     * field of the same name, and logs the result.
     */
    fun <T> add(element: ArrayList<T>, partyIdList: ArrayList<T>) {
        partyIdList.addAll(element)
        Log.e("FinalList", "$partyIdList")
    }

    /**
     * With at least as many rows as template slots, any row still holding partyId 0 is a slot that
     * was never filled. With fewer rows it returns true, but the next button refuses that case
     * before calling this.
     */
    private fun validatePartyId(): Boolean {
        if (addPartyRecipientDetailsList.size >= mergeData.size) {
            for (model in addPartyRecipientDetailsList) {
                if (model.partyId!!.toInt() == 0) {
                    return false
                }
            }
            return true
        }
        return true
    }

    /**
     * Permission for a new row. In template modes, rows added while fewer than
     * defaultTemplatePartyCount rows exist, and replaced rows, get globalPermission; other
     * appended rows get CC/View Only. Example: with 4 slots and 4 rows, a fifth appended row is
     * CC/View Only. Outside template modes the result is always globalPermission.
     */
    private fun validatePartyType(isUpdate: Boolean): String {
        return if (preferenceManager.getFromTemplate()
                .equals("TemplatesListForMoreSelectionFragment") || preferenceManager.getFromTemplate()
                .equals("FromTemplate") || preferenceManager.getDocumentType()
                .equals("TemplateCreated")
        ) {
            if (addPartyRecipientDetailsList.size < defaultTemplatePartyCount || isUpdate) {
                globalPermission
            } else {
                "CC/View Only"
            }
        } else {
            globalPermission
        }


    }

    /**
     * In template modes only rows below defaultTemplatePartyCount may change permission; outside
     * them every row may.
     */
    private fun isUpdatePartyPermission(tempPosition: Int): Boolean {
        return if (preferenceManager.getFromTemplate()
                .equals("TemplatesListForMoreSelectionFragment") || preferenceManager.getFromTemplate()
                .equals("FromTemplate") || preferenceManager.getDocumentType()
                .equals("TemplateCreated")
        ) {
            tempPosition < defaultTemplatePartyCount

        } else {
            true
        }
    }
}
