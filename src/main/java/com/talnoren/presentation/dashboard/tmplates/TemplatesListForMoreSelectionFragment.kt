/*
 * Shows the server's template list for multi-selection, with search by name or formatted creation
 * date and sorting by name or date from a popup. Sending the selection fetches each selected
 * template's details and builds a 100-pixel-wide Base64 PNG thumbnail from a local image or from a
 * freshly downloaded first page. When every selected template has been handled, the thumbnails are
 * saved and the add-document screen opens. onCreate starts the list request, activityCreated wires
 * the view-model observers, and onViewReady restores earlier selections before listeners are set.
 * Downloads are counted by the nested DispatchGroup, and results gather in downloadedTemplateList.
 */
package com.talnoren.presentation.dashboard.tmplates

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.talnoren.R
import com.talnoren.databinding.TemplatesListFoMoreFragmentBinding
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.presentation.dashboard.tmplates.adapter.TemplatesMoreSelectionAdapter
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.utils.SortbyDate
import com.talnoren.presentation.utils.SortbyName
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.hideKeyboard

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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
import xyz.beldelix.extensions.doBack
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar
import xyz.beldelix.extensions.showToast

/**
 * Acts as the adapter's selection listener, so ticking or unticking a row updates
 * selectedTemplatesList here.
 */
