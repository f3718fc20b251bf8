/*
 * Converts dp and sp sizes to pixels using the context's display metrics.
 */
package com.talnoren.presentation.utils

import android.content.Context
import android.util.TypedValue

/**
 * toInt truncates, so 10 dp at density 1.5 gives 15, and 1 dp at 0.75 gives 0.
 */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

/**
 * A text size in sp as pixels.
 */
fun fontSize(context: Context, size: Int): Float = context.fontSize(size.toFloat())

fun Context.fontSize(size: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
