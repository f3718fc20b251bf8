/*
 * Shows the names of existing groups and hands a tapped GroupModel to GroupCallback. setList and
 * filterList both replace the shown list and redraw it. Each ViewHolder installs its click
 * listener once, when it is created, and resolves the group from the current list at click time.
 * After filtering, a tap therefore returns the filtered list's item at that position.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.GroupNameRowItemBinding
import com.talnoren.presentation.models.GroupModel

class CheckboxAndRadioNameAdapter(private val groupCallback: GroupCallback) :
RecyclerView.Adapter<CheckboxAndRadioNameAdapter.ViewHolder>() {

    interface GroupCallback{
        fun onExistingGroupClick(adapterPosition: GroupModel)
    }
    /**
     * Starts empty, so getItemCount returns 0 until setList or filterList is called.
     */
    private var list: List<GroupModel> = ArrayList()

    fun setList(data: List<GroupModel>) {
        list = data
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<GroupModel>){
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.group_name_row_item, parent, false
            ) as GroupNameRowItemBinding
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: GroupNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(data: GroupModel) {
            // Only the text changes on bind, because the click listener set in init looks up its
            // data itself.
            binding.textView21.text = data.groupName
        }

        init {
            itemView.setOnClickListener {
                // Ignores clicks while the row has no position (NO_POSITION, -1), such as during
                // removal, so the list is never indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) groupCallback.onExistingGroupClick(list[adapterPosition])
            }
        }
        }
    }
