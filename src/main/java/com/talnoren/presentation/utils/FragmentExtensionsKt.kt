/*
 * Supplies fixed option lists and label-to-code mappings for pickers, plus Fragment helpers that
 * build bottom-sheet dialogs for choosing a document source or renaming an envelope. The template
 * dialog leads to the upload dialog, which branches to the camera, the image gallery, a PDF picker
 * or the downloads screen. Picked files come back through the calling fragment's onActivityResult
 * under request codes 13 (camera), 14 (gallery) and 15 (PDF). The camera's target path is passed
 * to CameraResultCallback before the capture starts. Every dialog uses the same full-width,
 * bottom-gravity, animated setup.
 */
package com.talnoren.presentation.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.talnoren.R
import com.talnoren.presentation.mydownloads.MyDownloadsActivity

import java.io.File

import xyz.beldelix.extensions.editTextValidator
import xyz.beldelix.extensions.getString
import xyz.beldelix.validator.ValidatorBuilder

/**
 * Returns the date pattern choices in display order; arrayOf builds a new array on each call, so a
 * caller may change its copy without affecting later calls.
 */
fun getDateFormatArray():Array<String>{
    return arrayOf("MM YY",
        "MM YYYY",
        "MMM YYYY",
        "MMMM YYYY",
        "MM-YY",
        "MM-YYYY",
        "MMM-YYYY",
        "MMMM-YYYY",
        "MM/YY",
        "MM/YYYY",
        "MMM/YYYY",
        "MMMM/YYYY",
        "MM DD YYYY",
        "MMM DD YYYY",
        "MMMM DD YYYY",
        "DD MM YYYY",
        "DD MMM YYYY",
        "DD MMMM YYYY",
        "MM-DD-YYYY",
        "MMM-DD-YYYY",
        "MMMM-DD-YYYY",
        "DD-MM-YYYY",
        "DD-MMM-YYYY",
        "DD-MMMM-YYYY",
        "MM/DD/YYYY",
        "MMM/DD/YYYY",
        "MMMM/DD/YYYY",
        "DD/MM/YYYY",
        "DD/MMM/YYYY",
        "DD/MMMM/YYYY",
        "MM DD YY",
        "MMM DD YY",
        "MMMM DD YY",
        "DD MM YY",
        "DD MMM YY",
        "DD MMMM YY",
        "MM-DD-YY", "MMM-DD-YY",
        "MMMM-DD-YY",
        "DD-MM-YY",
        "DD-MM-YY",
        "MM/DD/YY",
        "MMM/DD/YY",
        "MMMM/DD/YY",
        "DD/MM/YY",
        "DD/MMM/YY",
        "DD/MMMM/YY",
        "MM DD YYYY HH:mm",
        "MMM DD YYYY HH:mm",
        "MMMM DD YYYY HH:mm",
        "DD MM YYYY HH:mm",
        "DD:MMM YYYY HH:mm",
        "DD MMMM YYYY HH:mm",
        "MM-DD-YYYY HH:mm",
        "MMM-DD-YYYY HH:mm",
        "MMMM-DD-YYYY HH:mm",
        "DD-MM-YYYY HH:mm",
        "DD-MMM-YYYY HH:mm",
        "DD-MMMM-YYYY HH:mm",
        "MM/DD/YYYY HH:mm",
        "MMM/DD/YYYY HH:mm",
        "MMMM/DD/YYYY HH:mm",
        "DD/MM/YYYY HH:mm",
        "DD/MMM/YYYY HH:mm",
        "DD/MMMM/YYYY HH:mm",
        "MM DD YY HH:mm",
        "MMM DD YY HH:mm",
        "MMMM DD YY HH:mm",
        "DD MM YY HH:mm",
        "DD MMM YY HH:mm",
        "DD MMMM YY HH:mm",
        "MM-DD-YY HH:mm"
        , "MMM-DD-YY HH:mm",
        "MMMM-DD-YY HH:mm",
        "DD-MM-YY HH:mm",
        "DD-MMM-YY HH:mm",
        "DD-MMMM-YY HH:mm",
        "MM/DD/YY HH:mm",
        "MMM/DD/YY HH:mm",
        "MMMM/DD/YY HH:mm",
        "DD/MM/YY HH:mm",
        "DD/MMM/YY HH:mm",
        "DD/MMMM/YY HH:mm")
}

