/*
 * View helpers. Each receiver form has a plain form taking the view (or context) first; the plain
 * forms carry their own JVM names, as both compile to the same signature.
 */
package xyz.beldelix.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun View.doGone() {
    visibility = View.GONE
}

fun View.doVisible() {
    visibility = View.VISIBLE
}

fun View.doInvisible() {
    visibility = View.INVISIBLE
}

@JvmName("doGoneOf")
fun doGone(view: View) = view.doGone()

@JvmName("doVisibleOf")
fun doVisible(view: View) = view.doVisible()

/**
 * The trimmed text of the view.
 */
fun TextView.getString(): String = text.toString().trim()

@JvmName("getStringOf")
fun getString(textView: TextView): String = textView.getString()

/**
 * Hides the soft keyboard from the view's window.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)
