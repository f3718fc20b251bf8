/*
 * Collects the email template, parties and documents for an envelope, then either sends or saves
 * it. onCreate reads the chosen signers, and outside template mode the files and fields, from the
 * arguments. It also asks the view model for email templates, whose first entry fills the spinner,
 * subject and body. onViewReady turns the signers into party objects in arrayOfDifferentObject.
 * The send or save buttons hand those parties and the latest templateJson to either a Retrofit
 * sendTemplate call (template mode) or viewModel.createFolder. Success shows a dialog that, after
 * 500 ms, opens the signing URL or the dashboard and finishes the task.
 */
package com.talnoren.presentation.createDocuments.senddocument

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.talnoren.R
import com.talnoren.databinding.SendDocumentFragmentBinding
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.downloadapi.SendTemplateParamsNew
import com.talnoren.downloadapi.SendTemplateResponseData
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.AddedGroupModel
import com.talnoren.presentation.models.DependentFieldsModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.FinalAddPartyModel
import com.talnoren.presentation.models.SignatureFieldPropertyModel
import com.talnoren.presentation.models.TemplateLocalModel
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.getAuthenticationLevel
import com.talnoren.presentation.utils.getFileName
import com.talnoren.presentation.utils.getPermissionLevel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.createdocuments.domain.EmailTemplates
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doBack
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar

/**
 * Template mode means fromTemplate is "TemplatesListForMoreSelectionFragment" or "FromTemplate",
 * or documentType is "TemplateCreated". It decides which arguments are read, whether the save
 * button shows and which send path runs.
 */
class SendDocumentFragment : BaseFragment<SendDocumentFragmentBinding>() {

    private var args: Bundle? = null
    var templateJson: String? = null
    /**
     * Set just before each createFolder call so the createFolderData observer can tell a save from
     * a send.
     */
    private var isSaveOrNot = false
    /**
     * Used only for its last path segment, which replaces document_title in the body and subject;
     * null gives an empty title.
     */
    private var openFilePath: String? = null
    private var envelopeName: String? = null

    private var temPreferenceManager: TemPreferenceManager? = null
    /**
     * Only the first template's name is added, so the spinner lists that entry.
     */
    private val templateList: MutableList<String> = arrayListOf()
    private val finalFilePathList = arrayListOf<String>()
    private var selectedDocList = arrayListOf<FilePathModel>()
    private var addedFieldList = arrayListOf<SignatureFieldPropertyModel>()
    private var selectedSignerList = arrayListOf<AddPartyRecipientDetailsModel>()
    private var dependentFieldsList = arrayListOf<DependentFieldsModel>()
    private var emailDataList: List<EmailTemplates> = arrayListOf()
    /**
     * Holds AddedGroupModel entries for groups and FinalAddPartyModel entries for individuals, in
     * signer order; it becomes "parties" in both request paths.
     */
    private val arrayOfDifferentObject = arrayListOf<Any>()
    /**
     * Appended on every template load or selection and never read back; templateJson carries the
     * current choice instead.
     */
    private val emailTemplateList = arrayListOf<TemplateLocalModel>()

    private val viewModel by viewModel<SendDocumentViewModel>()
    private val preferenceManager: SharedPreferenceManager by inject()

    private var gsonCreateDocument = Gson()
    var url: String? = ""

