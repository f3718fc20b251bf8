/*
 * RecyclerView adapter that lists document names, each shown as a shortened name ending in ".pdf".
 * setList swaps in a new list and redraws every row. A row click sends the row's full raw
 * documentName and its position to the ChangeLoadedDocumentCallback. The list must be set through
 * setList before the RecyclerView asks for the count, because both the count and binding read
 * fileNameList with a non-null assertion.
 */
package com.talnoren.presentation.signing

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.SelectedFileNameRowItemBinding
import com.talnoren.presentation.signing.response.DocumentNames

class SelectedFileNameAdapterSigning(private val changeLoadedDocumentCallback: ChangeLoadedDocumentCallback) :
    RecyclerView.Adapter<SelectedFileNameAdapterSigning.ViewHolder>() {

    /**
     * Holds the raw names. Rows cut them for display, but clicks pass the uncut value.
     */
    var fileNameList: ArrayList<DocumentNames>? = null

    fun setList(data: ArrayList<DocumentNames>) {
        this.fileNameList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SelectedFileNameRowItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.selected_file_name_row_item, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only documentName is used from each entry.
        holder.setData(fileNameList!![position].documentName)
    }

    override fun getItemCount(): Int {
        return fileNameList!!.size
    }

    interface ChangeLoadedDocumentCallback{
        fun onChangeLoadedDocumentItemClicked(filePath: String?, adapterPosition: Int, scrollPage: Int)
    }

    inner class ViewHolder(private val binding: SelectedFileNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun setData(fileName: String) {
            // Shown name is the part before any "▲" marker and "[" suffix, with ".pdf" appended
            if (fileName.contains("▲")) {
                // Example: "Report[2]▲x" becomes "Report[2]" before the marker, then "Report",
                // then "Report.pdf".
                binding.fileNameTv.text = fileName.substring(0, fileName.indexOf("▲")).split("[")[0] + ".pdf"
            } else {
                // With no "[" present, split returns the whole name, so "Lease" becomes
                // "Lease.pdf".
                binding.fileNameTv.text = fileName.split("[")[0] + ".pdf"
            }

            itemView.setOnClickListener { view: View? ->
                Log.e("ContentValues", "setData: " + fileNameList!![adapterPosition].documentName+adapterPosition)
                // With a single document there is nothing to switch to, so the click does nothing.
                // scrollPage is always passed as 0.
                if (fileNameList!!.size > 1){
                    changeLoadedDocumentCallback.onChangeLoadedDocumentItemClicked(
                        fileNameList!![adapterPosition].documentName, adapterPosition, 0
                    )
                }
            }
        }
    }
}
