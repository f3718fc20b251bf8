/*
 * Progress dialog, list dialog, toast, snackbar and back helpers, for activities and fragments.
 * The plain forms taking a fragment carry their own JVM names, as they compile to the same
 * signature as the Fragment receiver forms.
 */
package xyz.beldelix.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import xyz.beldelix.callbacks.ListDialogCallback
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One progress dialog per activity, created on first use.
 */
private val progressDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

/**
 * Shows a modal progress spinner over the activity; a second call while it shows does nothing.
 */
fun Activity.showProgressDialog() {
    if (isFinishing || isDestroyed) return
    val dialog = progressDialogs[this]?.get() ?: run {
        Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { progressDialogs[this] = WeakReference(it) }
    }
    if (!dialog.isShowing) dialog.show()
}

fun Activity.hideProgressDialog() {
    progressDialogs[this]?.get()?.takeIf { it.isShowing }?.dismiss()
}

fun Fragment.showProgressDialog() {
    activity?.showProgressDialog()
}

fun Fragment.hideProgressDialog() {
    activity?.hideProgressDialog()
}

@JvmName("showProgressDialogOf")
fun showProgressDialog(fragment: Fragment) = fragment.showProgressDialog()

@JvmName("hideProgressDialogOf")
fun hideProgressDialog(fragment: Fragment) = fragment.hideProgressDialog()

fun showProgressDialog(context: Context) {
    (context as? Activity)?.showProgressDialog()
}

fun hideProgressDialog(context: Context) {
    (context as? Activity)?.hideProgressDialog()
}

/**
 * Lists the items; picking one calls back with its position, its text and the dialogId.
 */
fun Activity.showListDialog(list: List<String>, dialogId: Int, callback: ListDialogCallback) {
    AlertDialog.Builder(this)
        .setItems(list.toTypedArray()) { _, position ->
            callback.onItemSelected(position, list[position], dialogId)
        }
        .show()
}

@JvmName("showListDialogOf")
fun showListDialog(activity: Activity, list: List<String>, dialogId: Int, callback: ListDialogCallback) =
    activity.showListDialog(list, dialogId, callback)

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun showToast(message: String, context: Context) = showToast(context, message)

fun Fragment.showToast(message: String) {
    context?.let { showToast(it, message) }
}

@JvmName("showToastOf")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

/**
 * Shows the message in a snackbar on the activity's content view.
 */
fun Fragment.showSnackBar(message: String) {
    val view = activity?.findViewById<View>(android.R.id.content) ?: return
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

@JvmName("showSnackBarOf")
fun showSnackBar(fragment: Fragment, message: String) = fragment.showSnackBar(message)

/**
 * Goes back as the back key would: the activity's back handling pops the navigation stack, or
 * finishes the activity at its start screen.
 */
@Suppress("DEPRECATION")
fun Fragment.doBack() {
    activity?.onBackPressed()
}

@JvmName("doBackOf")
fun doBack(fragment: Fragment) = fragment.doBack()
