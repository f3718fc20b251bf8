/*
 * Lists the names of the selected files. When more than one is listed, tapping a row reports that
 * file's path and position to ChangeLoadedDocumentCallback. fileNameList supplies the row text and
 * count, and selectedDocList supplies the paths. The two are matched by position, so setList must
 * get them in the same order, with docList at least as long as data.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.SelectedFileNameRowItemBinding
import com.talnoren.presentation.models.FilePathModel

class SelectedFileNameAdapter(private val changeLoadedDocumentCallback: ChangeLoadedDocumentCallback) :
    RecyclerView.Adapter<SelectedFileNameAdapter.ViewHolder>() {

    interface ChangeLoadedDocumentCallback {
        fun onChangeLoadedDocumentItemClicked(filePath: String, adapterPosition: Int)
    }

    private var fileNameList: List<String> = ArrayList()
    /**
     * One FilePathModel per row. Its filePath is asserted non-null on click, so a null path makes
     * that row's tap throw NullPointerException.
     */
    private var selectedDocList = ArrayList<FilePathModel>()

    fun setList(data: List<String>, docList: ArrayList<FilePathModel>) {
        fileNameList = data
        selectedDocList = docList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.selected_file_name_row_item,
                parent,
                false
            ) as SelectedFileNameRowItemBinding
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(fileNameList[position])
    }

    override fun getItemCount(): Int = fileNameList.size

    inner class ViewHolder(private val binding: SelectedFileNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(fileName: String) {
            binding.fileNameTv.text = fileName

            // Each bind replaces the listener, and the listener reads adapterPosition at click
            // time.
            itemView.setOnClickListener {
                // Taps are ignored while only one file name is listed. With two or more, tapping
                // row 1 reports selectedDocList[1].filePath together with position 1.
                if (fileNameList.size > 1)
                    changeLoadedDocumentCallback.onChangeLoadedDocumentItemClicked(
                        selectedDocList[adapterPosition].filePath!!,
                        adapterPosition
                    )
            }
        }
    }
}
