/*
 * Draws a single form field as a custom TextView. It paints a coloured box starting 80px from the
 * left, an optional arrow tab carrying the user name, corner triangles, and content chosen by the
 * field title: a label, a typed value, or a stretched checkbox, radio or image bitmap. onDraw
 * rebuilds every path from measuredWidth and measuredHeight each time, so the shapes follow the
 * latest measure, and each setter calls invalidate to ask for a redraw. In signing mode the
 * secondary constructor supplies the shared state lists and fieldData, and drawState then adds a
 * tick, the chosen dropdown value or a red required dot on top.
 */
package com.talnoren.dragutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.widget.TextView

import com.talnoren.R
import com.talnoren.presentation.signing.response.AllFieldsData
import com.talnoren.presentation.signing.response.CheckboxData
import com.talnoren.presentation.signing.response.ImageAttachmentData
import com.talnoren.presentation.utils.fontSize

class MyCustomCanvas(
                context: Context?,
                selectedBgColor: String?,
                name: String,
                title: String
) : TextView(context) {

    /**
     * mainPaint fills both the box and the arrow with the parsed background colour, and it also
     * draws the bitmaps.
     */
    private var mainPaint: Paint = Paint()
    /**
     * mainTextPaint draws the field's own text. Its colour and size are set again on every onDraw.
     */
    private var mainTextPaint: TextPaint = TextPaint()
    /**
     * cornerPaint fills the four corner triangles with the tab_selected_color resource.
     */
    private var cornerPaint: Paint = Paint()
    private var textPaint: Paint = Paint()

    /**
     * Sets the leg length of each corner triangle and also places the required dot.
     */
    val cornerSize = 25f
    /**
     * The box starts at this x; the arrow fills 0..80, and text gets measuredWidth - 80 - 10 px
     * before it is ellipsized.
     */
    private val arrowWidth = 80f
    private val arrowHeight = 50f
    /**
     * onDraw draws the arrow and user name only while this is false, so true hides them.
     */
    var showArrow: Boolean = false
    /**
     * The JvmName keeps the property setter from clashing on the JVM with the explicit
     * setMainTextAlignString method, which also calls invalidate.
     */
    @set:JvmName("assignMainTextAlignString")
    var mainTextAlignString: String = "left"
    /**
     * Parsed with Color.parseColor on every draw, so it must be a colour string such as "#RRGGBB".
     */
    var color: String
    var colorMainText: String
    var userName: String
    @set:JvmName("assignMainTextSize")
    var mainTextSize: Float
    @set:JvmName("assignMainTextValue")
    var mainTextValue: String
    /**
     * Drawn only for "Image Field", and stretched over the box without keeping its aspect ratio.
     */
    var imageBitMap: Bitmap? = null
    /**
     * Chooses the drawing branch by exact, case-sensitive string match.
     */
    private val fieldTitle: String

    /**
     * The signing page's form: the field's data and the adapter's shared state lists, read when the
     * required marker is drawn ("signing" mode only).
     */
    private var mode: String = ""
    /**
     * Set only through isRequired; it stays false until that is called.
     */
    private var required: Boolean = false
    private var checkboxValue: List<CheckboxData> = emptyList()
    private var radioButtonValue: List<CheckboxData> = emptyList()
    private var attachmentValue: List<CheckboxData> = emptyList()
    private var imageAttachmentValue: List<ImageAttachmentData> = emptyList()
    private var dropDownValue: List<ImageAttachmentData> = emptyList()
    private var fieldData: AllFieldsData? = null

    /**
     * Runs after the init block, so mode is still "" during init. The lists are kept by reference,
     * which lets a later invalidate see the caller's changes.
     */
    constructor(
        context: Context?,
        selectedBgColor: String?,
        name: String,
        title: String,
        mode: String,
        checkboxValue: ArrayList<CheckboxData>,
        radioButtonValue: MutableList<CheckboxData>,
        attachmentValue: ArrayList<CheckboxData>,
        imageAttachmentValue: ArrayList<ImageAttachmentData>,
        dropDownValue: ArrayList<ImageAttachmentData>,
        fieldData: AllFieldsData
    ) : this(context, selectedBgColor, name, title) {
        this.mode = mode
        this.checkboxValue = checkboxValue
        this.radioButtonValue = radioButtonValue
        this.attachmentValue = attachmentValue
        this.imageAttachmentValue = imageAttachmentValue
        this.dropDownValue = dropDownValue
        this.fieldData = fieldData
        // The signing page shows the box only, without the party's arrow tab.
        showArrow = mode == "signing"
    }

    /**
     * Kotlin property assignment; the JvmName-renamed setter avoids recursion into this method.
     */
    fun setMainTextValue(value: String) {
        mainTextValue = value
        invalidate()
    }

    fun setMainTextSize(size: Float) {
        mainTextSize = size
        invalidate()
    }

    fun setMainTextAlignString(align: String) {
        mainTextAlignString = align
        invalidate()
    }

    /** Marks the field as one the signer must complete: a red dot while it is empty. */
    fun isRequired() {
        required = true
        invalidate()
    }

    /** Redraws the required dot after the field's value or state changed. */
    fun updateCirclePosition() {
        invalidate()
    }

    /**
     * Finds the entry that matches fieldData's tag in the list for this field type. For example, a
     * "Checkbox Field" with tag 7 counts as filled once any checkbox entry with tag 7 is checked.
     * Dropdowns need a non-empty uri. Signature and initials fields always count as filled, so
     * they never get the dot. Any other field is filled if the TextView text or mainTextValue is
     * non-empty.
     */
    private fun isFilled(): Boolean {
        val tagId = fieldData?.fieldTagId
        return when (fieldTitle) {
            "Checkbox Field" -> checkboxValue.any { it.fieldTagId == tagId && it.isChecked }
            "Radio Button" -> radioButtonValue.any { it.fieldTagId == tagId && it.isChecked }
            "Attachment Field" -> attachmentValue.any { it.fieldTagId == tagId && it.isChecked }
            "Image Field" -> imageAttachmentValue.any { it.fieldTagId == tagId && it.isChecked }
            "Dropdown Field" -> dropDownValue.any { it.fieldTagId == tagId && it.uri.isNotEmpty() }
            // A signature or initials field shows its own icon until it is stamped.
            "Signature Field", "Initials Field" -> true
            else -> text.isNotEmpty() || mainTextValue.isNotEmpty()
        }
    }

    /**
     * Runs last in onDraw, after the corners, so the tick, the dropdown text and the dot are
     * painted over everything but super's text.
     */
    private fun drawState(canvas: Canvas) {
        val tagId = fieldData?.fieldTagId
        val ticked = when (fieldTitle) {
            "Checkbox Field" -> checkboxValue.any { it.fieldTagId == tagId && it.isChecked }
            "Radio Button" -> radioButtonValue.any { it.fieldTagId == tagId && it.isChecked }
            else -> false
        }
        if (ticked) {
            // decodeResource can return null, so the ?.let skips drawing then. The tick is decoded
            // again on every draw.
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_tick)?.let { drawCheckBoxOnCanvas(canvas, it) }
        }
        if (fieldTitle == "Dropdown Field") {
            // Uses only the first entry for this tag. Its uri is drawn over the mainTextValue that
            // onDraw already painted.
            dropDownValue.firstOrNull { it.fieldTagId == tagId }?.uri?.takeIf { it.isNotEmpty() }
                ?.let { setMaintextOnPath(canvas, it) }
        }
        if (required && !isFilled()) {
            val dot = Paint()
            dot.color = Color.RED
            dot.style = Paint.Style.FILL
            // With width 300 the centre is x = 300 - 12.5 - 6 = 281.5 and y = 12.5 + 6 = 18.5,
            // which puts the radius-6 dot in the top-right corner region.
            canvas.drawCircle(measuredWidth - cornerSize / 2f - 6f, cornerSize / 2f + 6f, 6f, dot)
        }
    }


    init {
        // A null selectedBgColor or context throws NullPointerException here.
        this.color = selectedBgColor!!
        this.colorMainText = "#000000"
        this.userName = name
        this.fieldTitle = title
        mainPaint.color = Color.LTGRAY
        mainPaint.style = Paint.Style.FILL

        textPaint.color = Color.BLACK
        // measuredHeight is 0 before the first measure, so this gives 0; onDraw sets 25f anyway.
        textPaint.textSize = measuredHeight / 4f
        textPaint.style = Paint.Style.FILL

        mainTextPaint.style = Paint.Style.FILL

        cornerPaint.color = context!!.resources.getColor(R.color.tab_selected_color)
        cornerPaint.style = Paint.Style.FILL

        mainTextSize = context.fontSize(8f)
        mainTextPaint.isLinearText = true
        mainTextValue = ""
        imageBitMap = null
    }

    /**
     * Draw order: arrow, box, field text, bitmaps, corners, signing state, and last the TextView's
     * own text.
     */
    override fun onDraw(canvas: Canvas) {
        mainPaint.color = Color.parseColor(color)
        textPaint.color = Color.WHITE
        mainTextPaint.color = Color.parseColor(colorMainText)

            textPaint.textSize = 25f
        mainTextPaint.textSize = mainTextSize

        if (!showArrow) {
            canvas?.drawPath(getArrowPath(), mainPaint)
            // The name follows the arrow outline from its top-left edge, shifted 25px along the
            // path and 35px below it.
            canvas?.drawTextOnPath(userName, getArrowPath(), 25f, 35f, textPaint)
        }

        canvas?.drawPath(getMainPath(), mainPaint)

     // The title checks are independent ifs, so a title reaches only its own branch. For every
     // title except "Secured Field", the else below also draws an empty string, which leaves
     // nothing visible.
     if (fieldTitle == "Signer Name Field"){
         val titleString = context.resources.getString(R.string.signer_name)
         setMaintextOnPath(canvas!!, titleString)
     }
        if (fieldTitle == "Date Signed"){
            val titleString = context.resources.getString(R.string.date_signed)
            setMaintextOnPath(canvas!!, titleString)
        }
        if (fieldTitle == "Signer Email"){
            val titleString = context.resources.getString(R.string.signer_email)
            setMaintextOnPath(canvas!!, titleString)
        }
        if (fieldTitle == "Accept Button"){
            val titleString  ="Accept Button"
            setMaintextOnPath(canvas!!, titleString)
        }
        if (fieldTitle == "Decline Button"){
            val titleString  ="Decline Button"
            setMaintextOnPath(canvas!!, titleString)
        }
        if (fieldTitle == "Dropdown Field"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }
        if (fieldTitle == "Text Field"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }
        if (fieldTitle == "Date Field"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }
        if (fieldTitle == "Text Box"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }
        if (fieldTitle == "Hyperlink Field"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }
        if (fieldTitle == "Secured Field"){
            setMaintextOnPath(canvas!!, mainTextValue)
        }else{
            setMaintextOnPath(canvas!!, "")
        }
        // The clip bounds with left moved to arrowWidth give the box area, and the bitmap is
        // scaled to fill it.
        if (fieldTitle == "Checkbox Field"){
            val bitmap = BitmapFactory.decodeResource(context.resources,R.drawable.checkbox_bg)
            val rect = Rect()
            canvas.getClipBounds(rect)
            rect.left = arrowWidth.toInt()
            canvas.drawBitmap(bitmap, null, rect, mainPaint)
        }
        if (fieldTitle == "Image Field"){
            imageBitMap?.let {
                drawCheckBoxOnCanvas(canvas, it)
            }
        }
        if (fieldTitle == "Checkbox Field"){
          val bitmap  = BitmapFactory.decodeResource(context.resources,R.drawable.checkbox_bg)
            drawCheckBoxOnCanvas(canvas, bitmap)
        }
        if (fieldTitle == "Radio Button"){
            val bitmap  = BitmapFactory.decodeResource(context.resources,R.drawable.radio_btn_bg)
            drawCheckBoxOnCanvas(canvas, bitmap)
        }

        // Corners are drawn after the content so bitmaps never cover them.
        canvas.drawPath(getTopLeftCornerPath(), cornerPaint)
        canvas.drawPath(getBottomLeftCornerPath(), cornerPaint)
        canvas.drawPath(getTopRightCornerPath(), cornerPaint)
        canvas.drawPath(getBottomRightCornerPath(), cornerPaint)
        if (mode == "signing") drawState(canvas)
        // Called last so TextView's standard text rendering lands above the custom drawing.
        super.onDraw(canvas)
    }

    // Draws the icon over the field area to the right of the arrow
    private fun drawCheckBoxOnCanvas(canvas: Canvas, icon: Bitmap) {
        val rect = Rect()
        canvas.getClipBounds(rect)
        rect.left = arrowWidth.toInt()
        canvas.drawBitmap(icon, null, rect, mainPaint)

    }

    /**
     * Ellipsizes to the box width minus 10 and draws along the main path, whose first edge runs
     * along the top from (80, 0). hOffset moves the text along that edge and vOffset lowers the
     * baseline to the centre. Example: width 300, height 100, text 60x20. Left gives hOffset 0 and
     * starts at x 80. Center gives (220 / 2) - 30 = 80, so the text starts at x 160. Right gives
     * 220 - 60 = 160 and ends at x 300. In every case vOffset is 50 + 10 = 60.
     */
    private fun setMaintextOnPath(canvas: Canvas, titleString: String) {
        val path: Path
        val hOffset: Float
        val vOffset: Float
        val title :CharSequence
        when (mainTextAlignString) {
            "left" -> {
                title =  TextUtils.ellipsize(titleString, mainTextPaint, measuredWidth.minus(arrowWidth).minus(10f), TextUtils.TruncateAt.END)
                val cBounds = Rect()
                mainTextPaint.getTextBounds(title, 0, title.length, cBounds)
                hOffset = 0f
                path = getMainPath()
                vOffset = (measuredHeight / 2f) + (cBounds.height() / 2f)
            }
            "center" -> {
                title =  TextUtils.ellipsize(titleString, mainTextPaint, measuredWidth.minus(arrowWidth).minus(10f), TextUtils.TruncateAt.END)
                val cBounds = Rect()
                mainTextPaint.getTextBounds(title, 0, title.length, cBounds)
                path = getMainPath()
                hOffset = ((measuredWidth - arrowWidth) / 2f) - (cBounds.width() / 2f)
                vOffset = (measuredHeight / 2f) + (cBounds.height() / 2f)
            }
            else -> {
                title =  TextUtils.ellipsize(titleString, mainTextPaint, measuredWidth.minus(arrowWidth).minus(10f), TextUtils.TruncateAt.END)
                val cBounds = Rect()
                mainTextPaint.getTextBounds(title, 0, title.length, cBounds)
                path = getMainPath()
                hOffset = measuredWidth - arrowWidth - cBounds.width()
                vOffset = (measuredHeight / 2f) + (cBounds.height() / 2f)
            }
        }

        canvas.drawTextOnPath(title.toString(), path, hOffset, vOffset, mainTextPaint)
    }

    /**
     * A closed rectangle from x = arrowWidth to the full width. Text offsets rely on it starting
     * at the top-left and running clockwise.
     */
    private fun getMainPath(): Path {
        val path = Path()
        path.moveTo(arrowWidth, 0f)
        path.lineTo(measuredWidth.toFloat(), 0f)
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(arrowWidth, measuredHeight.toFloat())
        path.close()
        return path
    }

    /**
     * Each corner path is a right triangle with legs of cornerSize. The left ones sit at x =
     * arrowWidth, not 0.
     */
    private fun getTopLeftCornerPath(): Path {
        val path = Path()
        path.moveTo(arrowWidth, cornerSize)
        path.lineTo(arrowWidth, 0f)
        path.lineTo(arrowWidth + cornerSize, 0f)
        path.close()
        return path
    }

    private fun getBottomLeftCornerPath(): Path {
        val path = Path()
        path.moveTo(arrowWidth, measuredHeight - cornerSize)
        path.lineTo(arrowWidth, measuredHeight.toFloat())
        path.lineTo(arrowWidth + cornerSize, measuredHeight.toFloat())
        path.close()
        return path
    }

    private fun getTopRightCornerPath(): Path {
        val path = Path()
        path.moveTo(measuredWidth - cornerSize, 0f)
        path.lineTo(measuredWidth.toFloat(), 0f)
        path.lineTo(measuredWidth.toFloat(), cornerSize)
        path.close()
        return path
    }

    private fun getBottomRightCornerPath(): Path {
        val path = Path()
        path.moveTo(measuredWidth - cornerSize, measuredHeight.toFloat())
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(measuredWidth.toFloat(), measuredHeight - cornerSize)
        path.close()
        return path
    }

    /**
     * A pentagon centred vertically: with height 100 its flat part runs from y 25 to 75, the
     * shoulders are at x 60 and the tip at (80, 50).
     */
    private fun getArrowPath(): Path {
        val arrowPath = Path()
        arrowPath.moveTo(0f, (measuredHeight / 2f) - (arrowHeight / 2f))
        arrowPath.lineTo(arrowWidth - 20, (measuredHeight / 2f) - (arrowHeight / 2f))
        arrowPath.lineTo(arrowWidth, measuredHeight / 2f)
        arrowPath.lineTo(arrowWidth - 20, measuredHeight - ((measuredHeight / 2f) - (arrowHeight / 2)))
        arrowPath.lineTo(0f, measuredHeight - ((measuredHeight / 2f) - (arrowHeight / 2)))
        arrowPath.close()
        return arrowPath
    }
}
