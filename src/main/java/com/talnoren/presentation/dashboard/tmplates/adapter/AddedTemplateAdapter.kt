/*
 * Lists added templates in a RecyclerView. setList swaps in a whole list and redraws it, and each
 * row decodes a Base64 thumbnail into a bitmap and shows the name and page count. Either delete
 * control reports the item and its position through Callback. The adapter never removes rows
 * itself, so the Callback owner must pass an updated list back through setList.
 */
package com.talnoren.presentation.dashboard.tmplates.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.AddDocumentRowItemBinding
import com.talnoren.presentation.createDocuments.selectfiles.AddDocumentFragment
import com.talnoren.presentation.models.DownloadedTemplateModel

class AddedTemplateAdapter(
    private val callback: Callback, private val addDocumentFragment: AddDocumentFragment
) : RecyclerView.Adapter<AddedTemplateAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setList keeps the caller's list reference.
     */
    private var list: List<DownloadedTemplateModel> = ArrayList()

    fun setList(data: List<DownloadedTemplateModel>) {
        list = data
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AddDocumentRowItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.add_document_row_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: AddDocumentRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder and read adapterPosition at click time.
         * NO_POSITION, meaning the row is being removed or not yet laid out, is ignored so the
         * list is never indexed with -1.
         */
        init {
            binding.deleteLayout!!.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemAddedTemplateAdapterDelete(list[adapterPosition], adapterPosition)
            }
            binding.crossImgBtn!!.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemAddedTemplateAdapterDelete(list[adapterPosition], adapterPosition)
            }
        }

        fun setData(selectedDocumentList: DownloadedTemplateModel) {
            val bitmap = convertStringToBitmap(selectedDocumentList.imageBitmap)
            binding.thumbnailImg.setImageBitmap(bitmap)
            binding.fileNameTv!!.text = selectedDocumentList.templateName
            // Example: numberOfPages 3 shows "Page 3".
            binding.pageNumberTv!!.text = "Page ${selectedDocumentList.numberOfPages}"
        }

        /**
         * Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
         * returns null for bytes that are not an image, which leaves the thumbnail empty.
         */
        private fun convertStringToBitmap(string: String): Bitmap? {
            val decodedBytes: ByteArray = Base64.decode(string, Base64.DEFAULT)
            val bitmap =
                BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            return bitmap

        }
    }

    interface Callback {
        fun onItemAddedTemplateAdapterDelete(
            filePathModel: DownloadedTemplateModel, adapterPosition: Int
        )

        fun onEnvelopeName(templateName: String)
    }
}
