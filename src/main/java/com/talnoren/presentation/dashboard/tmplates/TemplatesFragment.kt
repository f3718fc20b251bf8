/*
 * Lists the user's templates, lets them search, sort and select some, and for each chosen template
 * builds a small Base64 thumbnail before opening the document creator. The template list arrives
 * through viewModel.templatesListData and feeds TemplatesAdapter, and selection callbacks from the
 * adapter fill selectedTemplatesList. Sending calls DispatchGroup.enter and
 * viewModel.getMyTemplate once per selected id. Each reply reaches the myTemplateData observer,
 * which either reuses a stored page image or downloads page 1 and writes it to disk, and then
 * createDownloadedFileBitmap appends a DownloadedTemplateModel and calls leave. When the group
 * count falls to zero, the notify block saves downloadedTemplateList through TemPreferenceManager
 * and starts CreateDocumentActivity.
 */
package com.talnoren.presentation.dashboard.tmplates

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog

import com.talnoren.R
import com.talnoren.databinding.TemplatesFragmentBinding
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.createDocuments.CreateDocumentActivity
import com.talnoren.presentation.dashboard.tmplates.adapter.TemplatesAdapter
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.utils.SortbyDate
import com.talnoren.presentation.utils.SortbyName
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.hideKeyboard

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Failure
import xyz.braretro.templates.domain.TemplatePartyPermission
import xyz.braretro.templates.domain.Templates
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar
import xyz.beldelix.extensions.showToast

/**
 * Acts as the adapter's listener, so the adapter reports both checkbox changes and single taps
 * back here; the fragment owns the lists and the DispatchGroup that the send flows share.
 */
class TemplatesFragment : BaseFragment<TemplatesFragmentBinding>(), TemplatesAdapter.SelectTemplateClickListener {
    /**
     * Holds the session values used here: esignToken for every request, plus the flags passed to
     * the document creator and reset on sign-out.
     */
    private val preferenceManager by inject<SharedPreferenceManager>()
    val viewModel: TemplatesViewModel by viewModel()
    /**
     * Ids of the checked templates, kept free of duplicates by onSelectTemplateClick; the send
     * flows read it to request each template.
     */
    var selectedTemplatesList = arrayListOf<Int>()

    /**
     * Direction flags for the sort popup; each is passed negated to its comparator and then
     * flipped, so the first date tap passes false and the first name tap passes true.
     */
    private var isShortedByDate = true
    private var isShortedByAtoZ = false

    /**
     * Icons inside the sort popup, looked up again each time the popup is built; the change-image
     * helpers dereference them with !! and so must run after that lookup.
     */
    private var aToZImageView: ImageView? = null
    private var dateImageView: ImageView? = null
    /**
     * Full, unfiltered list from the last server reply; the search filter reads it, and an empty
     * query puts it back on the adapter.
     */
    private var templateList = arrayListOf<Templates>()
    private var callback: OnBackPressedCallback? = null
    /**
     * Replaced with a new group at the start of each send, and createDownloadedFileBitmap calls
     * leave on whichever group is current at that moment.
     */
    private var dispatchGroup = DispatchGroup()
    /**
     * Last file written by writeResponseBodyToDisk; getDownloadedFile reads its path right after a
     * successful write to decode the thumbnail.
     */
    private var futureStudioIconFile: File? = null

    /**
     * Folder for downloaded page images, set in onViewReady to TalnoRen under the app's own
     * external Downloads directory.
     */
    var path: String = ""
    var temPreferenceManager: TemPreferenceManager? = null
    /**
     * Thumbnails and metadata collected during a send; cleared before each send and saved under
     * the key "DownloadedTemplateList" for the document creator.
     */
    var downloadedTemplateList = arrayListOf<DownloadedTemplateModel>()
    private val templatesAdapter = TemplatesAdapter(this, this)

