/*
 * Renders one chosen PDF at a time as page bitmaps and lets the user place, move, resize, edit and
 * delete signer fields on those pages. The field model lives in commonAddedFieldList, with
 * positions in PDF points. loadDocument rebuilds pageViews, pageScales and addedCanvasList for the
 * shown document, and addedCanvasList maps each on-screen MyCustomCanvas to its field's list
 * index, which deleteField keeps in step. Page listeners call placeField, each FieldTouchListener
 * writes back through storePosition, and the properties sheet edits everything else. goToSend
 * flattens the fields into either a template request or the send screen's arguments.
 */
package com.talnoren.presentation.createDocuments.preparedocument

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.DragEvent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.AddFieldPropertiesPopupLayoutBinding
import com.talnoren.databinding.FieldPropertiesLayoutBinding
import com.talnoren.databinding.PrepareDocumentFragmentBinding
import com.talnoren.dragutils.MyCustomCanvas
import com.talnoren.presentation.createDocuments.preparedocument.adapter.AddedDropDownAdapter
import com.talnoren.presentation.createDocuments.preparedocument.adapter.CheckboxAndRadioNameAdapter
import com.talnoren.presentation.createDocuments.preparedocument.adapter.CustomCanvasItem
import com.talnoren.presentation.createDocuments.preparedocument.adapter.DragMode
import com.talnoren.presentation.createDocuments.preparedocument.adapter.OptionFieldsAdapter
import com.talnoren.presentation.createDocuments.preparedocument.adapter.SelectedFileNameAdapter
import com.talnoren.presentation.createDocuments.preparedocument.adapter.SelectedPartyNameAdapter
import com.talnoren.presentation.dashboard.tmplates.TemplatesViewModel
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.AddedCanvasModel
import com.talnoren.presentation.models.DependentFieldsModel
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.models.DragData
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.GroupModel
import com.talnoren.presentation.models.Properties
import com.talnoren.presentation.models.SaveFieldsDataModel
import com.talnoren.presentation.models.SignatureFieldPropertyModel
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.presentation.utils.getCheckUncheckArray
import com.talnoren.presentation.utils.getFieldPartyColor
import com.talnoren.presentation.utils.getFieldsTitlesData
import com.talnoren.presentation.utils.getFieldsTitlesDataForOtherInfo
import com.talnoren.presentation.utils.getFileName
import com.google.gson.Gson
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar
import xyz.beldelix.extensions.showToast
import xyz.zenvatro.SharedPreferenceManager

/**
 * The prepare step: the documents' pages, and the fields placed on them for each signer. A field
 * is kept as a SaveFieldsDataModel of Properties (the form the signer screens read back as
 * "CommonAddedFieldList"); its position and size are in PDF points of its page.
 */
