/*
 * Renders each PDF page as a bitmap in a RecyclerView row and overlays the current party's
 * interactive signing fields, each a MyCustomCanvas view, on top of it. setList supplies the
 * pages. Each call to setOnBottomFieldAdapterMethod builds one field view, sizes it, wires its
 * click handling and LiveData observers by field title, appends it to that page's canvasItems and
 * rebinds, so that setData moves the view into the row's overlay container. Field results are
 * appended as JSON objects to signingActivity.fieldsArray and sourceFieldArray. Completion is
 * tracked through the status and actionPending flags in signingActivity.requiredFieldValue, whose
 * outstanding count drives the save button. Per-field state for checkboxes, radio buttons,
 * attachments, images, dropdowns and dependencies lives in adapter-wide lists that every field
 * shares, and actions the adapter cannot finish itself go to ChangeNameListener.
 */
package com.talnoren.presentation.signing

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputType
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.ShowPdfRowItemSigningBinding
import com.talnoren.dragutils.DraggableView
import com.talnoren.dragutils.MyCustomCanvas
import com.talnoren.presentation.createDocuments.preparedocument.adapter.CustomCanvasItem
import com.talnoren.presentation.createDocuments.preparedocument.adapter.PdfEditingItem
import com.talnoren.presentation.editSignInitial.DesignSignInitialActivity
import com.talnoren.presentation.signing.response.AllFieldsData
import com.talnoren.presentation.signing.response.CheckboxData
import com.talnoren.presentation.signing.response.DependableFieldData
import com.talnoren.presentation.signing.response.ImageAttachmentData
import com.talnoren.presentation.signing.response.RequiredFieldData
import com.talnoren.presentation.utils.bitmapToBase64
import com.talnoren.presentation.utils.dpToPx
import com.talnoren.presentation.utils.fontSize
import com.talnoren.presentation.utils.preferenceManager
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import xyz.beldelix.extensions.doGone

/**
 * The host activity supplies the shared JSON arrays, the required-field list, the view model and
 * the save button. The listener receives the actions that need host UI, such as attachment
 * picking, declining or renaming.
 */