    /**
     * Requests the template list only when an active network reports itself connected; a missing
     * network or a disconnected one shows the internet error dialog instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION") val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null) {
            @Suppress("DEPRECATION")
            if (networkInfo.isConnected) {
                // esignToken!! throws if no token is stored, so a session must exist before this
                // fragment is created.
                viewModel.getTemplatesList(preferenceManager.esignToken!!)
            } else {
                val error = resources.getString(R.string.internet_error)
                showAlert(error)
            }
        } else {
            val error = resources.getString(R.string.internet_error)
            showAlert(error)
        }
    }

    /**
     * Registers the observers; clearing the three lists first means a rebuilt view starts without
     * stale selections or thumbnails.
     */
    override fun activityCreated() {
        downloadedTemplateList.clear()
        selectedTemplatesList.clear()
        templateList.clear()
        // Server errors and unrecognised failures show the generic internet text, while the other
        // types show their own message; a null message ends in showError's access-revoked alert.
        viewModel.failure.observe(this) { failure ->
            when (failure) {
                is Failure.ServerError -> {
                    showError(resources.getString(R.string.internet_error))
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
                    showError(resources.getString(R.string.internet_error))
                }
            }
        }

        // Mirrors the view model's loader flag onto the progress dialog, so showLoader and
        // hideLoader in the send flows drive it.
        viewModel.loader.observe(this) {
            if (it) {
                showProgressDialog(this)
            } else {
                hideProgressDialog(this)
            }
        }
        viewModel.templatesListData.observe(this) {
            // An empty list hides the RecyclerView and shows the no-templates message in its
            // place.
            if (it.total_templates >= 0) {
                activity!!.runOnUiThread {
                    if (it.templatesList.size > 0) {
                        templateList = it.templatesList
                        // Reverses the received order in place before display, so the adapter
                        // shows the last server entry first; templateList now refers to this same
                        // reversed list.
                        templateList!!.reverse()
                        templatesAdapter.setList(templateList!!)
                        templatesAdapter.notifyDataSetChanged()
                        binding.templatesRecyclerView.adapter = templatesAdapter
                        // Setting this to false fires the checkbox listener when the box was
                        // checked, which calls unSelectAll on the adapter.
                        binding.checkBox.isChecked = false
                    } else {
                        binding.templatesRecyclerView.doGone()
                        binding.noTemplateMessageTv.doVisible()
                    }
                }

            }
        }

        // Fires once per getMyTemplate reply; both branches lead to createDownloadedFileBitmap,
        // right away or after a successful download, and that is where dispatchGroup.leave is
        // called.
        viewModel.myTemplateData.observe(this) {
            // Looks for an existing "<templateName>.png" in the public Download/TalnoRen folder.
            // The name must match exactly, including case.
            val root = android.os.Environment.getExternalStorageDirectory().absolutePath
            val myDir = File(root + File.separator + "Download" + "/TalnoRen")
            // imageReaderNew returns absolute paths of .png and .jpeg files, or an empty list when
            // the folder is missing, so a first run falls through to the download branch.
            val imagesList = imageReaderNew(myDir)
            // Paths are compared as whole strings; myDir is built from an absolute root, so its
            // string form lines up with the absoluteFile strings in the list.
            if (imagesList.contains("$myDir/${it.template.templateName}.png")) {
                val index = imagesList.indexOf("$myDir/${it.template.templateName}.png")
                val imagePath = imagesList[index]
                createDownloadedFileBitmap(
                    imagePath,
                    it.template.templateName,
                    it.template.totalPages,
                    it.template.templateId,
                    it.template.templatePartyPermissions
                )
            } else {
                // Moves the request off the main thread; the Single's result is ignored because
                // getPageImage reports through its own Retrofit callback.
                Single.fromCallable {
                    // Only page 1 is fetched, so the thumbnail is built from the first page alone.
                    getPageImage(
                        it.template.templateId,
                        1,
                        it.template.templateName,
                        it.template.totalPages,
                        it.template.templatePartyPermissions
                    )
                }.subscribeOn(Schedulers.io()).subscribe()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.templates_fragment

    override fun onFragmentAttach(context: Context) {
        Log.e("", "")
    }

    /**
     * Accessors for the back callback registered in onViewReady.
     */
    fun getCallback(): OnBackPressedCallback? {
        return callback
    }

    fun setCallback(callback: OnBackPressedCallback?) {
        this.callback = callback
    }

    /**
     * A null message is treated as a revoked token: the alert shows that text, and showAlert's OK
     * handler then signs the user out.
     */
    private fun showError(message: String?) {
        if (message != null) showSnackBar(this, message)
        else {
            val message1 = getString(R.string.access_token_revoked_error)
            showAlert(message1)
        }
    }

    /**
     * Sets up the download path, adapter, preference store and back handling once the binding
     * exists; setListeners needs the binding to be ready.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        path = "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/TalnoRen"
        binding.templatesRecyclerView.adapter = templatesAdapter
        temPreferenceManager = TemPreferenceManager(requireContext())
        callback = requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // Back first closes an open search bar; otherwise the callback disables itself and
            // re-dispatches back so the dispatcher hands it to the next handler, then re-enables
            // itself for the next press.
            if (binding.searchLayout.visibility == View.VISIBLE) {
                binding.searchLayout.doGone()
            } else {
                isEnabled = false
                activity!!.onBackPressed()
                isEnabled = true
            }
        }
        setListeners()

    }

    private fun setListeners() {

        // The search icon swaps the icon row for the search field.
        binding.searchImg.setOnClickListener {
            binding.searchIconLayout.doGone()
            binding.searchLayout.doVisible()
        }

        // Clearing the text fires onTextChanged with an empty value, which restores the full list.
        binding.clearSearchImg.setOnClickListener {
            binding.searchIconLayout.doVisible()
            binding.searchLayout.doGone()
            binding.enterSearchEt.clearFocus()
            binding.enterSearchEt.setText("")
            hideKeyboard(this, binding.enterSearchEt)
            binding.enterSearchEt.hint = getString(R.string.search_with_file_name_or_date)
        }

        binding.enterSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty query filters; deleting the last character puts the whole of
                // templateList back on the adapter.
                if (s!!.isNotEmpty()) filter(s.toString()) else templatesAdapter.setList(
                    templateList!!
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.checkBox.setOnCheckedChangeListener { _, b ->
            if (b) {
                templatesAdapter.selectAll()
            } else {
                templatesAdapter.unSelectAll()
            }
        }

        // Builds a new sort popup on every tap, so the icon fields are refreshed each time it
        // opens.
        binding.filterImg.setOnClickListener {
            val inflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupWindow: PopupWindow = PopupWindow(
                inflater.inflate(R.layout.filter_popup_layout, null, false),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )

            aToZImageView = popupWindow.contentView.findViewById(R.id.aToZImageView)
            dateImageView = popupWindow.contentView.findViewById(R.id.dateImageView)
            val dateShortingTV = popupWindow.contentView.findViewById<TextView>(R.id.dateModifiTv)
            val aToZShortingTV = popupWindow.contentView.findViewById<TextView>(R.id.alphabeticallyTv)

            // Sets both icons from the current flags before showing, so they reflect the order
            // currently applied.
            changeImageAccordingToNameShorting()
            changeImageAccordingToDateShorting()

            aToZShortingTV.setOnClickListener {
                // Sorts in place with the negated flag and then flips it. Example: with
                // isShortedByAtoZ false the call is SortbyName(true) and the flag becomes true;
                // the next tap calls SortbyName(false).
                Collections.sort(templateList, SortbyName(!isShortedByAtoZ))
                isShortedByAtoZ = !isShortedByAtoZ
                templatesAdapter.setList(templateList)
                templatesAdapter.notifyDataSetChanged()
                popupWindow.dismiss()
            }
            dateShortingTV.setOnClickListener {
                Collections.sort(templateList, SortbyDate(!isShortedByDate))
                isShortedByDate = !isShortedByDate
                templatesAdapter.setList(templateList)
                templatesAdapter.notifyDataSetChanged()
                popupWindow.dismiss()
            }
            // The horizontal offset is the icon's own x position minus its width.
            popupWindow.showAsDropDown(
                binding.filterImg,
                (binding.filterImg.x - binding.filterImg.width).toInt(),
                0
            )
        }

        // The overflow menu runs the same send as the button below, and in addition hides the
        // progress dialog itself once the new screen is started.
        binding.menuMoreImg.setOnClickListener {
            if (selectedTemplatesList.size > 0) {
                val inflater =
                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popUpWindow: PopupWindow = PopupWindow(
                    inflater.inflate(R.layout.documents_option_popup_layout, null, false),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
                )
                val editIcon = popUpWindow.contentView.findViewById<ImageView>(R.id.imageIcon)
                editIcon.setBackgroundResource(R.drawable.ic_templates_empty)
                val sendDocumentTv =
                    popUpWindow.contentView.findViewById<TextView>(R.id.sendSelectedTemplatesTv)
                sendDocumentTv.setOnClickListener {
                    viewModel.showLoader()
                    downloadedTemplateList.clear()
                    dispatchGroup = DispatchGroup()
                    // One enter per id before any reply is handled. Example: three ids give a
                    // count of 3, and the notify block runs when the third thumbnail is added.
                    for (templateId in selectedTemplatesList) {
                        dispatchGroup.enter()
                        viewModel.getMyTemplate(
                            preferenceManager.esignToken, templateId
                        )
                    }
                    // notify also checks the count straight away, so if every reply has already
                    // been handled the block runs at once.
                    dispatchGroup.notify {
                        viewModel.hideLoader()
                        // Marks the launch as coming from templates and passes an empty filePath
                        // extra; the thumbnails travel through the saved list, not the intent.
                        preferenceManager.fromTemplate = "FromTemplate"
                        temPreferenceManager!!.saveArrayList(
                            downloadedTemplateList,
                            "DownloadedTemplateList"
                        )
                        preferenceManager.documentType = ""
                        val bundle = Bundle()
                        val intent = Intent(requireContext(), CreateDocumentActivity::class.java)
                        bundle.putString("filePath", "")
                        intent.putExtras(bundle)
                        startActivity(intent)
                        hideProgressDialog(this)
                    }
                }
                popUpWindow.showAsDropDown(
                    binding.menuMoreImg,
                    (binding.menuMoreImg.x - binding.menuMoreImg.width).toInt(),
                    0
                )
            } else {
                val message = getString(R.string.select_templates_alert)
                showAlert(message)
            }
        }

        // This path clears downloadedTemplateList before checking the selection, so an empty
        // selection also drops the thumbnails from an earlier send.
        binding.sendSelectedTempBtn.setOnClickListener {
            downloadedTemplateList.clear()
            if (selectedTemplatesList.size > 0) {
                viewModel.showLoader()
                // A fresh group per send, so a count left over from an earlier send cannot carry
                // into this one.
                dispatchGroup = DispatchGroup()
                for (templateId in selectedTemplatesList) {
                    Log.e("TemplateId's", "$templateId")
                    dispatchGroup.enter()
                    viewModel.getMyTemplate(
                        preferenceManager.esignToken, templateId
                    )
                }
                dispatchGroup.notify {
                    viewModel.hideLoader()
                    preferenceManager.fromTemplate = "FromTemplate"
                    temPreferenceManager!!.saveArrayList(
                        downloadedTemplateList,
                        "DownloadedTemplateList"
                    )
                    preferenceManager.documentType = ""
                    val bundle = Bundle()
                    val intent = Intent(requireContext(), CreateDocumentActivity::class.java)
                    bundle.putString("filePath", "")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                val message = getString(R.string.select_templates_alert)
                showAlert(message)
            }
        }
    }

    /**
     * Shows the icon for the name order currently in effect; must run after aToZImageView has been
     * found in the popup.
     */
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
     * Case-insensitive match on either the name or the formatted creation date, lowercased with
     * Locale.ROOT. Example: "jan" matches a name containing "Jan" or, with English month names, a
     * template created in January. Results go to filterList, and templateList is left untouched.
     */
    private fun filter(text: String) {
        val filteredlist: ArrayList<Templates> = ArrayList()
        for (item in templateList!!) {
            if (item.templateName.lowercase(Locale.ROOT)
                    .contains(
                        text.lowercase(
                            Locale.ROOT
                        )
                    )
                || getShortDate(item.templateCreationDate).lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                filteredlist.add(item)
            }
        }
        templatesAdapter.filterList(filteredlist)
    }

    /**
     * Spells the month out in the default locale, so date searches match the words as the user
     * reads them; a null timestamp gives an empty string, which a non-empty query never matches.
     */
    private fun getShortDate(ts: Long?): String {
        if (ts == null) return ""
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = ts
        return DateFormat.format("MMMM dd, yyyy", calendar).toString()
    }

    /**
     * Builds the download client, requests one page image with the session token, and handles the
     * reply asynchronously.
     */
    private fun getPageImage(
        templateId: Int,
        pageNumber: Int,
        templateName: String,
        totalPages: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        Log.e("Download Image", "$templateId   $templateName")
        val apiService: DownloadImageApiInterface? = DownloadImgeApiClient.getClient()
            ?.create(DownloadImageApiInterface::class.java)
        // Both !! calls throw if the client or the call cannot be created.
        val call = apiService!!.getPageImage(preferenceManager.esignToken, pageNumber, templateId)
        call!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>
            ) {
                try {
                    // A null body stops here without writing. Only IOException is caught below.
                    val body = response.body()
                    if (body == null) {
                        hideProgressDialog(this@TemplatesFragment)
                        return
                    }
                    // Writes the body as <templateName>.png under path; only a true result
                    // continues to the thumbnail step.
                    val writtenToDisk = writeResponseBodyToDisk(body, templateName)
                    if (writtenToDisk) {
                        getDownloadedFile(
                            templateName,
                            totalPages,
                            templateId,
                            templatePartyPermissions
                        )
                    }
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                    hideProgressDialog(this@TemplatesFragment)
                }
            }

            // Network failure: shows the throwable's message, or its string form when the message
            // is null, and hides the dialog.
            override fun onFailure(
                call: Call<ResponseBody?>, t: Throwable
            ) {
                showToast(this@TemplatesFragment, t.message ?: t.toString())
                hideProgressDialog(this@TemplatesFragment)
            }
        })
    }