/**
 * Font sizes are kept as strings in ascending order so they can be shown directly in a list; a
 * caller needing a number must parse the chosen entry.
 */
fun getFontArray():Array<String>{
    return arrayOf(
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "14",
        "16",
        "18",
        "20",
        "22",
        "24",
        "26",
        "28",
        "36",
        "48",
        "72")
}

/**
 * These display names are the exact keys matched by getColorFromColorName, so a name added or
 * renamed here must also be added or renamed there.
 */
fun getColorArray():Array<String>{
    return arrayOf(
        "Black",
        "Dark Red",
        "Red",
        "Orange",
        "Yellow",
        "Light Green",
        "Green",
        "Light Blue",
        "Blue",
        "Dark Blue",
        "Purple",
        "Gold",
        "Light Gray",
        "Gray",
        "Dark Gray",
        "White")
}

fun getTypeNumberArray():Array<String>{
    return arrayOf(
        "None",
        "Letters",
        "Numbers")
}

fun getCheckUncheckArray():Array<String>{
    return arrayOf(
        "Checked",
        "Unchecked")
}

fun getDependentTypeArray():Array<String>{
    return arrayOf(
        "No Parent Selected",
        "CheckBox",
        "Text")
}

/**
 * Matching is exact and case-sensitive; for example "Dark Red" gives "#8b0000", while "dark red"
 * or any name not in getColorArray falls to the else branch.
 */
fun getColorFromColorName(colorName:String):String{

    return when(colorName){
        "Black" -> {
            "#000000"
        }
        "Dark Red" -> {
            "#8b0000"
        }
        "Red" -> {
            "#FF0000"
        }
        "Orange" -> {
            "#FFA500"
        }
        "Yellow" -> {
            "#FFFF00"
        }
        "Light Green" -> {
            "#90ee90"
        }
        "Green" -> {
            "#a4c639"
        }
        "Light Blue" -> {
            "#ADD8E6"
        }
        "Blue" -> {
            "#0000FF"
        }
        "Dark Blue" -> {
            "#00008b"
        }
        "Purple" -> {
            "#800080"
        }
        "Gold" -> {
            "#FFD700"
        }
        "Light Gray" -> {
            "#d3d3d3"
        }
        "Gray" -> {
            "#808080"
        }
        "Dark Gray" -> {
            "#a9a9a9"
        }
        "White" -> {
            "#FFFFFF"
        }
        else -> ""
    }
}

/**
 * Converts a display label into the value the rest of the code uses; an unrecognised label gives
 * "NO", the same result as "No Authentication".
 */
fun getAuthenticationLevel(authLevel: String): String {
    return when (authLevel) {
        "No Authentication" -> "NO"
        "Email Two-Factor Authentication" -> "Email Access Code"
        "SMS Document Link" -> "SMS LINK"
        "Mobile Two-Factor Authentication" -> "SMS Access Code"
        "Phone Two-Factor Authentication" -> "Voice Access Code"
        "Knowledge Based Authentication" -> "KBA"
        else -> "NO"
    }
}

/**
 * Any label outside the four listed falls back to "FILL_FIELDS_AND_SIGN", the same value as "Fill
 * Out Fields and Sign".
 */
fun getPermissionLevel(permission: String): String {
    when(permission){
        "Fill Out Fields and Sign"->{
            return "FILL_FIELDS_AND_SIGN"
        }
        "Edit and Sign"->{
            return "EDIT_FILL_FIELDS_AND_SIGN"
        }
        "CC/View Only"->{
            return "VIEW_ONLY"
        }
        "Fill Out Fields Only"->{
            return "FILL_FIELDS_ONLY"
        }
        else->{
            return  "FILL_FIELDS_AND_SIGN"
        }
    }


    }

fun getEditTextChangeValue(editText:EditText):String {
    var value: String = ""
    // Registers a watcher that writes each edited text into the local value captured by the
    // closure; the watcher stays attached to the field, and each call adds another one.
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            value = s.toString();
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        }

    })

    return value;

}


/**
 * Calls the View member that fills a two-element array with the view's top-left corner in screen
 * pixels and wraps it as a Point (x at index 0, y at index 1).
 */
