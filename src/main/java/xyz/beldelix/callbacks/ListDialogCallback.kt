/*
 * Receives the row picked in a list dialog (see showListDialog).
 */
package xyz.beldelix.callbacks

interface ListDialogCallback {
    fun onItemSelected(position: Int, item: String, dialogId: Int)
    fun onDismiss(dialogId: Int) {}
}
