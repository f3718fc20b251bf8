/*
 * The signing page of a received envelope. It loads the envelope (handleFolderResponse), downloads
 * each document (downloadDocuments → saveAndShowPdf, pages rendered with PdfRenderer) and lets
 * ShowPdfForSigningAdapter place the signer's fields on the pages of the document shown;
 * SelectedFileNameAdapterSigning switches document. tvSave walks the outstanding required fields
 * ("Next Required Field") and, once none is left, "Finish" asks for confirmation in
 * ActionAlertDialog and sends fieldsArray and sourceFieldArray (SendSignedDocViewModel). A decline
 * button field declines the envelope (DeclineDocViewModel).
 */
package com.talnoren.presentation.signing

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.ActivitySigningBinding
import com.talnoren.presentation.createDocuments.preparedocument.adapter.PdfEditingItem
import com.talnoren.presentation.notary.viewModel.GetNotaryModel
import com.talnoren.presentation.signing.response.AllFieldsData
import com.talnoren.presentation.signing.response.DocumentNames
import com.talnoren.presentation.signing.response.NotaryData
import com.talnoren.presentation.signing.response.RequiredFieldData
import com.talnoren.presentation.signing.viewmodels.DeclineDocViewModel
import com.talnoren.presentation.signing.viewmodels.GetDocumentViewModel
import com.talnoren.presentation.signing.viewmodels.GetEnvelopeViewModel
import com.talnoren.presentation.signing.viewmodels.MyViewModel
import com.talnoren.presentation.signing.viewmodels.SendSignedDocViewModel
import com.talnoren.presentation.utils.ActionAlertDialog
import com.talnoren.presentation.utils.DefaultCompanyDialog
import com.talnoren.presentation.utils.handleApiError
import com.talnoren.presentation.utils.preferenceManager
import com.talnoren.presentation.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