    /**
     * Filled from TemPreferenceManager only in template mode and sent as the template id list of
     * SendTemplateParamsNew.
     */
    private var arrayTemplateIds = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments
        // In template mode only the signer list is read. Otherwise the files, fields, signers,
        // open path and envelope name are required, and the dependent fields are optional.
        if (args != null) {
            if (preferenceManager.fromTemplate == "TemplatesListForMoreSelectionFragment"
                || preferenceManager.fromTemplate == "FromTemplate"
            ) {
                selectedSignerList =
                    args!!.getParcelableArrayList("SelectedSignerList")!!
            } else {
                if (preferenceManager.documentType == "TemplateCreated") {
                    selectedSignerList =
                        args!!.getParcelableArrayList("SelectedSignerList")!!
                } else {
                    selectedDocList =
                        args!!.getParcelableArrayList("SelectedFileList")!!
                    addedFieldList =
                        args!!.getParcelableArrayList("AddedFieldList")!!
                    selectedSignerList =
                        args!!.getParcelableArrayList("SelectedSignerList")!!
                    if (args!!.containsKey("DependentFieldsList")) {
                        dependentFieldsList =
                            args!!.getParcelableArrayList("DependentFieldsList")!!
                    }
                    openFilePath = args!!.getString("OpenFilePath")!!
                    envelopeName = args!!.getString("EnvelopeName")!!
                }
            }
        }
        // The email templates are requested only when an active network reports connected.
        // Otherwise the internet error dialog shows and templateJson stays null, so both buttons
        // show the retry alert.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.isConnected) {
                viewModel.getEmailTemplate(preferenceManager.esignToken!!)
            } else showAlert(resources.getString(R.string.internet_error))
        } else showAlert(resources.getString(R.string.internet_error))
        Log.e("", "")
    }

    override fun activityCreated() {
        viewModel.failure.observe(this) {
            // A ServerError and any unlisted failure both show the internet error string. The
            // other listed failures pass their message, and a null message goes to showError's
            // token-revoked dialog.
            when (it) {
                is Failure.ServerError -> showError(resources.getString(R.string.internet_error))
                is Failure.NetworkConnection -> showError(it.message)
                is AuthFailure.UnknownError -> showError(it.message)
                is Failure.DataBaseError -> showError(it.message)
                else -> showError(resources.getString(R.string.internet_error))
            }
        }

        viewModel.loader.observe(this) {
            if (it) showProgressDialog(this) else hideProgressDialog(this)
        }

        // The first template supplies the spinner entry, body and subject, and it sets
        // templateJson, which unblocks the send and save buttons.
        viewModel.allEmailTemplate.observe(this) {
            if (it != null) {
                emailDataList = it.emailTemplatesList
                templateList.add(it.emailTemplatesList[0].emailTemplateName)
                setSpinnerData()
                val content = HtmlCompat.fromHtml(
                    it.emailTemplatesList[0].emailTemplateHtmlBody,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val contentData = getContentData(content.toString())
                binding.editTextContent.setText(contentData)
                binding.selectEmailTemplateTv.text = it.emailTemplatesList[0].emailTemplateName
                // The subject is cut at its first "$", so "Please sign ${document_title}" shows as
                // "Please sign ". A subject without "$" stays whole.
                binding.editTextSubject.setText(it.emailTemplatesList[0].emailTemplateSubject.substringBefore("$"))
                val templateLocalModel = TemplateLocalModel(
                    it.emailTemplatesList[0].emailTemplateHtmlBody,
                    it.emailTemplatesList[0].emailTemplateSubject
                )
                val gson = Gson()
                emailTemplateList.add(templateLocalModel)
                templateJson = gson.toJson(templateLocalModel)
            }
        }

        // A saved envelope gets a fixed message and an empty URL, so the dialog's timer returns to
        // the dashboard. A sent one passes the first envelope party permission's access URL, which
        // the timer opens.
        viewModel.createFolderData.observe(this) {
            if (it.folder != null) {
                if (isSaveOrNot) showAlert(
                    "Envelope of document(s) successfully created",
                    ""
                ) else showAlert(it.message, it.folder.envelopePartyPermissions[0].folderAccessURL)
            } else showAlert("Something went wrong please try again")
        }

    }

    // Strips the placeholder markers and fills in sender, recipient and document names
    private fun getContentData(content: String): String {

        var contentData: String
        // The character class removes every "$", "{" and "}" before the tokens are matched. For
        // example, "Dear ${rec_first_name}" becomes "Dear rec_first_name" and then "Dear A" when
        // the stored name is "A B". Recipient and sender tokens both take the signed-in user's
        // name.
        if (content.replace(Regex("[\${}]"), "").contains("rec_full_name")
            || content.replace(Regex("[\${}]"), "").contains("sender_full_name")
            || content.replace(Regex("[\${}]"), "").contains("sender_first_name")
            || content.replace(Regex("[\${}]"), "").contains("rec_first_name")
        ) {
            contentData = content.replace(Regex("[\${}]"), "")
                .replace("rec_full_name", preferenceManager.name!!)
                .replace("sender_full_name", preferenceManager.name!!)
                .replace(
                    "sender_first_name",
                    (preferenceManager.name!!).substringBefore(" ")
                )
                .replace(
                    "rec_first_name",
                    (preferenceManager.name!!).substringBefore(" ")
                )
            // The substring keeps the last "/" and removePrefix drops it, so
            // "/files/docs/lease.pdf" gives "lease.pdf".
            contentData = contentData.replace(
                "document_title",
                if (openFilePath != null) openFilePath?.substring(openFilePath!!.lastIndexOf("/"))
                    ?.removePrefix("/") ?: "" else ""
            )
        } else {
            // Without any of the four name tokens, only sender_full_name is replaced after the
            // markers are stripped.
            contentData = content.replace(Regex("[\${}]"), "")
                .replace("sender_full_name", preferenceManager.name!!)
            contentData = contentData.replace(
                "document_title",
                if (openFilePath != null) openFilePath?.substring(openFilePath!!.lastIndexOf("/"))
                    ?.removePrefix("/") ?: "" else ""
            )
        }
        return contentData
    }

    /**
     * A null error message is treated as a revoked token. That text makes showAlert's button clear
     * the session and open AuthorizationActivity, while other messages show as a snackbar.
     */
    private fun showError(error: String?) {
        if (error == null) {
            val errorMessage = getString(R.string.access_token_revoked_error)
            showAlert(errorMessage)
        } else showSnackBar(this, error)
    }


    override fun onViewReady(savedInstanceState: Bundle?) {

        temPreferenceManager = TemPreferenceManager(requireContext())
        // Template mode loads the saved template ids under "arrayTemplateIds", retitles the screen
        // and hides save, since the template path has no save call.
        if (preferenceManager.fromTemplate == "TemplatesListForMoreSelectionFragment" || preferenceManager.fromTemplate == "FromTemplate" || preferenceManager.documentType == "TemplateCreated"
        ) {
            arrayTemplateIds.clear()
            arrayTemplateIds =
                temPreferenceManager!!.getTemplateIdsArrayList(
                    "arrayTemplateIds"
                )
            binding.sendTitleTv.text = getString(R.string.review_send)
            binding.saveBtn.doGone()
        }

        // setListener also copies the file paths from selectedDocList, which onCreate must already
        // have filled.
        setListener()

        // The party list is built here, before either button can read arrayOfDifferentObject or
        // finalAddedParty.
        createFinalPartyList()

        Log.e("", "")
    }

    private fun createFinalPartyList() {

        if (selectedSignerList.size > 0) {
            for (i in selectedSignerList.indices) {

                val mSenderModel = selectedSignerList[i]
                val fullName = mSenderModel.name

                var firstName: String
                var lastName: String

                // The name is split at its first space, and the rest, trimmed, is the last name:
                // "Mary Ann Lee" gives first "Mary" and last "Ann Lee". A name without a space has
                // an empty last name.
                if (fullName!!.contains(" ")) {
                    firstName = fullName.substring(0, fullName.indexOf(" "))
                    lastName = fullName.substring(fullName.indexOf(" "))
                    lastName = lastName.trim { it <= ' ' }
                } else {
                    firstName = fullName
                    lastName = ""
                }

                // A missing or empty dialing code falls back to "+1".
                var finalDialingCode = "+1"
                if (mSenderModel.dialingCode != null && mSenderModel.dialingCode != "") {
                    finalDialingCode = mSenderModel.dialingCode!!
                }

                // This permission is kept when the signer's permission is empty; otherwise
                // getPermissionLevel maps it.
                var permission = "FILL_FIELDS_AND_SIGN"

                var typeOfAuthentication: String

                // Group signers become AddedGroupModel and go only into arrayOfDifferentObject, so
                // they never count in the sent message built from finalAddedParty.
                if (mSenderModel.isGroup) {

                    val nameUpdatable = mSenderModel.isNameUpdate
                    val addSMultiple = preferenceManager.isAllowOnePersonToSign
                    val partyId = mSenderModel.partyId
                    val group = true

                    if (mSenderModel.permission != "") {
                        permission = getPermissionLevel(mSenderModel.permission!!)
                    }
                    val sequence = mSenderModel.sequence

                    // Unlike individuals, a group's authentication type is always passed through
                    // getAuthenticationLevel, with no "NO" default for an empty value.
                    typeOfAuthentication = mSenderModel.typeOfAuthentication!!

                    val model = AddedGroupModel(
                        nameUpdatable,
                        addSMultiple,
                        partyId,
                        group,
                        permission,
                        sequence,
                        getAuthenticationLevel(typeOfAuthentication),
                        sequence
                    )
                    arrayOfDifferentObject.add(model)

                } else {

                    if (mSenderModel.permission != "") {
                        permission = getPermissionLevel(mSenderModel.permission!!)

                    }
                    // An empty authentication type is sent as "NO".
                    if (mSenderModel.typeOfAuthentication == "") {

                        typeOfAuthentication = "NO"
                    } else {
                        typeOfAuthentication = getAuthenticationLevel(mSenderModel.typeOfAuthentication!!)
                    }

                    // A code without "+" is rebuilt from the signer's own code, so "44" becomes
                    // "+44". The "+1" default already has one and is kept.
                    if (!finalDialingCode.contains("+")) {
                        finalDialingCode = "+" + mSenderModel.dialingCode
                    }

                    // The in-person signer email is sent only when in-person signing is on;
                    // otherwise it is an empty string.
                    val finalPartModelUpdated = FinalAddPartyModel(
                        firstName, permission, typeOfAuthentication, finalDialingCode,
                        mSenderModel.isNameUpdate, mSenderModel.emailId, mSenderModel.mobileNumber,
                        mSenderModel.sequence, mSenderModel.partyId, mSenderModel.sequence,
                        lastName, "",
                        if (preferenceManager.isInPersonSignning) mSenderModel.inPersonSignerEmail else ""
                    )

                    arrayOfDifferentObject.add(finalPartModelUpdated)
                    finalAddedParty.add(finalPartModelUpdated)
                }

            }

        }


    }


    private fun setListener() {


        binding.backImg.setOnClickListener {

            doBack(this)

        }

        // Picking a template reapplies its body and subject and replaces templateJson, so the last
        // selection is what a later send or save uses.
        binding.selectEmailTemplateSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                for (data in emailDataList) {
                    if (parent.getItemAtPosition(position).toString() == data.emailTemplateName) {
                        val content = HtmlCompat.fromHtml(
                            data.emailTemplateHtmlBody,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        val subject = HtmlCompat.fromHtml(
                            data.emailTemplateSubject,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        val contentData = getContentData(content.toString())
                        binding.editTextContent.setText(contentData)
                        // Only subjects holding document_title have their markers stripped and
                        // their title and sender name filled. Other subjects show their
                        // HTML-rendered text unchanged.
                        if (subject.contains("document_title")) {
                            var subjectData = subject.toString()
                            subjectData = subjectData.replace("$", "").replace("{", "")
                                .replace("}", "")
                            subjectData = subjectData.replace(
                                "document_title",
                                if (openFilePath != null) openFilePath?.substring(
                                    openFilePath!!.lastIndexOf(
                                        "/"
                                    )
                                )
                                    ?.removePrefix("/") ?: "" else ""
                            )
                            subjectData = subjectData.replace(
                                "sender_full_name",
                                preferenceManager.name!!
                            )
                            binding.editTextSubject.setText(subjectData)
                        } else binding.editTextSubject.setText(subject)
                        val templateLocalModel = TemplateLocalModel(
                            data.emailTemplateHtmlBody,
                            data.emailTemplateSubject
                        )
                        val gson = Gson()
                        emailTemplateList.add(templateLocalModel)
                        templateJson = gson.toJson(templateLocalModel)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // The list is cleared first, so each call rebuilds it from selectedDocList without
        // duplicating paths.
        if (selectedDocList.size > 0) {
            finalFilePathList.clear()
            for (i in selectedDocList.indices) {
                finalFilePathList.add(selectedDocList[i].filePath!!)
            }
        }

        binding.sendDocumentBtn.setOnClickListener {
            // templateJson is set only once templates have loaded, so a tap before that, or after
            // a failed load, only shows the retry alert.
            if (templateJson == null) {
                showAlert("Something went wrong please try again")
                return@setOnClickListener
            }


            if (preferenceManager.fromTemplate == "TemplatesListForMoreSelectionFragment"
                || preferenceManager.fromTemplate == "FromTemplate" || preferenceManager.documentType == "TemplateCreated"
            ) {

                val sendTemplateParamsNew:SendTemplateParamsNew

                // The stored JSON is parsed back into TemplateLocalModel, and that object goes
                // into the request.
                val templateLocalModel = Gson().fromJson(
                    templateJson,
                    TemplateLocalModel::class.java
                )
                val templateLocalModelString = Gson().toJson(
                    templateLocalModel
                )

                JSONObject(templateLocalModelString)

                showProgressDialog(this)

                // Apostrophes are removed from the stored envelope name, so "Bob's lease" is sent
                // as "Bobs lease".
                sendTemplateParamsNew = SendTemplateParamsNew(
                    templateLocalModel,
                    preferenceManager.envelopeName!!.replace("'",""),
                    preferenceManager.isInPersonSignning,
                    arrayOfDifferentObject,
                    true,preferenceManager.email!!,
                    preferenceManager.isEnforceSigningSequence,
                    arrayTemplateIds
                )


                // This path skips the view model: the call is queued directly, and the callback
                // hides the progress dialog that was shown just above.
                val apiService = DownloadImgeApiClient.getClient()
                    .create(DownloadImageApiInterface::class.java)
                val call: Call<SendTemplateResponseData> =
                    apiService.sendTemplate(getHeaderMap(), sendTemplateParamsNew)
                call.enqueue(object : Callback<SendTemplateResponseData> {
                    override fun onResponse(
                        call: Call<SendTemplateResponseData>,
                        response: Response<SendTemplateResponseData>
                    ) {
                        hideProgressDialog(this@SendDocumentFragment)
                        if (response.isSuccessful) {
                            if (response.body()!!.folder != null) {
                                try {

                                    var message:String = ""

                                    // With one individual party the message names them, for
                                    // example "You have sent the document to A B". With three it
                                    // reads "... to A B and 2". With none it stays empty.
                                    if (finalAddedParty.size>0){
                                        if (finalAddedParty.size==1){
                                            message="You have sent the document to " +
                                                    "${finalAddedParty[0].firstName} ${finalAddedParty[0].lastName}".trim()
                                        }else if (finalAddedParty.size>1){
                                            message="You have sent the document to " +
                                                    "${finalAddedParty[0].firstName} ${finalAddedParty[0].lastName}".trim() + " and "+
                                                    (finalAddedParty.size - 1)
                                        }
                                    }
                                    if (response.body() != null) {
                                        sendTemplateResponse.value = response.body()!!
                                        tempData = sendTemplateResponse
                                        // The loop stops at the party whose partyId equals the
                                        // signed-in userId and takes its access URL; with no such
                                        // party url ends as the first party's access URL.
                                        for (data in tempData.value!!.folder.folderRecipientParties!!) {
                                            url = if (preferenceManager.userId == data!!.partyId) data.folderAccessURL
                                            else tempData.value!!.folder.folderRecipientParties.get(0)!!.folderAccessURL
                                            if (preferenceManager.userId == data.partyId) break
                                        }

                                        // If no access URL comes back, no dialog is shown and the
                                        // screen stays as it is.
                                        if (url!!.isNotEmpty()) {
                                            showAlert(message, url!!)

                                        }
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()

                                }


                            } else {
                                showAlert("Something went wrong please try again")
                            }
                        } else {
                            showAlert("Something went wrong please try again")
                        }
                    }

                    // A failed call hides the progress dialog and reports the failure.
                    override fun onFailure(call: Call<SendTemplateResponseData>, t: Throwable) {
                        hideProgressDialog(this@SendDocumentFragment)
                        showAlert(resources.getString(R.string.internet_error))
                    }
                })

            } else {
                // sendNow is true here, and the observer shows the server's message with the first
                // party's access URL.
                isSaveOrNot = false
                gsonCreateDocument = Gson()
                val jsonObjectReq: String = gsonCreateDocument.toJson(generateRequestObject(true))
                viewModel.createFolder(
                    jsonObjectReq,
                    finalFilePathList
                )
            }
        }

        binding.saveBtn.setOnClickListener {
            if (templateJson == null) {
                showAlert("Something went wrong please try again")
                return@setOnClickListener
            }
            // Saving builds the same request with sendNow false, and the observer shows the fixed
            // "successfully created" message.
            isSaveOrNot = true
            gsonCreateDocument = Gson()
            val jsonObject = gsonCreateDocument.toJson(generateRequestObject(false))
            viewModel.createFolder(
                jsonObject, finalFilePathList
            )
        }
    }

    /**
     * Holds only individual parties, added by createFinalPartyList; it is read to name the
     * recipients after a template send.
     */
    val finalAddedParty : ArrayList<FinalAddPartyModel> = arrayListOf()
    /**
     * The headers are rebuilt on each call with the current esignToken as a bearer token.
     */
    private fun getHeaderMap(): Map<String, String> {
        val headerMap: MutableMap<String, String> = LinkedHashMap()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = "Bearer " + preferenceManager.esignToken
        return headerMap
    }

    internal val sendTemplateResponse = MutableLiveData<SendTemplateResponseData>()
    /**
     * Reassigned on each successful template send to the same LiveData object as
     * sendTemplateResponse, then read to find the access URL.
     */
    internal var tempData = MutableLiveData<SendTemplateResponseData>()

    /**
     * The adapter wraps templateList itself, and when the list is not empty the spinner is set to
     * its first entry.
     */
    private fun setSpinnerData() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            templateList
        )
        binding.selectEmailTemplateSpinner.adapter = adapter
        if (templateList.size > 0) {
            val spinnerPosition = adapter.getPosition(templateList[0])
            binding.selectEmailTemplateSpinner.setSelection(spinnerPosition)
        }
    }

    var array: JsonArray = JsonArray()
    /**
     * isSend becomes "sendNow", so the same body serves both send (true) and save (false).
     * Parties, fields and, when present, dependent fields are added as Gson JSON trees.
     */
    private fun generateRequestObject(isSend: Boolean): HashMap<String, Any?> {
        val body: HashMap<String, Any?> = HashMap()

        val templateLocalModel = Gson().fromJson(
            templateJson,
            TemplateLocalModel::class.java
        )

        JSONObject(templateJson!!)

        body["editEmailTemplate"] = templateLocalModel
        body["inPersonEnable"] = preferenceManager.isInPersonSignning
        body["signInSequence"] = preferenceManager.isEnforceSigningSequence
        body["hideDeclineToSign"] = false

        val gsonParty = GsonBuilder().create()
        val jsonArrayParty = gsonParty.toJsonTree(arrayOfDifferentObject).asJsonArray
        body["parties"] = jsonArrayParty

        body["sendNow"] = isSend


        val gsonField = GsonBuilder().create()
        val jsonArrayField = gsonField.toJsonTree(addedFieldList).asJsonArray
        body["fields"] = jsonArrayField

        // With no dependent fields, the key is left out entirely rather than sent empty.
        if (dependentFieldsList.size > 0) {
            val gsonDependentField = GsonBuilder().create()
            val jsonArrayDependentField =
                gsonDependentField.toJsonTree(dependentFieldsList).asJsonArray
            body["dependentFields"] = jsonArrayDependentField
        }

        var authenticationLevelOnServer: String

        // The authentication level comes from the global preference, not from any party's own
        // type.
        authenticationLevelOnServer = getAuthenticationLevel(preferenceManager.globalAuthenticationLevel!!)
        body["authenticationLevel"] = authenticationLevelOnServer

        body["hideNextRequiredFieldBtn"] = false
        body["createExecutedFolder"] = false
        // An envelope name that is null falls back to "Test Folder".
        body["folderName"] = envelopeName ?: "Test Folder"

        body["requiredBothEmbeddedSession"] = false
        // The template's content travels in editEmailTemplate, and the id is always 0.
        body["emailTemplateId"] = 0
        body["senderEmail"] = preferenceManager.email!!

        val gsonFile = GsonBuilder().create()
        var fileNames = arrayListOf<String>()
        // A file name is added only once: two paths with the same getFileName result give one
        // entry, kept in first-seen order.
        for (data in selectedDocList) {
            if (!(fileNames).contains(getFileName(data.filePath!!))) fileNames.add(
                getFileName(
                    data.filePath!!
                )
            )
        }
        val jsonArrayFile = gsonFile.toJsonTree(fileNames).asJsonArray
        body["fileNames"] = jsonArrayFile

        body["processTextTags"] = true

        return body
    }

    internal fun showAlert(message: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog)
        val alertDialog = builder.create()
        val promptView: View = layoutInflater.inflate(R.layout.alert_dialog, null)
        val btnYes: TextView = promptView.findViewById(R.id.button)
        val messageTv: TextView = promptView.findViewById(R.id.messageTv)

        messageTv.text = message

        alertDialog.setView(promptView)

        // Only the token-revoked text clears the stored session and restarts at
        // AuthorizationActivity. Only the "with different way" text goes to the dashboard. Plain
        // "Something went wrong please try again" does not contain that longer text and just
        // dismisses.
        btnYes.setOnClickListener {
            if (message.contains(getString(R.string.access_token_revoked_error))) {
                preferenceManager.fromTemplate = ""
                preferenceManager.url = ""
                preferenceManager.documentType = ""
                preferenceManager.templateId = 0
                preferenceManager.settingType = ""
                preferenceManager.userId = 0
                preferenceManager.fromSettingPage = false
                startActivity(
                    Intent(requireContext(), AuthorizationActivity::class.java)
                )
                requireActivity().finishAffinity()
            }else if(message.contains("Something went wrong please try again with different way")){
                startActivity(
                    Intent(requireContext(), DashboardActivity::class.java)
                )
                requireActivity().finishAffinity()
            }

            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * The settingType is set to "SendDocumentPage" before OpenUrlsActivity or DashboardActivity is
     * started.
     */
    internal fun showAlert(message: String, url: String) {

        preferenceManager.settingType = "SendDocumentPage"
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog)
        val alertDialog = builder.create()
        val promptView: View = layoutInflater.inflate(R.layout.alert_dialog_send_documents, null)
        val btnYes: TextView = promptView.findViewById(R.id.button)
        val messageTv: TextView = promptView.findViewById(R.id.messageTv)
        val alertTitle: TextView = promptView.findViewById(R.id.alertTitle)

        val imageView: ImageView = promptView.findViewById(R.id.imageView)

        alertTitle.text = getString(R.string.socument_has_been_send)
        imageView.setBackgroundResource(R.drawable.ic_tick_in_circle);
        messageTv.text = message
        alertDialog.setView(promptView)

        // The button is hidden and outside taps are ignored, so the timer task below is what
        // closes this dialog.
        btnYes.doGone()


        btnYes.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

        // After a short delay, open the signing URL for this user or return to the dashboard
        val timer = Timer()
        timer.schedule(object : TimerTask() {

            override fun run() {
                // An empty URL, as after a save, clears the stored URL and goes to the dashboard
                // instead.
                if (url.isNotEmpty()) {

                    var urlToShow = url

                    // If the URL's partyId value is not the user's id, everything after "partyId="
                    // is replaced with it, e.g. ".../sign?partyId=12" with userId 7 becomes
                    // ".../sign?partyId=7".
                    if (url.substringAfter("partyId=", "").substringBefore("&") != preferenceManager.userId.toString()) {
                        urlToShow =
                            url.split("partyId=")[0] + "partyId=" + preferenceManager.userId+""
                    } else urlToShow = url

                    Log.e("", "")
                    // OpenUrlsActivity is started with no extras, and the URL is passed only
                    // through this preference.
                    preferenceManager.url = urlToShow
                    val intent = Intent(requireContext(), OpenUrlsActivity::class.java)
                    startActivity(intent)
                    requireActivity().finishAffinity()

                } else {
                    Log.e("", "")
                    preferenceManager.url = ""
                    val intent = Intent(requireContext(), DashboardActivity::class.java)
                    startActivity(intent)
                    requireActivity().finishAffinity()
                }

                alertDialog.dismiss()

                // The timer runs a single task; cancel ends its thread after that task.
                timer.cancel()
            }
        }, 500)
    }

    override fun getLayoutRes(): Int = R.layout.send_document_fragment
    override fun onFragmentAttach(context: Context) {

    }

}
