/*
 * Lists downloaded file paths in a RecyclerView, labels each row with the file's name only, and
 * reports row taps, more-option taps and checkbox changes through MyDownloadsCallback. setList
 * picks the row mode. When isFrom is true, rows show the more-option button and row taps are
 * ignored. Otherwise rows show the checkbox and a tap opens the file. Checked state lives in the
 * adapter rather than the views: a single selectedPosition when the document type is
 * "ReusableTemplate", otherwise a set of checked paths. setData restores that state every time a
 * row is rebound.
 */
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
     * Index of the checked row in list, or -1 for none. filterList moves it to the same file in
     * the new list, or -1 when that file is not in it.
     */
    private var selectedPosition = -1
    /**
     * Paths checked outside template mode. They are keyed by path, so a check survives filterList
     * and view recycling.
     */
    private val checkedFiles = mutableSetOf<String>()
    /**
     * Set by setList: true shows the more-option button and disables row taps, false shows the
     * checkbox.
     */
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

    /**
     * Replaces the rows but leaves isFrom and checkedFiles untouched. The single selection follows
     * its file: if index 3 held "b.pdf" and the new list is ["b.pdf"], selectedPosition becomes 0.
     */
    fun filterList(filterList: ArrayList<String>) {
        val selectedFile = list.getOrNull(selectedPosition)
        this.list = filterList
        selectedPosition = if (selectedFile == null) -1 else filterList.indexOf(selectedFile)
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
        // Rows bind by position only, and the click listeners later read list through
        // adapterPosition, so list must change only together with a notify call.
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(private val binding: MyDownloadsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // A tap can arrive after the row was removed. adapterPosition is then NO_POSITION,
                // and indexing list with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (!isFrom) {
                    myDownloadsCallback.onMyDownloadsClick(list[adapterPosition])
                }
            }
            binding.moreOptionImgBtn.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                myDownloadsCallback.onMoreOptionImageClick(
                    list[adapterPosition],
                    binding.moreOptionImgBtn
                )
            }
        }

        fun setData(fileName: String) {

            if (isFrom) {
                binding.moreOptionImgBtn.doVisible()
            } else {
                binding.checkBox.doVisible()
            }
            // Only the last path segment is shown, e.g. "/storage/x/report.pdf" shows
            // "report.pdf".
            binding.downloadedFileNameTv.text = File(fileName).name

            // The listener is detached while the checked state is restored, so binding reports
            // nothing to onSelectDownloadsClick.
            binding.checkBox.setOnCheckedChangeListener(null)
            // In template mode the check follows the row's position. Otherwise it follows the
            // path, so the same file stays checked after filtering.
            if (preferenceManager.getDocumentType().equals("ReusableTemplate")) {
                binding.checkBox.isChecked = selectedPosition == adapterPosition
            } else {
                binding.checkBox.isChecked = checkedFiles.contains(fileName)
            }

            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Reusable templates allow only a single selection
                    if (preferenceManager.getDocumentType().equals("ReusableTemplate")) {

                        // The previously chosen file is reported as unchecked only through the
                        // callback. Its checkbox clears on the full rebind below, because it no
                        // longer matches selectedPosition.
                        if (selectedPosition != adapterPosition) {
                            list.getOrNull(selectedPosition)?.let {
                                myDownloadsCallback.onSelectDownloadsClick(it, false)
                            }
                        }
                        selectedPosition = adapterPosition
                        myDownloadsCallback.onSelectDownloadsClick(
                            list[adapterPosition],
                            isChecked
                        )
                        notifyDataSetChanged()

                    } else {
                        checkedFiles.add(list[adapterPosition])
                        myDownloadsCallback.onSelectDownloadsClick(
                            list[adapterPosition],
                            isChecked
                        )
                    }
                } else {
                    checkedFiles.remove(list[adapterPosition])
                    if (selectedPosition == adapterPosition) {
                        selectedPosition = -1
                    }
                    myDownloadsCallback.onSelectDownloadsClick(list[adapterPosition], isChecked)
                }
            }

        }
    }
}