/**
 * Besides the activity callbacks, the overrides below answer the page adapter (name change,
 * decline, hyperlink, attachment, delete), the document strip, the confirm dialog and the success
 * dialog.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SigningActivity : Hilt_SigningActivity(), ShowPdfForSigningAdapter.ChangeNameListener,
    SelectedFileNameAdapterSigning.ChangeLoadedDocumentCallback, ActionAlertDialog.MyDialogListener,
    DefaultCompanyDialog.DataShareListener {

    /**
     * Set in onCreate before anything reads it; every view access goes through it, tvSave
     * included.
     */
    lateinit var binding: ActivitySigningBinding

    // The seven `by viewModels()` delegates, each from its factory, store and extras producers.
    val viewModelData: MyViewModel by ViewModelLazy(
        MyViewModel::class, SigningActivityViewModelStoreProvider2(this)::invoke,
        SigningActivityFactory1(this)::invoke, SigningActivityCreationExtrasProvider3(null, this)::invoke
    )
    val viewModelDownloadDoc: GetDocumentViewModel by ViewModelLazy(
        GetDocumentViewModel::class, SigningActivityViewModelStoreProvider5(this)::invoke,
        SigningActivityViewModelFactoryProvider4(this)::invoke, SigningActivityCreationExtrasProvider6(null, this)::invoke
    )
    /**
     * ViewModelLazy creates each view model on first access rather than when the activity is
     * constructed; for the private ones, that first access is the observe call in onCreate.
     */
    private val getEnvelopeViewModel: GetEnvelopeViewModel by ViewModelLazy(
        GetEnvelopeViewModel::class, SigningActivityViewModelStoreProvider8(this)::invoke,
        SigningActivityViewModelFactoryProvider7(this)::invoke, SigningActivityCreationExtrasProvider9(null, this)::invoke
    )
    private val sendSignedDocViewModel: SendSignedDocViewModel by ViewModelLazy(
        SendSignedDocViewModel::class, SigningActivityStore11(this)::invoke,
        SigningActivityFactory10(this)::invoke, SigningActivityExtras12(null, this)::invoke
    )
    private val declineDocViewModel: DeclineDocViewModel by ViewModelLazy(
        DeclineDocViewModel::class, SigningActivityStore14(this)::invoke,
        SigningActivityFactory13(this)::invoke, SigningActivityExtras15(null, this)::invoke
    )
    private val getNotaryModel: GetNotaryModel by ViewModelLazy(
        GetNotaryModel::class, SigningActivityViewModelStoreProvider17(this)::invoke,
        SigningActivityViewModelFactoryProvider16(this)::invoke, SigningActivityCreationExtrasProvider18(null, this)::invoke
    )

    var folderId: String? = null
    var comingFrom: String? = null
    var folderStatus: String = ""
    var notaryEnable: Boolean = false
    var folderAuthorId: String = ""
    val notaryData: ArrayList<NotaryData> = ArrayList()
    /**
     * Sent as partyId in the sign and decline requests. It is also matched as a string against
     * NotaryData.partyId to find this signer's notary session.
     */
    var partyId: Int = 0
    var documentListSize: Int = 0
    /**
     * Read by position in showDocument and handed to the document strip; every index passed to
     * showDocument must exist here.
     */
    var documentNames: ArrayList<DocumentNames> = ArrayList()

    /** One entry per field of this signer; status true while a required field is outstanding. */
    val requiredFieldValue: ArrayList<RequiredFieldData> = ArrayList()
    /**
     * Put into the confirm request as the JSON array itself, not as a string.
     */
    val fieldsArray: JSONArray = JSONArray()
    /**
     * Holds one base64 source object per picked image or attachment. addAttachment appends
     * entries, onDelete removes them by field tag id, and the whole array is sent with the confirm
     * request.
     */
    val sourceFieldArray: JSONArray = JSONArray()
    val tvSave get() = binding.tvSave

    /**
     * Every field of the envelope, for all parties. placeFields draws each document's fields from
     * here, while requiredFieldValue keeps only this signer's.
     */
    private val allFields: ArrayList<AllFieldsData> = ArrayList()
    /** The documents' contract ids in list order, to find the document of a field. */
    private val documentIds: ArrayList<String> = ArrayList()
    /**
     * Rendered pages per document index, filled as each download completes; an absent key means
     * that document is not rendered yet.
     */
    private val documentPages: HashMap<Int, ArrayList<PdfEditingItem>> = HashMap()
    /**
     * Indices whose fields are placed or about to be. Set.add returns false on a repeat, which
     * keeps fields from being placed twice on one document.
     */
    private val documentsWithFields: HashSet<Int> = HashSet()
    private var selectedDocPosition: Int = 0
    private lateinit var adapter: ShowPdfForSigningAdapter
    private lateinit var fileNameAdapter: SelectedFileNameAdapterSigning
    /**
     * The picked field's tag id and title are kept between launching the picker and its result;
     * launching again before a result arrives overwrites them.
     */
    private var pickedFieldTagId: Int = 0
    private var pickedTitle: String = ""

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts. A null uri means the pick was cancelled.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) addAttachment(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        folderId = intent.getStringExtra("folderId")
        comingFrom = intent.getStringExtra("comingFrom")
        folderStatus = intent.getStringExtra("folderStatus") ?: ""
        notaryEnable = intent.getBooleanExtra("notaryEnable", false)
        // Only a signature or initials saved while this page is open is stamped on its fields.
        preferenceManager.newSignAdded = false
        preferenceManager.newInitialAdded = false

        adapter = ShowPdfForSigningAdapter(this, this)
        binding.pdfRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pdfRecyclerView.adapter = adapter
        fileNameAdapter = SelectedFileNameAdapterSigning(this)
        binding.documentsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvChangeName.setOnClickListener { onchangeName() }
        binding.tvSave.setOnClickListener { onSaveClicked() }

        // The progress dialog is shown for Loading and hidden for every other state, Failure
        // included.
        getEnvelopeViewModel.getEnvelopeDataResponse.observe(this) {
            if (it is Resource.Loading) showProgressDialog() else hideProgressDialog()
            when (it) {
                is Resource.Success -> {
                    // ResponseBody.string() reads and closes the body, so it is read once here.
                    // JSONObject throws if the reply is not a JSON object.
                    val response = JSONObject(it.value.string())
                    handleFolderResponse(response)
                    setFieldsData(response)
                    fileNameAdapter.setList(documentNames)
                    binding.documentsRecyclerView.adapter = fileNameAdapter
                    // Downloads run in lifecycleScope, so they are cancelled when the activity is
                    // destroyed.
                    lifecycleScope.launch { downloadDocuments() }
                }
                is Resource.Failure -> handleApiError(it, this)
                else -> {}
            }
        }
        sendSignedDocViewModel.sendDocumentResponse.observe(this) {
            if (it is Resource.Loading) showProgressDialog() else hideProgressDialog()
            when (it) {
                is Resource.Success -> {
                    // Hiding tvSave after a successful send keeps the confirm flow from being
                    // started again on this screen.
                    binding.tvSave.visibility = View.GONE
                    showSignedSuccess()
                }
                is Resource.Failure -> handleApiError(it, this)
                else -> {}
            }
        }
        declineDocViewModel.declineDocumentResponse.observe(this) {
            if (it is Resource.Loading) showProgressDialog() else hideProgressDialog()
            when (it) {
                is Resource.Success -> {
                    showToast(this, getString(R.string.document_declined))
                    finish()
                }
                is Resource.Failure -> handleApiError(it, this)
                else -> {}
            }
        }
        getNotaryModel.getNotaryResponse.observe(this) {
            if (it is Resource.Success) {
                // Both sides are compared as strings, so the match holds whatever type
                // NotaryData.partyId has. No match, or a null URL, gives an empty result and no
                // dialog.
                val session = notaryData.firstOrNull { data -> data.partyId.toString() == partyId.toString() }
                    ?.notarySessionUrl?.toString().orEmpty()
                if (session.isNotEmpty()) {
                    // This observer shows no progress dialog for Loading; OK opens the session
                    // through openUrl.
                    AlertDialog.Builder(this).setMessage("Join the notary session")
                        .setPositiveButton(R.string.ok) { _, _ -> openUrl(session) }
                        .setNegativeButton(R.string.no, null).show()
                }
            } else if (it is Resource.Failure) handleApiError(it, this)
        }

        getEnvelopeViewModel.getEnvelopeData(preferenceManager.getEsignToken().toString(), folderId)
    }

    /** A signature or initials saved in the designer is stamped on this signer's fields. */
    override fun onResume() {
        super.onResume()
        // Each flag is cleared before the view model is told, so one saved signature or set of
        // initials is applied once. On the first onResume both flags were just cleared in
        // onCreate, so nothing fires.
        if (preferenceManager.newSignAdded) {
            preferenceManager.newSignAdded = false
            viewModelData.setNewSignAdded(true)
        }
        if (preferenceManager.newInitialAdded) {
            preferenceManager.newInitialAdded = false
            viewModelData.setNewInitialAdded(true)
        }
    }

    /**
     * Reads "allFields" and builds requiredFieldValue for this signer's fields: a required field
     * without a value is outstanding (a decline button never is).
     */
    private fun setFieldsData(response: JSONObject) {
        // getJSONObject and getJSONArray throw when folder or documentsList is missing, unlike the
        // opt calls below.
        val documentsList = response.getJSONObject("folder").getJSONArray("documentsList")
        // documentIds is filled completely before the fields loop, because docNumber looks fields
        // up in it.
        for (i in 0 until documentsList.length()) {
            // optString keeps a position for a document without a contractId, so indices stay
            // aligned with documentsList.
            documentIds.add(documentsList.getJSONObject(i).optString("contractId"))
        }
        // A reply without allFields yields no outstanding fields, so tapping tvSave does nothing
        // unless its label is Finish.
        val fields = response.optJSONArray("allFields") ?: JSONArray()
        val gson = Gson()
        for (i in 0 until fields.length()) {
            val field = gson.fromJson(fields.getJSONObject(i).toString(), AllFieldsData::class.java).replaceNullsWithBlank()
            allFields.add(field)
            if (field.partyResponsibleSequence == preferenceManager.partySequence) {
                // Example: a required Signature field with an empty value is outstanding (status
                // true). Once it has a value, or if it is a Decline Button, status is false.
                requiredFieldValue.add(
                    RequiredFieldData(
                        fieldTagId = field.fieldTagId,
                        status = field.required && field.value.isNullOrEmpty() && field.type != "Decline Button",
                        coordinateXRatio = field.coordinateXRatio,
                        coordinateYRatio = field.coordinateYRatio,
                        documentPageNumber = field.documentPageNumber,
                        elementWidthRatio = field.elementWidthRatio,
                        elementHeightRatio = field.elementHeightRatio,
                        docNumber = docNumber(field)
                    )
                )
            }
        }
    }

    /**
     * indexOf gives -1 for a contractId not in documentIds, and coerceAtLeast(0) maps that to the
     * first document. Example: with ids [a, b], b maps to 1 and an unknown z maps to 0.
     */
    private fun docNumber(field: AllFieldsData): Int = documentIds.indexOf(field.contractId.toString()).coerceAtLeast(0)

    /**
     * Writes the downloaded PDF to the cache and renders its pages at the screen's width; the
     * document shown first (or the one selected) is put on screen.
     */
    fun saveAndShowPdf(resource: Resource.Success<ResponseBody>, index: Int) {
        // One file per folder and 1-based document number: folder F at index 0 gives
        // signing_F_1.pdf. A repeated download overwrites the file.
        val file = File(cacheDir, "signing_${folderId}_${index + 1}.pdf")
        resource.value.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        val pages = ArrayList<PdfEditingItem>()
        val width = resources.displayMetrics.widthPixels
        // PdfRenderer needs a seekable descriptor, which is why the stream is first written to a
        // file.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (i in 0 until renderer.pageCount) {
                    // PdfRenderer allows only one open page at a time; use closes each page before
                    // the next one opens.
                    renderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                        // PdfRenderer draws only the page content, so the bitmap is filled white
                        // first; otherwise unpainted areas would stay transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.add(PdfEditingItem(bitmap, ArrayList()))
                    }
                }
            }
        }
        documentPages[index] = pages
        // A document other than the selected one is only stored; it appears when showDocument is
        // called for it.
        if (index == selectedDocPosition) showDocument(index)
    }

    /**
     * Shows the pages of a document. Its fields are placed once, after the page list has laid out
     * its rows (the adapter measures against a bound row).
     */
    private fun showDocument(index: Int) {
        selectedDocPosition = index
        // documentNames must have an entry at this index, or this line throws.
        binding.documentNameTv.text = documentNames[index].documentName + ".pdf"
        // The name and selection change even before the pages arrive. saveAndShowPdf then shows
        // them, because selectedDocPosition already equals the index.
        val pages = documentPages[index] ?: return
        adapter.setList(pages, index)
        if (documentsWithFields.add(index)) {
            binding.pdfRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // Removed on its first call, so fields are placed after a single layout pass.
                    v.removeOnLayoutChangeListener(this)
                    v.post { placeFields(index, pages) }
                }
            })
            // Forces a layout pass, and with it the listener, even when the list's size does not
            // change.
            binding.pdfRecyclerView.requestLayout()
        }
    }

    private fun placeFields(index: Int, pages: ArrayList<PdfEditingItem>) {
        for (field in allFields) {
            // documentPageNumber is 1-based. Fields of other documents, and fields whose page is
            // outside the rendered range, are skipped.
            val page = field.documentPageNumber - 1
            if (docNumber(field) != index || page !in pages.indices) continue
            val bitmap = pages[page].bitmap
            // Ratios are scaled to the rendered bitmap, and y is passed before x. Example: ratios
            // x 0.25 and y 0.5 on a 1080×1397 page give x 270 and y 698.
            adapter.setOnBottomFieldAdapterMethod(
                field.type, "#3300A0E3", page,
                (field.coordinateYRatio * bitmap.height).toInt(), (field.coordinateXRatio * bitmap.width).toInt(), true,
                (field.elementWidthRatio * bitmap.width).toInt(), (field.elementHeightRatio * bitmap.height).toInt(),
                field, preferenceManager.isTablet, this
            )
        }
    }

    fun setPageNumber(pageNumber: Int) {
        // Counts the pages of the selected document, or 0 before it is rendered; page 2 of a
        // 5-page document reads Page 2/5.
        binding.tvPageNumber.text = "Page $pageNumber/${documentPages[selectedDocPosition]?.size ?: 0}"
    }

    fun showJoinSession() {
        // Only requests the data; the getNotaryResponse observer in onCreate decides whether to
        // offer the session.
        getNotaryModel.getNotaryData(folderId.toString())
    }

    /** "Finish" confirms and sends; otherwise it moves to the next outstanding required field. */
    private fun onSaveClicked() {
        // The mode is read from the button's label, so the label must match the literal Finish
        // exactly.
        if (binding.tvSave.text == "Finish") {
            ActionAlertDialog(getString(R.string.confirm_signing), true).show(supportFragmentManager, ActionAlertDialog.TAG)
            return
        }
        // When no field is outstanding, firstOrNull gives null and the tap does nothing.
        val next = requiredFieldValue.filter { it.status }
            .sortedWith(ThenByFieldTagIdComparator(ThenByDocumentPageComparator(DocNumberComparator())))
            .firstOrNull() ?: return
        // The document switches first, so the page position below refers to the document holding
        // the field.
        if (next.docNumber != selectedDocPosition) showDocument(next.docNumber)
        val position = next.documentPageNumber - 1
        binding.pdfRecyclerView.scrollToPosition(position)
        // Deferred until after the scroll so the row can be found. If the row is not laid out or
        // its pages are not rendered, no zoom happens.
        binding.pdfRecyclerView.post {
            val holder = binding.pdfRecyclerView.findViewHolderForAdapterPosition(position) as? ShowPdfForSigningAdapter.ViewHolder
            val bitmap = documentPages[selectedDocPosition]?.getOrNull(position)?.bitmap
            if (holder != null && bitmap != null) {
                // Uses the same ratio-to-pixel scaling as placeFields, here in x, width, y, height
                // order.
                holder.zoomToField(
                    next, holder.itemView,
                    (next.coordinateXRatio * bitmap.width).toInt(), (next.elementWidthRatio * bitmap.width).toInt(),
                    (next.coordinateYRatio * bitmap.height).toInt(), (next.elementHeightRatio * bitmap.height).toInt()
                )
            }
        }
    }

    override fun onDialogResult(data: String, comingFrom: String) {
        // Acts only on a success result from the confirm-signing dialog; other dialogs and results
        // are ignored.
        if (data == "success" && comingFrom == getString(R.string.confirm_signing)) {
            val body = JSONObject()
            // JSONObject.put with a null value removes the key, so a null folderId leaves folderId
            // out of the body.
            body.put("folderId", folderId)
            body.put("partyId", partyId)
            body.put("fieldsArray", fieldsArray)
            body.put("sourceFieldArray", sourceFieldArray)
            // Sent as application/json; on success the observer hides tvSave and shows the success
            // dialog.
            sendSignedDocViewModel.sendDocument(body.toString().toRequestBody("application/json".toMediaType()))
        }
    }

    /** The success dialog; its "manage documents" action opens the dashboard. */
    private fun showSignedSuccess() {
        // comingFrom lives on the dialog's companion, shared by every instance, and is set before
        // the dialog is created.
        DefaultCompanyDialog.comingFrom = "SignedDocumentSuccess"
        DefaultCompanyDialog(this).show(supportFragmentManager, "SignedDocumentSuccess")
    }

    override fun onDataShareListener(position: Int, comingFrom: String, data: String) {
    }

    fun deleteJsonObjectByFieldTagId(jsonArray: JSONArray, fieldTagId: Int) {
        adapter.deleteJsonObjectByFieldTagId(jsonArray, fieldTagId)
    }

    override fun onChangeLoadedDocumentItemClicked(filePath: String?, adapterPosition: Int, scrollPage: Int) {
        Log.e("SigningActivity", "onChangeLoadedDocumentItemClicked: $filePath")
        showDocument(adapterPosition)
        binding.pdfRecyclerView.scrollToPosition(scrollPage)
    }

    /** Changes the name the typed signature and the Signer Name fields use. */
    override fun onchangeName() {
        val editText = EditText(this)
        editText.setText(preferenceManager.name)
        AlertDialog.Builder(this).setTitle(R.string.change_name).setView(editText)
            .setPositiveButton(R.string.ok) { _, _ -> preferenceManager.name = editText.text.toString() }
            .setNegativeButton(R.string.no, null).show()
    }

    override fun onDeclineDoc(fieldTagId: Int) {
        AlertDialog.Builder(this).setTitle(R.string.decline_document).setMessage(R.string.sure_decline)
            .setPositiveButton(R.string.ok) { _, _ ->
                val body = JSONObject()
                body.put("folderId", folderId)
                body.put("partyId", partyId)
                // The decline button's own fieldTagId is sent, and only after the user confirms.
                body.put("fieldTagId", fieldTagId)
                declineDocViewModel.declineDocument(body.toString().toRequestBody("application/json".toMediaType()))
            }
            .setNegativeButton(R.string.no, null).show()
    }

    /** Opens the link; visiting it completes the field. */
    override fun onHyperLinkInfo(fieldTagId: Int, value: String, hyperlinkUrl: String) {
        // If no app can open the link, the field stays incomplete.
        if (!openUrl(hyperlinkUrl)) return
        viewModelData.setUpdateHyperLinkField(fieldTagId, value.ifEmpty { hyperlinkUrl })
    }

    override fun onAttachmentClicked(fieldTagId: Int, title: String) {
        // Remembered for the picker callback. Image Field limits the picker to images; other
        // titles accept any type.
        pickedFieldTagId = fieldTagId
        pickedTitle = title
        pickFile.launch(if (title == "Image Field") "image/*" else "*/*")
    }

    override fun onDelete(fieldTagId: Int, title: String) {
        // Removes the field's source from sourceFieldArray, then clears the image or attachment in
        // the view model according to the title.
        deleteJsonObjectByFieldTagId(sourceFieldArray, fieldTagId)
        if (title == "Image Field") viewModelData.setDeleteImageData(fieldTagId)
        else viewModelData.setDeleteAttachmentData(fieldTagId)
    }

    /** The picked file goes into sourceFieldArray as base64 and completes its field. */
    private fun addAttachment(uri: Uri) {
        // The whole file is read into memory; a uri that yields no stream returns before anything
        // is recorded.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        var name = uri.lastPathSegment.orEmpty()
        // The provider's DISPLAY_NAME replaces the fallback path segment when the provider has
        // one.
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0) ?: name
        }
        val source = JSONObject()
        source.put("inputType", "base64")
        source.put("sourceName", name)
        source.put("fieldType", if (pickedTitle == "Image Field") "image" else "attachment")
        // NO_WRAP keeps the base64 free of line breaks. The text is about 4/3 the file size, so a
        // 3 MB file becomes 4 MB.
        source.put("source", Base64.encodeToString(bytes, Base64.NO_WRAP))
        source.put("fieldTagId", pickedFieldTagId)
        sourceFieldArray.put(source)
        if (pickedTitle == "Image Field") viewModelData.setImageData(uri.toString(), pickedFieldTagId.toString())
        else viewModelData.setAttachmentData(pickedFieldTagId.toString())
    }

    private fun openUrl(url: String): Boolean {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        } catch (e: ActivityNotFoundException) {
            Log.e("SigningActivity", "openUrl: $url", e)
            return false
        }
    }
}
