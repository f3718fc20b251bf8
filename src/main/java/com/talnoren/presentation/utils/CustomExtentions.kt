/*
 * Runs the create-document flow as two bottom sheets. The first sheet checks folder or template
 * quota and the expiry flag from SharedPreferenceManager. It then either stores a document type
 * and opens the source sheet, or shows an alert that explains the block. The source sheet starts
 * camera, gallery or PDF pickers for result on the host Activity with request codes 13, 14 and 15,
 * or opens the downloads screen. The camera path goes to the callback before launch. getPath later
 * turns a picked content URI back into a file path.
 */
package com.talnoren.presentation.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.talnoren.R
import com.talnoren.presentation.mydownloads.MyDownloadsActivity

import java.io.File

import xyz.zenvatro.SharedPreferenceManager

 /**
  * Each option is allowed only while its quota remains and the date has not expired. The sheet is
  * dismissed in both the allowed and the blocked branch.
  */
 fun showFirstBottomDialog(
    context: Context,
    preferenceManager: SharedPreferenceManager,
    callback: ActivityCameraResultCallback
) {
    val dialog = Dialog(context, R.style.BottomDialog)
    val view: View = LayoutInflater.from(context).inflate(
        R.layout.create_document_popup_layout,
        null
    )
    dialog.setContentView(view)
    val newDocumentTxt: TextView = view.findViewById(R.id.newDocumentTxt)
    val reusableTemplateTxt: TextView = view.findViewById(R.id.reusableTemplateTxt)
    newDocumentTxt.setOnClickListener { v: View? ->
        if (preferenceManager.isRemainingFolder() && !preferenceManager.isSetDateExperied()) {
            // An empty type is stored for a new document, and "ReusableTemplate" is stored for the
            // template option below, before the source sheet opens.
            preferenceManager.setDocumentType("")
            showSecondBottomDialog(context, callback)
        } else ShowDashbordAlert(false, context, preferenceManager)
        dialog.dismiss()
    }
    reusableTemplateTxt.setOnClickListener { v: View? ->
        if (preferenceManager.isRemainingTemplate() && !preferenceManager.isSetDateExperied()) {
            preferenceManager.setDocumentType("ReusableTemplate")
            showSecondBottomDialog(context, callback)
        } else ShowDashbordAlert(true, context, preferenceManager)
        dialog.dismiss()
    }
    // Stretching the inflated root to the full screen width, combined with BOTTOM gravity, makes
    // the dialog sit as a sheet along the bottom edge.
    val params = view.layoutParams
    params.width = context.getResources().displayMetrics.widthPixels
    view.setLayoutParams(params)
    dialog.window!!.setGravity(Gravity.BOTTOM)
    dialog.setCanceledOnTouchOutside(true)
    dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    dialog.show()
}

/**
 * An expired date takes precedence over quota: Trial accounts get the trial message, and other
 * accounts get the payment message. Otherwise, translate selects template counts over folder
 * counts, and a quota type of "Folder" chooses the wording folder(s) instead of document(s).
 */
private fun ShowDashbordAlert(
    translate: Boolean,
    context: Context,
    preferenceManager: SharedPreferenceManager
) {
    if (preferenceManager.isSetDateExperied()) {
        if (preferenceManager.getAccountType().equals("Trial")) {
            showAlert(
                "The free trial period for this account has expired.",
                context
            )
        } else {
            showAlert(
                "Please update your payment information to continue sending documents",
                context
            )
        }
    } else {
        var messgae: String? = null
        var typeStr: String? = null
        var levelInt = preferenceManager.getTotalFolder()
        var usedLevelInt = preferenceManager.getRemainingFolder()
        if (translate) {
            levelInt = preferenceManager.getTotalTemplate()
            usedLevelInt = preferenceManager.getRemainingTemplate()
            typeStr = "template(s)"
        } else {
            if(preferenceManager.getQuotaType().equals("Folder")){
                 typeStr = "folder(s)"
            }else{
                 typeStr = "document(s)"
            }

        }
        // Non-trial example: if getRemainingFolder returns 5 and getTotalFolder returns 5 with
        // quota type "Folder", the message reads "You have already added 5  folder(s) during
        // current cycle and your current plan allows 5 folder(s) per cycle..."
        if (preferenceManager.getAccountType().equals("Trial")) {
            messgae = "You have no $typeStr remaining. Please upgrade your plan to continue, or contact support."
        } else {
            messgae =
                "You have already added " + usedLevelInt + "  " + typeStr + " during current cycle and your current plan allows " + levelInt + " " + typeStr + " per cycle. Please upgrade your plan to continue, or contact support."
        }
        showAlert(messgae, context)
    }
}

/**
 * Shows a modal message whose only button dismisses it. Touches outside do not close it.
 */
