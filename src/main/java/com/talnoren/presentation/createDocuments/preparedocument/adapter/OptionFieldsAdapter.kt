/*
 * Shows option fields as rows, each with a drawable image, a title and one shared tint color. A
 * tap reports the title and color to Callback. A long-press starts a drag carrying the same pair
 * as a DragData. imageList and titleList are parallel lists matched by position, and setList
 * replaces both together with bgColor before redrawing.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.OptionFieldRowItemBinding
import com.talnoren.framework.GlideApp
import com.talnoren.presentation.models.DragData

class OptionFieldsAdapter(private val callback: Callback) : RecyclerView.Adapter<OptionFieldsAdapter.ViewHolder>() {

    interface Callback {
        fun onItemClicked(title: String, bgColor: String)
    }

    /**
     * Drawable resource ids. Their count sets the row count, so titleList needs at least as many
     * entries, or binding or clicking a row throws IndexOutOfBoundsException.
     */
    private var imageList: List<Int> = ArrayList()
    private var titleList: List<String> = ArrayList()
    /**
     * A color string that Color.parseColor accepts, such as "#FF5722". It is parsed on every bind,
     * so a malformed value throws IllegalArgumentException there. The same value tints every row
     * and travels with each click and drag.
     */
    var bgColor: String = ""

    fun setList(dataImages: List<Int>, dataTitle: List<String>, colorString: String) {
        imageList = dataImages
        titleList = dataTitle
        bgColor = colorString
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.option_field__row_item,
                parent,
                false
            ) as OptionFieldRowItemBinding
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(imageList[position])
    }

    override fun getItemCount(): Int = imageList.size

    inner class ViewHolder(private val binding: OptionFieldRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(i: Int) {
            GlideApp.with(binding.optionImage)
                .load(i)
                .placeholder(R.drawable.ic_place_holder)
                .into(binding.optionImage)
            // The title is looked up by adapterPosition rather than by the position handed to
            // onBindViewHolder.
            binding.optionTitle.text = titleList[adapterPosition]
            // The color filter tints the loaded image with bgColor. For example, "#2196F3" makes
            // every option image blue.
            binding.optionImage.setColorFilter(Color.parseColor(bgColor))
        }

        init {
            itemView.setOnLongClickListener {

                // Travels as the drag's localState, which drop targets in the same activity read
                // with DragEvent.getLocalState, so no ClipData is needed.
                var data = DragData(titleList[adapterPosition], bgColor)

                // 2) We create a View.DragShadowBuilder object
                val shadowBuilder = View.DragShadowBuilder(binding.itemCardView)


                // 3) We call startDragAndDrop() with parameters
                ViewCompat.startDragAndDrop(
                    // Here we pass the view which started the drag event via shadowBuilder
                    binding.itemCardView,
                    // No clip data is passed
                    null,
                    // Pass the drag shadow object
                    shadowBuilder,
                    // Pass the data as localState of the DragEvent object
                    data,
                    // Flags
                    0
                )

                // Return true since we started drag event successfully
                true
            }
            // Sends the same title and color pair that a drag would carry.
            itemView.setOnClickListener {
                callback.onItemClicked(titleList[adapterPosition], bgColor)
            }
        }
    }
}