class PrepareDocumentFragment : BaseFragment<PrepareDocumentFragmentBinding>(),
    OptionFieldsAdapter.Callback,
    SelectedFileNameAdapter.ChangeLoadedDocumentCallback,
    SelectedPartyNameAdapter.PartyColorCallback,
    AddedDropDownAdapter.DeleteAddedValueCallback,
    CheckboxAndRadioNameAdapter.GroupCallback {

    /**
     * Read for the document type and envelope name, and written to switch to the template-created
     * flow.
     */
    private val preferenceManager: SharedPreferenceManager by inject()
    /**
     * Used only to create a reusable template; its loader, failure and createdTemplate streams are
     * observed in activityCreated.
     */
    private val templatesViewModel: TemplatesViewModel by viewModel()

    /**
     * Both lists are filled from the arguments in onCreate.
     */
    private var selectedDocList = arrayListOf<FilePathModel>()
    private var selectedSignerList = arrayListOf<AddPartyRecipientDetailsModel>()
    /**
     * Holds the fields of every document, not just the loaded one; DOCUMENT_NUMBER tells them
     * apart.
     */
    var commonAddedFieldList = arrayListOf<SaveFieldsDataModel>()

    /** The loaded document's field views; canvasIndex is the field's index in commonAddedFieldList. */
    val addedCanvasList = arrayListOf<AddedCanvasModel>()
    /**
     * One frame per page of the loaded document, indexed by page number minus one; field views are
     * added as children of these frames.
     */
    val pageViews = arrayListOf<FrameLayout>()
    /**
     * Screen pixels per PDF point for each page, indexed like pageViews; every conversion between
     * stored and shown coordinates multiplies or divides by this value.
     */
    private val pageScales = arrayListOf<Float>()
    /**
     * Index into selectedDocList; fields store this value plus one as DOCUMENT_NUMBER.
     */
    private var loadedDocument = 0

    /**
     * Index in selectedSignerList of the party that new fields are assigned to; onPartyClicked
     * changes it.
     */
    private var partyPosition = 0
    private var partyColor = getFieldPartyColor(0)
    /** The palette field waiting for a tap on a page. */
    private var pendingField: String? = null

    /**
     * Created in onViewReady; onPartyClicked uses it, so it relies on onViewReady having run.
     */
    private lateinit var optionFieldsAdapter: OptionFieldsAdapter
    /**
     * The open field tooltip, dismissed before a new one is shown and before the screen reloads or
     * is left.
     */
    private var tooltip: PopupWindow? = null
    /**
     * Working copy of the drop-down options for the open properties sheet; only the sheet's save
     * writes it into the field.
     */
    private var dropDownValues = arrayListOf<String>()
    private var addedDropDownAdapter: AddedDropDownAdapter? = null
    /**
     * The latest properties sheet, kept so that onExistingGroupClick can fill in its group
     * controls.
     */
    private var propertiesBinding: AddFieldPropertiesPopupLayoutBinding? = null

    /**
     * These titles are both the palette labels and the stored FIELD_TYPE values, and the string
     * comparisons throughout the class rely on them staying identical.
     */
    private val fieldTitles = listOf(
        "Signature Field", "Initials Field", "Date Signed", "Signer Name Field", "Signer Email",
        "Text Field", "Date Field", "Checkbox Field", "Radio Button", "Dropdown Field",
        "Secured Field", "Hyperlink Field", "Image Field", "Attachment Field", "Accept Button",
        "Decline Button"
    )
    /**
     * Built in the same order as fieldTitles, so the adapter can pair each image with its title by
     * position.
     */
    private val fieldImages = fieldTitles.map {
        when (it) {
            "Signature Field", "Initials Field" -> R.drawable.ic_signature
            "Checkbox Field" -> R.drawable.checkbox_bg
            "Radio Button" -> R.drawable.radio_btn_bg
            else -> R.drawable.ic_place_holder
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments are present, !! throws if either list is missing, so callers must
            // pass both the file list and the signer list.
            selectedDocList = it.getParcelableArrayList("SelectedFileList")!!
            selectedSignerList = it.getParcelableArrayList("SelectedSignerList")!!
            // Present only when fields already exist, such as when coming back from the signer
            // screen; otherwise the list starts empty.
            if (it.containsKey("CommonAddedFieldList")) {
                commonAddedFieldList = it.getParcelableArrayList("CommonAddedFieldList")!!
            }
        }
        // Registered with this fragment as lifecycle owner, so the system back button leads to
        // backToSigners only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) { backToSigners() }
    }

    override fun getLayoutRes(): Int = R.layout.prepare_document_fragment

    override fun onFragmentAttach(context: Context) {
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val partyAdapter = SelectedPartyNameAdapter(this)
        binding.selectedPartyRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.selectedPartyRecyclerView.adapter = partyAdapter
        // Each party name falls back to the email, then to an empty string; the names keep
        // selectedSignerList's order, so adapter positions equal party indices.
        partyAdapter.setList(selectedSignerList.map { it.name ?: it.emailId ?: "" }.toMutableList())

        val fileAdapter = SelectedFileNameAdapter(this)
        binding.selectedFileRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.selectedFileRecyclerView.adapter = fileAdapter
        // Every file must have a path; it is passed to getFileName without a check.
        fileAdapter.setList(selectedDocList.map { getFileName(it.filePath!!) }, selectedDocList)

        optionFieldsAdapter = OptionFieldsAdapter(this)
        binding.optionFieldsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.optionFieldsRecyclerView.adapter = optionFieldsAdapter
        // The palette is tinted with the current party's colour, which starts as party 0's.
        optionFieldsAdapter.setList(fieldImages, fieldTitles, partyColor)

        binding.backImg.setOnClickListener { backToSigners() }
        binding.nextBtn.setOnClickListener { goToSend() }
        // The first document is shown on open; the others load through
        // onChangeLoadedDocumentItemClicked.
        loadDocument(0)
    }

    override fun activityCreated() {
        // Observed with the fragment itself as lifecycle owner, not its view.
        templatesViewModel.loader.observe(this) {
            if (it) showProgressDialog(this) else hideProgressDialog(this)
        }
        templatesViewModel.failure.observe(this) {
            // Falls back to a generic message when the failure carries none.
            showSnackBar(this, it.message ?: getString(R.string.internet_error))
        }
        // The new template goes on as the signer screen's "TemplateCreated" mode, which reads it
        // from "DownloadedTemplateList" and sends it with sendTemplate.
        templatesViewModel.createdTemplate.observe(this) {
            val template = it.template
            preferenceManager.setDocumentType("TemplateCreated")
            TemPreferenceManager(requireContext()).saveArrayList(arrayListOf(DownloadedTemplateModel(
                template.templateName, template.totalPages, template.templateId, "", template.templatePartyPermissions
            )), "DownloadedTemplateList")
            val bundle = Bundle()
            // Only the file list goes along; signers and fields are not passed in this mode.
            bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
            findNavController().navigate(R.id.action_prepareDocumentFragment_to_addSignerFragment, bundle)
        }
    }

    /** Renders the document's pages, fitted to the screen's width, and shows its fields. */
    private fun loadDocument(position: Int) {
        // The tooltip is anchored to a view that is about to be removed, so it is closed first.
        tooltip?.dismiss()
        loadedDocument = position
        // All per-document lists are cleared together, so page indices and canvas entries do not
        // point at the previous document's views.
        binding.pagesLayout.removeAllViews()
        pageViews.clear()
        pageScales.clear()
        addedCanvasList.clear()
        val width = resources.displayMetrics.widthPixels
        // Throws if the file is missing or cannot be read.
        val descriptor = ParcelFileDescriptor.open(
            File(selectedDocList[position].filePath!!), ParcelFileDescriptor.MODE_READ_ONLY
        )
        // use closes the descriptor after the inner finally has closed the renderer.
        descriptor.use {
            val renderer = PdfRenderer(descriptor)
            try {
                for (i in 0 until renderer.pageCount) {
                    // PdfRenderer allows only one open page at a time, so each page is closed in
                    // the finally below before the next one is opened.
                    val page = renderer.openPage(i)
                    // Fits the page to the screen width: a 612-point page on a 1080 px screen
                    // gives 1080 / 612 ≈ 1.765, so a 792-point height becomes 1397 px.
                    val scale = width.toFloat() / page.width
                    val bitmap = Bitmap.createBitmap(width, (page.height * scale).toInt(), Bitmap.Config.ARGB_8888)
                    try {
                        // Page content is drawn over whatever the bitmap already holds, so it is
                        // filled white first to give transparent areas a paper background.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    } finally {
                        page.close()
                    }
                    val frame = FrameLayout(requireContext())
                    val image = ImageView(requireContext())
                    image.setImageBitmap(bitmap)
                    frame.addView(image, FrameLayout.LayoutParams(bitmap.width, bitmap.height))
                    // Both listeners capture the page index i, so each frame reports its own page.
                    frame.setOnTouchListener { _, event -> onPageTouched(i, event) }
                    frame.setOnDragListener { _, event -> onPageDrag(i, event) }
                    // The 8 px gap is a margin outside the frame, so it does not shift field
                    // coordinates.
                    binding.pagesLayout.addView(
                        frame,
                        LinearLayout.LayoutParams(bitmap.width, bitmap.height).apply { bottomMargin = 8 })
                    pageViews.add(frame)
                    pageScales.add(scale)
                }
            } finally {
                renderer.close()
            }
        }
        // Rebuilds a view for each saved field of this document and passes the field's index in
        // the full list, which is what addedCanvasList expects.
        commonAddedFieldList.forEachIndexed { index, field ->
            if (intValue(field, DOCUMENT_NUMBER) == position + 1) addFieldView(index)
        }
    }

    /** With a palette field chosen, a tap on a page places it there. */
    private fun onPageTouched(page: Int, event: MotionEvent): Boolean {
        // Without a pending palette field, the touch is left unhandled.
        val title = pendingField ?: return false
        // Every event is consumed while a field is pending, because a view that does not claim
        // ACTION_DOWN never receives the ACTION_UP that places the field.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // Cleared before placing, so one tap places one field.
            pendingField = null
            placeField(page, event.x, event.y, title)
        }
        return true
    }

    /** A palette field long-pressed and dropped on a page. */
    private fun onPageDrag(page: Int, event: DragEvent): Boolean {
        // Only drags whose local state is DragData are accepted; returning true from the drag's
        // start event is what lets this frame receive the drop.
        val data = event.localState as? DragData ?: return false
        if (event.action == DragEvent.ACTION_DROP) placeField(page, event.x, event.y, data.title)
        return true
    }

    /** A new field of the current party, its box's top-left corner at (x, y) pixels of the page. */
    private fun placeField(page: Int, x: Float, y: Float, title: String) {
        // Tap pixels are divided by the page's scale to get points: at scale 1.765, a tap at x =
        // 353 px stores X = 200.
        val scale = pageScales[page]
        val (width, height) = defaultSize(title)
        val party = selectedSignerList[partyPosition]
        // The party property's value holds the email and its otherInfo holds the party index,
        // which partyIndex reads back as an Int. X and Y are clamped at 0 and truncated by toInt.
        // Only signature and initials fields start out required.
        val properties = arrayListOf<Any>(
            Properties(FIELD_TYPE, title, null),
            Properties(PARTY_RESPONSIBLE, party.emailId ?: "", partyPosition),
            Properties(DOCUMENT_NUMBER, (loadedDocument + 1).toString(), null),
            Properties(PAGE_NUMBER, (page + 1).toString(), null),
            Properties(X, (max(0f, x) / scale).toInt().toString(), null),
            Properties(Y, (max(0f, y) / scale).toInt().toString(), null),
            Properties(WIDTH, width.toString(), null),
            Properties(HEIGHT, height.toString(), null),
            Properties(REQUIRED, (title == "Signature Field" || title == "Initials Field").toString(), null),
            Properties(FIELD_NAME, uniqueFieldName(title), null)
        )
        commonAddedFieldList.add(SaveFieldsDataModel(properties))
        // The new field is last in the list, so its index is size minus one.
        addFieldView(commonAddedFieldList.size - 1)
    }

    private fun uniqueFieldName(title: String): String {
        // Starts at the field count plus one and counts up until the name is free: with 3 fields
        // and "Text Field 4" already taken, the result is "Text Field 5".
        var n = commonAddedFieldList.size + 1
        while (commonAddedFieldList.any { fieldName(it) == "$title $n" }) n++
        return "$title $n"
    }

    /**
     * Width and height in PDF points, not pixels.
     */
    private fun defaultSize(title: String): Pair<Int, Int> = when (title) {
        "Signature Field" -> 150 to 40
        "Initials Field" -> 80 to 40
        "Checkbox Field", "Radio Button" -> 30 to 30
        else -> 120 to 24
    }

    private fun addFieldView(index: Int) {
        val field = commonAddedFieldList[index]
        // Stored page numbers are 1-based; the field must belong to the loaded document for
        // pageScales and pageViews to hold this index.
        val page = intValue(field, PAGE_NUMBER) - 1
        val scale = pageScales[page]
        val partyIndex = partyIndex(field)
        val title = getFieldsTitlesData(field.properties, FIELD_TYPE) as String
        val view = MyCustomCanvas(requireContext(), getFieldPartyColor(partyIndex), partyName(partyIndex), title)
        // The view starts ARROW_WIDTH pixels left of the field's box and is that much wider, so
        // the box itself sits at the stored point: X = 200 at scale 1.765 puts the box at 353 px
        // and view.x at 273.
        view.x = intValue(field, X) * scale - ARROW_WIDTH
        view.y = intValue(field, Y) * scale
        pageViews[page].addView(
            view, FrameLayout.LayoutParams(
                (intValue(field, WIDTH) * scale + ARROW_WIDTH).toInt(), (intValue(field, HEIGHT) * scale).toInt()
            )
        )
        view.setOnTouchListener(FieldTouchListener(view))
        // Stores the field's list index with the view; canvasOf, storePosition and deleteField
        // depend on it.
        addedCanvasList.add(AddedCanvasModel(index, CustomCanvasItem(title, view, view.x.toInt(), view.y.toInt())))
    }

    /**
     * Throws a ClassCastException if the party property's otherInfo is not an Int.
     */
    private fun partyIndex(field: SaveFieldsDataModel): Int =
        ((getFieldsTitlesDataForOtherInfo(field.properties, PARTY_RESPONSIBLE) as Properties).otherInfo as Int)

    /**
     * An index with no signer gives an empty name instead of throwing.
     */
    private fun partyName(index: Int): String =
        selectedSignerList.getOrNull(index)?.let { it.name ?: it.emailId } ?: ""

    /**
     * A value that is not a whole number reads as 0.
     */
    private fun intValue(field: SaveFieldsDataModel, title: String): Int =
        (getFieldsTitlesData(field.properties, title) as String).toIntOrNull() ?: 0

    private fun setValue(field: SaveFieldsDataModel, title: String, value: String, otherInfo: Any? = null) {
        // Replaces the first property with this title in place, or appends a new one; otherInfo is
        // overwritten too, with null when none is passed.
        val existing = field.properties.firstOrNull { (it as Properties).title == title } as Properties?
        if (existing == null) field.properties.add(Properties(title, value, otherInfo))
        else {
            existing.value = value
            existing.otherInfo = otherInfo
        }
    }

    /**
     * Matches by identity and throws NoSuchElementException if the view is not in addedCanvasList.
     */
    private fun canvasOf(view: View): AddedCanvasModel = addedCanvasList.first { it.canvasItems.canvasItem === view }

    /** Stores the view's box (its arrow tab left out) as the field's position and size. */
    private fun storePosition(view: MyCustomCanvas) {
        // Reverses addFieldView: view.x = 273 px plus the 80 px tab, at scale 1.765, gives (273 +
        // 80) / 1.765 ≈ 200 points; values are rounded here, not truncated.
        val field = commonAddedFieldList[canvasOf(view).canvasIndex!!]
        val scale = pageScales[intValue(field, PAGE_NUMBER) - 1]
        setValue(field, X, ((view.x + ARROW_WIDTH) / scale).roundToInt().toString())
        setValue(field, Y, (view.y / scale).roundToInt().toString())
        setValue(field, WIDTH, ((view.layoutParams.width - ARROW_WIDTH) / scale).roundToInt().toString())
        setValue(field, HEIGHT, (view.layoutParams.height / scale).roundToInt().toString())
    }

    /**
     * Moves the field, or resizes it by the corner first touched. A touch that does not move shows
     * the field's tooltip (properties, delete).
     */
    private inner class FieldTouchListener(private val view: MyCustomCanvas) : View.OnTouchListener {
        /**
         * All start values are captured at ACTION_DOWN, and every move recomputes the box from
         * them, so deltas never add up across moves.
         */
        private var mode = DragMode.Normal
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f
        private var startWidth = 0
        private var startHeight = 0
        /**
         * Set to true once the finger passes the slop, and stays true until the next ACTION_DOWN.
         */
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops parent views from intercepting the rest of this gesture, so they
                    // cannot take over the drag.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    downX = event.rawX
                    downY = event.rawY
                    startX = v.x
                    startY = v.y
                    startWidth = v.layoutParams.width
                    startHeight = v.layoutParams.height
                    // event.x and event.y are relative to this view, so the corner test works in
                    // the view's own coordinates.
                    mode = dragMode(event.x, event.y)
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw screen deltas are divided by the zoom layout's current zoom, with 1 used
                    // for 0 or NaN: at zoom 2, a 40 px finger move shifts the field 20 px on the
                    // page.
                    val zoom = binding.zoomLayout.realZoom.takeIf { it > 0f && !it.isNaN() } ?: 1f
                    val dx = (event.rawX - downX) / zoom
                    val dy = (event.rawY - downY) / zoom
                    if (abs(dx) > TOUCH_SLOP || abs(dy) > TOUCH_SLOP) moved = true
                    if (moved) drag(dx, dy)
                }
                MotionEvent.ACTION_UP -> {
                    // Only a touch that stayed within the slop opens the tooltip; a drag or resize
                    // is written back to the field's points.
                    if (moved) storePosition(view) else showTooltip(view)
                }
            }
            return true
        }

        private fun dragMode(x: Float, y: Float): DragMode {
            // Corners are cornerSize squares inside the box, measured from the end of the arrow
            // tab: with cornerSize 20 and a view 200 px wide, a touch at x = 90, y = 10 is
            // TopLeftCorner, and one at x = 190 near the bottom is BottomRightCorner.
            val corner = view.cornerSize
            val top = y < corner
            val bottom = y > startHeight - corner
            return when {
                // The left corners are tested first; a touch in neither the top band nor the
                // bottom band is Normal wherever it falls across the width.
                x in ARROW_WIDTH..ARROW_WIDTH + corner && top -> DragMode.TopLeftCorner
                x in ARROW_WIDTH..ARROW_WIDTH + corner && bottom -> DragMode.BottomLeftCorner
                x > startWidth - corner && top -> DragMode.TopRightCorner
                x > startWidth - corner && bottom -> DragMode.BottomRightCorner
                else -> DragMode.Normal
            }
        }

        private fun drag(dx: Float, dy: Float) {
            var x = startX
            var y = startY
            var width = startWidth.toFloat()
            var height = startHeight.toFloat()
            // Each corner moves its own edges: dragging TopLeftCorner by (10, 5) from x 273 and
            // width 200 gives x 283 and width 190, and y and height shift the same way.
            when (mode) {
                DragMode.Normal -> {
                    x += dx
                    y += dy
                }
                DragMode.TopLeftCorner -> {
                    x += dx; y += dy; width -= dx; height -= dy
                }
                DragMode.BottomLeftCorner -> {
                    x += dx; width -= dx; height += dy
                }
                DragMode.TopRightCorner -> {
                    y += dy; width += dx; height -= dy
                }
                DragMode.BottomRightCorner -> {
                    width += dx; height += dy
                }
            }
            // The minimum leaves room for the tab plus two corners across, and one corner in
            // height.
            val minWidth = ARROW_WIDTH + 2 * view.cornerSize
            // A move that would go below the minimum is ignored entirely, position included; the
            // next move starts again from the start values, so the box resumes once the finger
            // comes back.
            if (width < minWidth || height < view.cornerSize) return
            view.x = x
            // Only y is clamped at 0; x is applied as computed.
            view.y = max(0f, y)
            view.layoutParams = view.layoutParams.apply {
                this.width = width.toInt()
                this.height = height.toInt()
            }
        }
    }

    private fun showTooltip(view: MyCustomCanvas) {
        tooltip?.dismiss()
        val tooltipBinding = FieldPropertiesLayoutBinding.inflate(layoutInflater)
        val popup = PopupWindow(
            tooltipBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        tooltipBinding.addFieldPropertiesTxt.setOnClickListener {
            popup.dismiss()
            // The field's index is looked up at click time, so any deletions made since the
            // tooltip opened are taken into account.
            showFieldProperties(canvasOf(view).canvasIndex!!)
        }
        tooltipBinding.deleteTxt.setOnClickListener {
            popup.dismiss()
            deleteField(view)
        }
        tooltip = popup
        // Shown below the field view it belongs to.
        popup.showAsDropDown(view)
    }

    private fun deleteField(view: MyCustomCanvas) {
        val canvas = canvasOf(view)
        // The index is read before anything is removed; then the model entry is removed and every
        // later canvas index is shifted down by one, so deleting index 2 of 5 makes the views for
        // 3 and 4 point at 2 and 3.
        val index = canvas.canvasIndex!!
        (view.parent as ViewGroup).removeView(view)
        addedCanvasList.remove(canvas)
        commonAddedFieldList.removeAt(index)
        // Views of other documents are not in addedCanvasList; their indices are rebuilt fresh by
        // loadDocument.
        for (item in addedCanvasList) if (item.canvasIndex!! > index) item.canvasIndex = item.canvasIndex!! - 1
    }

    private fun fieldName(field: SaveFieldsDataModel) = getFieldsTitlesData(field.properties, FIELD_NAME) as String

    /**
     * Reads a text property and treats the literal value "Exception" as empty.
     */
    private fun optional(field: SaveFieldsDataModel, title: String): String =
        (getFieldsTitlesData(field.properties, title) as String).takeIf { it != "Exception" } ?: ""

    /** The field properties sheet: party, name, required, drop-down values, group, parent field. */
    private fun showFieldProperties(index: Int) {
        val field = commonAddedFieldList[index]
        val title = getFieldsTitlesData(field.properties, FIELD_TYPE) as String
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        val sheet = AddFieldPropertiesPopupLayoutBinding.inflate(layoutInflater)
        // Kept so that onExistingGroupClick, fired from the group list inside this sheet, can fill
        // the sheet's controls.
        propertiesBinding = sheet
        dialog.setContentView(sheet.root)
        // These sections of the shared sheet layout are hidden for every field type.
        for (section in listOf(
            sheet.nameEmailLayout, sheet.defaultValueLayout, sheet.hyperlinkLayout, sheet.descriptionLayout,
            sheet.imageWidthLayout, sheet.imageHeightLayout, sheet.uploadImageLayout,
            sheet.characterToDisplayLayout, sheet.dateFormatLayout, sheet.alignmentSizeLayout,
            sheet.fontColorLayout, sheet.fontSizeLayout, sheet.characterLimitLayout, sheet.numberFormatLayout,
            sheet.tabOrderLayout, sheet.viewOnlyCheckBox, sheet.includeFileNameCheckBox,
            sheet.allowBlankContainsLayout, sheet.typeOfEditingRecyclerview
        )) section.doGone()
        sheet.fieldPropertyTitleTv.text = title

        // Spinner entries follow selectedSignerList, so the selected position is the party index.
        sheet.choosePartyTv.adapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item, selectedSignerList.indices.map { partyName(it) })
        sheet.choosePartyTv.setSelection(partyIndex(field))
        sheet.editTextNameWithoutBg.setText(fieldName(field))
        sheet.valueMandatoryCheckBox.isChecked = optional(field, REQUIRED) == "true"

        if (title == "Dropdown Field") {
            // Stored options are joined with OPTION_SEPARATOR, so splitting "Yes~||~No" gives Yes
            // and No; empty parts, such as those from an empty value, are dropped.
            dropDownValues = optional(field, DROPDOWN_VALUES).split(OPTION_SEPARATOR)
                .filter { it.isNotEmpty() }.toCollection(arrayListOf())
            val adapter = AddedDropDownAdapter(this)
            addedDropDownAdapter = adapter
            sheet.addDropDownListRecyclerview.adapter = adapter
            adapter.setList(dropDownValues)
            // Blank input is ignored; added options stay in dropDownValues until save writes them
            // into the field.
            sheet.dropDownAddTv.setOnClickListener {
                val value = sheet.editTextDropDown.text.toString().trim()
                if (value.isNotEmpty()) {
                    dropDownValues.add(value)
                    adapter.setList(dropDownValues)
                    sheet.editTextDropDown.setText("")
                }
            }
        } else sheet.dropDownLayout.doGone()

        if (title == "Checkbox Field" || title == "Radio Button") {
            // Group choices come from every field with a group name, including fields of other
            // documents; distinctBy keeps the first field's multiple-choice flag for each name.
            val groups = commonAddedFieldList.mapNotNull { other ->
                val name = optional(other, GROUP_NAME)
                if (name.isEmpty()) null
                else GroupModel(name, (getFieldsTitlesDataForOtherInfo(other.properties, GROUP_NAME) as Properties).otherInfo as Boolean?)
            }.distinctBy { it.groupName }
            val groupAdapter = CheckboxAndRadioNameAdapter(this)
            sheet.checkBoxAndRadioRecyclerview.adapter = groupAdapter
            groupAdapter.setList(groups)
            sheet.editTextCheckBoxRadioBtnGroupName.setText(optional(field, GROUP_NAME))
            // The group property's otherInfo says whether more than one choice is allowed; any
            // value other than true selects single choice.
            val multiple = (getFieldsTitlesDataForOtherInfo(field.properties, GROUP_NAME) as Properties).otherInfo == true
            if (multiple) sheet.allowMultipleRadioBtn.isChecked = true else sheet.allowOnlyOneRadioBtn.isChecked = true
        } else sheet.checkBoxRadioBtnGroupLayout.doGone()

        // Any other field, from any document, can be the parent; comparing by identity keeps a
        // field from depending on itself.
        val parents = commonAddedFieldList.filter { it !== field }
        sheet.selectParentFieldTv.adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, parents.map { fieldName(it) })
        sheet.selectTypeCheckOrRadioField.adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, getCheckUncheckArray())
        val parentName = optional(field, PARENT_FIELD)
        sheet.markDependentFieldCheckBox.isChecked = parentName.isNotEmpty()
        // A stored parent whose name no longer matches any field leaves the spinner at its default
        // position.
        parents.indexOfFirst { fieldName(it) == parentName }.takeIf { it >= 0 }
            ?.let { sheet.selectParentFieldTv.setSelection(it) }
        sheet.editTextSelectedTypeTex.setText(optional(field, PARENT_VALUE))
        if (parents.isEmpty()) sheet.markDependentFieldLayout.doGone()
        // Shows or hides the three parent controls together, both now and on each toggle.
        val showParent = { checked: Boolean ->
            for (section in listOf(sheet.selectParentFieldTvLayout, sheet.selectTypeCheckOrRadioFieldLayout,
                sheet.selectedTypeTextLayout)) if (checked) section.doVisible() else section.doGone()
        }
        showParent(sheet.markDependentFieldCheckBox.isChecked)
        sheet.markDependentFieldCheckBox.setOnCheckedChangeListener { _, checked -> showParent(checked) }

        sheet.crossImg.setOnClickListener { dialog.dismiss() }
        sheet.saveFieldData.setOnClickListener {
            // coerceAtLeast guards against the spinner's -1 when nothing is selected.
            val party = sheet.choosePartyTv.selectedItemPosition.coerceAtLeast(0)
            setValue(field, PARTY_RESPONSIBLE, selectedSignerList[party].emailId ?: "", party)
            // An empty name keeps the old one.
            setValue(field, FIELD_NAME, sheet.editTextNameWithoutBg.text.toString().trim().ifEmpty { fieldName(field) })
            setValue(field, REQUIRED, sheet.valueMandatoryCheckBox.isChecked.toString())
            if (title == "Dropdown Field") setValue(field, DROPDOWN_VALUES, dropDownValues.joinToString(OPTION_SEPARATOR))
            // The group's multiple-choice flag is stored as the property's otherInfo, where both
            // this sheet and goToSend read it.
            if (title == "Checkbox Field" || title == "Radio Button") setValue(
                field, GROUP_NAME, sheet.editTextCheckBoxRadioBtnGroupName.text.toString().trim(),
                sheet.allowMultipleRadioBtn.isChecked
            )
            // A checkbox parent stores type "CheckBox" and takes its value from the
            // checked/unchecked spinner; any other parent stores "Text" and the typed value.
            // Unchecking clears only the parent name, and goToSend skips fields whose parent is
            // empty.
            if (sheet.markDependentFieldCheckBox.isChecked && sheet.selectParentFieldTv.selectedItemPosition >= 0) {
                val parent = parents[sheet.selectParentFieldTv.selectedItemPosition]
                val checkbox = getFieldsTitlesData(parent.properties, FIELD_TYPE) == "Checkbox Field"
                setValue(field, PARENT_FIELD, fieldName(parent), if (checkbox) "CheckBox" else "Text")
                setValue(field, PARENT_VALUE,
                    if (checkbox) sheet.selectTypeCheckOrRadioField.selectedItem.toString()
                    else sheet.editTextSelectedTypeTex.text.toString().trim())
            } else setValue(field, PARENT_FIELD, "")
            // Only fields on the loaded document have a view; for the rest, the change shows the
            // next time their document loads.
            addedCanvasList.firstOrNull { it.canvasIndex == index }?.canvasItems?.canvasItem?.let {
                it.color = getFieldPartyColor(party)
                it.userName = partyName(party)
                it.invalidate()
            }
            dialog.dismiss()
        }
        // Anchored to the bottom of the screen at full screen width.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun onDeleteButtonClicked(adapterPosition: Int) {
        // Positions outside the current list are ignored.
        if (adapterPosition in dropDownValues.indices) {
            dropDownValues.removeAt(adapterPosition)
            addedDropDownAdapter?.setList(dropDownValues)
        }
    }

    override fun onExistingGroupClick(adapterPosition: GroupModel) {
        propertiesBinding?.let {
            it.editTextCheckBoxRadioBtnGroupName.setText(adapterPosition.groupName)
            // Choosing an existing group copies its name and its multiple-choice setting into the
            // sheet.
            if (adapterPosition.isMultipleCheck == true) it.allowMultipleRadioBtn.isChecked = true
            else it.allowOnlyOneRadioBtn.isChecked = true
        }
    }

    override fun onItemClicked(title: String, bgColor: String) {
        // Waits for the next tap on a page, which onPageTouched handles.
        pendingField = title
        showToast(this, "Tap on the page to place the $title")
    }

    override fun onChangeLoadedDocumentItemClicked(filePath: String, adapterPosition: Int) {
        loadDocument(adapterPosition)
    }

    override fun onPartyClicked(colorString: String, partyName: String, adapterPosition: Int) {
        partyPosition = adapterPosition
        partyColor = colorString
        // Rebuilds the palette in the new party's colour; fields already placed keep their colour.
        optionFieldsAdapter.setList(fieldImages, fieldTitles, colorString)
    }

    /**
     * Reusable-template mode is detected by comparing the stored document type with a string
     * resource.
     */
    private fun isReusableTemplate() = preferenceManager.documentType == getString(R.string.reusable_string)

    /** Back to the signer screen, with the fields, so that its save brings them back here. */
    private fun backToSigners() {
        tooltip?.dismiss()
        val bundle = Bundle()
        // Marks the arrival as coming from this screen.
        bundle.putString("FromPrepareDoc", "FromPrepareDoc")
        bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
        bundle.putParcelableArrayList("SelectedSignerList", selectedSignerList)
        bundle.putParcelableArrayList("CommonAddedFieldList", commonAddedFieldList)
        // In template mode, this returns to the template variant of the signer screen.
        findNavController().navigate(
            if (isReusableTemplate()) R.id.action_prepareDocumentFragment_to_addSignerForTemplatesFragment
            else R.id.action_prepareDocumentFragment_to_addSignerFragment,
            bundle
        )
    }

    private fun goToSend() {
        tooltip?.dismiss()
        val fields = arrayListOf<SignatureFieldPropertyModel>()
        val dependentFields = arrayListOf<DependentFieldsModel>()
        // Each field's 1-based position in commonAddedFieldList is written into the model, so the
        // list's order decides that number.
        commonAddedFieldList.forEachIndexed { i, field ->
            val title = getFieldsTitlesData(field.properties, FIELD_TYPE) as String
            val party = partyIndex(field)
            val group = optional(field, GROUP_NAME)
            val multiple = (getFieldsTitlesDataForOtherInfo(field.properties, GROUP_NAME) as Properties).otherInfo == true
            // The list position fills two slots. The signer sequence falls back to the party index
            // plus one. Titles starting with "Date" get a fixed date format, while other titles
            // get null.
            fields.add(
                SignatureFieldPropertyModel(
                    null, intValue(field, DOCUMENT_NUMBER), i + 1, intValue(field, HEIGHT),
                    intValue(field, PAGE_NUMBER), selectedSignerList[party].sequence ?: (party + 1), false,
                    optional(field, REQUIRED) == "true", multiple, false, i + 1, title, intValue(field, WIDTH),
                    intValue(field, X), intValue(field, Y), "#000000", "left", fieldName(field), fieldName(field),
                    12, optional(field, DROPDOWN_VALUES), if (title.startsWith("Date")) "MM/dd/yyyy" else null,
                    "none", null, null, null, group.ifEmpty { null }
                )
            )
            // A field with a parent also produces a dependency entry carrying the parent value,
            // the field's name, the parent type from otherInfo and the parent's name.
            val parent = optional(field, PARENT_FIELD)
            if (parent.isNotEmpty()) dependentFields.add(
                DependentFieldsModel(
                    optional(field, PARENT_VALUE), fieldName(field),
                    (getFieldsTitlesDataForOtherInfo(field.properties, PARENT_FIELD) as Properties).otherInfo as String?,
                    parent
                )
            )
        }
        if (isReusableTemplate()) {
            // Template mode posts the fields as JSON together with all file paths; the result
            // arrives through the createdTemplate observer, which moves the flow on.
            val template = hashMapOf("templateName" to preferenceManager.envelopeName,
                "numberOfParties" to selectedSignerList.size, "fields" to fields, "dependentFields" to dependentFields)
            templatesViewModel.createTemplate(Gson().toJson(template), ArrayList(selectedDocList.map { it.filePath!! }))
            return
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("SelectedFileList", selectedDocList)
        bundle.putParcelableArrayList("AddedFieldList", fields)
        bundle.putParcelableArrayList("SelectedSignerList", selectedSignerList)
        // The dependency list is added only when it is not empty, so the send screen may find the
        // key absent.
        if (dependentFields.isNotEmpty()) bundle.putParcelableArrayList("DependentFieldsList", dependentFields)
        // The path of the currently loaded document is passed as the one to open.
        bundle.putString("OpenFilePath", selectedDocList[loadedDocument].filePath)
        bundle.putString("EnvelopeName", preferenceManager.envelopeName ?: "")
        findNavController().navigate(R.id.action_prepareDocumentFragment_to_sendDocumentFragment, bundle)
    }

    companion object {
        /** MyCustomCanvas draws the party's arrow tab in the first 80 px, left of the box. */
        const val ARROW_WIDTH = 80f
        /**
         * Distance in pixels, after dividing out zoom, that a finger must move before a touch
         * counts as a drag.
         */
        private const val TOUCH_SLOP = 4f
        /**
         * Property titles under which each field's values are stored and looked up.
         */
        const val FIELD_TYPE = "Field Type"
        const val PARTY_RESPONSIBLE = "Party Responsible"
        const val DOCUMENT_NUMBER = "Document Number"
        const val PAGE_NUMBER = "Page Number"
        const val X = "X"
        const val Y = "Y"
        const val WIDTH = "Width"
        const val HEIGHT = "Height"
        const val REQUIRED = "Required"
        const val FIELD_NAME = "Field Name"
        const val DROPDOWN_VALUES = "Dropdown Values"
        const val GROUP_NAME = "Group Name"
        const val PARENT_FIELD = "Parent Field"
        const val PARENT_VALUE = "Parent Value"
        /** The signing screen splits a drop-down's options on this. */
        const val OPTION_SEPARATOR = "~||~"
    }
}
