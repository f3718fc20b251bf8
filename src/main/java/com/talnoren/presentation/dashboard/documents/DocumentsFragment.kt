/*
 * Shows the user's e-sign document folders for one status tab at a time (all, waiting, sent,
 * draft, completed) and lets them search, sort, select, delete and download them. Loading runs in
 * two stages. onViewReady or a tab click asks the view model for a folder list. The
 * getAllDocumentsData observer joins that list into a comma string and asks for details. The
 * allDocumentsDetaislData observer then replaces allDocumentList and calls updateAdapter.
 * typeOfBtnString is the shared state that steers both observers, and the tab is also saved with
 * setFromHomePage so updateAdapter can re-check the matching radio button. Deletion and PDF
 * download bypass the view model and call a Retrofit client directly, and deletion sends the ids
 * gathered through the adapter's selection callback.
 */
package com.talnoren.presentation.dashboard.documents

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoren.R
import com.talnoren.databinding.DocumentsFragmentBinding
import com.talnoren.downloadapi.DeleteFolderParams
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.documents.adapter.DocumentsAdapter
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity
import com.talnoren.presentation.utils.SortbyDateFolders
import com.talnoren.presentation.utils.SortbyNameFolders
import com.talnoren.presentation.utils.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.documents.domain.AllFolder
import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar
import xyz.beldelix.extensions.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Implements DocumentsAdapter.Callback, so the adapter reports row checks, row taps and download
 * requests back to this fragment.
 */