private fun showAlert(message: String, context: Context) {

    val dialog1 = AlertDialog.Builder(context, R.style.Theme_Custom_Dialog).create()
    val promptsView: View = LayoutInflater.from(context).inflate(
        R.layout.alert_dialog,
        null
    )
    val okBtn: TextView = promptsView.findViewById(R.id.button)
    val messageTv: TextView = promptsView.findViewById(R.id.messageTv)
    messageTv.text = message
    dialog1.setView(promptsView)
    okBtn.setOnClickListener { dialog1.dismiss() }
    dialog1.setCanceledOnTouchOutside(false)
    dialog1.show()
}

/**
 * The camera, gallery and PDF options cast context to Activity, so the cast throws for any other
 * context. The host's result handling receives codes 13, 14 and 15 respectively.
 */
private fun showSecondBottomDialog(context: Context, callback: ActivityCameraResultCallback) {
    val dialog = Dialog(context, R.style.BottomDialog)
    val view: View = LayoutInflater.from(context).inflate(
        R.layout.upload_menu_popup_layout,
        null
    )
    dialog.setContentView(view)
    val cameraTv: TextView = view.findViewById(R.id.cameraTv)
    val galleryTv: TextView = view.findViewById(R.id.galleryTv)
    val fileTv: TextView = view.findViewById(R.id.fileTv)
    val myDownloadsTv: TextView = view.findViewById(R.id.myDownloadsTv)
    // This option opens MyDownloadsActivity with isFrom set to false, as a plain start rather than
    // a request for a result.
    myDownloadsTv.setOnClickListener { v: View? ->
        context.startActivity(Intent(context, MyDownloadsActivity::class.java)
            .putExtra("isFrom", false))
        dialog.dismiss()
    }
    cameraTv.setOnClickListener { v: View? ->
        dialog.dismiss()
        openCamera(context, callback)
    }
    galleryTv.setOnClickListener { v: View? ->
        dialog.dismiss()
        openGallery(context)
    }
    fileTv.setOnClickListener { v: View? ->
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        ActivityCompat.startActivityForResult(
            context as Activity,
            intent,
            15,
            null
        )
        dialog.dismiss()
        dialog.dismiss()
    }
    val params = view.layoutParams
    params.width = context.getResources().displayMetrics.widthPixels
    view.setLayoutParams(params)
    dialog.window!!.setGravity(Gravity.BOTTOM)
    dialog.setCanceledOnTouchOutside(true)
    dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
    dialog.show()
}

/**
 * On API 23 and up, storage access is a runtime permission. If read access is denied, read and
 * write are requested with code 1001, and the picker is not opened on this call.
 */
private fun openGallery(context: Context) {
    if (Build.VERSION.SDK_INT >= 23) {
        val readPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (readPermission == PackageManager.PERMISSION_DENIED) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(
                context as Activity,
                permissions,
                1001
            )
        } else {
            chooseImageGallery(context)
        }
    } else {
        chooseImageGallery(context)
    }
}

/**
 * Launches the image picker for result with request code 14. A context that is not an Activity
 * makes the cast throw.
 */
fun chooseImageGallery(context: Context) {
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    ActivityCompat.startActivityForResult(
        context as Activity,
        intent,
        14,
        null
    )
}

/**
 * A new temp file is created in the app's external pictures directory and shared through the
 * FileProvider authority, so the camera app can write the image into it. Its absolute path is
 * reported to the callback before launch, because with EXTRA_OUTPUT the image lands in that file.
 */
private fun openCamera(context: Context, callback: ActivityCameraResultCallback) {
    val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val photoFile = getPhotoFile(context, "photo.jpg")
    val fileProvider = FileProvider.getUriForFile(
        context,
        "com.talnoren.androidcamera.fileprovider",
        photoFile
    )
    val photoFilePath = photoFile.absolutePath
    callback.cameraFilePath(photoFilePath)
    captureImage.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
    captureImage.putExtra("FilePath", photoFile.absolutePath)
    // When no app can handle the capture intent, only a toast is shown. The temp file and the path
    // already given to the callback remain.
    if (captureImage.resolveActivity(context.packageManager) != null) {
        ActivityCompat.startActivityForResult(
            context as Activity,
            captureImage,
            13,
            null
        )
    } else {
        Toast.makeText(context, "Camera could not open", Toast.LENGTH_SHORT).show()
    }
}

/**
 * createTempFile treats fileName as a prefix and appends a random part plus ".jpg", so "photo.jpg"
 * yields names like photo.jpg…random….jpg and each call makes a new file. If getExternalFilesDir
 * returns null, the system temp directory is used.
 */
fun getPhotoFile(context: Context, fileName: String): File {
    val storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(fileName, ".jpg", storageDirectory)
}
/**
 * Reads the MediaStore DATA column for the URI. It returns "Not found" when the query gives no
 * cursor, no rows, or a null value.
 */
fun getPath(context: Context, uri: Uri): String {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = context.contentResolver.query(uri, projection, null, null, null)
    cursor?.use {
        return if (it.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
            val result = cursor.getString(columnIndex)
            cursor.close()
            result ?: "Not found"
        } else {
            cursor.close()
            "Not found"
        }
    }
    return "Not found"
}
