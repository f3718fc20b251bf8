/*
 * Shows Recepients in a RecyclerView, one row per entry with name and email, and reports the
 * tapped entry through ExistingSignerCallback. The list starts empty; setList and filterList both
 * swap in a new list and redraw every row. The click handler reads the adapter's current list when
 * the tap happens, so it maps to the entry held at that moment.
 */
package com.talnoren.presentation.createDocuments.addsigner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.ExistingSignerRowItemBinding

import xyz.braretro.createdocuments.domain.Recepients

class ExistingSignerAdapter : RecyclerView.Adapter<ExistingSignerAdapter.ViewHolder> {
    constructor(existingSignerCallback: ExistingSignerCallback) : super() {
        this.existingSignerCallback = existingSignerCallback
        this.list = ArrayList()
    }

    private lateinit var existingSignerCallback: ExistingSignerCallback

    private var list: List<Recepients>

    fun setList(data: List<Recepients>) {
        list = data
        // No item-level diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<Recepients>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ExistingSignerRowItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.existing_signer_row_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int = list.size

    interface ExistingSignerCallback {
        fun onExistingSignerClick(adapterPosition: Recepients)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(binding: ExistingSignerRowItemBinding) : super(binding.root) {
            this.binding = binding
            itemView.setOnClickListener {
                // The position is read at click time; it is NO_POSITION (-1) while the row has no
                // bound position, such as after a data change before layout, and the check keeps
                // that from indexing the list.
                val position = getAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    existingSignerCallback.onExistingSignerClick(adapterPosition = list[position])
                }
            }
        }

        private var binding: ExistingSignerRowItemBinding

        fun setData(recepients: Recepients) {
            // With first name A, last name B and email E, the row reads "A B (E)".
            binding.existingSignerEmailTv.text = "${recepients.firstName} ${recepients.lastName} (${recepients.emailId})"
        }
    }
}
