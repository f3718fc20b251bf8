package com.talnoren.presentation.utils

/**
 * Receives the file the camera will write to, before the camera opens from a fragment (the
 * camera's result carries no path).
 */
interface CameraResultCallback {
    fun cameraFilePath(path: String)
}