    /**
     * Decodes the file that writeResponseBodyToDisk has just recorded in futureStudioIconFile, so
     * it must be called only after a successful write.
     */
    private fun getDownloadedFile(
        templateName: String,
        totalPages: Int,
        templateId: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        createDownloadedFileBitmap(
            futureStudioIconFile!!.absolutePath,
            templateName,
            totalPages,
            templateId,
            templatePartyPermissions
        )
    }

    /**
     * Turns one page image into a DownloadedTemplateModel and marks its group task done.
     */
    private fun createDownloadedFileBitmap(
        imagePath: String,
        templateName: String,
        totalPages: Int,
        templateId: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        // Copies each permission into a new TemplatePartyPermission with the same five values.
        val permissions = arrayListOf<TemplatePartyPermission>()
        for (templatePermission in templatePartyPermissions) {
            permissions.add(
                TemplatePartyPermission(
                    templatePermission.partyId,
                    templatePermission.partySequence,
                    templatePermission.templateId,
                    templatePermission.templatePermissions,
                    templatePermission.template_party_id
                )
            )
        }
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(imagePath, options)
        // Scales to a width of 100 and divides the height by the same whole-number factor.
        // Example: an 850×1100 page gives scaleFactor 850/100 = 8 and height 1100/8 = 137, so the
        // thumbnail is 100×137.
        val dstWidth = 100
        val scaleFactor = bitmap.width/dstWidth
        val dstHeight = bitmap.height/scaleFactor
        val scaledBitmap =    Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false)
        // Kept as text so the list can be saved through TemPreferenceManager.
        val bitmapString = BitMapToString(scaledBitmap)
        val downloadedTemplateModel = DownloadedTemplateModel(
            templateName, totalPages, templateId, bitmapString, permissions
        )
        downloadedTemplateList.add(downloadedTemplateModel)
        // Must come after the add, because the leave that brings the count to zero runs the notify
        // block, which saves downloadedTemplateList.
        dispatchGroup.leave()
        Log.e("TemplateId's Leave", "$templateId")
    }

    /**
     * PNG is lossless, so compress ignores the quality value of 100; Base64.DEFAULT wraps the
     * output into lines.
     */
    private fun BitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Collects absolute paths of .jpeg and .png files directly in root, without descending into
     * subfolders; listFiles gives null for a missing or unreadable folder, which yields an empty
     * list.
     */
    private fun imageReaderNew(root: File): java.util.ArrayList<String> {
        val fileList = java.util.ArrayList<String>()
        val imagesList = root.listFiles()
        if (imagesList != null && imagesList.isNotEmpty()) {
            for (imageFile in imagesList) {
                if (imageFile.name.endsWith(".jpeg")) {
                    fileList.add(imageFile.absoluteFile.toString())
                } else if (imageFile.name.endsWith(".png"))
                    fileList.add(imageFile.absoluteFile.toString())

            }
            Log.w("fileList", "" + fileList.size)
        }
        return fileList

    }

    /**
     * Streams the body to <name>.png under path in 4096-byte chunks, replacing any existing file;
     * returns true only when the whole body was copied.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, name: String): Boolean {
        try {
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()

            val target = File(dir, "$name.png")
            // Rejects names that resolve outside dir. Example: "../x" canonicalises into the
            // parent folder, fails the prefix test, and the method returns false before writing.
            // The added separator keeps a sibling folder whose name merely starts with TalnoRen
            // from passing.
            if (!target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                return false
            }
            // Recorded before writing so that getDownloadedFile can find the same file afterwards.
            futureStudioIconFile = target
            if (futureStudioIconFile!!.exists()) futureStudioIconFile!!.delete()

            futureStudioIconFile!!.createNewFile()

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                while (true) {
                    val read: Int = inputStream.read(fileReader)

                    // read returns -1 at the end of the stream.
                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()

                return true
            } catch (e: java.io.IOException) {
                e.printStackTrace()
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: java.io.IOException) {
            // The outer catch covers IOExceptions from canonicalPath and createNewFile, before any
            // streaming starts.
            e.printStackTrace()
            return false
        }
    }

    /**
     * Shows a modal dialog that touching outside can't dismiss; the OK button closes it.
     */
    fun showAlert(message: String) {
        val dialog =
            AlertDialog.Builder(
                requireContext(),
                R.style.Theme_Custom_Dialog
            ).create()
        val layout: View = layoutInflater.inflate(R.layout.alert_dialog, null)
        val okTv = layout.findViewById<TextView>(R.id.button)
        val messageTv = layout.findViewById<TextView>(R.id.messageTv)
        messageTv.text = message
        dialog.setView(layout)
        okTv.setOnClickListener {
            val message1 = getString(R.string.access_token_revoked_error)
            // A message containing the access-revoked text signs the user out: session preferences
            // are reset, the authorization screen starts, and finishAffinity closes this activity
            // and those below it in the task.
            if (message.contains(message1)) {
                preferenceManager.fromTemplate = ""
                preferenceManager.url = ""
                preferenceManager.documentType = ""
                preferenceManager.templateId = 0
                preferenceManager.settingType = ""
                preferenceManager.userId = 0
                preferenceManager.fromSettingPage = false
                startActivity(Intent(requireContext(), AuthorizationActivity::class.java))
                activity!!.finishAffinity()
            }
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Keeps selectedTemplatesList free of duplicates; remove on a list of Int removes by value,
     * not by index.
     */
    override fun onSelectTemplateClick(templateId: Int, isChecked: Boolean) {
        if (isChecked) {
            if (!selectedTemplatesList.contains(templateId)) selectedTemplatesList.add(templateId)
        } else {
            if (selectedTemplatesList.contains(templateId)) selectedTemplatesList.remove((templateId))
        }
    }

    /**
     * A single tap sends just this template, replacing any checked selection with its id.
     */
    override fun onTemplateClick(templateId: Int) {
        downloadedTemplateList.clear()
        selectedTemplatesList.clear()
        selectedTemplatesList.add(templateId)
        dispatchGroup = DispatchGroup()
        dispatchGroup.enter()
        viewModel.showLoader()
        viewModel.getMyTemplate(
            preferenceManager.esignToken, selectedTemplatesList[0]
        )
        // Registers notify after 500 ms: if the reply has been handled by then, the count is zero
        // and the block runs at once; otherwise it runs on the later leave.
        Handler().postDelayed({
            dispatchGroup.notify {
                viewModel.hideLoader()
                preferenceManager.fromTemplate = "FromTemplate"
                temPreferenceManager!!.saveArrayList(
                    downloadedTemplateList,
                    "DownloadedTemplateList"
                )
                preferenceManager.documentType = ""
                val bundle = Bundle()
                val intent = Intent(requireContext(), CreateDocumentActivity::class.java)
                bundle.putString("filePath", "")
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }, 500)
    }

    /**
     * Closes search if it is open; otherwise registers another callback, tied to the view
     * lifecycle, that forwards back to the activity.
     */
    fun onBackPressed() {
        if (binding.searchLayout.visibility == View.VISIBLE) {
            binding.searchLayout.doGone()
        } else {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity!!.onBackPressed()
                    }
                })
        }
    }

    // Runs the notify callback once every entered task has left.
    class DispatchGroup {
        /**
         * Number of tasks entered but not yet left; enter and leave are synchronized on the group.
         */
        private var count = 0
        /**
         * Block set by notify; it stays set after it has run.
         */
        private var runnable: (() -> Unit)? = null

        @Synchronized
        fun enter() {
            count++
        }

        @Synchronized
        fun leave() {
            count--
            notifyGroup()
        }

        /**
         * Stores the block and checks the count at once, so a group whose tasks have all left runs
         * it immediately.
         */
        fun notify(r: () -> Unit) {
            runnable = r
            notifyGroup()
        }

        /**
         * Runs the block whenever the count is zero or below; since leave calls this, the block
         * runs on the thread that made the last leave call.
         */
        private fun notifyGroup() {
            if (count <= 0) {
                runnable?.let { it() }
            }
        }

    }
}
