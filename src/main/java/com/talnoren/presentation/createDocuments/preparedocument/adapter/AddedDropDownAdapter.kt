/*
 * Lists the strings added as drop-down values, each row with a delete button that reports the
 * row's adapter position to DeleteAddedValueCallback. The adapter only displays the values. The
 * callback's owner must remove the value from its own data and call setList again, because setList
 * only swaps the list reference and redraws all rows.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.AddDropDownRowItemBinding

class AddedDropDownAdapter(
    private val deleteAddedValueCallback: DeleteAddedValueCallback
) :
    RecyclerView.Adapter<AddedDropDownAdapter.ViewHolder>() {

    interface DeleteAddedValueCallback {
        fun onDeleteButtonClicked(adapterPosition: Int)
    }

    private var addedDropDownValueList: List<String> = ArrayList()

    fun setList(data: List<String>) {
        addedDropDownValueList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.add_drop_down_row_item,
                parent,
                false
            ) as AddDropDownRowItemBinding
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(addedDropDownValueList[position])
    }

    override fun getItemCount(): Int = addedDropDownValueList.size

    inner class ViewHolder(private val binding: AddDropDownRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(value: String) {
            binding.addedValueTv.text = value
            // Each bind replaces the previous listener. The listener reads adapterPosition when
            // clicked, not the bound position, so the reported index follows the row's current
            // place in the list.
            binding.deleteAddedValue.setOnClickListener {
                deleteAddedValueCallback.onDeleteButtonClicked(adapterPosition)
            }


        }
    }
}
