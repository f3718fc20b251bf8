package com.talnoren.presentation.dashboard

import com.talnoren.presentation.utils.ActivityCameraResultCallback
import xyz.beldelix.extensions.showProgressDialog

/**
 * Keeps the camera's target file on the dashboard, whose onActivityResult turns it into a PDF.
 */
class DashboardCameraResultCallback(private val activity: DashboardActivity) : ActivityCameraResultCallback {
    override fun cameraFilePath(path: String) {
        activity.cameraFilePath = path
    }
}

/**
 * A photo was taken: the progress dialog shows until createPdf has written the PDF.
 */
fun showCameraResult(activity: DashboardActivity) {
    activity.showProgressDialog()
}

/**
 * An image was picked from the gallery: the progress dialog shows until createPdf has written the
 * PDF.
 */
fun showPickedResult(activity: DashboardActivity) {
    activity.showProgressDialog()
}
