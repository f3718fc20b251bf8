/*
 * Builds the ordered list of parties for a template document: the current user, a recipient found
 * by search, a newly created party, one email group, or a numbered placeholder party. On creation
 * it reads the selected files, any parties chosen earlier and any placed fields from the
 * arguments, and, when a network is connected, asks the view model for party emails, recipients,
 * token info and email groups. The observers registered in activityCreated copy those results into
 * local lists that the dialogs and search read. Each add path sets partySequence, builds an
 * AddPartyRecipientDetailsModel, appends it to addPartyRecipientDetailsList and rebinds
 * AddSignerEmailAdapter, while per-row choices return through onItemSelected using dataposition.
 * The next and save buttons pass the files and the party list on to the prepare-document screen.
 */
package com.talnoren.presentation.createDocuments.addsigner

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.AddSignerForTemplateBinding
import com.talnoren.presentation.createDocuments.addsigner.adapter.AddSignerEmailAdapter
import com.talnoren.presentation.createDocuments.addsigner.adapter.ExistingSignerSecondAdapter
import com.talnoren.presentation.createDocuments.addsigner.adapter.GetAllEmailsGroupAdapter
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.Properties
import com.talnoren.presentation.models.SaveFieldsDataModel
import com.talnoren.presentation.utils.getFieldsTitlesDataForOtherInfo
import com.talnoren.presentation.utils.hideKeyboard
import com.hbb20.CountryCodePicker
import contacts.core.entities.Contact
import contacts.core.util.emailList
import contacts.core.util.phoneList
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
 * Acts as the callback for the party rows, the recipient suggestions, the email-group list and
 * each list dialog it opens, because every showListDialog call passes this fragment. All
 * selections therefore meet in onItemSelected and are told apart by dialog id.
 */
