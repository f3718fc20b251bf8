/*
 * Lists the texts of DefaultCompanyDialog's array-list mode; a tap reports the text and its
 * position.
 */
package com.talnoren.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DialogArrayItemsAdapter(
    private val items: ArrayList<String>,
    private val arrayItemClickListener: ArrayItemClickListener
) : RecyclerView.Adapter<DialogArrayItemsAdapter.ViewHolder>() {

    interface ArrayItemClickListener {
        fun onArrayItemClickListener(data: String, position: Int)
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
            arrayItemClickListener.onArrayItemClickListener(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size
}