fun View.getLocationOnScreen(): Point {
    val coordinates = IntArray(2)
    this.getLocationOnScreen(coordinates)
    return Point(coordinates[0], coordinates[1])
}

fun Fragment.getFileName(filePath:String):String{
    // Cuts from the last slash, then drops that slash: "/docs/a/contract.pdf" becomes
    // "/contract.pdf" and then "contract.pdf". The path must contain a slash, because lastIndexOf
    // returns -1 otherwise and substring(-1) throws.
    val data=filePath.substring(filePath.lastIndexOf("/"))
    return data.removePrefix("/")
}

fun Fragment.creteTemplateDialoge(callback: CameraResultCallback) {
    val mDialog = Dialog(requireContext(),R.style.BottomDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.create_document_popup_layout,null)
   mDialog.setContentView(view)
    val newDocumentTxt = view.findViewById<TextView>(R.id.newDocumentTxt)
    val reusableTemplateTxt = view.findViewById<TextView>(R.id.reusableTemplateTxt)

    // Both options dismiss this sheet before opening the upload sheet, so only one bottom dialog
    // is visible at a time, and both pass the same callback on.
    newDocumentTxt.setOnClickListener{
        mDialog.dismiss()
        uploadDocumentDialog(callback)

    }
    reusableTemplateTxt.setOnClickListener{
        mDialog.dismiss()
        uploadDocumentDialog(callback)
    }

    // After setContentView the inflated root has window layout params; widening them to the
    // display width makes the sheet span the screen, and the bottom gravity below pins it to the
    // bottom edge.
    val params = view.layoutParams
    params.width = requireContext().resources.displayMetrics.widthPixels
    view.layoutParams = params
    mDialog.window!!.setGravity(Gravity.BOTTOM)
    mDialog.setCanceledOnTouchOutside(true)
    mDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    mDialog.show()
}

fun Fragment.uploadDocumentDialog(callback: CameraResultCallback) {
    val mDialog = Dialog(requireContext(),R.style.BottomDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.upload_menu_popup_layout,null)
    mDialog.setContentView(view)
    val cameraTv = view.findViewById<TextView>(R.id.cameraTv)
    val galleryTv = view.findViewById<TextView>(R.id.galleryTv)
    val fileTv = view.findViewById<TextView>(R.id.fileTv)
    val myDownloadsTv = view.findViewById<TextView>(R.id.myDownloadsTv)

    myDownloadsTv.setOnClickListener{
        // Opens the downloads screen with "isFrom" set to false; the sheet is dismissed after the
        // activity is started.
        startActivity(Intent(requireContext(),MyDownloadsActivity::class.java).putExtra("isFrom",false))
        mDialog.dismiss()
    }
    cameraTv.setOnClickListener{
        // The camera helper reports the target file path to the callback before the capture
        // begins, so the caller already holds the path when result code 13 arrives.
        openCamera(callback)
        mDialog.dismiss()
    }
    galleryTv.setOnClickListener{
        mDialog.dismiss()
        openGallery()
    }

    fileTv.setOnClickListener{
        // Asks for any PDF through ACTION_GET_CONTENT; the chosen document's Uri is delivered to
        // this fragment's onActivityResult under request code 15.
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        startActivityForResult(intent, 15);
        mDialog.dismiss()

    }
    val params = view.layoutParams
    params.width = requireContext().resources.displayMetrics.widthPixels
    view.layoutParams = params
    mDialog.window!!.setGravity(Gravity.BOTTOM)
    mDialog.setCanceledOnTouchOutside(true)
    mDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    mDialog.show()
}

/**
 * Offers the camera and gallery options of the upload sheet without the file and downloads
 * entries, using the same layout and window setup.
 */
fun Fragment.showCameraGalleryDialog(callback: CameraResultCallback) {
    val mDialog = Dialog(requireContext(),R.style.BottomDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.camera_gallery_popup_layout,null)
   mDialog.setContentView(view)
    val cameraTv = view.findViewById<TextView>(R.id.cameraTv)
    val galleryTv = view.findViewById<TextView>(R.id.galleryTv)
    cameraTv.setOnClickListener{
        openCamera(callback)
        mDialog.dismiss()
    }
    galleryTv.setOnClickListener{
        mDialog.dismiss()
        openGallery()
    }
    val params = view.layoutParams
    params.width = requireContext().resources.displayMetrics.widthPixels
    view.layoutParams = params
    mDialog.window!!.setGravity(Gravity.BOTTOM)
    mDialog.setCanceledOnTouchOutside(true)
    mDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    mDialog.show()
}