class AddSignerForTemplatesFragment : BaseFragment<AddSignerForTemplateBinding>(),
    AddSignerEmailAdapter.ViewClickListener,
    ExistingSignerSecondAdapter.ExistingSignerSecondCallback,
    GetAllEmailsGroupAdapter.GroupClickListener,
    ListDialogCallback {

    /**
     * Supplies the token for every request, plus the user id, email, in-person signing flag,
     * document type and email-group flag that decide which cards and defaults appear.
     */
    private val preferenceManager: SharedPreferenceManager by inject()
    private val viewModel: AddSignerViewModel by viewModel()
    /**
     * Built in onCreate because its constructor needs requireContext(). It is then rebound to the
     * same addPartyRecipientDetailsList on every add.
     */
    lateinit var adapter: AddSignerEmailAdapter
    private var args: Bundle? = null
    /**
     * One-based sequence of the next party. Most add paths set it to list size + 1 before building
     * the model, and updatePartySequence resets it to the list size after a delete.
     */
    private var partySequence = 0

    /**
     * Parties in display order. It is passed to the adapter by setList and forwarded under
     * "SelectedSignerList" when leaving the screen. After a delete, each entry's sequence equals
     * its index + 1.
     */
    private var addPartyRecipientDetailsList = ArrayList<AddPartyRecipientDetailsModel>()
    /**
     * Permission choices shown by list dialog 102. It is filled in onViewReady, and its first
     * entry matches the default in globalPermission.
     */
    private val fillAndSignList: MutableList<String> = mutableListOf()
    /**
     * Fields already placed on the document. isFieldAssign reads it to refuse deleting a party
     * that still owns a field.
     */
    var commonAddedFieldList = ArrayList<SaveFieldsDataModel>()
    /**
     * validator checks that both name fields are non-empty, and validator1 checks the email. Both
     * are rebuilt each time the new-party dialog opens, so they always point at that dialog's
     * current views.
     */
    private lateinit var validator: ValidatorBuilder
    private lateinit var validator1: ValidatorBuilder
    /**
     * Email of each recipient, appended alongside recipientData whenever getAllRecipientsData
     * delivers.
     */
    private val recipientsList: MutableList<String> = mutableListOf()
    /**
     * Kept as a field so onGroupClick can close it. That callback dereferences it with !!, so the
     * group dialog must have been shown before a group is clicked.
     */
    private var bottomEmailsGroupDialog: Dialog? = null
    /**
     * Recomputed on each next click from the isGroup flags of the listed parties.
     */
    var isGroupAddedGlobal = false

    /**
     * Emails offered by list dialog 106 when choosing the in-person host for a new party.
     */
    private val getAllPartyList: MutableList<String> = mutableListOf()
    /**
     * Prefill values for the new-party dialog. getContactDetails sets them, and the add-recipients
     * button clears them. The dialog copies them only when userFirstName is non-empty.
     */
    private var userFirstName = ""
    private var userLastName = ""
    private var userEmail = ""
    private var userNumber = ""

    private var showRecipientPw: PopupWindow? = null

    /**
     * Created with this fragment as its callback. Its rows come from recipientData, narrowed by
     * filter.
     */
    private val existingSignerAdapter = ExistingSignerSecondAdapter(this)
    private var selectedDocList = ArrayList<FilePathModel>()
    /**
     * Adapter position of the row whose permission or authentication dialog is open. Branches 102,
     * 103 and 105 of onItemSelected index the list with it, so it must have been set by a row
     * callback first.
     */
    private var dataposition = -1

    /**
     * Mirrors the in-person checkbox of the new-party dialog and picks which validation path the
     * add button takes.
     */
    private var isAddNewPartySelectThisPerson = false
    /**
     * Host email picked in list dialog 106. The add button's in-person path requires it to be
     * non-empty.
     */
    private var envolopePersonInPersonEmail = ""

    /**
     * Views of the new-party dialog, reassigned each time that dialog opens.
     * createPartyDataForNewParty reads the country code and mobile number from them, so a
     * createNewPartyData result needs the dialog to have been opened first.
     */
    private lateinit var editTextPersonFirstName: EditText
    private lateinit var editTextPersonLastName: EditText
    private lateinit var editTextPersonEmail: EditText
    private lateinit var editTextPersonMobileNumber: EditText
    private lateinit var editTextCountryCode: CountryCodePicker
    private lateinit var textViewPersonInPersonSigning: TextView

    /**
     * Default permission copied into each party built from a recipient, the current user or a new
     * party.
     */
    private var globalPermission: String = "Fill Out Fields and Sign"

    /**
     * Counter for placeholder party ids. It starts at the number of parties passed in, so
     * placeholder ids continue past them.
     */
    private var partyAndRoleID = 0
    private var partyAndRole = ""

    /**
     * Recipients from the server, appended on each emission and never cleared. The "me" card, the
     * search filter and the adapter all read it.
     */
    private val recipientData = ArrayList<Recepients>()
    /**
     * Each non-null group response is appended, but showAddEmailsGroupDialog shows only the groups
     * in the first one.
     */
    private val getAllEmailGroupList = ArrayList<GetAllEmailGroupsData>()

    /**
     * Labels for list dialog 103, built from the company features in token info.
     * globalAuthtication is copied into new parties and replaced by a choice made in dialog 101.
     */
    private val authenticationList: MutableList<String> = mutableListOf()
    private var globalAuthtication = "No Authentication"

    override fun onFragmentAttach(context: Context) {}

    override fun getLayoutRes(): Int {
        return R.layout.add_signer_for_template
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs both the preference manager and a context, so it is built here rather than at
        // field declaration.
        adapter = AddSignerEmailAdapter(this, preferenceManager, requireContext())

        args = arguments
        // The "SelectedFileList" argument is required: the !! throws when it is absent. The
        // arguments bundle itself must also be non-null for the checks below.
        selectedDocList = arguments?.getParcelableArrayList<FilePathModel>("SelectedFileList")!!

        // Restores parties chosen earlier and sets both counters to their count, so the next party
        // continues the numbering. Example: three parties passed in give partySequence 3, and the
        // next added party gets 4.
        if (this.args!!.containsKey("SelectedSignerList")) {
            addPartyRecipientDetailsList.clear()
            addPartyRecipientDetailsList =
                this.args?.getParcelableArrayList<AddPartyRecipientDetailsModel>("SelectedSignerList")!!
            partySequence = addPartyRecipientDetailsList.size
            partyAndRoleID = addPartyRecipientDetailsList.size
        }

        // The counters still follow the signer list size here, not the number of fields.
        if (this.args!!.containsKey("CommonAddedFieldList")){
            commonAddedFieldList.clear()
            commonAddedFieldList = this.args?.getParcelableArrayList<SaveFieldsDataModel>("CommonAddedFieldList")!!
            partySequence = addPartyRecipientDetailsList.size
            partyAndRoleID = addPartyRecipientDetailsList.size
        }

        // All four requests are sent only when the active network reports connected. Otherwise the
        // lists stay empty, which later makes the group dialog show the connection alert. Each
        // request needs a stored token, since getEsignToken() is dereferenced with !!.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            if (connectivityManager.activeNetworkInfo!!.isConnected()) {
                viewModel.getAllPartyEmails(preferenceManager.getEsignToken()!!)
                viewModel.getAllRecipients(preferenceManager.getEsignToken()!!)
                viewModel.getTokenInfo(preferenceManager.getEsignToken()!!)
                viewModel.getAllEmailsGroups(preferenceManager.getEsignToken()!!)
            } else {
                showAlert(resources.getString(R.string.internet_error))
            }
        } else {
            showAlert(resources.getString(R.string.internet_error))
        }


    }

    override fun onResume() {
        super.onResume()
    }

    override fun activityCreated() {
        // Server errors and any unmatched failure type show the generic connection string, and the
        // other listed types show their own message. showError dereferences the message with !!,
        // so it must be non-null.
        viewModel.failure.observe(this) {
            when (it) {
                is Failure.ServerError -> showError(resources.getString(R.string.internet_error))
                is Failure.NetworkConnection -> showError(it.message)
                is AuthFailure.UnknownError -> showError(it.message)
                is Failure.DataBaseError -> showError(it.message)
                else -> showError(resources.getString(R.string.internet_error))
            }
        }

        // Shows or hides the blocking progress dialog while a request runs.
        viewModel.loader.observe(this) {
            if (it) showProgressDialog(this) else hideProgressDialog(this)
        }

        // Appends every user email of each emission without clearing, so repeated emissions add
        // the emails again.
        viewModel.getAllPartyEmailData.observe(this) {
            if (it != null) {
                for (i in it.usersList) {
                    getAllPartyList.add(i.emailId)
                }
            }
        }
        // Recipients can arrive before or after the view is ready. The adapter is bound both here
        // and in onViewReady, and only when there is at least one recipient.
        viewModel.getAllRecipientsData.observe(this) {
            if (it != null) {
                for (i in it.recepients_list) {
                    recipientData.add(i)
                    recipientsList.add(i.emailId)
                }

                if (recipientData.size > 0) {
                    existingSignerAdapter.setList(recipientData)
                    binding.existingSignerList.adapter = existingSignerAdapter
                    binding.existingSignerList.setHasFixedSize(true)
                }
            }
        }

        viewModel.getAllEmailGroupsData.observe(this) {
            if (it != null) {
                getAllEmailGroupList.add(it)
            }
        }

        // A duplicate email is refused through isPartyAdded, which shows its own alert. Otherwise
        // the server's party is appended with the next sequence, using the phone number typed in
        // the dialog.
        viewModel.createNewPartyData.observe(this) {
            if (!isPartyAdded(it.partyAdded.emailId)) {
                partySequence = addPartyRecipientDetailsList.size + 1
                adddReciepient(createPartyDataForNewParty(it))
            }
        }

        // Builds the authentication options and stores the user's email and full name. The "me"
        // card and the in-person defaults read these stored values later.
        viewModel.getTokenInfoData.observe(this) {
            if (it != null) {
                setUpAuthenticationTypeList(it)
                preferenceManager.setEmail(it.user_email)
                preferenceManager.setName(it.first_name + " " + it.last_name)
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // A contact picked on the phone book screen comes back through the saved state handle
        val currentBackStackEntry = findNavController().currentBackStackEntry
        // The observer is tied to the back stack entry, so it keeps receiving results while this
        // screen stays on the stack.
        if (currentBackStackEntry != null) {
            currentBackStackEntry.savedStateHandle
                .getLiveData<Contact?>(RESULT_FROM_FRAGMENT_CONTACTLIST).observe(currentBackStackEntry
                ) {
                    if (it != null) {
                        // A contact is handled only while the add-contact flag is set. The flag is
                        // then cleared, so a later emission of the same saved value does not
                        // reopen the dialog.
                        if (preferenceManager.isIsAddContactSheetOpen()!!){
                            getContactDetails(it)
                            preferenceManager.setIsAddContactSheetOpen(false)
                        }
                    }
                }
        }

        // A missing "FromPrepareDoc" key gives null, which compares unequal, so the first toolbar
        // is shown. The match is case-sensitive.
        if (this.args!!.getString("FromPrepareDoc").equals("FromPrepareDoc",ignoreCase = false)) {
            binding.toolbarLayout.doInvisible()
            binding.toolbarLayoutSecond.doVisible()
        }else {
            binding.toolbarLayout.doVisible()
            binding.toolbarLayoutSecond.doGone()
        }

        // Clearing before refilling keeps the options from doubling when the view is created
        // again.
        fillAndSignList.clear()
        fillAndSignList.add("Fill Out Fields and Sign")
        fillAndSignList.add("Fill Out Fields Only")
        fillAndSignList.add("CC/View Only")
        fillAndSignList.add("Edit and Sign")

        // Shows parties restored in onCreate. When there are none, the "no signer" text stays as
        // laid out.
        if (addPartyRecipientDetailsList.size > 0) {
            adapter.setList(addPartyRecipientDetailsList, recipientData)
            adapter.notifyDataSetChanged()

            binding.addSignerEmailRecyclerView.doVisible()
            binding.noSignerAddedTv.doGone()

            binding.addSignerEmailRecyclerView.adapter = adapter
        }

        if (recipientData.size > 0) {
            existingSignerAdapter.setList(recipientData)
            binding.existingSignerList.adapter = existingSignerAdapter
            binding.existingSignerList.setHasFixedSize(true)
        }

        // Both need the bound views, so they run last.
        setListener()
        setItemTouchHelper()
    }

    /**
     * Splits the display name on whitespace, taking the first word as first name and the second as
     * last name. Example: "Ana Maria Lopez" gives "Ana" and "Maria", and "Lopez" is dropped. A
     * one-character name is ignored. Only the first email and the first phone number are read.
     */
    private fun getContactDetails(result: Contact) {

        if (result.displayNamePrimary != null) {
            val fullName = result.displayNamePrimary
            if (fullName!!.length > 1) {
                val parts = fullName.split("\\s".toRegex()).toTypedArray()
                userFirstName = parts[0]
                if (parts.size > 1) userLastName = parts[1]
            }
        }
        // Only the first email is taken, and only when it is longer than one character.
        if (result.emailList().size > 0) {
            if (result.emailList()[0].address != null) {
                val email = result.emailList()[0].address
                if (email!!.length > 1) {
                    userEmail = email
                }
            }
        }
        if (result.phoneList().size > 0) {
            // A missing normalizedNumber gives an empty number. Example: "+911234567890" keeps "1234567890".
            var number = result.phoneList()[0].normalizedNumber ?: ""
            // Keep only the last ten digits
            if (number.length > 10) {
                number = number.substring(number.length - 10, number.length)
            }
            userNumber = number
        }

        // Opens the new-party dialog, which copies these values because userFirstName is now set
        // when a name was present.
        showAddNewPartyDialog()

    }

    private fun setListener() {
        binding.nextButton.setOnClickListener {
            // At least one party is required. Otherwise an alert is shown and the screen stays.
            if (addPartyRecipientDetailsList.size > 0) {

                isGroupAddedGlobal = false
                for (i in addPartyRecipientDetailsList){
                    if (i.isGroup == true){
                        isGroupAddedGlobal = true
                        break
                    }
                }

                // With a group among the parties, leaving this screen also requires the
                // one-person-to-sign preference. Without a group, the same bundle is sent with no
                // extra check.
                if (isGroupAddedGlobal) {
                    if (!preferenceManager.isAllowOnePersonToSign()) {
                             showAlert(getString(R.string.allowOnlyOnePersonBulkSending))
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
                        bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
                        findNavController().navigate(R.id.action_addSignerForTemplatesFragment_to_prepareDocumentFragment, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
                    bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
                    findNavController().navigate(R.id.action_addSignerForTemplatesFragment_to_prepareDocumentFragment, bundle)
                }
            } else showAlert(getString(R.string.add_party_alert))
        }

        // Unlike the next button, this does no party-count or group check. After navigating it
        // pops the back stack up to and including this fragment.
        binding.saveButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
            bundle.putParcelableArrayList("SelectedSignerList", addPartyRecipientDetailsList)
            findNavController().navigate(R.id.action_addSignerForTemplatesFragment_to_prepareDocumentFragment, bundle)
            findNavController().popBackStack(R.id.addSignerForTemplatesFragment, true)

        }

        binding.backImg.setOnClickListener {
            doBack()
        }

        binding.crossImg.setOnClickListener {
            doBack()
        }

        // Clears the contact prefill so a new-party dialog opened from this chooser starts empty.
        // The dialog itself opens only when its card is tapped, after this clearing has run.
        binding.addRecipientsBtn.setOnClickListener {
            showAddRecipientsDialog(getAllEmailGroupList)
            userEmail = ""
            userFirstName = ""
            userLastName = ""
            userNumber = ""
        }
        binding.editTextEmailAddress.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any text shows the suggestion list and narrows it, and empty text hides it.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.isNotEmpty()) {
                    binding.existingSignerList.doVisible()
                    filter(s.toString())
                } else {
                    binding.existingSignerList.doGone()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Matches case-insensitively, with Locale.ROOT, as a substring of first name, last name or
     * email. Example: "ann" matches "Joanna". When nothing matches, the adapter keeps the list it
     * already shows.
     */
    private fun filter(text: String) {
        val filteredSignerList = ArrayList<Recepients>()
        for (item in recipientData) {
            if (item.firstName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) || item.lastName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) ||
                item.emailId.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
            ) {
                filteredSignerList.add(item)
            }
        }
        if (filteredSignerList.isNotEmpty()) {
            existingSignerAdapter.filterList(filteredSignerList)
        }
    }

    private fun showAddRecipientsDialog(getAllEmailGroupList: java.util.ArrayList<GetAllEmailGroupsData>) {
        val bottomDialog: Dialog = Dialog(requireContext(), R.style.BottomDialog)
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.add_recipients_popup_layout, null)
        bottomDialog.setContentView(view)

        val meCardView = view.findViewById<CardView>(R.id.meCardView)
        val newCardView = view.findViewById<CardView>(R.id.newCardView)
        val groupCardView = view.findViewById<CardView>(R.id.groupCardView)
        val partyAndRoleCardView = view.findViewById<CardView>(R.id.partyAndRoleCardView)
        val crossImg = view.findViewById<ImageView>(R.id.crossImg)
        // The email-group flag is set from the "Bulk Send" feature in setUpAuthenticationTypeList.
        if (preferenceManager.isEmailGroup()){
            groupCardView.doVisible()
        }else{
            groupCardView.doGone()
        }



        // For reusable documents the placeholder card replaces the group card, whatever the
        // email-group flag says.
        if (preferenceManager.getDocumentType() == getString(R.string.reusable_string)) {
            partyAndRoleCardView.doVisible()
            groupCardView.doGone()
        } else partyAndRoleCardView.doGone()

        // The current user is looked up in recipientData by user id; when the user is not found,
        // nothing is added. The duplicate check is skipped on an empty list, where no duplicate can exist.
        meCardView.setOnClickListener {
            if (recipientData.none { it.partyId == (preferenceManager.getUserId()) }) {
                bottomDialog.dismiss()
                return@setOnClickListener
            }

            if (addPartyRecipientDetailsList.size>0){
                if (!isPartyAdded(preferenceManager.getEmail()!!)) {
                    partySequence = addPartyRecipientDetailsList.size + 1
                    addPartyDetailsToList(createPartyDataFromRecipientList())
                }
            }else{
                partySequence = addPartyRecipientDetailsList.size + 1
                addPartyDetailsToList(createPartyDataFromRecipientList())
            }

            bottomDialog.dismiss()
        }

        // Opens the new-party dialog with whatever prefill the user* fields hold at this point.
        newCardView.setOnClickListener {

            showAddNewPartyDialog()
            bottomDialog.dismiss()

        }

        groupCardView.setOnClickListener {
            if (preferenceManager.isEmailGroup()){
                showAddEmailsGroupDialog(getAllEmailGroupList)
                bottomDialog.dismiss()
            }else{
                showToast("")
            }
        }

        // Adds a placeholder party named "PN" plus its sequence, with no email. Example: with two
        // parties already listed, this adds "PN3" with sequence 3.
        partyAndRoleCardView.setOnClickListener {

            // The id is one past the larger of the counter and the list size, so ids keep rising
            // after deletions. Example: counter 5 and two parties listed give id 6 and the name
            // PN3.
            partyAndRoleID = maxOf(partyAndRoleID, addPartyRecipientDetailsList.size) + 1
            partySequence = addPartyRecipientDetailsList.size + 1

            partyAndRole = "PN" + partySequence
            val addPartyRecipientDetailsModel = AddPartyRecipientDetailsModel(
                partyAndRole,
                "",
                partyAndRoleID.toString(),
                "",
                false,
                false,
                false,
                false,
                "",
                partySequence,
                false,
                "",
                "",
                "",
                "",
                "",
                ""
            )

            addPartyRecipientDetailsList.add(addPartyRecipientDetailsModel)
            adapter.setList(addPartyRecipientDetailsList, recipientData)
            adapter.notifyDataSetChanged()

            binding.addSignerEmailRecyclerView.doVisible()
            binding.noSignerAddedTv.doGone()

            binding.addSignerEmailRecyclerView.adapter = adapter

            bottomDialog.dismiss()

        }

        crossImg.setOnClickListener {
            bottomDialog.dismiss()
        }

        // setContentView has given the root layout params, which are widened here to the full
        // screen width.
        val layoutParams = view.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams

        // The dialog is anchored to the bottom with its own animation, and a touch outside closes
        // it.
        bottomDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomDialog.setCanceledOnTouchOutside(true)
        bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomDialog.show()
    }

    /**
     * Compares emails exactly, so case counts. On a match it shows the alert and returns true, and
     * every caller then skips adding.
     */
    private fun isPartyAdded(email: String): Boolean {

        Log.e("", addPartyRecipientDetailsList.size.toString())
        Log.e("", "")

        if (addPartyRecipientDetailsList.find { it.emailId == email } == null) {
            return false
        }
        showAlert(getString(R.string.enforce_alert_string))
        return true
    }

    /**
     * Looks up the current user in recipientData by user id. The !! relies on the "me" card having
     * checked that the user is present. The phone value joins dialing code and mobile number
     * directly.
     */
    private fun createPartyDataFromRecipientList(): AddPartyRecipientDetailsModel {
        val partyData = recipientData.find { it.partyId == (preferenceManager.getUserId()) }


        return AddPartyRecipientDetailsModel(
            partyData!!.firstName + " " + partyData.lastName,
            partyData.emailId,
            partyData.partyId.toString(),
            globalPermission,
            false,
            false,
            false,
            preferenceManager.isInPersonSignning()!!,
            if (preferenceManager.isInPersonSignning()!!) preferenceManager.getEmail() else "",
            partySequence,
            false,
            globalAuthtication,
            "",
            partyData.dialingCode + partyData.mobileNumber,
            "",
            partyData.dialingCode,
            partyData.mobileNumber
        )

    }

    private fun showAddNewPartyDialog() {
        val bottomDialog: Dialog = Dialog(requireContext(), R.style.BottomDialog)
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.add_party_to_envolope_popup_layout, null)
        bottomDialog.setContentView(view)

        val crossImg = view.findViewById<ImageView>(R.id.crossImg)
        val addContactTv = view.findViewById<TextView>(R.id.addContactTv)

        val inPersonSigningTitleTv = view.findViewById<TextView>(R.id.inPersonSigningTitleTv)

        textViewPersonInPersonSigning = view.findViewById(R.id.textViewPersonInPersonSigning)
        editTextPersonFirstName = view.findViewById(R.id.editTextPersonFirstName)
        editTextPersonLastName = view.findViewById(R.id.editTextPersonLastName)
        editTextPersonEmail = view.findViewById(R.id.editTextPersonEmail)
        editTextPersonMobileNumber = view.findViewById(R.id.editTextPersonMobileNumber)
        editTextCountryCode = view.findViewById(R.id.editTextCountryCode)
        val selectThisPersonAsInCheckBox =
            view.findViewById<CheckBox>(R.id.addNewPartySelectThisPersonAsInCheckBox)
        val addBtn = view.findViewById<Button>(R.id.addBtn)

        // With the in-person preference on, the checkbox starts checked, the email becomes
        // optional and the host field shows the user's own email. The add button checks
        // envolopePersonInPersonEmail, which only a pick in dialog 106 sets, not this text.
        if (preferenceManager.isInPersonSignning()!!) {
            isAddNewPartySelectThisPerson = true
            selectThisPersonAsInCheckBox.isChecked = true
            textViewPersonInPersonSigning.doVisible()
            textViewPersonInPersonSigning.setText(preferenceManager.getEmail())
            editTextPersonEmail.setHint("Optional")
        } else {
            textViewPersonInPersonSigning.doGone()
            isAddNewPartySelectThisPerson = false
            selectThisPersonAsInCheckBox.isChecked = false
        }

        if (userFirstName.isNotEmpty()) {
            editTextPersonFirstName.setText(userFirstName)
            editTextPersonLastName.setText(userLastName)
            editTextPersonEmail.setText(userEmail)
            editTextPersonMobileNumber.setText(userNumber)
        }
        (editTextCountryCode.textView_selectedCountry).text =
            editTextCountryCode.selectedCountryCode

        // Names are required on both add paths.
        validator = ValidatorBuilder()
            .addField(
                editTextPersonFirstName,
                { it.isNotEmpty() },
                getString(R.string.please_enter_text)
            )
            .addField(
                editTextPersonLastName,
                { it.isNotEmpty() },
                getString(R.string.please_enter_text)
            )
        // The email must be non-empty and must match Android's email address pattern. It is
        // checked only when the in-person box is unchecked.
        validator1 = ValidatorBuilder()
            .addField(
                editTextPersonEmail,
                { it.isNotEmpty() },
                getString(R.string.please_enter_text)
            )
            .addField(
                editTextPersonEmail,
                { Patterns.EMAIL_ADDRESS.matcher(it).matches() },
                getString(R.string.please_enter_valid_email)
            )

        // Unchecking clears the chosen host text and makes the email required again, and checking
        // makes it optional.
        selectThisPersonAsInCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isAddNewPartySelectThisPerson = isChecked
                textViewPersonInPersonSigning.doVisible()
                inPersonSigningTitleTv.doVisible()
                editTextPersonEmail.setHint("Optional")
            } else {
                textViewPersonInPersonSigning.doGone()
                inPersonSigningTitleTv.doGone()
                textViewPersonInPersonSigning.text = ""
                isAddNewPartySelectThisPerson = isChecked
                editTextPersonEmail.setHint("Required")
            }
        }

        // Opens the list of party emails. The pick returns to onItemSelected as dialog 106.
        textViewPersonInPersonSigning.setOnClickListener {
            showListDialog(requireActivity(), getAllPartyList, 106, this)
        }

        addBtn.setOnClickListener {

            // In-person path: names must be valid and a host email must have been picked. The
            // email field may stay empty, and the host text is sent as the in-person email.
            if (isAddNewPartySelectThisPerson) {
                if (validator.validate()) {
                    if (envolopePersonInPersonEmail.isNotEmpty()) {
                        // The party is not added here. The result returns through the
                        // createNewPartyData observer, which appends it.
                        viewModel.createNewPartyId(
                            false,
                            isAddNewPartySelectThisPerson,
                            "+" + editTextCountryCode.selectedCountryCode,
                            editTextPersonFirstName.text.toString(),
                            editTextPersonLastName.text.toString(),
                            this.textViewPersonInPersonSigning.getString(),
                            editTextPersonEmail.text.toString(),
                            editTextPersonMobileNumber.text.toString()
                        )

                        bottomDialog.dismiss()
                    } else {
                        showAlert(getString(R.string.select_in_person_signer_email_alert))
                    }
                }
            } else {
                // Normal path: names and email must all pass, and no in-person email is sent.
                if (validator.validate() && validator1.validate()) {

                    viewModel.createNewPartyId(
                        false,
                        false,
                        "+" + editTextCountryCode.selectedCountryCode,
                        editTextPersonFirstName.text.toString(),
                        editTextPersonLastName.text.toString(),
                        "",
                        editTextPersonEmail.text.toString(),
                        editTextPersonMobileNumber.text.toString()
                    )

                    bottomDialog.dismiss()
                }
            }
        }

        // The phone-book screen returns its Contact through the saved state handle observed in
        // onViewReady.
        addContactTv.setOnClickListener {
            changeFragment()
            bottomDialog.dismiss()
        }

        crossImg.setOnClickListener {
            bottomDialog.dismiss()
        }

        val layoutParams = view.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams

        bottomDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomDialog.setCanceledOnTouchOutside(true)
        bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomDialog.show()

    }

    /**
     * Only the first loaded group response is used; when none has arrived, the connection alert
     * is shown instead.
     */
    private fun showAddEmailsGroupDialog(getAllEmailGroupList: java.util.ArrayList<GetAllEmailGroupsData>) {
        if (getAllEmailGroupList.isEmpty()) {
            showAlert(resources.getString(R.string.internet_error))
            return
        }
        // Stored in the field so onGroupClick can dismiss it after a group is picked.
        bottomEmailsGroupDialog = Dialog(requireContext(), R.style.BottomDialog)
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.add_email_group_popup_layout, null)
        bottomEmailsGroupDialog!!.setContentView(view)

        val allEmailGroupsRecyclerView = view.findViewById<RecyclerView>(R.id.allEmailGroupsRecyclerView)
        val crossImg = view.findViewById<ImageView>(R.id.crossImg)

        val groupAdapter = GetAllEmailsGroupAdapter(this)
        groupAdapter.setList(getAllEmailGroupList[0].allEmailGroups)
        allEmailGroupsRecyclerView.adapter = groupAdapter

        crossImg.setOnClickListener {
            bottomEmailsGroupDialog!!.dismiss()
        }

        val layoutParams = view.layoutParams
        layoutParams.width = requireContext().resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams

        bottomEmailsGroupDialog!!.window!!.setGravity(Gravity.BOTTOM)
        bottomEmailsGroupDialog!!.setCanceledOnTouchOutside(true)
        bottomEmailsGroupDialog!!.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomEmailsGroupDialog!!.show()
    }

    private fun changeFragment() {

        findNavController().navigate(R.id.action_addSignerForTemplatesFragment_to_phoneBookUserFragment)

    }



    /**
     * Requires a non-null message because of the !!.
     */
    private fun showError(message: String?) {
        showSnackBar(message!!)
    }

    /**
     * Remembers the row, then opens the permission list. The choice is applied in onItemSelected
     * under id 102.
     */
    override fun onFillAndSignClick(adapterPosition: Int) {
        dataposition = adapterPosition
        showListDialog(requireActivity(), fillAndSignList, 102, this)
    }

    override fun onChangeRecipientClick(adapterPosition: Int) {

    }

    override fun onDismiss(dialogId: Int) {

    }

    /**
     * Remembers the row, then opens the authentication list. The choice is applied in
     * onItemSelected under id 103.
     */
    override fun onAuthenticationClick(adapterPosition: Int, addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel) {
        dataposition = adapterPosition
        showListDialog(requireActivity(), authenticationList, 103, this)
    }

    override fun onItemDelete(
        addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
        adapterPosition: Int
    ) {
        hideKeyboard(binding.editTextEmailAddress)
        // The row's one-based sequence is what placed fields refer to, so it, not the position, is
        // checked.
        val data = addPartyRecipientDetailsList[adapterPosition].sequence as Int
        // Deletion is refused while any field still names this party. After a removal the rest are
        // renumbered so sequences stay contiguous.
        if (!isFieldAssign(data)) {
            addPartyRecipientDetailsList.removeAt(adapterPosition)
            // With the last party gone, the "no signer" text returns and the list is hidden.
            if (addPartyRecipientDetailsList.size == 0) {
                binding.noSignerAddedTv.doVisible()
                binding.addSignerEmailRecyclerView.doInvisible()
            }
            updatePartySequence(adapterPosition)
        } else {
            showAlert("Cannot remove party when fields are assigned to it")
        }
    }

    /**
     * Each field's "Party Responsible" property holds a zero-based party index in otherInfo,
     * compared here as index + 1 against a sequence. Example: otherInfo 0 belongs to the party
     * with sequence 1.
     */
    private fun isFieldAssign(partyId: Int): Boolean {
        for (data in commonAddedFieldList) {
            val propData = getFieldsTitlesDataForOtherInfo(data.properties, "Party Responsible") as Properties
            if ((propData.otherInfo as Int) + 1 == partyId) {
                return true
            }
        }
        return false
    }

    /**
     * Renumbers sequences to 1..n in list order. Names containing "PN" are renamed to match.
     * Example: deleting PN2 from PN1, PN2, PN3 turns the old PN3 into PN2 with sequence 2.
     */
    private fun updatePartySequence(adapterPosition: Int) {
        val temporaryList = ArrayList<AddPartyRecipientDetailsModel>()
        for ((index, item) in addPartyRecipientDetailsList.withIndex()) {
            item.sequence = index + 1
            if (item.name!!.contains("PN")) {
                item.name = "PN" + (index + 1).toString()
            }
            temporaryList.add(item)
        }
        addPartyRecipientDetailsList.clear()
        addPartyRecipientDetailsList.addAll(temporaryList)

        // The sequence counter is reset to the list size, so the next added party gets size + 1.
        // The placeholder id counter never decreases.
        partyAndRoleID = maxOf(partyAndRoleID, addPartyRecipientDetailsList.size)
        partySequence = addPartyRecipientDetailsList.size

        // Redraws from the removed position to the end so the shifted numbers show. Example:
        // deleting position 1 from four rows leaves three and refreshes the range (1, 2).
        adapter.notifyItemRemoved(adapterPosition)
        adapter.notifyItemRangeChanged(adapterPosition, addPartyRecipientDetailsList.size - adapterPosition)

        Log.e("", "")

    }

    override fun addMoreRecipient(adapterPosition: Int) {
    }

    override fun hidePopupWindow(adapterPosition: PopupWindow) {
    }

    override fun updateSignerName(
        addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
        adapterPosition: Int,
        isChecked: Boolean
    ) {


    }

    override fun searchTemParty(s: CharSequence, adapterPosition: Int) {
    }

    override fun searchTemPartyItemClick(adapterPosition: Recepients, itemPosition: Int) {
    }

    /**
     * Only one email group may be listed, so a second pick closes the dialog and shows an alert.
     * Unlike the other add paths, the sequence here is incremented rather than set from the list
     * size.
     */
    override fun onGroupClick(positionData: AllEmailGroup) {
        if (addPartyRecipientDetailsList.any { it.isGroup == true }) {
            bottomEmailsGroupDialog!!.dismiss()
            showAlert(getString(R.string.enforceSigningAddedGroupMessage))
        }else{
            partySequence += 1
            // Built with the group's name and id and marked as a group. The next button checks
            // that mark before leaving the screen.
            val addPartyRecipientDetailsData = AddPartyRecipientDetailsModel(positionData.groupName,
                "Email group for bulk",
                positionData.groupId.toString(), "",
                false,
                false,
                false,
                false,
                "",
                partySequence,
                true,
                "",
                "",
                "",
                "",
                "",
                ""
            )
            bottomEmailsGroupDialog!!.dismiss()
            addPartyRecipientDetailsList.add(addPartyRecipientDetailsData)
            adapter.setList(addPartyRecipientDetailsList, recipientData)
            adapter.notifyDataSetChanged()
            binding.addSignerEmailRecyclerView.doVisible()
            binding.noSignerAddedTv.doGone()
            binding.addSignerEmailRecyclerView.adapter = adapter
        }

    }

    /**
     * True only for non-empty text that matches Android's email address pattern.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
    }

    /**
     * Hides the suggestions, clears the search box and hides the keyboard before adding. The
     * duplicate check runs only when parties already exist, since an empty list cannot hold one.
     */
    override fun onExistingSignerSecondClick(adapterPosition: Recepients) {
        binding.existingSignerList.doGone()
        binding.editTextEmailAddress.setText("")
        (requireContext().hideKeyboard(binding.editTextEmailAddress))
        if (addPartyRecipientDetailsList.size > 0) {
            if (!isPartyAdded(adapterPosition.emailId)) {
                partySequence = addPartyRecipientDetailsList.size + 1
                adddReciepient(createPartyDataFromAdapterItem(adapterPosition))
            }
        }else{
            partySequence = addPartyRecipientDetailsList.size + 1
            addPartyDetailsToList(createPartyDataFromAdapterItem(adapterPosition))
        }
    }


    /**
     * Appends the party, rebinds the adapter to the whole list and swaps the empty text for the
     * list. adddReciepient does the same steps.
     */
    private fun addPartyDetailsToList(addPartyRecipientDetailsData: AddPartyRecipientDetailsModel) {
        addPartyRecipientDetailsList.add(addPartyRecipientDetailsData)
        adapter.setList(addPartyRecipientDetailsList, recipientData)
        adapter.notifyDataSetChanged()
        binding.addSignerEmailRecyclerView.doVisible()
        binding.noSignerAddedTv.doGone()
        binding.addSignerEmailRecyclerView.adapter = adapter
    }

    /**
     * Name, email, id and dialing code come from the server result, but the phone number is read
     * from the still-held dialog views. Example: code "91" and number "9876543210" give
     * "919876543210", joined without the "+" sent in the request.
     */
    private fun createPartyDataForNewParty(data: CreateNewPartyData): AddPartyRecipientDetailsModel {

        return AddPartyRecipientDetailsModel(
            data.partyAdded.firstName + " " + data.partyAdded.lastName,
            data.partyAdded.emailId,
            data.partyId.toString(),
            globalPermission,
            false,
            false,
            false,
            preferenceManager.isInPersonSignning()!!,
            if (preferenceManager.isInPersonSignning()!!) preferenceManager.getEmail() else "",
            partySequence,
            false,
            globalAuthtication,
            "",
            editTextCountryCode.selectedCountryCode + editTextPersonMobileNumber.text,
            "",
            data.partyAdded.dialingCode,
            editTextPersonMobileNumber.text.toString()
        )

    }

    /**
     * Same shape as the current-user model, built from a chosen suggestion row.
     */
    private fun createPartyDataFromAdapterItem(partyData: Recepients): AddPartyRecipientDetailsModel {
        return AddPartyRecipientDetailsModel(
            partyData.firstName + " " + partyData.lastName,
            partyData.emailId,
            partyData.partyId.toString(), globalPermission,
            false,
            false,
            false,
            preferenceManager.isInPersonSignning()!!,
            if (preferenceManager.isInPersonSignning()!!) preferenceManager.getEmail() else "",
            partySequence,
            false,
            globalAuthtication,
            "",
            partyData.dialingCode + partyData.mobileNumber,
            "",
            partyData.dialingCode,
            partyData.mobileNumber
        )
    }

    /**
     * Identical steps to addPartyDetailsToList, used by the suggestion and new-party paths.
     */
    private fun adddReciepient(addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel) {
        addPartyRecipientDetailsList.add(addPartyRecipientDetailsModel)
        adapter.setList(addPartyRecipientDetailsList, recipientData)
        adapter.notifyDataSetChanged()
        binding.addSignerEmailRecyclerView.doVisible()
        binding.noSignerAddedTv.doGone()
        binding.addSignerEmailRecyclerView.adapter = adapter
    }

    // Swiping a row only slides it open up to limitScrollX; it is never dismissed
    private fun setItemTouchHelper() {
        val itemTouchHelperCallback = object :
            ItemTouchHelper.Callback() {

            // 100 dp converted to pixels. Example: at density 2.0 the row can slide open at most
            // 200 px.
            private val limitScrollX: Int = dipToPx(
                100f,
                requireContext()
            )
            // Per-gesture state: the scroll offset when the swipe starts, and the offset and dX at
            // the moment the finger lifts.
            private var currentScrollX = 0
            private var currentScrollXWhenInActive = 0
            private var initXWhenInActive = 0f
            private var firstInActive = false


            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Swipe in both directions, with no drag flags.
                val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(0, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                return true
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {

                // Each swipe frame hides the keyboard of the search field.
                this@AddSignerForTemplatesFragment.hideKeyboard(binding.editTextEmailAddress)
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // dX is 0 when a swipe begins. The current offset is recorded so a row that is
                    // already open continues from where it is, and the release snapshot is armed.
                    if (dX == 0f) {
                        currentScrollX = viewHolder.itemView.scrollX
                        firstInActive = true
                    }
                    if (isCurrentlyActive) {
                        // A leftward drag (negative dX) scrolls the content right to reveal the
                        // space behind it, clamped to 0..limit. Example: offset 0, dX -150 and a
                        // 200 px limit give 150. dX -300 gives 200, and dX 50 gives 0.
                        var scrollOffset = currentScrollX + (-dX).toInt()
                        if (scrollOffset > limitScrollX) {
                            scrollOffset = limitScrollX
                        } else if (scrollOffset < 0) {
                            scrollOffset = 0
                        }
                        viewHolder.itemView.scrollTo(scrollOffset, 0)
                    } else {
                        // On release, the offset and dX are recorded once. As the recovery
                        // animation brings dX toward 0, the offset shrinks in proportion. Example:
                        // released at 120 with dX -120, it scrolls to 60 when dX reaches -60. A
                        // row opened to the full limit is not moved.
                        if (firstInActive) {
                            firstInActive = false
                            currentScrollXWhenInActive = viewHolder.itemView.scrollX
                            initXWhenInActive = dX
                        }
                        if (viewHolder.itemView.scrollX < limitScrollX) {
                            viewHolder.itemView.scrollTo(
                                (currentScrollXWhenInActive * dX / initXWhenInActive).toInt(),
                                0
                            )
                        }
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Resets only offsets outside 0..limit, so a row left anywhere inside that range
                // stays open.
                if (viewHolder.itemView.scrollX > limitScrollX) {
                    viewHolder.itemView.scrollTo(0, 0)
                } else if (viewHolder.itemView.scrollX < 0) {
                    viewHolder.itemView.scrollTo(0, 0)
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Escape velocity and threshold are set so high that no fling or distance counts as a
            // swipe. This is how dismissal is prevented.
            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun onChildDrawOver(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                super.onChildDrawOver(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
        // Attached to the party list only, not to the suggestion list.
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.addSignerEmailRecyclerView)

    }

    /**
     * Multiplies by screen density and truncates. Example: 100 dp at density 2.75 gives 275.
     */
    private fun dipToPx(dipValue: Float, context: Context): Int {
        return (dipValue * context.resources.displayMetrics.density).toInt()
    }


    /**
     * "No Authentication" is inserted first. Each enabled company feature then appends its labels,
     * and the Authy feature adds two. "Bulk Send" also turns on the email-group flag that shows
     * the group card.
     */
    private fun setUpAuthenticationTypeList(details: GetTokenInfoData) {
        authenticationList.add(0, "No Authentication")

        if (details.companyDetails.allFeatures.contains("Authentication via SMS")) {
            authenticationList.add("SMS Document Link")
        }
        if (details.companyDetails.allFeatures.contains("Authentication Via Email")) {
            authenticationList.add("Email Two-Factor Authentication")
        }

        if (details.companyDetails.allFeatures.contains("2FA Via Authy")) {
            authenticationList.add("Mobile Two-Factor Authentication")
            authenticationList.add("Phone Two-Factor Authentication")
        }
        if (details.companyDetails.allFeatures.contains("Knowledge Based Authentication")) {
            authenticationList.add("Knowledge Based Authentication")
        }

        if (details.companyDetails.allFeatures.contains("Bulk Send")) {
            preferenceManager.setEmailGroup(true)
        }
    }

    /**
     * Uses the custom alert layout. Outside touches do not close it, but its button does.
     */
    private fun showAlert(msg: String) {

        val mBuilder = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog).create()
        val mView = layoutInflater.inflate(R.layout.alert_dialog, null)

        val ok_btn = mView.findViewById<TextView>(R.id.button)
        val msgTV = mView.findViewById<TextView>(R.id.messageTv)
        msgTV.text = msg

        mBuilder.setView(mView)

        ok_btn.setOnClickListener {
            mBuilder.dismiss()
        }

        mBuilder.setCanceledOnTouchOutside(false)

        mBuilder.show()

    }

    /**
     * Routes a list pick by dialog id. Each id is compared on its own, so exactly one branch runs
     * for a known id.
     */
    override fun onItemSelected(position: Int, item: String, dialogId: Int) {

        // A global choice: it is stored, passed to the adapter and copied into every listed party.
        if (dialogId == 101) {
            globalAuthtication = item
            preferenceManager.setGlobalAuthenticationLevel(globalAuthtication)
            adapter.enableAuthentication(true, item)
            updateAddedPartyAuthtication(typeofAuthtication = item)
        }

        if (dialogId == 102) {
            // partyData is the element itself. Setting it back keeps the list consistent, and the
            // adapter is then told to redraw that row.
            val partyData = addPartyRecipientDetailsList[dataposition]
            partyData.permission = item
            addPartyRecipientDetailsList[dataposition] = partyData
            adapter.fillAndSignData(dataposition, item)
        }

        if (dialogId == 103) {
            val partyData = addPartyRecipientDetailsList[dataposition]
            partyData.typeOfAuthentication = item
            addPartyRecipientDetailsList[dataposition] = partyData
            adapter.authenticationData(dataposition, item)
        }

        // Sets the row's in-person signer email without a redraw.
        if (dialogId == 105) {
            val partyData = addPartyRecipientDetailsList[dataposition]
            partyData.inPersonSignerEmail = item
            addPartyRecipientDetailsList[dataposition] = partyData
        }

        // Fills the new-party dialog's host field and stores the email that the add button
        // requires.
        if (dialogId == 106) {
            textViewPersonInPersonSigning.text = item
            envolopePersonInPersonEmail = item
        }

    }
    /**
     * Overwrites every listed party's authentication, then redraws all rows on the main
     * dispatcher.
     */
    private fun updateAddedPartyAuthtication(typeofAuthtication:String) {
        for ((index, item) in addPartyRecipientDetailsList.withIndex()) {
            item.typeOfAuthentication = typeofAuthtication
            addPartyRecipientDetailsList[index] = item
        }

        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Key under which the chosen Contact is read from the saved state handle in onViewReady.
         */
        const val RESULT_FROM_FRAGMENT_CONTACTLIST = "RESULT_FROM_FRAGMENT_CONTACTLIST"
    }

}
