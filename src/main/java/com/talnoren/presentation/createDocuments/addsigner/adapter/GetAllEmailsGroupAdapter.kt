/*
 * Lists AllEmailGroup entries, each row showing the group name and its party count, and passes the
 * tapped group to GroupClickListener. setList replaces the held list by reference and redraws all
 * rows; the click handler indexes into whatever list is current when the tap happens.
 */
package com.talnoren.presentation.createDocuments.addsigner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.EmailGroupRowItemBinding

import xyz.braretro.createdocuments.domain.AllEmailGroup

class GetAllEmailsGroupAdapter : RecyclerView.Adapter<GetAllEmailsGroupAdapter.ViewHolder> {
    constructor(groupClickListener: GroupClickListener) : super() {
        this.groupClickListener = groupClickListener
        this.list = ArrayList()
    }

    private lateinit var groupClickListener: GroupClickListener

    private var list: List<AllEmailGroup>

    fun setList(data: List<AllEmailGroup>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: EmailGroupRowItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.email_group_row_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int = list.size

    interface GroupClickListener {
        fun onGroupClick(positionData: AllEmailGroup)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(binding: EmailGroupRowItemBinding) : super(binding.root) {
            this.binding = binding
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) when the row has no bound position, for
                // example after a data change before layout; the check keeps that from indexing
                // the list.
                if (adapterPosition != RecyclerView.NO_POSITION) groupClickListener.onGroupClick(positionData = list[adapterPosition])
            }
        }

        private lateinit var binding: EmailGroupRowItemBinding

        fun setData(data: AllEmailGroup) {
            binding.emailGroupTv.text = data.groupName

            // The count is the size of the parties collection, so a group with 3 parties shows "3
            // parties".
            binding.numberOfPartiesTV.text = "${data.parties.size} parties"
            data.parties.size.toString()
        }
    }
}
