package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.graphics.Bitmap

/**
 * One rendered page and the field views placed on it.
 */
class PdfEditingItem(val bitmap: Bitmap, var canvasItems: ArrayList<CustomCanvasItem> = ArrayList())
