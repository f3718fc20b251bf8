/*
 * A list of plain text rows (android's simple_list_item_1); a tap reports the row's position. The
 * dialog list adapters and CompanyAdapter say what each row shows and where a tap goes.
 */
package com.talnoren.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class TextRowsAdapter : RecyclerView.Adapter<TextRowsAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    abstract fun textAt(position: Int): String

    abstract fun onRowClick(position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = textAt(position)
        holder.itemView.setOnClickListener { onRowClick(position) }
    }
}
