/*
 * Mutable holder pairing an optional canvas index with one CustomCanvasItem.
 */
package com.talnoren.presentation.models

import com.talnoren.presentation.createDocuments.preparedocument.adapter.CustomCanvasItem

data class AddedCanvasModel(
  var canvasIndex:Int?,
  var canvasItems: CustomCanvasItem
)
