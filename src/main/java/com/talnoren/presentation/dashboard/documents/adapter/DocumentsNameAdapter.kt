/*
 * Fills a nested list with one row per document of a folder, showing each document's
 * contractVersionName. The list is given at construction and never replaced. DocumentsAdapter
 * builds a fresh instance for each folder row it binds.
 */
package com.talnoren.presentation.dashboard.documents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.DocumentsNameRowItemBinding
import xyz.braretro.documents.domain.Documents

class DocumentsNameAdapter(
    val documentsList: List<Documents>
) :
    RecyclerView.Adapter<DocumentsNameAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentsNameAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<DocumentsNameRowItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.documents_name_row_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentsNameAdapter.ViewHolder, position: Int) {
        holder.setData()

    }

    override fun getItemCount(): Int {
        return documentsList.size
    }


    inner class ViewHolder(private val binding: DocumentsNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData() {
          // Reads the item through adapterPosition, so the row text comes from the holder's
          // current position rather than the position argument passed to onBindViewHolder.
          binding.existingSignerEmailTv.text = documentsList[adapterPosition].contractVersionName
        }

    }
}
