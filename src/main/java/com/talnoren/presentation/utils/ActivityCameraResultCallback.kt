package com.talnoren.presentation.utils

/**
 * Receives the file the camera will write to, before the camera opens (the camera's result carries
 * no path).
 */
interface ActivityCameraResultCallback {
    fun cameraFilePath(path: String)
}
