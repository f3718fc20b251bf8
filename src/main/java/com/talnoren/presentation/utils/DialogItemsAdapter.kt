/*
 * Lists the texts of DefaultCompanyDialog's list mode; a tap reports the text and its position.
 */
package com.talnoren.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DialogItemsAdapter(
    private val items: List<String>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<DialogItemsAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClickListener(data: String, position: Int)
    }

    inner class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClickListener(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size
}
