/*
 * Lists the texts of DefaultCompanyDialog's list mode; a tap reports the text and its position.
 */
package com.talnoren.presentation.utils

class DialogItemsAdapter(
    private val items: List<String>,
    private val itemClickListener: ItemClickListener
) : TextRowsAdapter() {

    interface ItemClickListener {
        fun onItemClickListener(data: String, position: Int)
    }

    override fun textAt(position: Int): String = items[position]

    override fun onRowClick(position: Int) = itemClickListener.onItemClickListener(items[position], position)

    override fun getItemCount(): Int = items.size
}
