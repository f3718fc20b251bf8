/*
 * Five drag modes: the four corners, top or bottom and left or right, plus Normal.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

enum class DragMode {
    TopLeftCorner,
    BottomLeftCorner,
    TopRightCorner,
    BottomRightCorner,
    Normal
}
