/*
 * Holds one drawn stroke: its colour and an optional path, both mutable.
 */
package com.talnoren.presentation.editSignInitial.canvas

import android.graphics.Path

data class Pencil(
    var color: Int = 0,
    var path: Path? = null
)
