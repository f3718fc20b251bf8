/*
 * Collects the documents, or the downloaded templates, for an envelope before its signers are
 * added. onCreate reads what earlier screens left in the two preference managers into either
 * templateList or selectedDocList and stores an envelope name; onViewReady then binds the matching
 * adapter and hides the other add button. New files arrive through onActivityResult: camera and
 * gallery images become single-page PDFs in the app's Downloads directory on an IO coroutine, and
 * picked PDFs are copied into the cache. Rows are deleted by adapter position, and Next hands
 * selectedDocList on in a bundle, choosing the screen from the template markers and the document
 * type.
 */
package com.talnoren.presentation.createDocuments.selectfiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.talnoren.R
import com.talnoren.databinding.AddDocumentFragmentBinding
import com.talnoren.presentation.createDocuments.selectfiles.adapter.AddedDocumentAdapter
import com.talnoren.presentation.dashboard.tmplates.adapter.AddedTemplateAdapter
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.utils.CameraResultCallback
import com.talnoren.presentation.utils.ChangeEnvelopeNameCallback
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.changeEnvelopeName
import com.talnoren.presentation.utils.compressImage
import com.talnoren.presentation.utils.getPath
import com.talnoren.presentation.utils.imageToBitmap
import com.talnoren.presentation.utils.uploadDocumentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doBack
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.zenvatro.SharedPreferenceManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Select files step of the create flow: the envelope's documents (or the chosen templates), more
 * of them, the envelope name, and Next to the signer screen with "SelectedFileList".
 */
