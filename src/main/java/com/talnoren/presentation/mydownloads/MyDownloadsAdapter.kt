package com.talnoren.presentation.mydownloads

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.MyDownloadsRowItemBinding
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.doVisible
import java.io.File

class MyDownloadsAdapter(
    private val myDownloadsCallback: MyDownloadsCallback,
    private val preferenceManager: SharedPreferenceManager
) :
    RecyclerView.Adapter<MyDownloadsAdapter.ViewHolder>() {

    private var list: List<String> = ArrayList()
    /**
     * Index of the checked row in list, or -1 for none. filterList does not reset it, so it keeps
     * pointing at the same index in the new list.
     */
    private var selectedPosition = -1
    private var isFrom = false

    interface MyDownloadsCallback {
        fun onMyDownloadsClick(fileName: String)
        fun onMoreOptionImageClick(fileName: String, moreOptionImgBtn: ImageView)
        fun onSelectDownloadsClick(fileName: String, isChecked: Boolean)
    }

    fun setList(data: ArrayList<String>, isCheck: Boolean) {
        this.list = data
        this.isFrom = isCheck
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<String>) {
        this.list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<MyDownloadsRowItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.my_downloads_row_item,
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


    inner class ViewHolder(private val binding: MyDownloadsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Row taps open the file only in checkbox mode.
                if (!isFrom) {
                    myDownloadsCallback.onMyDownloadsClick(list[adapterPosition])
                }
            }
            binding.moreOptionImgBtn.setOnClickListener {
                myDownloadsCallback.onMoreOptionImageClick(
                    list[adapterPosition],
                    binding.moreOptionImgBtn
                )
            }
        }

        fun setData(fileName: String) {

            // isFrom picks the row mode: the more-options button when true, the checkbox
            // otherwise.
            if (isFrom) {
                binding.moreOptionImgBtn.doVisible()
            } else {
                binding.checkBox.doVisible()
            }
            // Shows only the last path segment, e.g. "/docs/a.pdf" becomes "a.pdf".
            binding.downloadedFileNameTv.text = File(fileName).name

            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Reusable templates allow only a single selection
                    if (preferenceManager.getDocumentType().equals("ReusableTemplate")) {

                        selectedPosition = adapterPosition
                        myDownloadsCallback.onSelectDownloadsClick(
                            list[adapterPosition],
                            isChecked
                        )
                        // Rebinding every row unchecks all but selectedPosition, so a single row
                        // stays checked.
                        notifyDataSetChanged()

                    } else {
                        myDownloadsCallback.onSelectDownloadsClick(
                            list[adapterPosition],
                            isChecked
                        )
                    }
                } else {
                    myDownloadsCallback.onSelectDownloadsClick(list[adapterPosition], isChecked)
                }
            }

            // The listener above is already attached, so setting isChecked here reports any change
            // to onSelectDownloadsClick. Only the row at selectedPosition ends up checked.
            if (selectedPosition == adapterPosition) {
                binding.checkBox.isChecked = true
            } else {
                binding.checkBox.isChecked = false
            }

        }
    }
}