class TemplatesListForMoreSelectionFragment : BaseFragment<TemplatesListFoMoreFragmentBinding>(),
    TemplatesMoreSelectionAdapter.SelectTemplateClickListener {
    private val preferenceManager: SharedPreferenceManager by inject()
    private val viewModel: TemplatesViewModel by viewModel()
    /**
     * Ids of the checked templates, kept free of duplicates by onSelectTemplateClick and walked by
     * both send actions to request each template's details.
     */
    var selectedTemplatesList: ArrayList<Int> = arrayListOf()
    /**
     * Full list last received from the server; sorting reorders it in place, and an empty search
     * box puts it back into the adapter.
     */
    private var templateList = ArrayList<Templates>()
    private var aToZImageView: ImageView? = null
    private var dateImageView: ImageView? = null
    /**
     * Each sort flag records the last order applied; the next click sorts with the opposite value
     * and then flips the flag, and the popup icons are chosen from it.
     */
    private var isShortedByDate = true
    private var isShortedByAtoZ = false
    /**
     * Thumbnails saved under "DownloadedTemplateList" by an earlier send; here they only seed
     * selectedTemplatesList with their ids.
     */
    private var finalList = ArrayList<DownloadedTemplateModel>()
    private var partyPerMissionList = arrayListOf<TemplatePartyPermission>()
    /**
     * Counts template downloads still in flight; both send actions share it.
     */
    private val dispatchGroup = DispatchGroup()
    /**
     * File most recently created by writeResponseBodyToDisk; getDownloadedFile reads it right
     * after a successful write.
     */
    private var futureStudioIconFile: File? = null
    private var temPreferenceManager: TemPreferenceManager? = null
    /**
     * App-specific downloads folder plus "/TalnoRen", set in onViewReady; writeResponseBodyToDisk
     * creates and fills it.
     */
    var path = ""
    /**
     * Thumbnail models built during the current send, saved to preferences once the group empties.
     */
    private var downloadedTemplateList = ArrayList<DownloadedTemplateModel>()
    private val templatesAdapter = TemplatesMoreSelectionAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Checking internet and getting Templates List
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is handled like a disconnected one: the list is not requested and
        // an alert is shown instead.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.isConnected) {
                //get the templates
                viewModel.getTemplatesList(preferenceManager.getEsignToken()!!)
            } else {
                val internetError = resources.getString(R.string.internet_error)
                showAlert(internetError)
            }
        } else {
            val internetError = resources.getString(R.string.internet_error)
            showAlert(internetError)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.templates_list_fo_more_fragment
    }

    override fun activityCreated() {
        selectedTemplatesList.clear()
        setHasOptionsMenu(true)

        // Server errors and unmatched failure types show the generic internet error text, while
        // the other three types show their own message.
        viewModel.failure.observe(this) { failure ->
            when (failure) {
                is Failure.ServerError -> {
                    val internetError = resources.getString(R.string.internet_error)
                    showError(internetError)
                }
                is Failure.NetworkConnection -> {
                    val internetError = failure.message
                    showError(internetError)
                }
                is AuthFailure.UnknownError -> {
                    val internetError = failure.message
                    showError(internetError)
                }
                is Failure.DataBaseError -> {
                    val internetError = failure.message
                    showError(internetError)
                }
                else -> {
                    val internetError = resources.getString(R.string.internet_error)
                    showError(internetError)
                }
            }
        }
        // Mirrors the view model's loading flag with the progress dialog, including the loader
        // turned on and off by the send actions.
        viewModel.loader.observe(this) {
            if (it) {
                showProgressDialog(this)
            } else {
                hideProgressDialog(this)
            }
        }
        viewModel.templatesListData.observe(this) {
            // Any non-negative total, zero included, replaces the list; the current selection is
            // passed along with it.
            if (it.total_templates >= 0) {
                templateList = it.templatesList
                templatesAdapter.setList(it.templatesList, selectedTemplatesList)
                templatesAdapter.notifyDataSetChanged()
            }
        }
        viewModel.myTemplateData.observe(this) {
            // This local val hides the `path` field. The lookup scans Download/TalnoRen under
            // shared external storage, while writeResponseBodyToDisk writes under the app-specific
            // downloads directory.
            val path = Environment.getExternalStorageDirectory().absolutePath
            val fileList =
                imageReaderNew(File(path + File.separator + "Download/TalnoRen"))
            // A match builds the thumbnail straight from the local file; otherwise page 1 is
            // downloaded, and the thumbnail is built once it is written.
            if (fileList.contains(it.template.templateName)) {
                val index = fileList.indexOf(it.template.templateName)
                val filePath = fileList[index]

                createDownloadedFileBitmap(
                    filePath,
                    it.template.templateName,
                    it.template.totalPages,
                    it.template.templateId,
                    it.template.templatePartyPermissions
                )
                dispatchGroup.leave()
            } else {
                getPageImage(
                    it.template.templateId,
                    1,
                    it.template.templateName,
                    it.template.totalPages,
                    it.template.templatePartyPermissions
                )
            }
        }
    }

    private fun showError(internetError: String?) {
        // Every non-empty failure message is shown.
        if (!internetError.isNullOrEmpty()) {
            showSnackBar(this, internetError)
        }
    }

    /**
     * path must be set before any download starts, since writeResponseBodyToDisk writes under it.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        path = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/TalnoRen"
        binding.templatesRecyclerView.adapter = templatesAdapter
        temPreferenceManager = TemPreferenceManager(requireContext()) //to save template list
        // The saved list is read again here, and each entry's templateId is unwrapped with !!, so
        // a saved model with a null id throws.
        finalList = temPreferenceManager!!.getArrayList("DownloadedTemplateList")

        for (downloadedTemplateModel in finalList) {
            selectedTemplatesList.add(downloadedTemplateModel.templateId!!)
        }
        setListeners()
    }

    private fun setListeners() {
        // The master checkbox hands select-all or clear-all to the adapter.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                templatesAdapter.selectAll()
            } else {
                templatesAdapter.unSelectAll()
            }
        }
        binding.searchImg.setOnClickListener {
            doGone(binding.searchIconLayout)
            doVisible(binding.searchLayout)
        }
        // Clearing the text fires onTextChanged with an empty value, which puts the full
        // templateList back into the adapter.
        binding.clearSearchImg.setOnClickListener {
            doVisible(binding.searchIconLayout)
            doGone(binding.searchLayout)
            binding.enterSearchEt.clearFocus()
            binding.enterSearchEt.setText("")
            hideKeyboard(this, binding.enterSearchEt)
            binding.enterSearchEt.hint = getString(R.string.search_with_file_name_or_date)
        }
        binding.enterSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text filters on each keystroke; empty text restores the unfiltered
                // list.
                if (s!!.isNotEmpty()) {
                    filter(s.toString())
                } else {
                    templatesAdapter.setList(templateList)
                }
            }
        })

        binding.backImg.setOnClickListener {
            doBack(this)
        }
        // The popup is focusable, so touching outside dismisses it; both sort icons are refreshed
        // from the flags before it shows.
        binding.filterImg.setOnClickListener {
            val layoutInflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @SuppressLint("InflateParams") val popupView =
                layoutInflater.inflate(R.layout.filter_popup_layout, null, false)
            val popup = PopupWindow(
                popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )
            aToZImageView = popup.contentView.findViewById(R.id.aToZImageView)
            dateImageView = popup.contentView.findViewById(R.id.dateImageView)
            val dateModifiedTV = popup.contentView.findViewById<TextView>(R.id.dateModifiTv)
            val alphabetically = popup.contentView.findViewById<TextView>(R.id.alphabeticallyTv)
            changeImageAccordingToNameShorting()
            changeImageAccordingToDateShorting()

            alphabetically.setOnClickListener {
                // Sorts the full templateList, not the filtered view; e.g. with isShortedByAtoZ
                // false it sorts with SortbyName(true), sets the flag to true, and the next popup
                // shows the z-to-a icon.
                Collections.sort(templateList, SortbyName(!isShortedByAtoZ))
                isShortedByAtoZ = !isShortedByAtoZ
                templatesAdapter.setList(templateList)
                templatesAdapter.notifyDataSetChanged()
                popup.dismiss()
            }
            dateModifiedTV.setOnClickListener {
                // isShortedByDate starts true, so the first date click sorts with
                // SortbyDate(false) and leaves the flag false.
                Collections.sort(templateList, SortbyDate(!isShortedByDate))
                isShortedByDate = !isShortedByDate
                templatesAdapter.setList(templateList)
                templatesAdapter.notifyDataSetChanged()
                popup.dismiss()
            }
            // The horizontal offset is the anchor's x minus its width; e.g. x 900 and width 48
            // give an offset of 852 pixels.
            popup.showAsDropDown(
                binding.filterImg,
                (binding.filterImg.x - binding.filterImg.width).toInt(),
                0
            )
        }
        // This overflow popup offers the same send action as sendSelectedTempBtn, with identical
        // steps.
        binding.menuMoreImg.setOnClickListener {
            val layoutInflater =
                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @SuppressLint("InflateParams") val popupView =
                layoutInflater.inflate(R.layout.documents_option_popup_layout, null, false)
            val popup =
                PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                )

            val sendSelectedTemplatesTV =
                popup.contentView.findViewById<TextView>(R.id.sendSelectedTemplatesTv)
            sendSelectedTemplatesTV.setOnClickListener {
                if (selectedTemplatesList.size > 0) {
                    viewModel.showLoader()
                    for (templateId in selectedTemplatesList) {
                        // Entering before each request keeps the group's count above zero while
                        // requests are still being issued.
                        dispatchGroup.enter()
                        viewModel.getMyTemplate(
                            preferenceManager.getEsignToken(),
                            templateId
                        )
                    }
                    // Runs when the last selected template has left the group. It clears the
                    // "TalnoRenTemp" preferences, stores the collected thumbnails under
                    // "DownloadedTemplateList" and opens the add-document screen.
                    dispatchGroup.notify {
                        viewModel.hideLoader()
                        val editor = requireContext().getSharedPreferences(
                            "TalnoRenTemp",
                            Context.MODE_PRIVATE
                        )
                        editor.edit().clear().apply()
                        preferenceManager.setFromTemplate("TemplatesListForMoreSelectionFragment")
                        temPreferenceManager!!.saveArrayList(
                            downloadedTemplateList,
                            "DownloadedTemplateList"
                        )
                        findNavController().navigate(R.id.action_templatesListForMoreSelectionFragment_to_addDocummentFragment)
                        // Popping this fragment inclusively means Back from the add-document
                        // screen does not return to this list.
                        findNavController().popBackStack(
                            R.id.templatesListForMoreSelectionFragment,
                            true
                        )
                    }
                } else {
                    val selectAtleastOneTemplate = getString(R.string.select_templates_alert)
                    showAlert(selectAtleastOneTemplate)
                }
            }
            popup.showAsDropDown(
                binding.menuMoreImg,
                (binding.menuMoreImg.x - binding.menuMoreImg.width).toInt(),
                0
            )
        }

        // With nothing selected, an alert is shown and no request is made.
        binding.sendSelectedTempBtn.setOnClickListener {
            if (selectedTemplatesList.size > 0) {
                viewModel.showLoader()
                for (templateId in selectedTemplatesList) {
                    dispatchGroup.enter()
                    viewModel.getMyTemplate(
                        preferenceManager.getEsignToken(),
                        templateId
                    )
                }
                // Runs when the last selected template has left the group. It clears the
                // "TalnoRenTemp" preferences, stores the collected thumbnails under
                // "DownloadedTemplateList" and opens the add-document screen.
                dispatchGroup.notify {
                    viewModel.hideLoader()
                    val editor =
                        requireContext().getSharedPreferences("TalnoRenTemp", Context.MODE_PRIVATE)
                    editor.edit().clear().apply()
                    preferenceManager.setFromTemplate("TemplatesListForMoreSelectionFragment")
                    temPreferenceManager!!.saveArrayList(
                        downloadedTemplateList,
                        "DownloadedTemplateList"
                    )
                    findNavController().navigate(R.id.action_templatesListForMoreSelectionFragment_to_addDocummentFragment)
                    findNavController().popBackStack(R.id.templatesListForMoreSelectionFragment, true)
                }
            } else {
                val selectAtleastOneTemplate = getString(R.string.select_templates_alert)
                showAlert(selectAtleastOneTemplate)
            }
        }
    }

    /**
     * Called only after the filter popup has assigned aToZImageView, which the !! relies on.
     */
    private fun changeImageAccordingToNameShorting() {
        if (isShortedByAtoZ) {
            aToZImageView!!.setImageResource(R.drawable.ic_alphabet_z_a)
        } else {
            aToZImageView!!.setImageResource(R.drawable.ic_alphabet_a_z)
        }
    }

    /**
     * Likewise relies on dateImageView having been found in the popup first.
     */
    private fun changeImageAccordingToDateShorting() {
        if (isShortedByDate) {
            dateImageView!!.setImageResource(R.drawable.ic_date_new_first)
        } else {
            dateImageView!!.setImageResource(R.drawable.ic_date_old_first)
        }
    }

    /**
     * Matching is case-insensitive with Locale.ROOT against the name or the formatted creation
     * date; e.g. typing "05," matches templates created on the fifth day of any month. Templates
     * without a date can match only by name.
     */
    private fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredList: ArrayList<Templates> = ArrayList()

        // running a for loop to compare elements.
        for (item in templateList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.templateName.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)) ||
                getShortDate(item.templateCreationDate).lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }
        }

        // at last we are passing that filtered
        // list to our filter list method; it is empty when nothing matches.
        templatesAdapter.filterList(filteredList)
    }

    /**
     * Treats ts as epoch milliseconds in the default time zone. Month names come from the default
     * locale, so date searches depend on the device language, and null gives "".
     */
    private fun getShortDate(ts: Long?): String {
        if (ts != null) {
            val date: Calendar = Calendar.getInstance(Locale.getDefault())
            date.timeInMillis = ts
            return DateFormat.format("MMMM dd, yyyy", date).toString()
        }
        return ""
    }

    /**
     * Retrofit's enqueue runs the request off the main thread and delivers the callbacks on the
     * Android main thread, where the group and lists are also touched.
     */
    private fun getPageImage(
        templateId: Int,
        pageNo: Int,
        templateName: String,
        totalPages: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        //Get file from the server as a string
        val call: Call<okhttp3.ResponseBody> = DownloadImgeApiClient.getClient()
            .create(DownloadImageApiInterface::class.java).getPageImage(
                preferenceManager.getEsignToken(),
                pageNo,
                templateId
            )
        call.enqueue(object : Callback<okhttp3.ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // With no throwable message, the generic internet error text is toasted; the group
                // is then left, so a failed download does not block notify.
                val message = t.message ?: resources.getString(R.string.internet_error)
                showToast(this@TemplatesListForMoreSelectionFragment, message)
                dispatchGroup.leave()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The body is non-null only for a successful response. Each path leaves
                // dispatchGroup once, through createDownloadedFileBitmap or directly on failure.
                try {
                    val body = response.body()
                    // A null body or a failed write skips thumbnail creation and just leaves the
                    // group.
                    val writeSuccess = body != null && writeResponseBodyToDisk(body, templateName)
                    if (writeSuccess) {
                        getDownloadedFile(templateName, totalPages, templateId, templatePartyPermissions)
                    } else {
                        dispatchGroup.leave()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    dispatchGroup.leave()
                }
            }
        })
    }

    /**
     * Relies on writeResponseBodyToDisk having just set futureStudioIconFile for this template.
     */
    private fun getDownloadedFile(
        templateName: String,
        totalPages: Int,
        templateId: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        val filePath = futureStudioIconFile!!.absolutePath
        createDownloadedFileBitmap(filePath, templateName, totalPages, templateId, templatePartyPermissions
        )
    }

    private fun createDownloadedFileBitmap(
        filePath: String,
        templateName: String,
        totalPages: Int,
        templateId: Int,
        templatePartyPermissions: List<TemplatePartyPermission>
    ) {
        //Create bitmap of a file from the path
        //Scale down the bitmap
        val permissionList = ArrayList<TemplatePartyPermission>()
        // Copies each permission into a new TemplatePartyPermission, field by field, for the saved
        // model.
        for (templatePartyPermission in templatePartyPermissions) {
            permissionList.add(
                TemplatePartyPermission(
                    templatePartyPermission.partyId,
                    templatePartyPermission.partySequence,
                    templatePartyPermission.templateId,
                    templatePartyPermission.templatePermissions,
                    templatePartyPermission.template_party_id
                )
            )
        }

        val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())
        val scale = 100

        // Width is fixed at 100 and height uses integer division; e.g. a 1240×1754 page gives
        // 1240/100 = 12, then 1754/12 = 146, so the thumbnail is 100×146.
        val thumbnail = Bitmap.createScaledBitmap(
            bitmap,
            scale,
            bitmap.height / (bitmap.width / scale),
            false
        )
        val imageString = BitMapToString(thumbnail)
        val downladedFileModel = DownloadedTemplateModel(
            templateName,
            totalPages,
            templateId,
            imageString,
            permissionList
        )

        // Appends the model to the list saved by notify, then leaves the group, which may trigger
        // notify right away.
        downloadedTemplateList.add(downladedFileModel)
        dispatchGroup.leave()
        Log.e("TemplateId's Leave", templateId.toString())
    }

    /**
     * PNG is lossless, so the quality argument of 100 is ignored. Base64.DEFAULT also inserts line
     * breaks into the encoded text.
     */
    private fun BitMapToString(thumbnail: Bitmap): String {
        val baos = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Lists only direct children of root, without recursion. A missing or unreadable folder
     * returns an empty list, and the endings are case-sensitive, so ".jpg" or ".PNG" files are
     * left out. Entries are absolute paths.
     */
    private fun imageReaderNew(root: File): ArrayList<String> {
        val fileList = ArrayList<String>()
        val imagesDir = root.listFiles() ?: return fileList
        if (imagesDir.isNotEmpty()) {
            var fileName: String
            for (ff in imagesDir) {
                fileName = ff.name
                if (fileName.endsWith(".jpeg")) {
                    fileList.add(ff.absoluteFile.toString())
                } else if (fileName.endsWith(".png")) {
                    fileList.add(ff.absoluteFile.toString())
                }
            }
            Log.w("fileList", "" + fileList.size)
        }
        return fileList
    }

    private fun writeResponseBodyToDisk(body: okhttp3.ResponseBody, name: String): Boolean {
        try {
            // Checking Copy Directory Exist or not
            val folder = File(path)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The canonical-path check returns false for any name that resolves outside the
            // folder; e.g. "../x" would land in the parent folder and is refused.
            val targetFile = File(path, "$name.png")
            if (!targetFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                return false
            }
            futureStudioIconFile = targetFile
            // Checking Copy File Exist or not
            if (futureStudioIconFile!!.exists()) {
                futureStudioIconFile!!.delete()
            }
            futureStudioIconFile!!.createNewFile()
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // Copies the stream in 4096-byte chunks until read returns -1, and returns true
                // only after flushing.
                val fileReader = ByteArray(4096)
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Builds a custom-layout dialog whose button dismisses it; touching outside is disabled, so
     * the button or Back is needed to close it.
     */
    fun showAlert(message: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog, null)
        val button = view.findViewById<TextView>(R.id.button)
        val messageTv = view.findViewById<TextView>(R.id.messageTv)
        messageTv.text = message
        builder.setView(view)
        button.setOnClickListener {
            builder.dismiss()
        }
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    override fun onFragmentAttach(context: Context) {

    }

    // Runs the given callback once every entered task has left the group
    class DispatchGroup {
        private var count = 0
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

        fun notify(r: () -> Unit) {
            runnable = r
            notifyGroup()
        }

        private fun notifyGroup() {
            if (count <= 0) runnable?.invoke()
        }
    }

    /**
     * remove on this ArrayList<Int> removes by value, not by index; the contains checks make
     * repeated ticks or unticks harmless.
     */
    override fun onSelectTemplateClick(templateId: Int, isChecked: Boolean) {
        if (isChecked) {
            if (!selectedTemplatesList.contains(templateId)) {
                selectedTemplatesList.add(templateId)
            }
        } else {
            if (selectedTemplatesList.contains(templateId)) {
                selectedTemplatesList.remove(templateId)
            }
        }
    }

    override fun onTemplateClick(templateId: Int) {
    }

    /**
     * Puts the list into the previous back-stack entry's saved state under
     * "RESULT_FROM_FRAGMENT_ADD_MORE_TEMP", navigates up, then sets the add-contact-sheet flag.
     */
    private fun navigateBackToAddDocumentFragment(downloadedTempArrayList: ArrayList<DownloadedTemplateModel>) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "RESULT_FROM_FRAGMENT_ADD_MORE_TEMP",
            downloadedTempArrayList
        )
        findNavController().navigateUp()
        preferenceManager.setIsAddContactSheetOpen(true)
    }
}
