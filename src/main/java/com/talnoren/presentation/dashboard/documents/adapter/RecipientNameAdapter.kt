/*
 * Fills a nested list with one row per recipient party of a folder, showing first and last name
 * joined by a space. The recipients are fixed at construction. DocumentsAdapter creates a new
 * instance on every bind of a folder row, so this adapter has no update path.
 */
package com.talnoren.presentation.dashboard.documents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.RecipientNameRowItemBinding
import xyz.braretro.documents.domain.FolderRecipientParty

class RecipientNameAdapter(
    val folderRecipientParties: List<FolderRecipientParty>
) :
    RecyclerView.Adapter<RecipientNameAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecipientNameAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RecipientNameRowItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recipient_name_row_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecipientNameAdapter.ViewHolder, position: Int) {
        holder.setData()

    }

    override fun getItemCount(): Int {
        return folderRecipientParties.size
    }


    inner class ViewHolder(private val binding: RecipientNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData() {
            // Looks the party up by adapterPosition, which RecyclerView sets once the holder is
            // bound, rather than receiving the position from onBindViewHolder.
            binding.textView21.text = folderRecipientParties[adapterPosition].partyDetails.firstName+" "+folderRecipientParties[adapterPosition].partyDetails.lastName
        }

    }
}
