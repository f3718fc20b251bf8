package com.talnoren.presentation.createDocuments.preparedocument.adapter

import com.talnoren.dragutils.MyCustomCanvas

/**
 * One field placed on a page: its title, its view and its position.
 */
class CustomCanvasItem(val title: String, val canvasItem: MyCustomCanvas, val x: Int, val y: Int)