fun Fragment.changeEnvelopeName(callback: ChangeEnvelopeNameCallback) {
    // The validator is declared lateinit because the click listener is created before it; it is
    // assigned before show(), so it is always initialised by the time the button can be tapped.
    lateinit var validator: ValidatorBuilder
    val mDialog = Dialog(requireContext(),R.style.BottomDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.change_envolope_name_layout,null)
   mDialog.setContentView(view)
    val editTextEnterEnvelopeName = view.findViewById<EditText>(R.id.editTextEnterEnvelopeName)
    val changeBtn = view.findViewById<Button>(R.id.changeBtn)
    changeBtn.setOnClickListener{
        // Only a field that passes editTextValidator is sent to the callback; otherwise the dialog
        // stays open.
        if(validator.validate()){
            callback.envelopeName(getString(editTextEnterEnvelopeName))
            mDialog.dismiss()
            // Handler() with no looper argument uses the clicking thread's looper, so 200 ms after
            // the dialog closes the keyboard is hidden and the field is cleared on that thread.
            Handler().postDelayed(Runnable {
                hideKeyboard(editTextEnterEnvelopeName)
                editTextEnterEnvelopeName.setText("")
            },200)
        }

    }
    validator = ValidatorBuilder()
        .addField(
            editTextEnterEnvelopeName,
            { editTextValidator(it) },
            getString(R.string.please_enter_text)
        )
    val params = view.layoutParams
    params.width = requireContext().resources.displayMetrics.widthPixels
    view.layoutParams = params
    mDialog.window!!.setGravity(Gravity.BOTTOM)
    mDialog.setCanceledOnTouchOutside(true)
    mDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    mDialog.show()
}

fun Fragment.hideKeyboard(view: View) {
    // Hides the soft keyboard attached to the given view's window; flag 0 applies no extra
    // conditions to the hide request.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

private fun Fragment.openGallery() {
    // Runtime storage permission only exists from API 23; below that the picker opens at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // When permission is denied, only the permission request (code 1001) is made on this
            // call and no picker opens; the host context must be an Activity or the cast throws.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1001
            )
        } else {
            chooseImageGallery()
        }
    } else {
        chooseImageGallery()
    }
}

private fun Fragment.chooseImageGallery() {
    val openGalleryIntent = Intent(Intent.ACTION_PICK)
    openGalleryIntent.type = ("image/*")
    startActivityForResult(openGalleryIntent, 14, null)
}

fun Fragment.openCamera(callback: CameraResultCallback) {
    val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val photoFile: File = getPhotoFile(requireContext(), "photo.jpg")

    // wrap File object into a content provider
    val fileProvider: Uri = FileProvider.getUriForFile(
        requireContext(),
        "com.talnoren.androidcamera.fileprovider",
        photoFile
    )
    val tempFilePath: String = photoFile.getAbsolutePath()
    // The path is reported even when no camera app is found below, so the callback can hold a path
    // for which no capture took place.
    callback.cameraFilePath(tempFilePath)

    // EXTRA_OUTPUT makes the camera app write the full-size image to this content Uri instead of
    // returning only a thumbnail.
    captureImage.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
    captureImage.putExtra("FilePath", photoFile.absolutePath)
    // resolveActivity returns null when no installed app handles image capture; in that case a
    // toast is shown instead of starting request code 13.
    if (captureImage.resolveActivity(requireContext().packageManager) != null) {
        startActivityForResult(captureImage, 13)
    } else {
        Toast.makeText(context, "Camera could not open", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Forwards the field's text after each change to the lambda; because Kotlin's toString on a null
 * receiver yields "null", a null Editable is passed as the string "null".
 */
private fun addAfterTextChangedListener(text: EditText, onAfterTextChanged: (String) -> Unit) {
        text.addTextChangedListener(object : TextWatcher {
                                        override fun afterTextChanged(editable: Editable?) {
                                            onAfterTextChanged(editable.toString())
                                        }

                                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                                    }
        )
}
