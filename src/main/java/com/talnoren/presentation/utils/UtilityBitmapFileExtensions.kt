package com.talnoren.presentation.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.IOException

/**
 * The bitmap as a one-line Base64 PNG.
 */
fun bitmapToBase64(bitmap: Bitmap): String = convertBitmapBase64String(bitmap)

@JvmName("bitmapToBase64Of")
fun Bitmap.bitmapToBase64(): String = bitmapToBase64(this)

/**
 * Writes the bitmap to [file] as PNG; false when it can't be written.
 */
fun bitmapToFile(bitmap: Bitmap, file: File): Boolean = try {
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
} catch (e: IOException) {
    false
}

@JvmName("bitmapToFileOf")
fun Bitmap.bitmapToFile(file: File): Boolean = bitmapToFile(this, file)

/**
 * Draws the laid-out view onto a bitmap of its size, over [backgroundColor] (0 = transparent).
 */
fun getBitmapFromView(view: View, backgroundColor: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(backgroundColor)
    view.draw(canvas)
    return bitmap
}
