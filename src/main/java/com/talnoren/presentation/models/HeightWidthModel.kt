/*
 * Holds an actual height and width alongside compressed ones, all nullable floats.
 */
package com.talnoren.presentation.models

data class HeightWidthModel(
    var actualHeight: Float?,
    var actualWidth: Float?,
    var compressHeight: Float?,
    var compressWidth: Float?
)
