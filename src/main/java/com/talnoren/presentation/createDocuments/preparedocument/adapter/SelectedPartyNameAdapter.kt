/*
 * Displays party names as rows, each with a color swatch chosen by row position, and keeps one row
 * marked as selected. setList swaps in the backing list and redraws every row. onBindViewHolder
 * hands each name to the ViewHolder, which paints the swatch, shows or hides the marker by
 * comparing its position with selectedPosition, and attaches a click listener. A click moves the
 * selection, redraws the old and new rows, stores the name, and reports a position-specific color
 * string, the name and the position through PartyColorCallback.
 */
package com.talnoren.presentation.createDocuments.preparedocument.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.SelectedPartyNameRowItemBinding
import com.talnoren.presentation.utils.getFieldPartyColor
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible

/**
 * Adapter class to show party name added in document
 * Only a single party is selected at a time and the selected party item is marked with an indicator
 */
class SelectedPartyNameAdapter(private val partyColorCallback: PartyColorCallback) :
    RecyclerView.Adapter<SelectedPartyNameAdapter.ViewHolder>() {
    /**
     * Holds the caller's list by reference, so the caller's later edits appear only after another
     * setList or notify call.
     */
    private var fileNameList: MutableList<String> = ArrayList()
    /**
     * Written only by the click listener and passed straight to the callback.
     */
    private var partyName = ""
    /**
     * A value of -1 means no row is selected, so no marker shows until the first click.
     */
    private var selectedPosition = -1
    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes each row's marker
     * against selectedPosition.
     */
    fun setList(data: MutableList<String>) {
        fileNameList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.selected_party_name_row_item, parent, false
        ) as SelectedPartyNameRowItemBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(fileNameList[position])
    }

    override fun getItemCount(): Int {
        return fileNameList.size
    }

    inner class ViewHolder(private val binding: SelectedPartyNameRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(name: String) {
            binding.apply {
                partyNameTv.text = name
                // Color.parseColor throws IllegalArgumentException if the string from
                // getFieldPartyColor cannot be parsed.
                showColorView.setBackgroundColor(Color.parseColor(getFieldPartyColor(adapterPosition)))
                // Bind runs again after each notifyItemChanged, so this check is what hides the
                // marker on the old row and shows it on the new one.
                if (selectedPosition == adapterPosition) {
                    colorSelectedPartyImg.doVisible()
                } else {
                    colorSelectedPartyImg.doGone()
                }
                // The listener is attached again on every bind, so it captures the name of the
                // item currently bound to this holder.
                itemView.setOnClickListener {
                    // The old row is redrawn before selectedPosition changes, so its rebind finds
                    // it no longer selected.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = layoutPosition
                    notifyItemChanged(selectedPosition)
                    partyName = name
                    // Positions 0 through 8 each map to their own fixed color string. Every
                    // position of 9 or more falls to the else branch, so positions 9 and 12 report
                    // the same color.
                    when (adapterPosition) {
                        0 -> {
                            partyColorCallback.onPartyClicked("#92CAF7", partyName, adapterPosition)
                        }
                        1 -> {
                            partyColorCallback.onPartyClicked("#92F7BE", partyName, adapterPosition)
                        }
                        2 -> {
                            partyColorCallback.onPartyClicked("#F7BE92", partyName, adapterPosition)
                        }
                        3 -> {
                            partyColorCallback.onPartyClicked("#D2F792", partyName, adapterPosition)
                        }
                        4 -> {
                            partyColorCallback.onPartyClicked("#F092F7", partyName, adapterPosition)
                        }
                        5 -> {
                            partyColorCallback.onPartyClicked("#F79292", partyName, adapterPosition)
                        }
                        6 -> {
                            partyColorCallback.onPartyClicked("#F7F792", partyName, adapterPosition)
                        }
                        7 -> {
                            partyColorCallback.onPartyClicked("#84F580", partyName, adapterPosition)
                        }
                        8 -> {
                            partyColorCallback.onPartyClicked("#80F1E9", partyName, adapterPosition)
                        } else -> {
                            partyColorCallback.onPartyClicked("#B5A4F8", partyName, adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * The host implements this to receive the chosen party's color string, name and row position.
     */
    interface PartyColorCallback {
        fun onPartyClicked(colorString: String, partyName: String, adapterPosition: Int)
    }
}
