/*
 * Lists Recepients in rows drawn with the background row layout and reports the tapped entry
 * through ExistingSignerSecondCallback. The adapter starts with an empty list; setList and
 * filterList each replace it with the given list and redraw everything. The click handler looks up
 * the entry in whichever list is current when the tap happens.
 */
package com.talnoren.presentation.createDocuments.addsigner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.ExistingSignerRowItemWithBgBinding

import xyz.braretro.createdocuments.domain.Recepients

class ExistingSignerSecondAdapter : RecyclerView.Adapter<ExistingSignerSecondAdapter.ViewHolder> {
    constructor(existingSignerCallback: ExistingSignerSecondCallback) : super() {
        this.existingSignerCallback = existingSignerCallback
        this.list = ArrayList()
    }

    private lateinit var existingSignerCallback: ExistingSignerSecondCallback

    private var list: List<Recepients>

    fun setList(data: List<Recepients>) {
        list = data
        // The given list is held by reference, not copied, and no diff is made, so all rows are
        // rebound.
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<Recepients>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ExistingSignerRowItemWithBgBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.existing_signer_row_item_with_bg, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int = list.size

    interface ExistingSignerSecondCallback {
        fun onExistingSignerSecondClick(adapterPosition: Recepients)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(binding: ExistingSignerRowItemWithBgBinding) : super(binding.root) {
            this.binding = binding
            itemView.setOnClickListener {
                // NO_POSITION (-1) is returned while the row is detached or awaiting layout after
                // a data change; skipping that case avoids an out-of-range index.
                val position = getAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    existingSignerCallback.onExistingSignerSecondClick(adapterPosition = list[position])
                }
            }
        }

        private var binding: ExistingSignerRowItemWithBgBinding

        fun setData(recepients: Recepients) {
            // Given first name A, last name B and email E, the text shown is "A B (E)".
            binding.existingSignerEmailTv.text = "${recepients.firstName} ${recepients.lastName} (${recepients.emailId})"
        }
    }
}
