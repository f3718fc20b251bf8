/*
 * Converts between image files, bitmaps and text. It decodes a file, re-encodes a bitmap as JPEG
 * at falling quality to fit a size budget, and encodes a bitmap as Base64 PNG.
 */
package com.talnoren.presentation.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/**
 * Returns null both when decodeFile cannot decode the file and when it throws.
 */
fun imageToBitmap(pdfFile: File): Bitmap? {
    try {
        val options = BitmapFactory.Options()

        return  BitmapFactory.decodeFile(pdfFile.absolutePath, options)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}


    /**
     * The first pass uses quality 100; while the output exceeds rex KB, it retries at 90, 80 and
     * so on down to 0. For example, with rex 200 and a 350 KB first pass, quality 90 is tried
     * next. Integer KB division lets up to rex KB plus 1023 bytes pass.
     */
    fun compressImage(image: Bitmap, rex: Int): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 90

        // lower the JPEG quality until the image is at most rex KB
        while (baos.toByteArray().size / 1024 > rex && options >= 0) {
            baos.reset() // Reset the ByteArrayOutputStream
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) // compress pics
            options -= 10
        }
        val isBm: InputStream = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 text on one
     * line with no line breaks.
     */
    fun convertBitmapBase64String(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        val imageString = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        return imageString
    }