class ShowPdfForSigningAdapter(
    internal val signingActivity: SigningActivity,
    private val changeNameListener: ChangeNameListener

) :
    RecyclerView.Adapter<ShowPdfForSigningAdapter.ViewHolder>() {
    /**
     * Set by setData to the position of the row bound most recently, which is not necessarily the
     * visible row. onAttachedToRecyclerView scrolls back to it.
     */
    private var itemPosition: Int = 0
    /**
     * Cleared at the start of every setOnBottomFieldAdapterMethod call and set to true once
     * getSignature has written an initials entry.
     */
    private var isInitiated: Boolean = false
    /**
     * Assigned in getSignature from the re-encoded signature or initial bitmap. Reading it before
     * the first getSignature call throws UninitializedPropertyAccessException.
     */
    private lateinit var base64String: String
    private var attachmentPresent: Boolean = false
    private var imagePresent: Boolean = false
    /**
     * Rewritten on every hyperlink click, either from a matching sourceFieldArray entry or from
     * the field's own data, and then passed to onHyperLinkInfo.
     */
    private var hyperlinkValue: String = ""
    private var hyperlinkSource: String = ""
    /**
     * One PdfEditingItem per page, holding the page bitmap and the field views overlaid on it. It
     * is indexed by the page position given to setOnBottomFieldAdapterMethod.
     */
    private var canvaslist: ArrayList<PdfEditingItem> = ArrayList()
    /**
     * Set by setIndicatorText: userName keeps the raw party name and name keeps the derived short
     * label.
     */
    private var name: String? = null
    private var userName: String? = null
    /**
     * Points to the binding of whichever ViewHolder was created last, because every ViewHolder
     * init overwrites it. setOnBottomFieldAdapterMethod reads pdfImg through it, so it must be
     * non-null before any field is added.
     */
    var bindingGlobal: ShowPdfRowItemSigningBinding? = null
    private var height: Int = 0
    private var width: Int = 0
    private var touchDownX: Int = 0
    private var touchDownY: Int = 0
    private var _xDelta: Int = 0
    private var _yDelta: Int = 0
    /**
     * Document index stored by setList together with the page list.
     */
    private var selectedDocPosition: Int? = null
    private var tvTestDraggable: DraggableView<MyCustomCanvas>? = null
    private var folder: File? = null
    /**
     * Denominator for the progress text. It stays 0 until the first non-zero outstanding count
     * arrives and is then fixed. For example, if the first count is 4, a later count of 1 shows
     * "3/4".
     */
    private var totalRequiredFields: Int = 0
    /**
     * Most recent bitmap decoded from the stored signature or initial. getSignature re-encodes it
     * into base64String.
     */
    private var bitmap: Bitmap? = null
    private var selectedTitle: String? = null
    private var selectedBgColor: String? = null

    /**
     * Shared by every checkbox the adapter creates, with one CheckboxData per field. isChecked is
     * toggled by clicks, and the list is passed into every MyCustomCanvas.
     */
    var checkboxValue: ArrayList<CheckboxData> = arrayListOf()
    /**
     * Radio-button counterpart of checkboxValue. Entries always start unchecked, whatever the
     * server value is.
     */
    var radioButtonValue: MutableList<CheckboxData> = mutableListOf()
    /**
     * One entry is appended for every field built, including fields that are not dependent.
     * Checkbox clicks flip the dependent flag of the child field whose parentTagId matches, and
     * that flag decides visibility.
     */
    var dependableFieldValue: ArrayList<DependableFieldData> = arrayListOf()
    /**
     * Attachment fields, keyed by fieldTagId. isChecked means a file is attached, so a click
     * deletes it instead of adding one.
     */
    var attachmentValue: ArrayList<CheckboxData> = arrayListOf()
    /**
     * Image fields. uri holds the chosen image reference, and the flag is cleared together with
     * uri when the image is deleted.
     */
    var imageAttachmentValue: ArrayList<ImageAttachmentData> = arrayListOf()
    /**
     * Dropdown fields reuse ImageAttachmentData. Its uri slot holds the option text the signer
     * picked.
     */
    var dropDownValue: ArrayList<ImageAttachmentData> = arrayListOf()
    private var isSigned: Boolean = false
    /**
     * Assigned each time a dropdown popup is shown, so the list click handler can dismiss that
     * popup.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Kept from onAttachedToRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Restores the scroll to the last bound row when the adapter is attached to a RecyclerView
     * again.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.scrollToPosition(itemPosition)
    }

    /**
     * Keeps the caller's list by reference, so the canvasItems later added to its items are
     * visible to the caller as well. Every row is then rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: ArrayList<PdfEditingItem>, docPosition: Int) {
        this.canvaslist = data
        this.selectedDocPosition = docPosition
        notifyDataSetChanged()
    }

    /**
     * Derives a short label from the party name. With "ab cd", the second word has more than one
     * character, so the result is "AC". With "ab c" only the first initial is used, giving "A". A
     * single word containing "PN" is uppercased whole, and any other single word gives its first
     * letter uppercased. A leading space makes the first word empty, and substring then throws.
     */
    fun setIndicatorText(partyName: String) {
        Log.e(TAG, "setIndicatorText: $partyName")
        userName = partyName
        val s = userName.toString().split(" ").toTypedArray()
        name = if (userName!!.contains(" ")) {
            // Only the first two space-separated words are looked at. Any further words are
            // ignored.
            if (s[1].length > 1) {
                (s[0].substring(0, 1) + s[1].substring(0, 1)).uppercase()
            } else {
                s[0].substring(0, 1).uppercase()
            }
        } else {
            if (userName!!.contains("PN")) {
                userName!!.uppercase()
            } else {
                s[0].substring(0, 1).uppercase()
            }
        }
    }

    /**
     * Tints every non-null compound drawable (start, top, end and bottom) with a colour resource.
     * SRC_IN keeps each drawable's shape and alpha and replaces only its colour.
     */
    private fun setTextViewDrawableColor(textView: MyCustomCanvas, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                // The colour is resolved from the resource id through the view's own context, so
                // it follows the current theme's resources.
                drawable.colorFilter =
                    PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Inflates the row with data binding. attachToParent is false because RecyclerView attaches
     * the row itself, and the result is cast to the concrete binding type of this layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ShowPdfRowItemSigningBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.show_pdf_row_item_signing,
                parent,
                false,
            ) as ShowPdfRowItemSigningBinding
        // Creating the holder also replaces bindingGlobal with this new binding.
        return ViewHolder(binding)
    }

    /**
     * Only the item is passed on. setData reads adapterPosition itself for page numbers and
     * itemPosition.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(canvaslist[position])
    }

    override fun getItemCount(): Int {
        return canvaslist.size
    }

    /**
     * Keeps only the first entry for each fieldTagId. Set.add returns false for an id already
     * seen, so the filter drops it. For example, ids [3, 5, 3] keep the first two entries. This
     * gives the outstanding count one vote per field.
     */
    private fun removeDuplicateEntries(fieldList: List<RequiredFieldData>): List<RequiredFieldData> {
        val uniqueEntries = mutableSetOf<String>() // To track seen fieldTagIds
        return fieldList.filter { field ->
            uniqueEntries.add(field.fieldTagId.toString()) // Returns true if added successfully (unique)
        }
    }

    /**
     * Inner class, so it can publish its binding to bindingGlobal and read canvaslist and
     * itemPosition.
     */
    inner class ViewHolder(binding: ShowPdfRowItemSigningBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding: ShowPdfRowItemSigningBinding

        /**
         * Assigning the shared bindingGlobal here means that the latest created row is the one the
         * adapter later measures.
         */
        init {
            this.binding = binding
            bindingGlobal = binding
        }

        /**
         * Shows the page bitmap, sets the page-transition footer and moves this page's field views
         * into the overlay container.
         */
        fun setData(item: PdfEditingItem) {
            val position = adapterPosition
            itemPosition = position
            binding.pdfImg.setImageBitmap(item.bitmap)

            // The footer is hidden when there is only one page and on the last page. Otherwise it
            // shows 1-based labels: on row 0 of 3 it reads "Page 1" and "Page 2".
            if (canvaslist.size == 1) {
                binding.footerLayout.doGone()
            } else if (canvaslist.size == position + 1) {
                binding.footerLayout.doGone()
            } else {
                binding.footerLayout.visibility = View.VISIBLE
                binding.currentPageNumberTv.text = "Page " + (adapterPosition + 1)
                binding.nextPageNumberTv.text = "Page " + (adapterPosition + 2)
            }

            // The overlay is always cleared before it is filled, because a recycled row may still
            // hold another page's field views.
            if (item.canvasItems.isNotEmpty()) {
                binding.parentView2.removeAllViews()
                // A view can have only one parent. Each field view is detached from its previous
                // row first, otherwise addView throws IllegalStateException.
                for (customCanvasItem in item.canvasItems) {
                    (customCanvasItem.canvasItem.parent as? ViewGroup)?.removeView(customCanvasItem.canvasItem)
                    binding.parentView2.addView(customCanvasItem.canvasItem)
                }
                binding.parentView2.invalidate()
            } else {
                // A page without fields still has to be cleared, so that no views are left over
                // from a page this row showed before.
                binding.parentView2.removeAllViews()
                binding.parentView2.invalidate()
            }

            Log.e("Image Height first", height.toString())
            Log.e("Image width first", width.toString())
        }

        /**
         * Zooms the row to twice its size so that the given field's centre lands at the centre of
         * the row. After the 400 ms animation it waits 3 s and zooms back out through zoomOutItem.
         */
        fun zoomToField(
            fieldData: RequiredFieldData,
            itemView: View,
            coordinateX: Int,
            coordinateWidth: Int,
            coordinateY: Int,
            coordinateHeight: Int,
        ) {
            // When the row is scaled by 2 about the pivot (0,0), a point p moves to 2p +
            // translation. Setting the field centre c equal to half the view size gives
            // translation = size/2 − 2c. For example, with width 1000, x 100 and field width 200,
            // the centre is 200, so offsetX = 500 − 400 = 100.
            val offsetX = (itemView.width / 2f) - ((coordinateX + coordinateWidth / 2f) * 2)
            val offsetY = (itemView.height / 2f) - ((coordinateY + coordinateHeight / 2f) * 2)

            // The formula above only holds when the pivot is the top-left corner. The default
            // centre pivot would need different offsets.
            itemView.pivotX = 0f
            itemView.pivotY = 0f
            // The end action schedules the zoom-out on the view's own message queue, so it runs on
            // the UI thread after the 3000 ms delay.
            itemView.animate()
                .scaleX(2.0f)
                .scaleY(2.0f)
                .translationX(offsetX)
                .translationY(offsetY)
                .setDuration(400)
                .withEndAction {
                    // Zoom out item view after 3 seconds
                    itemView.postDelayed({
                        zoomOutItem(itemView)
                    }, 3000)
                }
                .start()
        }

        /**
         * Returns scale and translation to their identity values over the same 400 ms, which
         * undoes zoomToField completely.
         */
        private fun zoomOutItem(itemView: View) {
            itemView.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(400)
                .start()
        }

    }


    /**
     * Builds one signing field on the page at position. It does nothing unless the field's
     * partyResponsibleSequence equals the stored party sequence, the current workflow step equals
     * that same sequence, and the document is not yet marked signed. The margins are raw pixels
     * when isDraft is true and dp otherwise. For non-draft fields, fixed dp sizes for each type
     * replace the given width and height.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun setOnBottomFieldAdapterMethod(
        title: String,
        bgColor: String,
        position: Int,
        topMargin: Int,
        leftMargin: Int,
        isDraft: Boolean,
        fieldWidthCoordinate: Int,
        fieldHeightCoordinate: Int,
        fieldData: AllFieldsData,
        isTablet: Boolean,
        context: Context,
    ) {
        // These flags are reset for every field, so they only reflect what getSignature did during
        // this call.
        isSigned = false
        isInitiated = false
        var editTextWidth = fieldWidthCoordinate
        var editTextHeight = fieldHeightCoordinate
        // All three values are read from preferences on every call, so a change in the workflow
        // step applies to the next field built.
        val partyWorkflowSequence = preferenceManager.partySequence
        val currentWorkFlowSequence = preferenceManager.currentWorkflowStep
        val isDocSigned = preferenceManager.isDocumentSigned
        Log.e(TAG, "setOnBottomFieldAdapterMethod: $partyWorkflowSequence$currentWorkFlowSequence$isDocSigned")
        if (partyWorkflowSequence == fieldData.partyResponsibleSequence) {
            if (currentWorkFlowSequence != null) {
                // currentWorkFlowSequence is converted with toInt before it is compared with the
                // party's sequence.
                if (currentWorkFlowSequence.toInt() == partyWorkflowSequence && !isDocSigned) {
                    this.selectedTitle = title
                    this.selectedBgColor = bgColor
                    Log.e(TAG, "setOnBottomFieldAdapterMethod: reached")
                    // This is the page's own list. It is mutated here and assigned back to the
                    // item further down.
                    val canvasItems: ArrayList<CustomCanvasItem> =
                        canvaslist[position].canvasItems

                    // The shared state lists and the field data are given to the view at
                    // construction, so the view can draw from the same entries that the click
                    // handlers below update.
                    val addedTextView: MyCustomCanvas = MyCustomCanvas(
                        context, selectedBgColor, "text", title, "signing", checkboxValue, radioButtonValue,
                        attachmentValue, imageAttachmentValue, dropDownValue, fieldData
                    )
                    addedTextView.setTag(canvaslist.size)

                    // Copies the dependency rule of the field. The dependent flag starts with the
                    // server value, and parentTagId links the field to the checkbox whose
                    // docFieldId controls it.
                    val dependableField = DependableFieldData(
                        fieldTagId = fieldData.fieldTagId,
                        dependent = fieldData.dependent,
                        docFieldId = fieldData.docFieldId,
                        parentTagId = fieldData.parentTagId,
                        parentTagValueToCompare = fieldData.parentTagValueToCompare,
                        parentTagValueisBlank = fieldData.parentTagValueisBlank,
                        checkParentTagValueContains = fieldData.checkParentTagValueContains,
                        allowEmptyParentTagValue = fieldData.allowEmptyParentTagValue
                    )
                    // The entry is appended before the visibility loop further down, which is why
                    // this field's entry is the last one that loop reads.
                    dependableFieldValue.add(dependableField)

                    //to set required or not
                    val data = removeDuplicateEntries(signingActivity.requiredFieldValue)
                    val count = data.count { it.status }
                    signingActivity.viewModelData.setUpdateRequiredField(count.toString())
                    // Each call registers another observer with the activity as lifecycle owner.
                    // All of them apply the same button update, so the visible result does not
                    // depend on how many fields have been built.
                    signingActivity.viewModelData.updateRequiredField.observe(signingActivity) {
                        val fieldToBeUpdate = it.toInt()
                        // Only the first non-zero count becomes the total. Later counts only
                        // change the number of fields done.
                        if (totalRequiredFields == 0) {
                            totalRequiredFields = fieldToBeUpdate
                        }
                        // With nothing outstanding, the button becomes the Finish style. Otherwise
                        // it shows how many fields are done out of totalRequiredFields, computed
                        // as the total minus the outstanding count.
                        if (fieldToBeUpdate == 0) {
                            signingActivity.tvSave.visibility = View.VISIBLE
                            signingActivity.tvSave.background =
                                ContextCompat.getDrawable(context, R.drawable.finish_bg)
                            signingActivity.tvSave.text = "Finish"
                        } else {
                            val fieldDone = totalRequiredFields - fieldToBeUpdate
                            signingActivity.tvSave.background =
                                ContextCompat.getDrawable(context, R.drawable.next_required_bg)
                            signingActivity.tvSave.visibility = View.VISIBLE
                            signingActivity.tvSave.text = "Next Required Field $fieldDone/$totalRequiredFields"
                        }
                    }
                    // Runs before the branches for each type, so text values, auto-filled profile
                    // values and a Date Signed value already exist when those branches set their
                    // own behaviour.
                    setCanvasData(
                        fieldData,
                        addedTextView, context
                    )


                    // A view keeps a single click listener, so the branches below replace this
                    // one. For types without their own listener, this empty one still makes the
                    // view clickable.
                    addedTextView.setOnClickListener {

                    }

                    // For non-draft fields, the first switch only picks the size. For example, a
                    // non-draft Checkbox Field gets 70×35 dp converted with dpToPx, while a draft
                    // field keeps the coordinates it was given.
                    when (title) {
                        "Image Field" -> {
                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 80)
                                editTextWidth = dpToPx(context, 120)
                            }
                        }

                        "Checkbox Field" -> {
                            Log.e(
                                TAG,
                                "setOnBottomFieldAdapterMethod: " + isDraft + editTextHeight + "  " + editTextWidth,
                            )

                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 35)
                                editTextWidth = dpToPx(context, 70)
                            }
                        }

                        "Radio Button" -> {
                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 35)
                                editTextWidth = dpToPx(context, 70)
                            }
                        }

                        "Text Box" -> {
                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 100)
                                editTextWidth = dpToPx(context, 120)
                            }

                        }

                        "Initials Field" -> {
                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 35)
                                editTextWidth = dpToPx(context, 70)
                            }
                            Log.e(TAG, "setOnBottomFieldAdapterMethod: $editTextHeight" + "width" + editTextWidth)
                            // Initials fields are always marked as required on the view, whatever
                            // fieldData.required says.
                            addedTextView.isRequired()
                            // The click flow depends on two things. If no initial is stored yet,
                            // the designer screen opens to create one. Otherwise, a field still
                            // pending is stamped and marked complete, and a completed field opens
                            // the change-sign or change-name popup.
                            addedTextView.setOnClickListener {
                                val base64 = preferenceManager.base64Initial
                                // An empty stored initial also clears the view's drawables, so the
                                // signer sees an empty field until the designer returns.
                                if (base64!!.isEmpty()) {
                                    addedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                    val i = Intent(context, DesignSignInitialActivity::class.java)
                                    i.putExtra("coming_from", context.getString(R.string.initials))
                                    context.startActivity(i)
                                } else {
                                    // Every initials field needs an entry in requiredFieldValue,
                                    // because the !! throws when there is none.
                                    val data = signingActivity.requiredFieldValue.find { it.fieldTagId == fieldData.fieldTagId }!!
                                    // Both flags are cleared right after stamping, so a second
                                    // click on the same field goes to the change popup.
                                    if (data.actionPending) {
                                        getSignature(
                                            context,
                                            addedTextView,
                                            0,
                                            editTextHeight,
                                            editTextWidth,
                                            fieldData.fieldTagId,
                                            "initial",
                                        )
                                        updateRequiredField(fieldData.fieldTagId, false)
                                        updateActionField(fieldData.fieldTagId, false)
                                    } else {
                                        onCanvasItemClicked(context, addedTextView, "initial")
                                    }
                                }
                            }

                            // Whenever a new initial is saved, every initials field built so far
                            // re-stamps itself, because each one registered its own observer.
                            signingActivity.viewModelData.newInitialAdded.observe(signingActivity) {
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: ")
                                getSignature(
                                    context,
                                    addedTextView,
                                    0,
                                    editTextHeight,
                                    editTextWidth,
                                    fieldData.fieldTagId,
                                    "initial",
                                )
                                updateRequiredField(fieldData.fieldTagId, false)
                            }
                        }

                        else -> {
                            if (!isDraft) {
                                editTextHeight = dpToPx(context, 30)
                                editTextWidth = dpToPx(context, 120)
                            }
                        }
                    }

                    // The width and height are already pixels at this point. Only the margins
                    // still need converting when the field is not a draft.
                    val params = FrameLayout.LayoutParams(editTextWidth, editTextHeight)
                    if (isDraft) {
                        params.topMargin = topMargin
                        params.leftMargin = leftMargin
                    } else {
                        params.topMargin = dpToPx(context, topMargin)
                        params.leftMargin = dpToPx(context, leftMargin)
                    }
                    Log.e(TAG, "setOnBottomFieldAdapterMethod: $title")
                    Log.e(TAG, "setOnBottomFieldAdapterMethod: $editTextWidth" + "height" + editTextHeight)
                    addedTextView.layoutParams = params
                    var paddingPixel: Int
                    Log.e(TAG, "setOnBottomFieldAdapterMethodTablet: $isTablet")
                    // Left inset used to push text past a left-hand icon or stamp: 60 dp on
                    // tablets and 40 dp otherwise.
                    if (isTablet) {
                        paddingPixel = dpToPx(context, 60)
                    } else {
                        paddingPixel = dpToPx(context, 40)
                    }

                    // The second switch sets each type's content, its click behaviour and the
                    // LiveData it listens to.
                    when (title) {
                        "Initials Field" -> {
                            val data = signingActivity.requiredFieldValue.find { it.fieldTagId == fieldData.fieldTagId }!!
                            Log.e(TAG, "setOnBottomFieldAdapterMethod: initial${data.status}")
                            // status false means the field is no longer outstanding, so the stored
                            // initial is drawn straight away. Outstanding fields only get the
                            // inset until they are clicked.
                            if (!data.status) {
                                getSignature(
                                    context,
                                    addedTextView,
                                    0,
                                    editTextHeight,
                                    editTextWidth,
                                    fieldData.fieldTagId,
                                    "initial",
                                )
                            } else {
                                addedTextView.setPadding(paddingPixel, 0, 0, 0)
                            }
                        }

                        "Date Field" -> {

                            // The click opens a date picker. The chosen date is shown and appended
                            // to fieldsArray in the field's dateFormat.
                            addedTextView.setOnClickListener { openCalenderSetData(addedTextView, context, fieldData.dateFormat, fieldData.fieldTagId) }
                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }
                            // fieldsArray entries are matched by fieldTagId as a string. A
                            // previously stored non-blank value is shown in place of the empty
                            // field.
                            val dataValue = getFieldValueByTagId(signingActivity.fieldsArray, fieldData.fieldTagId.toString())
                            if (dataValue != "") {
                                addedTextView.text = dataValue
                            }
                            setColorFontSize(addedTextView, fieldData, context)
                            setPaddingForText(context, addedTextView)
                        }

                        "Dropdown Field" -> {
                            // The dropdown's label is shown until an option is picked. Picking an
                            // option clears this text.
                            addedTextView.text = fieldData.dropdownFieldName
                            // The third argument is the selected option, which starts empty.
                            // showPopupWindow later stores the chosen text in it.
                            val imageData = ImageAttachmentData(fieldData.fieldTagId, fieldData.checked, "")
                            dropDownValue.add(imageData)
                            // Any dropdown selection posts myData, and every dropdown field then
                            // refreshes its indicator through updateCirclePosition.
                            signingActivity.viewModelData.myData.observe(signingActivity) {
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: ")
                                addedTextView.updateCirclePosition()
                            }
                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }

                            setColorFontSize(addedTextView, fieldData, context)
                            setPaddingForText(context, addedTextView)
                            // A right-hand arrow marks the field as a dropdown. It is tinted black
                            // on the next line.
                            addedTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_downarrow, 0)
                            setTextViewDrawableColor(addedTextView, R.color.black)

                            // Opens a popup listing the options, anchored to the tapped view.
                            addedTextView.setOnClickListener {
                                fieldData.dropdownOptions
                                showPopupWindow(
                                    it, context, fieldData.dropdownOptions,
                                    fieldData.fieldTagId, addedTextView
                                )
                            }
                        }

                        "Attachment Field" -> {
                            // The initial attached state comes from fieldData.checked and decides
                            // whether the first click adds or deletes.
                            val checkboxData = CheckboxData(fieldData.fieldTagId, fieldData.checked)
                            attachmentValue.add(checkboxData)
                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }

                            // All compound drawables are cleared, so no stale icon from a recycled
                            // view remains.
                            addedTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                            // The emitted value is converted with toInt and looked up in the
                            // shared attachment list. A match marks that entry as attached, clears
                            // this field's required and pending flags and refreshes the indicator.
                            signingActivity.viewModelData.attachmentData.observe(signingActivity) {
                                // No update happens when the emitted id is not in attachmentValue.
                                var fieldDataToUpdate = attachmentValue.firstOrNull { fieldTagId -> fieldTagId.fieldTagId == it.toInt() }
                                if (fieldDataToUpdate != null && fieldDataToUpdate.fieldTagId == fieldData.fieldTagId) {
                                    fieldDataToUpdate.isChecked = true
                                    println("FieldData with fieldTagId ${fieldDataToUpdate.fieldTagId} is checked.")
                                    updateModelFieldAttachment(attachmentValue, it.toInt(), true)
                                    updateRequiredField(fieldData.fieldTagId, false)
                                    updateActionField(fieldData.fieldTagId, false)
                                    addedTextView.updateCirclePosition()
                                }
                            }

                            // The delete path clears the attached flag and makes this field
                            // outstanding again. actionPending is not changed here.
                            signingActivity.viewModelData.deleteAttachmentData.observe(signingActivity) {
                                var fieldDataToUpdate = attachmentValue.find { fieldTagId -> fieldTagId.fieldTagId == it }
                                if (fieldDataToUpdate != null) {
                                    fieldDataToUpdate.isChecked = false
                                    println("FieldData with fieldTagId ${fieldDataToUpdate.fieldTagId} is checked.")
                                    updateRequiredField(fieldData.fieldTagId, true)
                                    addedTextView.updateCirclePosition()
                                }
                            }
                            // The !! below cannot fail for this field, because its entry was added
                            // to attachmentValue above in the same call.
                            addedTextView.setOnClickListener {
                                val data = attachmentValue.firstOrNull { it.fieldTagId == fieldData.fieldTagId }
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: $data")
                                if (!data!!.isChecked) {
                                    changeNameListener.onAttachmentClicked(fieldData.fieldTagId, title)
                                } else {
                                    Log.e(TAG, "setOnBottomFieldAdapterMethod: tittle" + fieldData.attachmentfieldName)
                                    changeNameListener.onDelete(fieldData.fieldTagId, title)

                                }
                            }
                        }

                        "Image Field" -> {
                            Log.e(TAG, "setOnBottomFieldAdapterMethodImage: ${fieldData.fieldImage}")
                            // fieldImage goes through toString, so a null value is stored as the
                            // text "null".
                            val imageData = ImageAttachmentData(fieldData.fieldTagId, fieldData.checked, fieldData.fieldImage.toString())
                            imageAttachmentValue.add(imageData)
                            // The literal "null" counts as no image, matching the toString
                            // conversion above. With no image the field is both required and
                            // pending. With an image, both flags are cleared.
                            if (fieldData.fieldImage.isNullOrEmpty() || fieldData.fieldImage == "null") {
                                updateRequiredField(fieldData.fieldTagId, true)
                                updateActionField(fieldData.fieldTagId, true)
                            } else {
                                updateActionField(fieldData.fieldTagId, false)
                                updateRequiredField(fieldData.fieldTagId, false)
                            }

                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }


                            // Emits a pair of image reference and tag id. Only the field whose tag
                            // matches handles it: its entry gets the reference and is marked
                            // checked, and its flags are cleared.
                            signingActivity.viewModelData.imageData.observe(signingActivity) {
                                if (it.second.toInt() != fieldData.fieldTagId) return@observe
                                var fieldDataToUpdate = imageAttachmentValue.firstOrNull { fieldTagId -> fieldTagId.fieldTagId == it.second.toInt() };
                                if (fieldDataToUpdate != null) {
                                    fieldDataToUpdate.isChecked = true;
                                    fieldDataToUpdate.uri = it.first
                                    println("FieldData with fieldTagId ${fieldDataToUpdate.fieldTagId} is checked.")
                                }
                                updateRequiredField(fieldData.fieldTagId, false)
                                updateActionField(fieldData.fieldTagId, false)
                                addedTextView.updateCirclePosition()
                            }

                            // Deleting clears both the reference and the flag and makes this field
                            // outstanding again.
                            signingActivity.viewModelData.deleteImageData.observe(signingActivity) {
                                var fieldDataToUpdate = imageAttachmentValue.find { fieldTagId -> fieldTagId.fieldTagId == it }
                                if (fieldDataToUpdate != null) {
                                    fieldDataToUpdate.isChecked = false;
                                    fieldDataToUpdate.uri = ""
                                    println("FieldData with fieldTagId ${fieldDataToUpdate.fieldTagId} is checked.")
                                }
                                updateRequiredField(fieldData.fieldTagId, true)
                                addedTextView.updateCirclePosition()
                            }
                            // Toggles between add and delete, depending on whether an image is
                            // already attached to this field.
                            addedTextView.setOnClickListener {
                                val data = imageAttachmentValue.firstOrNull { it.fieldTagId == fieldData.fieldTagId }
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: $data")
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: " + signingActivity.sourceFieldArray)
                                if (!data!!.isChecked) {
                                    changeNameListener.onAttachmentClicked(fieldData.fieldTagId, title)
                                } else {
                                    changeNameListener.onDelete(fieldData.fieldTagId, title)
                                }
                            }
                        }

                        "Accept Button" -> {
                            // Starts with the label "Accept". addAcceptData(false) appends the
                            // matching string value to fieldsArray.
                            addedTextView.setMainTextValue("Accept")
                            // An entry for this tag exists from the start, so the submitted fields
                            // always include the accept state.
                            addAcceptData(false, fieldData.fieldTagId)
                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }

                            addedTextView.setPadding(paddingPixel, 0, 0, 0)
                            Log.e(TAG, "setOnBottomFieldAdapterMethod: isRequired" + fieldData.required,)
                            var accepted = false

                            // Each click removes this field's earlier entry from fieldsArray
                            // through the activity, then appends the new state, then flips this
                            // field's own accepted flag.
                            addedTextView.setOnClickListener {
                                signingActivity.deleteJsonObjectByFieldTagId(
                                    signingActivity.fieldsArray,
                                    fieldData.fieldTagId,
                                )
                                // Accepting writes true, marks the field done and shows
                                // "Accepted". Clicking again writes "Accept" and makes the field
                                // required and pending again.
                                if (!accepted) {
                                    accepted = true
                                    addedTextView.setMainTextValue("Accepted")
                                    addAcceptData(true, fieldData.fieldTagId)
                                    updateRequiredField(fieldData.fieldTagId, false)
                                    updateActionField(fieldData.fieldTagId, false)
                                } else {
                                    accepted = false
                                    addedTextView.setMainTextValue("Accept")
                                    addAcceptData(false, fieldData.fieldTagId)
                                    updateRequiredField(fieldData.fieldTagId, true)
                                    updateActionField(fieldData.fieldTagId, true)
                                }
                                addedTextView.setTextColor(Color.BLACK)
                                addedTextView.setMainTextAlignString("center")
                                setPaddingForText(context, addedTextView)
                            }
                        }

                        "Decline Button" -> {
                            // Declining has no local state. The host handles it through
                            // onDeclineDoc.
                            addedTextView.setOnClickListener {
                                changeNameListener.onDeclineDoc(fieldData.fieldTagId)
                            }
                            addedTextView.setPadding(paddingPixel, 0, 0, 0)
                        }

                        "Hyperlink Field" -> {
                            // When a URL is preset it is shown as the field's text. Otherwise the
                            // field keeps the text set earlier in the build.
                            if (fieldData.hyperlinkUrl != "") {
                                addedTextView.setMainTextValue(fieldData.hyperlinkUrl)
                            }
                            if (fieldData.required) {
                                addedTextView.isRequired()
                            }
                            // The click reports a name and a URL for this field to the host. A
                            // matching sourceFieldArray entry takes precedence, and otherwise the
                            // field's own value and hyperlinkUrl are used.
                            addedTextView.setOnClickListener {
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: hyperLink" + signingActivity.sourceFieldArray,)
                                if (signingActivity.sourceFieldArray.length() != 0) {
                                    val jsonArray: JSONArray = signingActivity.sourceFieldArray
                                    val length = jsonArray.length()
                                    for (i in 0 until length) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        // The comparison uses equals on the stored object, so it
                                        // only matches when fieldTagId was stored as an Int, as
                                        // getSignature stores it. An id stored as a string never
                                        // matches.
                                        if (jsonObject.get("fieldTagId") == fieldData.fieldTagId) {
                                            hyperlinkSource = jsonObject.get("sourceName").toString()
                                            hyperlinkValue = jsonObject.get("source").toString()
                                            break
                                        } else {
                                            // The fallback is written on every non-matching entry.
                                            // The break after a match is what keeps the matched
                                            // values from being overwritten.
                                            hyperlinkSource = fieldData.value.toString()
                                            hyperlinkValue = fieldData.hyperlinkUrl.toString()
                                        }
                                    }
                                } else {
                                    hyperlinkSource = fieldData.value.toString()
                                    hyperlinkValue = fieldData.hyperlinkUrl.toString()
                                }
                                changeNameListener.onHyperLinkInfo(fieldData.fieldTagId, this.hyperlinkSource, this.hyperlinkValue)
                            }

                            // The hyperlink field that was opened shows the emitted value,
                            // refreshes its indicator and clears its required and pending flags.
                            signingActivity.viewModelData.updateHyperLinkField.observe(signingActivity) {
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: $it")
                                if (it.first != fieldData.fieldTagId) return@observe
                                addedTextView.setMainTextValue(it.second)
                                addedTextView.updateCirclePosition()
                                updateRequiredField(fieldData.fieldTagId, false)
                                updateActionField(fieldData.fieldTagId, false)
                            }
                        }

                        "Signature Field" -> {
                            Log.e(TAG, "setOnBottomFieldAdapterMethod: ${signingActivity.requiredFieldValue}")
                            // Every signature field needs an entry in requiredFieldValue, because
                            // the !! throws when there is none.
                            val data = signingActivity.requiredFieldValue.find { it.fieldTagId == fieldData.fieldTagId }!!
                            Log.e(TAG, "setOnBottomFieldAdapterMethod: ${data.status}")

                            // Same rule as for initials: a field that is no longer outstanding is
                            // stamped at once with the stored signature, using the wider left
                            // inset.
                            if (!data.status) {
                                getSignature(
                                    context,
                                    addedTextView,
                                    paddingPixel,
                                    editTextHeight,
                                    editTextWidth,
                                    fieldData.fieldTagId,
                                    "signature",
                                )
                            } else {
                                // An outstanding signature shows a grey signature icon, inset by
                                // paddingPixel, and is marked as required.
                                addedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_signature, 0, 0, 0)
                                setTextViewDrawableColor(addedTextView, R.color.gray)
                                addedTextView.setPadding(paddingPixel, 0, 0, 0)
                                addedTextView.isRequired()

                            }

                            // Mirrors the initials click flow, but uses the stored signature and
                            // opens the designer in signature mode.
                            addedTextView.setOnClickListener {
                                // The stored signature must not be null, because the !! throws on
                                // null.
                                val b = preferenceManager.base64Sign!!
                                if (b.isEmpty()) {
                                    addedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                    val i = Intent(context, DesignSignInitialActivity::class.java)
                                    i.putExtra("coming_from", context.getString(R.string.signature))
                                    context.startActivity(i)
                                } else {
                                    val data = signingActivity.requiredFieldValue.find { it.fieldTagId == fieldData.fieldTagId }
                                    Log.e(TAG, "setOnBottomFieldAdapterMethod: ${signingActivity.requiredFieldValue}")
                                    Log.e(TAG, "setOnBottomFieldAdapterMethod: ${data!!.actionPending}")
                                    // A pending field is stamped and marked complete. A completed
                                    // field shows the change-sign or change-name popup instead.
                                    if (data.actionPending) {
                                        getSignature(
                                            context,
                                            addedTextView,
                                            paddingPixel,
                                            editTextHeight,
                                            editTextWidth,
                                            fieldData.fieldTagId,
                                            "signature",
                                        )
                                        updateRequiredField(fieldData.fieldTagId, false)
                                        updateActionField(fieldData.fieldTagId, false)
                                    } else {
                                        onCanvasItemClicked(context, addedTextView, "signature")
                                    }
                                }
                            }

                            // A newly saved signature re-stamps every signature field registered
                            // so far and clears each one's required flag.
                            signingActivity.viewModelData.newSignAdded.observe(signingActivity) {
                                Log.e(TAG, "setOnBottomFieldAdapterMethod: ")
                                getSignature(
                                    context,
                                    addedTextView,
                                    paddingPixel,
                                    editTextHeight,
                                    editTextWidth,
                                    fieldData.fieldTagId,
                                    "signature",
                                )
                                updateRequiredField(fieldData.fieldTagId, false)
                            }
                        }

                        "Checkbox Field" -> {
                            Log.e(TAG, "setOnBottomFieldAdapterMethodCheckbox: ${fieldData.checked}")
                            // The local checked state starts from the server value, and a checked
                            // box is not counted as outstanding.
                            val checkboxData = CheckboxData(fieldData.fieldTagId, fieldData.checked, fieldData.cbgroup)
                            checkboxValue.add(checkboxData)
                            if (fieldData.checked) {
                                updateRequiredField(fieldData.fieldTagId, false)
                            }
                            // Only fields flagged as one-mandatory-in-group show the required
                            // marker.
                            if (fieldData.oneCbMandatoryInGroup) {
                                addedTextView.isRequired()
                            }

                            // Any checkbox change posts updateCheckbox, and every checkbox view
                            // then redraws its indicator from the shared list.
                            signingActivity.viewModelData.updateCheckbox.observe(signingActivity) {
                                addedTextView.updateCirclePosition()
                            }

                            // The click toggles the box, updates fieldsArray and the required flag
                            // through updateModelField, and shows or hides the dependent field.
                            addedTextView.setOnClickListener {

                                // The !! relies on the entry added above in this same call.
                                val dataCheckbox = getSavedDataForFieldId(checkboxValue, fieldData.fieldTagId)
                                if (!dataCheckbox!!) {
                                    // Without a multi-check group the selection is exclusive
                                    // within the box's cbgroup. For example, if box A is checked
                                    // and box B of the same group is tapped, A becomes unchecked
                                    // and B checked.
                                    if (!fieldData.multiCheckGroup) {
                                        // Both paths write the fieldsArray entries and required
                                        // update through updateModelField.
                                        if (isAnyDataSavedTrue(checkboxValue)) {
                                            // Select only this field within its group
                                            updateDataSavedProperty(checkboxValue, fieldData.fieldTagId)
                                        } else {
                                            updateModelField(checkboxValue, fieldData.fieldTagId, true)
                                        }
                                    } else {
                                        updateModelField(checkboxValue, fieldData.fieldTagId, true)
                                    }
                                    // Finds the first field whose parentTagId equals this
                                    // checkbox's docFieldId. Checking sets its dependent flag to
                                    // false, which shows it, and unchecking sets it to true, which
                                    // hides it.
                                    val data = getDependableFieldData(fieldData.docFieldId, dependableFieldValue)
                                    if (data != null) {
                                        updateDependantData(dependableFieldValue, data, false)
                                    }

                                } else {
                                    updateModelField(checkboxValue, fieldData.fieldTagId, false)
                                    val data = getDependableFieldData(fieldData.docFieldId, dependableFieldValue)
                                    if (data != null) {
                                        updateDependantData(dependableFieldValue, data, true)
                                    }
                                }
                                // Both LiveData posts are needed: one redraws every checkbox, the
                                // other re-runs the visibility observers of every field.
                                signingActivity.viewModelData.setUpdateCheckbox(true)
                                signingActivity.viewModelData.setUpdateDependantField(true)
                                updateActionField(fieldData.fieldTagId, false)
                            }
                        }

                        "Radio Button" -> {
                            //for Radiobutton initially its not checked
                            val checkboxData = CheckboxData(fieldData.fieldTagId, false, fieldData.cbgroup)
                            // Local radio state starts unchecked even when the server marked the
                            // button checked. In that case only the required flag is cleared.
                            radioButtonValue.add(checkboxData)
                            // A preset checked value removes the field from the outstanding count
                            // even though the local flag stays false.
                            if (fieldData.checked) {
                                updateRequiredField(fieldData.fieldTagId, false)
                            }
                            if (fieldData.oneCbMandatoryInGroup) {
                                addedTextView.isRequired()
                            }

                            signingActivity.viewModelData.updateRadioButton.observe(signingActivity) {
                                addedTextView.updateCirclePosition()
                            }

                            // Same toggle rules as the checkbox, but without dependent fields, and
                            // it posts updateRadioButton instead.
                            addedTextView.setOnClickListener {
                                //getting value of the saved boolean value
                                val dataCheckbox = getSavedDataForFieldId(radioButtonValue, fieldData.fieldTagId)

                                if (!dataCheckbox!!) {
                                    if (!fieldData.multiCheckGroup) {
                                        if (isAnyDataSavedTrue(radioButtonValue)) {
                                            // Select only this field within its group
                                            updateDataSavedProperty(radioButtonValue, fieldData.fieldTagId)
                                        } else {
                                            updateModelField(radioButtonValue, fieldData.fieldTagId, true)
                                        }
                                    } else {
                                        updateModelField(radioButtonValue, fieldData.fieldTagId, true)
                                    }

                                } else {
                                    updateModelField(radioButtonValue, fieldData.fieldTagId, false)
                                }
                                signingActivity.viewModelData.setUpdateRadiobutton(true)
                                updateActionField(fieldData.fieldTagId, false)
                            }
                        }
                    }

                    // Each iteration overwrites the visibility, so the last entry decides. That
                    // entry is this field's own, appended above, so the field starts hidden
                    // exactly when it is dependent.
                    val size = dependableFieldValue.size
                    for (i in 0 until size) {
                        if (dependableFieldValue[i].dependent
                        ) { //is data dependent or not
                            addedTextView.visibility = View.INVISIBLE
                        } else {
                            addedTextView.visibility = View.VISIBLE
                        }
                    }

                    // Only this field's own entry in dependableFieldValue sets the visibility. The
                    // view is hidden when that entry is marked dependent and shown otherwise.
                    signingActivity.viewModelData.updateDependantField.observe(signingActivity) {
                        val size = dependableFieldValue.size
                        for (i in 0 until size) {
                            if (fieldData.fieldTagId == dependableFieldValue[i].fieldTagId &&
                                dependableFieldValue[i].dependent
                            ) {
                                addedTextView.visibility = View.INVISIBLE
                            } else if (fieldData.fieldTagId == dependableFieldValue[i].fieldTagId) {
                                addedTextView.visibility = View.VISIBLE
                            }
                        }
                    }


                    // The pivot of pdfImg defaults to its centre unless it is set elsewhere.
                    // Halving it gives a point a quarter of the image's size, which is stored with
                    // the item.
                    val x = bindingGlobal!!.pdfImg.pivotX.toInt() / 2
                    val y = bindingGlobal!!.pdfImg.pivotY.toInt() / 2
                    // The item pairs the field title with its view, so setData can re-add the view
                    // when the page is rebound.
                    canvasItems.add(CustomCanvasItem(title, addedTextView, x, y))

                    // The page item gets its list back, which also updates the caller's list
                    // because setList stored it by reference.
                    canvaslist[position].canvasItems = canvasItems


                    // The host is told the 1-based page that the new field was placed on.
                    signingActivity.setPageNumber(position + 1)

                    val params1 = addedTextView.layoutParams as FrameLayout.LayoutParams
                    val rect = RectF(200F, 250F, params1.width.toFloat(), params1.height.toFloat())

                    // Rebinding every row is what actually attaches the new view, because setData
                    // moves canvasItems into the page overlay.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Appends a new entry on every call without replacing older ones, so fieldsArray may hold
     * several entries for one tag, the newest last.
     */
    private fun updateCheckboxValue(newValue: Boolean, fieldTagId: Int) {
        val value = JSONObject()
        value.put("value", newValue)
        value.put("fieldTagId", fieldTagId)
        signingActivity.fieldsArray.put(value)
    }

    /**
     * Removes only the first entry whose fieldTagId equals the given id, so later duplicates stay.
     * getInt throws JSONException for an entry without a numeric fieldTagId.
     */
    fun deleteJsonObjectByFieldTagId(jsonArray: JSONArray, fieldTagId: Int) {
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            if (jsonObject.getInt("fieldTagId") == fieldTagId) {
                jsonArray.remove(i)
                // Returning right after remove also avoids reading indexes that shifted down when
                // the element was removed.
                return // Exit the loop after deleting the object
            }
        }
    }

    /**
     * Upsert keyed on fieldTagId compared as strings. Android's org.json getString converts a
     * stored number to text, so an entry stored as 12 matches "12".
     */
    fun updateOrAddFieldTextValue(fieldsArray: JSONArray, value: String, fieldTagId: String) {
        // Iterate through the JSONArray to check if the object already exists
        for (i in 0 until fieldsArray.length()) {
            val jsonObject = fieldsArray.getJSONObject(i)
            // Only the first matching entry is updated, and its value is replaced in place.
            if (jsonObject.getString("fieldTagId") == fieldTagId) {
                // If the object with the given fieldTagId exists, update the value
                jsonObject.put("value", value)
                return // Exit the method after updating the existing object
            }
        }
        // If the object with the given fieldTagId doesn't exist, add a new object to the JSONArray
        val newObject = JSONObject()
        // A new entry stores fieldTagId as a string, unlike the entries other methods write with
        // an Int id.
        newObject.put("value", value)
        newObject.put("fieldTagId", fieldTagId)
        fieldsArray.put(newObject)
    }

    /**
     * Returns the value of the first entry with this tag. A missing value, a blank value and a
     * missing entry all give "".
     */
    fun getFieldValueByTagId(fieldsArray: JSONArray, fieldTagId: String): String {
        for (i in 0 until fieldsArray.length()) {
            val jsonObject = fieldsArray.getJSONObject(i)
            if (jsonObject.getString("fieldTagId") == fieldTagId) {
                // optString turns a non-string value into its text form, so a boolean value is
                // returned as "true" or "false".
                return jsonObject.optString("value", "").takeIf {
                    it.isNotBlank()
                } ?: ""
            }
        }
        return ""// Return an empty string if not found
    }

    /**
     * Sets the dependent flag on the first entry with this tag. Entries with no match are left
     * unchanged.
     */
    fun updateDependantData(
        users: ArrayList<DependableFieldData>,
        fieldTagId: Int,
        newValue: Boolean,
    ) {
        val userToUpdate = users.find { it.fieldTagId == fieldTagId }
        userToUpdate?.let {
            it.dependent = newValue
        }
    }

    /**
     * status true means the field still counts as outstanding. Only the first entry with the tag
     * is changed.
     */
    private fun updateRequiredData(
        users: ArrayList<RequiredFieldData>,
        fieldTagId: Int,
        newValue: Boolean,
    ) {
        val userToUpdate = users.find { it.fieldTagId == fieldTagId }
        userToUpdate?.let {
            it.status = newValue
        }
    }

    /**
     * actionPending decides whether a signature or initials click stamps the field or opens the
     * change popup. The log afterwards lists the flag of every field.
     */
    private fun updateActionData(
        users: ArrayList<RequiredFieldData>,
        fieldTagId: Int,
        newValue: Boolean,
    ) {
        val userToUpdate = users.find { it.fieldTagId == fieldTagId }
        userToUpdate?.let {
            it.actionPending = newValue
        }
        // Lists every field's pending flag after each update.
        users.forEach {
            Log.d("PendingList", "Field ${it.fieldTagId}: pending=${it.actionPending}")
        }
    }

    /**
     * Appends one entry for the accept state. Accepted stores boolean true and not accepted stores
     * the string "Accept", so readers must handle both types.
     */
    private fun addAcceptData(docAccepted: Boolean, fieldTagId: Int) {
        val updatedValue = JSONObject()
        if (docAccepted) {
            updatedValue.put("value", true)
        } else {
            updatedValue.put("value", "Accept")
        }
        updatedValue.put("fieldTagId", fieldTagId)
        signingActivity.fieldsArray.put(updatedValue)
    }

    /**
     * Decodes the image at the content URI into a drawable. It returns null when the resolver
     * gives no stream, and also when opening fails with an IOException, such as
     * FileNotFoundException for missing content.
     */
    private fun uriToDrawable(uri: Uri, context: Context): Drawable? {

        try {
            // The stream comes from the content resolver, so this works for content and file URIs
            // that the resolver can open.
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            return inputStream?.let {
                BitmapDrawable(context.resources, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Shows the dropdown options in a focusable popup under the tapped view. Picking an option
     * stores it, updates fieldsArray and the required and pending flags, and dismisses the popup.
     */
    private fun showPopupWindow(anchorView: View, context: Context, dropdownOptions: String, fieldTagId: Int, addedTextView: MyCustomCanvas) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_window, null)

        // Create the PopupWindow
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        // Find the ListView in the popupView
        val listView: ListView = popupView.findViewById(R.id.popupListView)

        // Create an array of items to be shown in the ListView
        val fieldList = splitString(dropdownOptions, "~||~")
        // The options are split on "~||~", so "Red~||~Blue" gives two rows and an empty string
        // gives one empty row. Any entry equal to the text "null" switches to a single placeholder
        // row without a click handler.
        if (fieldList.contains("null")) {
            val listItems = listOf("No items available")
            // Create an ArrayAdapter using the items and a default ListView layout
            val adapter = ArrayAdapter(signingActivity, android.R.layout.simple_list_item_1, listItems)
            // Set the adapter to the ListView
            listView.adapter = adapter
        } else {
            // Create an ArrayAdapter using the items and a default ListView layout
            val adapter = ArrayAdapter(signingActivity, android.R.layout.simple_list_item_1, fieldList)
            // Set the adapter to the ListView
            listView.adapter = adapter

            // Handle item click events
            listView.setOnItemClickListener { parent, view, position, id ->
                val clickedItem = fieldList[position]

                // The picked text goes into the uri slot of this field's dropdown entry. Views
                // that read dropDownValue can then show it.
                val fieldDataToUpdate = dropDownValue.find { it.fieldTagId == fieldTagId }
                if (fieldDataToUpdate != null) {
                    fieldDataToUpdate.uri = clickedItem
                }
                // The label is cleared because the selection is published through myData and shown
                // by the view's own drawing.
                addedTextView.text = ""
                // This post triggers updateCirclePosition in every dropdown observer.
                signingActivity.viewModelData.setMyData(clickedItem, fieldTagId)
                updateRequiredField(fieldTagId, false)
                updateActionField(fieldTagId, false)
                // Upsert, so picking again replaces the earlier choice instead of adding another
                // entry.
                updateOrAddFieldTextValue(signingActivity.fieldsArray, clickedItem, fieldTagId.toString())
                // After handling the click event, dismiss the popup window.
                popupWindow.dismiss()
            }
        }
        // Anchored under the tapped view with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Plain delimiter split. Empty pieces between two delimiters are kept.
     */
    private fun splitString(input: String, delimiter: String): List<String> {
        return input.split(delimiter)
    }

    /**
     * Puts a black tick on the left and insets the text by paddingPixel.
     */
    private fun updateCheckBoxDrawable(addedTextView: MyCustomCanvas, paddingPixel: Int) {
        addedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0)
        setTextViewDrawableColor(addedTextView, R.color.black)
        addedTextView.setPadding(paddingPixel, 0, 0, 0)
    }

    /**
     * Returns null when no entry has the id. The click handlers use !! on the result, so an entry
     * has to exist.
     */
    private fun getSavedDataForFieldId(models: List<CheckboxData>, fieldIdToFind: Int): Boolean? {
        val model = models.find { it.fieldTagId == fieldIdToFind }
        return model?.isChecked
    }

    /**
     * Maps a parent field's docFieldId to the fieldTagId of the first field that depends on it, or
     * null when none does.
     */
    public fun getDependableFieldData(fieldIdToFind: String, models: List<DependableFieldData>): Int? {
        val model = models.find { it.parentTagId == fieldIdToFind }
        return model?.fieldTagId
    }

    /**
     * Looks at every entry in the list, not only one group.
     */
    private fun isAnyDataSavedTrue(models: List<CheckboxData>): Boolean {
        return models.any { it.isChecked }
    }

    /**
     * Makes the given id the only checked entry of its cbgroup; a box without a group stands
     * alone. Each change is written through updateModelField.
     */
    fun updateDataSavedProperty(models: List<CheckboxData>, fieldTagIdToUpdate: Int) {
        val cbgroup = models.find { it.fieldTagId == fieldTagIdToUpdate }?.cbgroup
        models.forEach { model ->
            if (model.fieldTagId == fieldTagIdToUpdate) {
                updateModelField(models, model.fieldTagId, true)
            } else if (model.isChecked && cbgroup != "" && model.cbgroup == cbgroup) {
                updateModelField(models, model.fieldTagId, false)
            }
        }
    }

    /**
     * Changes the flag, appends the new value to fieldsArray and clears the required flag. The
     * required flag is cleared on uncheck as well, so a box that has been touched once stops
     * counting as outstanding.
     */
    private fun updateModelField(models: List<CheckboxData>, fieldTagIdToUpdate: Int, newDataSavedValue: Boolean) {
        val modelToUpdate = models.find { it.fieldTagId == fieldTagIdToUpdate }
        if (modelToUpdate != null) {
            modelToUpdate.isChecked = newDataSavedValue
            // Append without upsert, so repeated toggles leave a history in which the last entry
            // is the current state.
            updateCheckboxValue(newDataSavedValue, fieldTagIdToUpdate)
            updateRequiredField(fieldTagIdToUpdate, false)
        } else {
            println("Model with fieldTagId $fieldTagIdToUpdate not found")
        }
    }

    /**
     * Attachment variant: it only changes the in-memory flag and leaves fieldsArray and the
     * required flags to the caller.
     */
    private fun updateModelFieldAttachment(models: List<CheckboxData>, fieldTagIdToUpdate: Int, newDataSavedValue: Boolean) {
        val modelToUpdate = models.find { it.fieldTagId == fieldTagIdToUpdate }

        if (modelToUpdate != null) {
            modelToUpdate.isChecked = newDataSavedValue
        } else {
            println("Model with fieldTagId $fieldTagIdToUpdate not found")
        }
    }

    /**
     * Turns the view into an editable text input. Signer Name and Signer Email are skipped, so
     * they keep the values filled from preferences.
     */
    private fun setEditableFields(addedTextView: MyCustomCanvas, context: Context, multiLine: Boolean?, textFieldName: String) {
        if (textFieldName != "Signer Name" && textFieldName != "Signer Email") {
            Log.e(TAG, "setEditableFields: $multiLine")
            // multiLine true allows wrapping. Otherwise it is plain single-class text input.
            if (multiLine == true) {
                addedTextView.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                addedTextView.setSingleLine(false)
            } else {
                addedTextView.setInputType(InputType.TYPE_CLASS_TEXT)
            }
            addedTextView.isFocusable = true
            addedTextView.isEnabled = true
            addedTextView.isClickable = true
            addedTextView.isFocusableInTouchMode = true
            addedTextView.setCursorVisible(true)
            addedTextView.setGravity(Gravity.START or Gravity.TOP)
            addedTextView.setMainTextSize(20f)
            setPaddingForText(context, addedTextView)
        }
    }

    /**
     * The four paddings come from dimension resources, so they scale with the device
     * configuration.
     */
    private fun setPaddingForText(context: Context, addedTextView: MyCustomCanvas) {
        addedTextView.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.edit_text_padding_start),
            context.resources.getDimensionPixelSize(R.dimen.edit_text_padding_top),
            context.resources.getDimensionPixelSize(R.dimen.edit_text_padding_end),
            context.resources.getDimensionPixelSize(R.dimen.edit_text_padding_bottom),
        )
    }

    /**
     * Reads the field's text properties and passes them to setTextData. textfieldName, value and
     * viewOnly must be non-null, because the !! throws otherwise. A "Date Signed" field is then
     * filled with the current date and recorded as complete.
     */
    private fun setCanvasData(
        fieldData: AllFieldsData,
        addedTextView: MyCustomCanvas,
        context: Context,

        ) {
        // fieldType decides the branch in setTextData, either textfield or securedfield.
        val completedKey = fieldData.fieldType
        val hintText = fieldData.textfieldName!!
        val textFieldValue = fieldData.value!!
        val partyResponsible = fieldData.partyResponsible
        val partyResponsiblePartyResponsibleSequence = fieldData.partyResponsibleSequence
        val fontSize = fieldData.fontSize
        val multiLine = fieldData.multiLine
        val viewOnly = fieldData.viewOnly!!
        val readOnly = fieldData.readOnly

        setTextData(
            addedTextView,
            completedKey,
            hintText,
            textFieldValue,
            partyResponsible,
            partyResponsiblePartyResponsibleSequence,
            fontSize,
            context, multiLine, viewOnly, readOnly, fieldData,
        )

        // Date Signed fields fill themselves, so the signer never has to pick a date.
        if (fieldData.datefieldName == "Date Signed") {

            // The date is taken in the company's time zone. ZoneId.of throws when the stored id is
            // not a valid zone id.
            val date = ZonedDateTime.now(ZoneId.of(preferenceManager.companyTimeZone))

            // Format date on the fly
            val dateFormatter =
                fieldData.dateFormat.replace("D", "d")
            // Uppercase D means day-of-year in DateTimeFormatter, so it is turned into d for
            // day-of-month: "DD-MM-yyyy" becomes "dd-MM-yyyy".
            val formattedDate = formatDate(date, dateFormatter)
            addedTextView.text = formattedDate

            val update = JSONObject()
            // The ZonedDateTime object itself is stored, not the formatted text shown in the view.
            update.put("value", date)
            update.put("fieldTagId", fieldData.fieldTagId)
            signingActivity.fieldsArray.put(update)
            updateRequiredField(fieldData.fieldTagId, false)
            updateActionField(fieldData.fieldTagId, false)

            if (fieldData.required) {
                addedTextView.isRequired()
            }
            setColorFontSize(addedTextView, fieldData, context)
            setPaddingForText(context, addedTextView)
        }
    }

    /**
     * parseColor throws IllegalArgumentException for a colour string it cannot read. fontSize and
     * textAlignment must be non-null because of the !!.
     */
    private fun setColorFontSize(addedTextView: MyCustomCanvas, fieldData: AllFieldsData, context: Context) {
        // The font size goes through the fontSize helper with the context before it is applied to
        // the view.
        addedTextView.setTextColor(Color.parseColor(fieldData.fontColor))
        addedTextView.setMainTextSize(fontSize(context, fieldData.fontSize!!))
        addedTextView.setMainTextAlignString(fieldData.textAlignment!!)
    }

    /**
     * Shows a popup over a stamped field with two actions: opening the designer again for the
     * signature or initial, or asking the host to change the name.
     */
    @SuppressLint("InflateParams")
    private fun onCanvasItemClicked(context: Context, addedTextView: MyCustomCanvas, comingFrom: String) {
        // Posting to the view's queue lets layout finish first, so measuredWidth and
        // measuredHeight are real values when the offset is computed.
        addedTextView.post {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View = inflater.inflate(R.layout.field_properties_signing_layout, null, false)
            // Set the width and height of the PopupWindow
            val popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            // Create the PopupWindow
            val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)
            // Both actions dismiss the popup after running.
            val tvSign: TextView = popupWindow.contentView.findViewById(R.id.tvChangeSign)
            val tvName: TextView = popupWindow.contentView.findViewById(R.id.tvChangeName)
            tvName.setOnClickListener {
                changeNameListener.onchangeName()
                popupWindow.dismiss()
            }
            tvSign.setOnClickListener {
                addedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                val i = Intent(context, DesignSignInitialActivity::class.java)
                // The signUpdated or initialUpdated preference is set before the designer opens,
                // so the designer is started in change mode for the right kind.
                if (comingFrom == "signature") {
                    preferenceManager.signUpdated = true
                    i.putExtra("coming_from", context.getString(R.string.signature))
                } else {
                    preferenceManager.initialUpdated = true
                    i.putExtra("coming_from", context.getString(R.string.initials))
                }
                context.startActivity(i)
                popupWindow.dismiss()
            }
            // Center the popup horizontally above the field
            val spac = dpToPx(context, 190)
            // The popup is treated as 190 dp wide and the field as its measured width plus 60.
            // Half the difference becomes the x offset. For example, with 380 px against 260 px
            // the offset is −60, which moves the popup left to centre it.
            val amount = addedTextView.measuredWidth + 60
            val compute: Int =
                if (amount > spac) {
                    (amount - spac) / 2
                } else {
                    -((spac - amount) / 2)
                }
            // A negative y offset of the field height plus 110 puts the popup above the field
            // instead of below it.
            popupWindow.showAsDropDown(addedTextView, compute, -(addedTextView.measuredHeight + 110), Gravity.CENTER)
        }
    }

    /**
     * Stamps the stored signature or initial into a field. It decodes the saved base64 into a
     * bitmap, draws it on the field and records the result: fieldsArray gets a marker with an
     * empty value, and sourceFieldArray gets the re-encoded image as a typed PNG source. Each call
     * appends new entries.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun getSignature(
        context: Context,
        addedTextView: MyCustomCanvas,
        paddingPixel: Int,
        editTextHeight: Int,
        editTextWidth: Int,
        fieldTagId: Int,
        comingFrom: String,
    ) {
        // comingFrom selects the stored image: "initial" reads base64Initial and anything else
        // reads base64Sign.
        val bitmap: Bitmap?
        if (comingFrom == "initial") {
            val b = preferenceManager.base64Initial!!
            bitmap = base64ToBitmap(b)
        } else {
            val b = preferenceManager.base64Sign!!
            bitmap = base64ToBitmap(b)
        }
        this.bitmap = bitmap

        // The !! requires the stored text to decode into an image. Otherwise this throws.
        val drawable: Drawable = bitmapToDrawable(context, bitmap!!)
        // The image is re-encoded from the decoded bitmap instead of reusing the stored text, so
        // the source holds what bitmapToBase64 produces.
        base64String = bitmapToBase64(this.bitmap!!)
        // The bounds are set before the drawable is attached, because the relative setter uses
        // them as they are.
        setCenterFitDrawable(addedTextView, drawable, editTextHeight, editTextWidth, comingFrom)
        addedTextView.setPadding(paddingPixel, 0, 0, 0)
        // The initials and signature entries differ only in the flag key, the file name and
        // fieldType. The other keys are identical.
        if (comingFrom == "initial") {
            val value = JSONObject()
            value.put("value", "")
            value.put("isInitialField", true)
            value.put("fieldTagId", fieldTagId)
            signingActivity.fieldsArray.put(value)

            // The source entry is what carries the image. The fieldsArray entry only flags the
            // field as an initials field.
            val value1 = JSONObject()
            value1.put("inputType", "base64")
            value1.put("sourceName", "Initial.png")
            value1.put("fieldType", "initial")
            value1.put("signType", "typed")
            value1.put("source", base64String)
            value1.put("fieldTagId", fieldTagId)
            signingActivity.sourceFieldArray.put(value1)
            isInitiated = true
        } else {
            val value = JSONObject()
            value.put("value", "")
            value.put("isSignField", true)
            value.put("fieldTagId", fieldTagId)
            signingActivity.fieldsArray.put(value)

            val value1 = JSONObject()
            value1.put("inputType", "base64")
            value1.put("sourceName", "Signature.png")
            value1.put("fieldType", "signature")
            value1.put("signType", "typed")
            value1.put("source", base64String)
            value1.put("fieldTagId", fieldTagId)
            signingActivity.sourceFieldArray.put(value1)
            isSigned = true
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException for malformed input. An empty string decodes
     * to no bytes, and decodeByteArray then returns null.
     */
    private fun base64ToBitmap(base64String: String): Bitmap? {
        val decodedByteArray = Base64.decode(base64String, Base64.DEFAULT)
        // decodeByteArray also returns null when the bytes are not an image format the platform
        // recognises.
        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.size)
    }

    /**
     * Sets explicit bounds: initials span x 82 to the field width, and signatures span 0 to 100 px
     * on tablets or 0 to 200 px otherwise, always at full field height.
     */
    private fun setCenterFitDrawable(
        addedTextView: TextView,
        drawable: Drawable?,
        editTextHeight: Int,
        editTextWidth: Int,
        comingFrom: String,
    ) {
        // Any comingFrom other than "initial" uses the signature bounds.
        if (comingFrom == "initial") {
            drawable?.setBounds(82, 0, editTextWidth, editTextHeight)
        } else {
            if (preferenceManager.isTablet) {
                drawable?.setBounds(0, 0, 100, editTextHeight)
            } else {
                drawable?.setBounds(0, 0, 200, editTextHeight)
            }
        }
        addedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // The intrinsic-bounds call clears the old drawables first. The relative setter then
        // places the new one at the start side and keeps the bounds set above, which
        // setCompoundDrawablesWithIntrinsicBounds would have replaced.
        addedTextView.setCompoundDrawablesRelative(drawable, null, null, null)
    }

    /**
     * Wrapping with the context's resources lets the drawable scale its bitmap for the screen
     * density.
     */
    private fun bitmapToDrawable(context: Context, bitmap: Bitmap): Drawable {
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Fills text-type fields. The four profile labels are first filled from preferences into
     * fieldsArray, whatever the field type. Then a textfield or securedfield gets its content,
     * editability, watcher and required state. For textfields the second block clears the
     * actionPending flag that the first block set.
     */
    private fun setTextData(
        addedTextView: MyCustomCanvas,
        completedKey: String,
        hintText: String,
        textFieldValue: String,
        textPartyResponsible: Int,
        textPartyResponsiblePartyResponsibleSequence: Int,
        fontSize: Int?,
        context: Context,
        multiLine: Boolean?,
        viewOnly: Boolean,
        readOnly: Boolean,
        fieldData: AllFieldsData,
    ) {
        // This first block runs for any field type with one of these labels. It writes the value,
        // marks the field as not required and leaves it pending.
        when (hintText) {
            "Title", "Signer Email", "Company Name", "Signer Name" -> {
                when (hintText) {
                    "Title" -> {
                        // A missing preference value is stored as the text "null", because
                        // toString is used.
                        val updatedValue = JSONObject()
                        updatedValue.put("value", preferenceManager.title.toString())
                        updatedValue.put("fieldTagId", fieldData.fieldTagId)
                        signingActivity.fieldsArray.put(updatedValue)
                        updateRequiredField(fieldData.fieldTagId, false)
                        updateActionField(fieldData.fieldTagId, true)
                    }

                    "Signer Email" -> {
                        val updatedValue = JSONObject()
                        updatedValue.put("value", preferenceManager.email.toString())
                        updatedValue.put("fieldTagId", fieldData.fieldTagId)
                        signingActivity.fieldsArray.put(updatedValue)
                        updateRequiredField(fieldData.fieldTagId, false)
                        updateActionField(fieldData.fieldTagId, true)
                    }

                    "Company Name" -> {
                        val updatedValue = JSONObject()
                        updatedValue.put("value", preferenceManager.loggedInCompanyName.toString())
                        updatedValue.put("fieldTagId", fieldData.fieldTagId)
                        signingActivity.fieldsArray.put(updatedValue)
                        updateRequiredField(fieldData.fieldTagId, false)
                        updateActionField(fieldData.fieldTagId, true)
                    }

                    "Signer Name" -> {
                        val updatedValue = JSONObject()
                        updatedValue.put("value", preferenceManager.name.toString())
                        updatedValue.put("fieldTagId", fieldData.fieldTagId)
                        signingActivity.fieldsArray.put(updatedValue)
                        updateRequiredField(fieldData.fieldTagId, false)
                        updateActionField(fieldData.fieldTagId, true)
                    }
                }
                if (fieldData.required) {
                    addedTextView.isRequired()
                }
            }
        }
        Log.e(TAG, "setTextData: $completedKey" + "viewOnly" + viewOnly + "readOnly" + readOnly + "value" + fieldData.value,)
        // Title and Company Name show the preference value. Signer Email and Signer Name only
        // update the flags, because the view already holds their text. Any other label shows the
        // field's own value.
        if (completedKey == "textfield") {
            Log.e(TAG, "setTextData:ati textField " + fieldData.value,)
            // The same label decides again here. This time both the required and the pending flags
            // end up cleared.
            when (hintText) {
                "Title" -> {
                    addedTextView.setMainTextValue(preferenceManager.title.toString())
                    updateRequiredField(fieldData.fieldTagId, false)
                    updateActionField(fieldData.fieldTagId, false)
                }

                "Signer Email" -> {
                    updateRequiredField(fieldData.fieldTagId, false)
                    updateActionField(fieldData.fieldTagId, false)
                }

                "Company Name" -> {
                    addedTextView.setMainTextValue(preferenceManager.loggedInCompanyName.toString())
                    updateRequiredField(fieldData.fieldTagId, false)
                    updateActionField(fieldData.fieldTagId, false)
                }

                "Signer Name" -> {
                    updateRequiredField(fieldData.fieldTagId, false)
                    updateActionField(fieldData.fieldTagId, false)
                }

                else -> {
                    // fieldData.value was already checked as non-null in setCanvasData, so this
                    // shows the real value.
                    addedTextView.setMainTextValue(fieldData.value.toString())
                    Log.e(TAG, "setTextDatayat: " + fieldData.value)
                    // An empty value leaves the flags as they were. A non-empty one clears the
                    // pending flag and updates the required flag by its length.
                    if (fieldData.value.toString().isNotEmpty()) {
                        checkAndUpdateRequiredStatus(fieldData.fieldTagId, fieldData.value.toString().length)
                        updateActionField(fieldData.fieldTagId, false)
                    }
                }
            }
            // The field is editable only when it is neither view-only nor read-only, and editable
            // textfields always allow several lines.
            if (!viewOnly && !readOnly) {
                setEditableFields(addedTextView, context, true, hintText)
            }
            // The watcher gets this adapter, so edits can report back through its public methods.
            addedTextView.addTextChangedListener(ShowPdfForSigningAdapterSetTextData1(fieldData, addedTextView, this))
            if (fieldData.required) {
                addedTextView.isRequired()
            }

        } else if (completedKey == "securedfield") {
            // Secured fields are always made editable and single-line, whatever the viewOnly and
            // readOnly settings are.
            setEditableFields(addedTextView, context, false, hintText)
            addedTextView.setMainTextValue(fieldData.value.toString())
            Log.e(TAG, "setTextData:ati secure " + fieldData.value.toString().length)

            // The literal "null" counts as empty, so the field becomes required and pending. Any
            // other value is checked by its length.
            if (fieldData.value == "null") {
                updateRequiredField(fieldData.fieldTagId, true)
                updateActionField(fieldData.fieldTagId, true)
            } else {
                checkAndUpdateRequiredStatus(fieldData.fieldTagId, fieldData.value.toString().length)
                updateActionField(fieldData.fieldTagId, false)
            }

            // Secured fields use their own watcher type and also get this adapter.
            addedTextView.addTextChangedListener(ShowPdfForSigningAdapterSetTextData2(addedTextView, fieldData, this))
            if (fieldData.required) {
                addedTextView.isRequired()
            }
        }
        Log.e(TAG, "setTextData: ati" + fieldData.fieldType)
    }

    /**
     * Sets a field's required flag from the length of its text: more than 0 characters means done
     * and 0 means required. If the id is not in the list, updateRequiredField(true) changes
     * nothing but still recounts and republishes the outstanding count.
     */
    fun checkAndUpdateRequiredStatus(inputTagId: Int, length: Int) {
        val requiredDataList = signingActivity.requiredFieldValue
        // An empty list skips the search. The call in the else branch still publishes the count.
        if (requiredDataList.isNotEmpty()) {
            // If the list is not empty, check if an item with the specified fieldTagId exists
            for (data in requiredDataList) {
                if (data.fieldTagId == inputTagId) {
                    // If an item with the specified fieldTagId exists, update the status
                    if (length > 0) {
                        updateRequiredField(inputTagId, false)
                    } else {
                        updateRequiredField(inputTagId, true)
                    }
                    return // Exit the function after updating the status
                }
            }
            // This line is reached only when no entry had the id.
            updateRequiredField(inputTagId, true)
        } else {
            // If the list is empty, set the status to true
            updateRequiredField(inputTagId, true)
        }
    }

    /**
     * Every change to a required flag goes through here. It updates the flag, counts the entries
     * still outstanding and posts the count, and the save-button observers react to that post.
     */
    fun updateRequiredField(fieldTagId: Int, newValue: Boolean) {
        updateRequiredData(signingActivity.requiredFieldValue, fieldTagId, newValue)
        // This count is not deduplicated, unlike the first count in setOnBottomFieldAdapterMethod,
        // so an id listed twice counts twice.
        val count = signingActivity.requiredFieldValue.count { it.status }
        signingActivity.viewModelData.setUpdateRequiredField(count.toString())
    }

    /**
     * Changes only the pending flag and posts nothing, so the save button does not change.
     */
    fun updateActionField(fieldTagId: Int, newValue: Boolean) {
        updateActionData(signingActivity.requiredFieldValue, fieldTagId, newValue)
    }

    /**
     * Opens a date picker on today's date and records the picked date, formatted with the field's
     * pattern, as a new fieldsArray entry. The field is then marked complete.
     */
    @SuppressLint("SetTextI18n")
    private fun openCalenderSetData(
        addedTextView: MyCustomCanvas,
        context: Context,
        dateFormat: String,
        fieldTagId: Int,
    ) {
        // Today's date comes from the device's default time zone.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        Log.e(TAG, "openCalenderSetData: $dateFormat")
        Log.e(TAG, "openCalenderSetData: $year$month$day")
        // The same D to d conversion as for Date Signed, so a pattern written with uppercase D
        // prints the day of the month.
        val dateFormatter = dateFormat.replace("D", "d")
        Log.e(TAG, "openCalenderSetData: $dateFormatter")
        val dialog: DatePickerDialog
        // monthOfYear from the picker is 0-based, the same as Calendar, so it is passed on
        // unchanged.
        dialog = DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                val formattedDate = formatDateForDateField(year, monthOfYear, dayOfMonth, dateFormatter)
                // The formatted text is both shown and stored. It is appended, so picking again
                // adds another entry for the tag.
                addedTextView.text = formattedDate
                val updatedValue = JSONObject()
                updatedValue.put("value", formattedDate)
                updatedValue.put("fieldTagId", fieldTagId)
                signingActivity.fieldsArray.put(updatedValue)
                updateRequiredField(fieldTagId, false)
                updateActionField(fieldTagId, false)
            },
            year,
            month,
            day,
        )
        dialog.show()
    }

    /**
     * Formats a picked date with SimpleDateFormat. The calendar and the formatter both use UTC, so
     * the printed day cannot shift through a zone conversion. For example, monthOfYear 2 with day
     * 5 prints as "05/03/…" for the pattern "dd/MM/yyyy".
     */
    private fun formatDateForDateField(year: Int, monthOfYear: Int, dayOfMonth: Int, dateFormat: String): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Only year, month and day are set. The time fields keep their current values, which does
        // not change the printed date because both sides use UTC.
        calendar[year, monthOfYear] = dayOfMonth

        val dateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        // The formatter gets the same zone as the calendar. Without it, the default zone could
        // move the date across midnight.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return dateFormat.format(calendar.time)
    }

    /**
     * Formats with English month and day names whatever the device locale is. ofPattern throws
     * IllegalArgumentException for a pattern it cannot parse.
     */
    private fun formatDate(dateString: ZonedDateTime, dateFormat: String): String {
        // The zone of the given date is kept, so the text shows the date in the company's time
        // zone.
        val formatter = DateTimeFormatter.ofPattern(dateFormat, Locale.ENGLISH)
        return dateString.format(formatter)
    }

    /**
     * Host callbacks. onchangeName comes from the change popup and onDeclineDoc from a decline
     * button. onHyperLinkInfo passes a source name and a URL. onAttachmentClicked and onDelete
     * serve attachment and image fields, with title telling which of the two it is.
     */
    interface ChangeNameListener {
        fun onchangeName()
        fun onDeclineDoc(fieldTagId: Int)
        fun onHyperLinkInfo(fieldTagId: Int, value: String, hyperlinkUrl: String)
        fun onAttachmentClicked(fieldTagId: Int, title: String)
        fun onDelete(fieldTagId: Int, title: String)
    }
}
