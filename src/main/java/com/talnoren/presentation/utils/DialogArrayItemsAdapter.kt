/*
 * Lists the texts of DefaultCompanyDialog's array-list mode; a tap reports the text and its
 * position.
 */
package com.talnoren.presentation.utils

class DialogArrayItemsAdapter(
    private val items: ArrayList<String>,
    private val arrayItemClickListener: ArrayItemClickListener
) : TextRowsAdapter() {

    interface ArrayItemClickListener {
        fun onArrayItemClickListener(data: String, position: Int)
    }

    override fun textAt(position: Int): String = items[position]

    override fun onRowClick(position: Int) =
        arrayItemClickListener.onArrayItemClickListener(items[position], position)

    override fun getItemCount(): Int = items.size
}