class AddDocumentFragment : BaseFragment<AddDocumentFragmentBinding>(), AddedDocumentAdapter.Callback,
    AddedTemplateAdapter.Callback, CameraResultCallback, ChangeEnvelopeNameCallback {

    /**
     * Injected by Koin; holds the template, My Downloads and draft markers, the document type and
     * the envelope name that the other create screens also read.
     */
    private val preferenceManager: SharedPreferenceManager by inject()
    /**
     * Needs a context, so it is built in onCreate; every later use asserts it with !!, which
     * relies on onCreate having run first.
     */
    private var temPreferenceManager: TemPreferenceManager? = null
    private val addedDocumentAdapter = AddedDocumentAdapter(this, this)
    private val addedTemplateAdapter = AddedTemplateAdapter(this, this)
    /**
     * Non-template files; a row's index here must equal its adapter position, because deletes
     * remove by that position.
     */
    private var selectedDocList = ArrayList<FilePathModel>()
    private var templateList = ArrayList<DownloadedTemplateModel>()
    /**
     * Target file of the camera, set through cameraFilePath before it opens and read when result
     * 13 returns; empty until then.
     */
    private var cameraFilePath = ""

    override fun getLayoutRes(): Int = R.layout.add_document_fragment

    override fun onFragmentAttach(context: Context) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        temPreferenceManager = TemPreferenceManager(requireContext())
        // The screens before this one leave their files in the preferences: templates, several
        // files from My Downloads, a draft's documents, or one PDF.
        if (isTemplateFlow()) {
            templateList = temPreferenceManager!!.getArrayList("DownloadedTemplateList")
            // The first template's name becomes the envelope name; an empty list leaves the stored
            // name unchanged.
            if (templateList.isNotEmpty()) onEnvelopeName(templateList[0].templateName)
        } else {
            val paths = if (preferenceManager.getDocumentFromMyDownload() == "MyDownload") {
                temPreferenceManager!!.getMyDownloadsArrayList("MyDownloadsArrayList")
            } else if (preferenceManager.forDraft) {
                temPreferenceManager!!.getMyDownloadsArrayList("draftDocumentList")
            } else {
                // A single picked file: an empty path is filtered out so the list stays empty
                // instead of holding a blank row, while a null path throws at !!.
                arrayListOf(preferenceManager.getFilePath()!!).filter { it.isNotEmpty() }
            }
            for (path in paths) {
                // An existing PDF is its own preview, so both fields get the same path.
                selectedDocList.add(FilePathModel(path, path))
            }
            // A draft keeps its folder name; otherwise the first file's name without extension is
            // used, e.g. /x/Lease.pdf gives Lease.
            if (preferenceManager.forDraft) {
                envelopeName(preferenceManager.folderName!!)
            } else if (selectedDocList.isNotEmpty()) {
                envelopeName(File(selectedDocList[0].filePath!!).nameWithoutExtension)
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The name was stored in onCreate before the view existed, so it is read back from the
        // preferences here.
        binding.templatesNameTv.text = preferenceManager.getEnvelopeName()
        if (isTemplateFlow()) {
            binding.addMoreDocumentBtn.doGone()
            binding.addedDocumentRecyclerView.adapter = addedTemplateAdapter
            addedTemplateAdapter.setList(templateList)
        } else {
            binding.addMoreTempBtn.doGone()
            binding.addedDocumentRecyclerView.adapter = addedDocumentAdapter
            addedDocumentAdapter.setList(selectedDocList)
        }
        setListener()
    }

    override fun activityCreated() {
    }

    private fun setListener() {
        binding.backImg.setOnClickListener { doBack() }
        binding.homeTv.setOnClickListener { requireActivity().finish() }
        binding.addMoreDocumentBtn.setOnClickListener { uploadDocumentDialog(this) }
        binding.addMoreTempBtn.setOnClickListener {
            findNavController().navigate(R.id.action_addDocummentFragment_to_templatesListForMoreSelectionFragment)
        }
        binding.expandImgBtn.setOnClickListener { changeEnvelopeName(this) }
        binding.envelopeNameLayout.setOnClickListener { changeEnvelopeName(this) }

        binding.firstNextBtn.setOnClickListener {
            val bundle = Bundle()
            // In the template flow onCreate never fills selectedDocList and the add-document
            // button is hidden, so the bundle carries an empty list there.
            bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
            if (isTemplateFlow()) {
                findNavController().navigate(R.id.action_addDocummentFragment_to_addSignerFragment, bundle)
            } else if (preferenceManager.getDocumentType() == getString(R.string.reusable_string)) {
                findNavController().navigate(R.id.action_addDocummentFragment_to_addSignerForTemplatesFragment, bundle)
            } else {
                findNavController().navigate(R.id.action_addDocummentFragment_to_addSignerFragment, bundle)
            }
        }
    }

    private fun isTemplateFlow(): Boolean =
        preferenceManager.getFromTemplate() == "FromTemplate" ||
                preferenceManager.getFromTemplate() == "TemplatesListForMoreSelectionFragment"

    override fun onItemDelete(filePathModel: FilePathModel, adapterPosition: Int) {
        // Removes by position rather than by the passed model, so this list and the adapter rows
        // must stay in the same order.
        selectedDocList.removeAt(adapterPosition)
        addedDocumentAdapter.notifyItemRemoved(adapterPosition)
    }

    override fun onItemAddedTemplateAdapterDelete(
        filePathModel: DownloadedTemplateModel, adapterPosition: Int
    ) {
        // The signer screen reads the templates from the preferences, so the list is saved again.
        templateList.removeAt(adapterPosition)
        temPreferenceManager!!.saveArrayList(templateList, "DownloadedTemplateList")
        addedTemplateAdapter.notifyItemRemoved(adapterPosition)
    }

    override fun onEnvelopeName(templateName: String) {
        envelopeName(templateName)
    }

    override fun envelopeName(name: String) {
        preferenceManager.setEnvelopeName(name)
        // onCreate calls this before any view exists, so the label is only set once there is one.
        if (view != null) binding.templatesNameTv.text = name
    }

    override fun cameraFilePath(path: String) {
        cameraFilePath = path
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // camera: the photo is in the file named before it opened
            13 -> addImageAsPdf(cameraFilePath)
            // gallery
            14 -> addImageAsPdf(getPath(requireContext(), data!!.data!!))
            // PDF file
            15 -> {
                // The PDF is copied first so its path stays readable after the content URI's
                // permission ends.
                val path = copyToCache(data!!.data!!)
                selectedDocList.add(FilePathModel(path, path))
                addedDocumentAdapter.notifyItemInserted(selectedDocList.size - 1)
            }
        }
    }

    /**
     * The image becomes a one-page PDF off the main thread; the row shows the image as thumbnail.
     */
    private fun addImageAsPdf(imagePath: String) {
        showProgressDialog()
        // createPdf decodes the image and writes a file, so it runs on IO; the list and adapter
        // are touched only after switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val pdfPath = createPdf(imagePath)
            withContext(Dispatchers.Main) {
                hideProgressDialog()
                selectedDocList.add(FilePathModel(pdfPath, imagePath))
                addedDocumentAdapter.notifyItemInserted(selectedDocList.size - 1)
            }
        }
    }

    private fun createPdf(takenPhoto: String): String {
        // The first 15 characters of a random UUID, hyphens included, name the output file.
        val uuid = UUID.randomUUID().toString().substring(0, 15)
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + uuid + ".pdf")
        val byteStream = ByteArrayOutputStream()
        val resized = compressImage(imageToBitmap(File(takenPhoto))!!, 800)
        // PNG is lossless, so the quality value 100 is ignored; the encoded bytes are what iText's
        // ImageDataFactory reads.
        resized!!.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
        val image = Image(ImageDataFactory.create(byteStream.toByteArray()))
        val document = Document(PdfDocument(PdfWriter(file.absolutePath)))
        document.add(image)
        // Closing the document writes the PDF out; the path is only complete after this.
        document.close()
        return file.absolutePath
    }

    /**
     * Copies the picked PDF into the cache under its display name (directories dropped).
     */
    private fun copyToCache(uri: Uri): String {
        val resolver = requireContext().contentResolver
        // Fallback name for when the provider gives no display name.
        var name = "${UUID.randomUUID()}.pdf"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the last path segment is kept, e.g. a display name of a/b/report.pdf becomes
            // report.pdf.
            if (it.moveToFirst() && it.getString(0) != null) name = File(it.getString(0)).name
        }
        val cacheDir = requireContext().cacheDir.canonicalFile
        val file = File(cacheDir, name)
        // A name such as .. still resolves outside the cache after the segment trim; it throws
        // SecurityException, which this method does not catch.
        if (file.canonicalFile.parentFile != cacheDir) throw SecurityException("Invalid file name: $name")
        // openInputStream is asserted non-null, and use closes both streams even when the copy
        // fails.
        resolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