class DocumentsFragment : BaseFragment<DocumentsFragmentBinding>(),
    DocumentsAdapter.Callback {
    /**
     * Never changed in this class, so every list request starts from index 0.
     */
    private var startIndex = 0
    private val documentsAdapter = DocumentsAdapter(this, this)
    private val preferenceManager: SharedPreferenceManager by inject()
    private val viewModel: DocumentsModel by viewModel()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Result of the first loading stage: the folder list joined with commas, or "0" when the list
     * is empty. It is passed to whichever details request matches the tab.
     */
    private var templatesListString = ""
    /**
     * Current tab: "Waiting", "Send", "Draft", "Completed", "All", or "" before any choice. Both
     * observers branch on it. Any value other than the first four, including "All", falls through
     * to the all-documents requests.
     */
    private var typeOfBtnString = ""
    /**
     * Ids checked through onSelectTemplateClick, kept without duplicates. deleteFolder sends this
     * list as it stands and clears it only after a successful response.
     */
    var selectedFolderList = ArrayList<Int>()
    /**
     * Master copy of the current tab's rows. Search filters from it without changing it, sorting
     * reorders it in place, and a successful delete removes rows from it.
     */
    private val allDocumentList = ArrayList<AllFolder>()
    /**
     * Target file of the most recent download, reassigned by every call to
     * writeResponseBodyToDisk.
     */
    private var futureStudioIconFile: File? = null
    /**
     * Set in onViewReady to the app's external Downloads directory plus "/TalnoRen". It stays
     * empty until then.
     */
    var path: String = ""
    /**
     * Sort-direction flags, flipped each time the matching sort is applied. They also choose the
     * popup icons. The date flag starts as true.
     */
    var isShortedByAtoZ = false
    var isShortedByDate = true
    /**
     * Assigned each time the filter popup opens. The two change...Shorting methods dereference
     * these with !!, so they may only run after that assignment.
     */
    var aToZImageView: ImageView? = null
    var dateImageView: ImageView? = null

    override fun getLayoutRes(): Int {
        return R.layout.documents_fragment
    }

    override fun activityCreated() {
        // ServerError and any unlisted failure type show the internet_error text. The other cases
        // pass their own message, which may be null, and showError turns a null into the
        // token-revoked alert that logs the user out.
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

        // First loading stage. For example, a list holding 3 and 7 becomes "3,7", and an empty
        // list becomes "0". A details request is then sent for the same tab, so a tab's data
        // always arrives through both observers.
        viewModel.getAllDocumentsData.observe(
            this
        ) {
            hideProgressDialog()
            templatesListString = ""
            templatesListString = when {
                it.allFolders.isEmpty() -> {
                    "0"
                }
                else -> {
                    it.allFolders.joinToString(",")
                }
            }

            when {
                typeOfBtnString == "Waiting" -> {
                    showProgressDialog()
                    viewModel.getAllWaitingDocumentsDetails(
                        templatesListString,
                        preferenceManager.getEsignToken()
                    )
                }
                typeOfBtnString == "Send" -> {
                    showProgressDialog()
                    viewModel.getAllSendDocumentsDetails(
                        templatesListString,
                        preferenceManager.getEsignToken()
                    )
                }
                typeOfBtnString == "Draft" -> {
                    showProgressDialog()
                    viewModel.getAllDraftDocumentsDetails(
                        templatesListString,
                        preferenceManager.getEsignToken()
                    )
                }
                typeOfBtnString == "Completed" -> {
                    showProgressDialog()
                    viewModel.getAllExecuteDocumentsDetails(
                        templatesListString,
                        preferenceManager.getEsignToken()
                    )
                }
                else -> {
                    showProgressDialog()
                    viewModel.getAllDocumentsDetails(
                        templatesListString, preferenceManager.getEsignToken()
                    )
                }
            }
        }

        // Second loading stage. Every branch does the same thing: it replaces allDocumentList with
        // the response's folders and refreshes the list.
        viewModel.allDocumentsDetaislData.observe(
            this
        ) {

            hideProgressDialog()

            when {
                typeOfBtnString == "Waiting" -> {
                    allDocumentList.clear()
                    allDocumentList.addAll(it.allFolders)
                    updateAdapter(allDocumentList)
                }
                typeOfBtnString == "Send" -> {
                    allDocumentList.clear()
                    allDocumentList.addAll(it.allFolders)
                    updateAdapter(allDocumentList)
                }
                typeOfBtnString == "Draft" -> {
                    allDocumentList.clear()
                    allDocumentList.addAll(it.allFolders)
                    updateAdapter(allDocumentList)
                }

                typeOfBtnString == "Completed" -> {
                    allDocumentList.clear()
                    allDocumentList.addAll(it.allFolders)
                    updateAdapter(allDocumentList)
                }

                else -> {
                    allDocumentList.clear()
                    allDocumentList.addAll(it.allFolders)
                    updateAdapter(allDocumentList)
                }
            }
        }
    }

    /**
     * With rows present, checks the radio button that matches the stored home-page choice, scrolls
     * it into view, installs the list, shows the recycler and unticks select-all. With no rows, it
     * only swaps the recycler for the empty-list message and leaves the adapter contents and the
     * checkbox as they were.
     */
    private fun updateAdapter(allFolders: ArrayList<AllFolder>) {
        if (allFolders.size > 0) {
            // Only the non-empty branch runs inside a coroutine on the main dispatcher. The empty
            // branch changes the views directly.
            GlobalScope.launch(Dispatchers.Main) {
                if (preferenceManager.getFromHomePage() == "Waiting") {
                    binding.waitingRadioButton.isChecked = true
                    // The rectangle covers the button's own bounds in its own coordinates, so the
                    // enclosing scroll view scrolls just far enough to show the checked tab.
                    val rect = Rect(
                        0,
                        0,
                        binding.waitingRadioButton.width,
                        binding.waitingRadioButton.height
                    )
                    binding.waitingRadioButton.requestRectangleOnScreen(rect, false)
                } else if (preferenceManager.getFromHomePage() == "Send") {
                    binding.sentRadioButton.isChecked = true
                    val rect =
                        Rect(0, 0, binding.sentRadioButton.width, binding.sentRadioButton.height)
                    binding.sentRadioButton.requestRectangleOnScreen(rect, false)
                } else if (preferenceManager.getFromHomePage() == "Draft") {
                    binding.draftRadioButton.isChecked = true
                    val rect =
                        Rect(0, 0, binding.draftRadioButton.width, binding.draftRadioButton.height)
                    binding.draftRadioButton.requestRectangleOnScreen(rect, false)
                } else if (preferenceManager.getFromHomePage() == "Completed") {
                    binding.completedRadioButton.isChecked = true
                    val rect = Rect(
                        0,
                        0,
                        binding.completedRadioButton.width,
                        binding.completedRadioButton.height
                    )
                    binding.completedRadioButton.requestRectangleOnScreen(rect, false)
                } else {
                    // Any other stored value, including "All", blank or null, checks the All tab.
                    binding.allRadioButton.isChecked = true
                    val rect = Rect(0, 0, binding.allRadioButton.width, binding.allRadioButton.height)
                    binding.allRadioButton.requestRectangleOnScreen(rect, false)
                }

                documentsAdapter.setList(allFolders)
                binding.documentsRecyclerView.adapter = documentsAdapter
                binding.documentsRecyclerView.doVisible()
                binding.noTemplateMessageTv.doGone()
                // If the box was ticked, unticking it also fires its listener, which calls
                // documentsAdapter.unSelectAll().
                binding.checkBox.isChecked = false
            }
        } else {
            binding.documentsRecyclerView.doGone()
            binding.noTemplateMessageTv.doVisible()
        }

    }

    /**
     * A null message means the failure carried no text. In that case the token-revoked alert is
     * shown, and its button logs the user out, because showAlert matches that text. Any other
     * message appears as a snackbar.
     */
    private fun showError(message: String?) {
        if (message == null) {
            val token = resources.getString(R.string.access_token_revoked_error)
            showAlert(token)
        } else {
            showSnackBar(message)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        // writeResponseBodyToDisk creates this folder on demand, so it does not have to exist yet.
        path = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/TalnoRen"

        // With no active network, or one that is not connected, only the internet_error alert is
        // shown and nothing is requested.
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if(activeNetwork != null) {
            if(activeNetwork.isConnected){
                // A blank choice, or any value other than the four names, loads all documents.
                if(!preferenceManager.getFromHomePage().isNullOrBlank()) {
                    // Each known stored choice sets typeOfBtnString before its request, so that
                    // both observers later pick the matching details request.
                    if (preferenceManager.getFromHomePage() == "Waiting") {
                        requireActivity().runOnUiThread {
                            typeOfBtnString = "Waiting"
                            showProgressDialog()
                            viewModel.getAllWaitingDocuments(
                                startIndex,
                                preferenceManager.getEsignToken()
                            )
                        }

                    } else if (preferenceManager.getFromHomePage() == "Send") {
                        requireActivity().runOnUiThread {
                            typeOfBtnString = "Send"
                            showProgressDialog()
                            viewModel.getAllSentDocuments(
                                startIndex, preferenceManager.getEsignToken()
                            )
                        }
                    } else if (preferenceManager.getFromHomePage() == "Draft") {
                        requireActivity().runOnUiThread {
                            typeOfBtnString = "Draft"
                            showProgressDialog()
                            viewModel.getAllDraftDocuments(
                                startIndex,
                                preferenceManager.getEsignToken()
                            )
                        }
                    } else if (preferenceManager.getFromHomePage() == "Completed") {
                        requireActivity().runOnUiThread {
                            typeOfBtnString = "Completed"
                            showProgressDialog()
                            viewModel.getAllExecuteDocuments(
                                startIndex,
                                preferenceManager.getEsignToken()
                            )
                        }
                    } else {
                        // For an unrecognised stored value, typeOfBtnString keeps its current
                        // value ("" on a fresh fragment), so the observers take their
                        // all-documents branches.
                        requireActivity().runOnUiThread {
                            showProgressDialog()
                            viewModel.getAllDocuments(startIndex, preferenceManager.getEsignToken())
                        }
                    }
                } else {
                    requireActivity().runOnUiThread {
                        showProgressDialog()
                        viewModel.getAllDocuments(startIndex, preferenceManager.getEsignToken())
                    }
                }
            } else{
                val noNetworkMessage = resources.getString(R.string.internet_error)
                showAlert(noNetworkMessage)
            }
        } else{
            val noNetworkMessage = resources.getString(R.string.internet_error)
            showAlert(noNetworkMessage)
        }
        // Runs even when offline, so the tab buttons can retry a load later.
        setListeners()
    }

    private fun setListeners() {
        binding.searchImg.setOnClickListener {
            binding.searchIconLayout.doGone()
            binding.searchLayout.doVisible()
        }

        binding.clearSearchImg.setOnClickListener {
            clearSearchBar()
        }

        // A non-empty query filters from allDocumentList. Clearing the text restores the full
        // list.
        binding.enterSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.isNotEmpty()) {
                    filter(p0.toString())
                } else {
                    documentsAdapter.setList(allDocumentList)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Select-all and unselect-all are handled entirely by the adapter.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                documentsAdapter.selectAll()
            } else {
                documentsAdapter.unSelectAll()
            }
        }

        // Each tab click clears the search, unticks select-all, resets the adapter's selection and
        // sets typeOfBtnString. It saves the tab so updateAdapter, and any later onViewReady,
        // restore the same tab. It then requests the list. No progress dialog is shown here,
        // although the observers still show and hide one. "All" is not one of the four names, so
        // the observers use their else branches.
        binding.allRadioButton.setOnClickListener {
            clearSearchBar()
            binding.checkBox.isChecked = false
            documentsAdapter.unSelectAll()
            typeOfBtnString = "All"
            preferenceManager.setFromHomePage(typeOfBtnString)
            viewModel.getAllDocuments(startIndex, preferenceManager.getEsignToken())
        }

        // Click listeners already run on the UI thread, so runOnUiThread executes this block at
        // once.
        binding.waitingRadioButton.setOnClickListener {
            clearSearchBar()
            documentsAdapter.unSelectAll()
            requireActivity().runOnUiThread {
                binding.checkBox.isChecked = false
                typeOfBtnString = "Waiting"
                preferenceManager.setFromHomePage(typeOfBtnString)
                viewModel.getAllWaitingDocuments(startIndex, preferenceManager.getEsignToken())
            }
        }

        binding.sentRadioButton.setOnClickListener {
            clearSearchBar()
            documentsAdapter.unSelectAll()
            requireActivity().runOnUiThread {
                binding.checkBox.isChecked = false
                typeOfBtnString = "Send"
                preferenceManager.setFromHomePage(typeOfBtnString)
                viewModel.getAllSentDocuments(startIndex, preferenceManager.getEsignToken())
            }
        }

        binding.draftRadioButton.setOnClickListener {
            clearSearchBar()
            documentsAdapter.unSelectAll()
            requireActivity().runOnUiThread {
                binding.checkBox.isChecked = false
                typeOfBtnString = "Draft"
                preferenceManager.setFromHomePage(typeOfBtnString)
                viewModel.getAllDraftDocuments(startIndex, preferenceManager.getEsignToken())
            }
        }

        binding.completedRadioButton.setOnClickListener {
            clearSearchBar()
            documentsAdapter.unSelectAll()
            requireActivity().runOnUiThread {
                binding.checkBox.isChecked = false
                typeOfBtnString = "Completed"
                preferenceManager.setFromHomePage(typeOfBtnString)
                viewModel.getAllExecuteDocuments(startIndex, preferenceManager.getEsignToken())
            }
        }

        // Builds a new focusable popup on every click. Its icons reflect the current sort
        // directions before the popup is shown.
        binding.filterImg.setOnClickListener {
            val layoutInflater = requireContext().getSystemService(
                Context.
                LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val popupWindow = PopupWindow(
                layoutInflater.inflate(R.layout.filter_popup_layout, null, false),
                WRAP_CONTENT, WRAP_CONTENT, true
            )

            aToZImageView = popupWindow.contentView.findViewById(R.id.aToZImageView)
            dateImageView = popupWindow.contentView.findViewById(R.id.dateImageView)
            val byModifiedDateTextView =
                popupWindow.contentView.findViewById<TextView>(R.id.dateModifiTv)
            val byAToZTextView =
                popupWindow.contentView.findViewById<TextView>(R.id.alphabeticallyTv)

            changeImageAccordingToNameShorting()
            changeImageAccordingToDateShorting()

            byAToZTextView.setOnClickListener {

                // The comparator gets the opposite of the current flag, and the flag is then
                // flipped, so it records the order just applied and the next popup's icon matches.
                // For example, isShortedByDate starts true: the first date sort passes false, the
                // flag becomes false, and the next popup shows the old-first icon. setList shows
                // the whole sorted list, which replaces any search filter on screen.
                Collections.sort(allDocumentList, SortbyNameFolders(!isShortedByAtoZ))
                isShortedByAtoZ = !isShortedByAtoZ
                documentsAdapter.setList(allDocumentList)
                documentsAdapter.notifyDataSetChanged()
                popupWindow.dismiss()

            }

            byModifiedDateTextView.setOnClickListener {

                Collections.sort(allDocumentList, SortbyDateFolders(!isShortedByDate))
                isShortedByDate = !isShortedByDate
                documentsAdapter.setList(allDocumentList)
                documentsAdapter.notifyDataSetChanged()
                popupWindow.dismiss()
            }

                // Anchored below filterImg and shifted horizontally by the icon's x minus its
                // width. For example, x 300 and width 48 give an offset of 252 px.
                popupWindow.showAsDropDown(
                    binding.filterImg,
                    (binding.filterImg.x - binding.filterImg.width).toInt(),
                    0
                )


        }

        // Opens only when at least one folder is selected. Otherwise it shows the
        // select_one_document_alert message.
        binding.menuMoreImg.setOnClickListener {

            if (selectedFolderList.size > 0) {
                val layoutInflater = requireContext().getSystemService(
                    Context.
                    LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                val popupWindow = PopupWindow(
                    layoutInflater.inflate(
                        R.layout.
                        documents_option_popup_layout,
                        null, false
                    ),
                    WRAP_CONTENT, WRAP_CONTENT, true
                )

                // Reuses documents_option_popup_layout by relabelling its sendSelectedTemplatesTv
                // view as Delete and giving it the delete icon.
                val deleteTv = popupWindow.contentView.findViewById<TextView>(R.id.sendSelectedTemplatesTv)
                val deleteImg = popupWindow.contentView.findViewById<ImageView>(R.id.imageIcon)
                deleteImg.setBackgroundResource(R.drawable.ic_delete)
                deleteTv.text = getString(R.string.delete)

                deleteTv.setOnClickListener {
                    // deleteFolder is asynchronous, so the popup closes before the server
                    // responds.
                    deleteFolder()
                    popupWindow.dismiss()
                }

                popupWindow.showAsDropDown(
                    binding.menuMoreImg,
                    (binding.menuMoreImg.x - binding.menuMoreImg.width).toInt(),
                    0
                )

            }

            else {
                val selectMessage = getString(com.talnoren.R.string.select_one_document_alert)
                showAlert(selectMessage)
            }

        }
    }

    /*Clearing Data From Search bar*/
    private fun clearSearchBar() {
        // Setting empty text below fires onTextChanged with an empty value, which also restores
        // the full list in the adapter.
        binding.searchIconLayout.doVisible()
        binding.searchLayout.doGone()
        binding.enterSearchEt.clearFocus()
        binding.enterSearchEt.setText("")
        binding.enterSearchEt.hint = getString(R.string.search_with_file_name_or_date)
        hideKeyboard(this, binding.enterSearchEt)
    }

    private fun changeImageAccordingToNameShorting() {
        if (isShortedByAtoZ) {
            aToZImageView!!.setImageResource(R.drawable.ic_alphabet_z_a)
        } else {
            aToZImageView!!.setImageResource(R.drawable.ic_alphabet_a_z)
        }
    }

    private fun changeImageAccordingToDateShorting() {
        if (isShortedByDate) {
            dateImageView!!.setImageResource(R.drawable.ic_date_new_first)
        } else {
            dateImageView!!.setImageResource(R.drawable.ic_date_old_first)
        }
    }

    /**
     * Matches case-insensitively, by substring, against the folder name or the creation date
     * formatted by getShortDate, so typing a month name finds every folder created in that month.
     * Both sides are lowercased with Locale.ROOT. The result goes to filterList, which leaves
     * allDocumentList untouched, and an empty result is passed on as well.
     */
    private fun filter(text: String) {
        val filteredFolderList = ArrayList<AllFolder>()

        for (documentsItem in allDocumentList) {
            if (documentsItem.folderName.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)) || getShortDate(documentsItem.folderCreationDate)
                    .lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)) || getShortDate(documentsItem.folderCreationDate)
                    .lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)) ){
                filteredFolderList.add(documentsItem)
            }
        }
        if(filteredFolderList.isEmpty()){
            documentsAdapter.filterList(filteredFolderList)
        } else{
            documentsAdapter.filterList(filteredFolderList)
        }
    }

    /**
     * Converts epoch milliseconds to the "MMMM dd, yyyy" form, with the full month name in the
     * device's default locale. A null timestamp gives "". filter is only called with non-empty
     * text, so a folder with no date never matches on the date.
     */
    private fun getShortDate(ts: Long?): String {
        if (ts == null) {
            return ""
        } else {
            val mask = "MMMM dd, yyyy"
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.timeInMillis = ts
            return android.text.format.DateFormat.format(mask, cal)
                .toString()
        }
    }

    /*Alert dialog; logs out when the message is the token-revoked error*/
    private fun showAlert(message: String) {
        // The dialog uses a custom layout and cannot be dismissed by touching outside it, so the
        // button is the only way to close it.
        val builder =
            AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog, null)
        val button = view.findViewById<View>(R.id.button) as TextView
        val alertTv = view.findViewById<View>(R.id.messageTv) as TextView
        alertTv.text = message

        builder.setView(view)
        button.setOnClickListener {

                val token = getString(com.talnoren.R.string.access_token_revoked_error)
                // Any message containing the token-revoked text logs the user out. This covers the
                // null-message case from showError. The stored preferences are reset,
                // AuthorizationActivity is started and finishAffinity closes this task's
                // activities. The dialog is dismissed in every case.
                if (message.contains(token)) {
                    preferenceManager.setFromTemplate("")
                    preferenceManager.setUrl("")
                    preferenceManager.setDocumentType("")
                    preferenceManager.setTemplateId(0)
                    preferenceManager.setSettingType("")
                    preferenceManager.setUserId(0)
                    preferenceManager.setFromSettingPage(false)
                    startActivity(
                        Intent(
                requireContext(),
                AuthorizationActivity::class.java
            )
        )
                    requireActivity().finishAffinity()
                }

            builder.dismiss()
        }

        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }


    /**
     * Adding skips ids already present, and removing works by value, not by index, so each id
     * appears at most once.
     */
    override fun onSelectTemplateClick(folderId: Int, isChecked: Boolean) {
        if (isChecked) {
            if (!selectedFolderList.contains(folderId)) {
                selectedFolderList.add(folderId)
            }
        } else {
            if (selectedFolderList.contains(folderId)) {
                selectedFolderList.remove(folderId)
            }
        }
    }

    /**
     * Keeps everything before the first "partyId=" and appends the originator id, dropping
     * anything after the old value. For example, "a?b&partyId=9&c" with originator 4 becomes
     * "a?b&partyId=4". If "partyId=" is absent, the whole URL gets "partyId=4" appended. The
     * result is saved in preferences before OpenUrlsActivity starts.
     */
    override fun onItemClickOpenUrl(folderAccessURL: String, envelopeOriginatorId: Int) {
        preferenceManager.setSettingType("FromDocumentPage")
        val dqurl = folderAccessURL.split("partyId=")
        val sourceUrl = dqurl[0] + "partyId=" + envelopeOriginatorId
        preferenceManager.setUrl(sourceUrl)
        startActivity(
            Intent(requireContext(), OpenUrlsActivity::class.java)
        )

    }
    override fun downloadDocuments(folderId: Int, folderName: String) {

        // Always requests document number 1 of the folder.
        downloadDocumentPdf(folderId, 1, folderName)
    }

    /**
     * Sends the stored token as a Bearer header. Callbacks return early once the fragment is no
     * longer added, so no view or dialog calls reach a detached fragment.
     */
    private fun downloadDocumentPdf(folderId: Int, docNumber: Int, folderName: String) {

        showProgressDialog()

        val client = DownloadImgeApiClient.getClient().create(DownloadImageApiInterface::class.java)
        val call = client.downloadDocumentPdf("Bearer " + preferenceManager.getEsignToken(), docNumber, folderId, true)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isAdded) return

                try {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        // The success alert appears only when the file was fully written. A failed
                        // write or an unsuccessful HTTP status just hides the progress dialog.
                        if (writeResponseBodyToDisk(response.body()!!, folderName, folderId)) {
                            showAlert("$folderName Download Successfully")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    hideProgressDialog()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!isAdded) return
                showToast(t.message ?: t.toString())
                hideProgressDialog()
            }
        })
    }

    /**
     * Posts the selected ids as DeleteFolderParams with the JSON and Bearer headers from
     * getHeaderMap. On success it removes every row whose envelopeId matches a selected id. On a
     * network failure the selection is kept for another attempt.
     */
    private fun deleteFolder() {

        showProgressDialog()

        val deleteFolderParams = DeleteFolderParams(selectedFolderList)

        val client = DownloadImgeApiClient.getClient().create(DownloadImageApiInterface::class.java)

        val call = client.deleteFolder(getHeaderMap(), deleteFolderParams)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isAdded) return

                try {
                    hideProgressDialog()
                    if (response.isSuccessful) {
                        for (removeFolder in selectedFolderList) {
                            val folderIdIndex = allDocumentList.find { it.envelopeId == removeFolder }
                            if (folderIdIndex != null) {
                                allDocumentList.remove(folderIdIndex)
                            }
                        }
                        // If the deletion removed every row, updateAdapter shows the empty-list
                        // message instead of the recycler.
                        updateAdapter(allDocumentList)
                        selectedFolderList.clear()

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    hideProgressDialog()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!isAdded) return
                showToast(t.message ?: t.toString())
                hideProgressDialog()
            }
        })
    }

    /**
     * Cuts at the last dot only when that dot is not the first character. So "a.b.pdf" becomes
     * "a.b", ".pdf" is unchanged, a name without a dot is returned as is, and null stays null.
     */
    private fun stripExtension(s: String?): String? {
        var s = s
        if (s != null && s.lastIndexOf(".") > 0) s = s.substring(0, s.lastIndexOf("."))
        return s
    }

    /**
     * Saves the response as "<name>_<folderId>.pdf" under path, replacing any earlier file with
     * that name. For example, with id 12, both "Lease.pdf" and "Lease" become "Lease_12.pdf". It
     * returns true after copying everything, and false on any IOException.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, templateName: String, folderId: Int): Boolean {

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            val futureStudioIconFileDir = File(path)

            if (!futureStudioIconFileDir.exists()) {
                futureStudioIconFileDir.mkdirs()
            }

            // The check looks for ".pdf" anywhere in the name, but only the last extension is
            // stripped. So "a.pdf.txt" becomes "a.pdf_12.pdf".
            if (templateName.contains(".pdf")) {
                futureStudioIconFile = File(
                    path, stripExtension(templateName) + "_" + folderId + ".pdf"
                )
            } else {
                futureStudioIconFile = File(
                    path, templateName + "_" + folderId + ".pdf"
                )
            }
            // Rejects names whose canonical path lands outside the folder, such as one starting
            // with "../". The IOException is caught below, so nothing is written and false is
            // returned. The trailing separator stops a sibling folder such as "TalnoRenX" from
            // passing the prefix test.
            val baseDirPath = futureStudioIconFileDir.canonicalPath + File.separator
            if (!futureStudioIconFile!!.canonicalPath.startsWith(baseDirPath)) {
                throw IOException("File name resolves outside the download folder")
            }
            // Deleting first makes a repeated download overwrite the old copy rather than append
            // to it.
            if (futureStudioIconFile!!.exists()) {
                futureStudioIconFile!!.delete()
            }
            futureStudioIconFile!!.createNewFile()
            val fileReader = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream, writing
            // only the bytes actually read each time.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } finally { inputStream?.close()
            outputStream?.close()
    }
    }

    /**
     * Required by BaseFragment and intentionally does nothing here.
     */
    override fun onFragmentAttach(context: Context) {

    }

    /**
     * Used only by deleteFolder. Each call builds a new header map with the current stored token.
     */
    private fun getHeaderMap(): Map<String, String> {

        val map = mutableMapOf<String, String>()
        map["Content-Type"] = "application/json"
        map["Authorization"] = "Bearer " + preferenceManager.getEsignToken()
        return map
    }
}
