/*
 * Shows a horizontal strip of dashboard folder tiles, each labelled from an Item's name, with an
 * icon and a document count taken from the shared GetDashboardDataResponse's foldersCount. One
 * tile is highlighted through selectedPosition. A tap moves the selection, reports the tapped
 * index to the OnItemClickListener, and asks RecyclerView to rebind only the old and new tiles so
 * their background and icon swap. Users whose stored role is "setup_admin" see "- Docs" instead of
 * a number.
 */
package com.talnoren.presentation.dashboard.newdashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import com.talnoren.presentation.dashboard.newdashboard.responses.Item
import com.talnoren.presentation.utils.preferenceManager

class HorizontalAdapter(
    private val items: List<Item>,
    private val getDashboardDataResponse: GetDashboardDataResponse,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<HorizontalAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first item is highlighted before any tap; the selection lives only in
     * this adapter, not in items.
     */
    private var selectedPosition = 0 // Track the selected item

    // Create a new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // applies item_layout's layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textView.text = data.name

        // Check if the current position is the selected one
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.horizontal_selected_bg)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.dashboard_bg_unselected)
        }
        // Computed once per bind and reused by every icon choice below, so the background and the
        // icon always agree on which tile is selected.
        val isCheck = (position == selectedPosition)
        // Handle item click
        holder.itemView.setOnClickListener {
            // The old index is saved before it is overwritten; without it the previously
            // highlighted tile would never be rebound and would stay highlighted. Example:
            // selection at 0, tap tile 2, so rows 0 and 2 are rebound.
            val previousPosition = selectedPosition
            selectedPosition = position // Update selected position
            // notifyItemChanged only schedules rebinds, so the new highlight is drawn after this
            // handler and the listener have returned.
            listener.onItemClicked(position) // Call your listener
            notifyItemChanged(previousPosition) // Refresh the previously selected item
            notifyItemChanged(selectedPosition) // Refresh the newly selected item
        }

        // Matching is on the exact display text; a name outside these five cases leaves the icon
        // and count text as the view already had them.
        when (data.name) {
            "All" -> {
                holder.ivAll.setImageResource(if (isCheck) R.drawable.all_dashboard_icon else R.drawable.all_unclicked_icon)
                // The same role check repeats in every branch. Example: with a role other than
                // "setup_admin" and allFoldersCount 12, the tile reads "12 Docs".
                if (preferenceManager.getRole() == "setup_admin") {
                    holder.tvDocs.text = "- Docs"
                } else {
                    holder.tvDocs.text = "${getDashboardDataResponse.foldersCount.allFoldersCount} Docs"
                }
            }

            "Sent" -> {
                holder.ivAll.setImageResource(if (isCheck) R.drawable.sent_clicked_icon else R.drawable.sent_dashboard_icon)
                if (preferenceManager.getRole() == "setup_admin") {
                    holder.tvDocs.text = "- Docs"
                } else {
                    holder.tvDocs.text =
                        "${getDashboardDataResponse.foldersCount.allSentFoldersCount} Docs"
                }
            }

            "Completed" -> {
                holder.ivAll.setImageResource(if (isCheck) R.drawable.completed_clicked_icon else R.drawable.completed_dashboard_icon)
                if (preferenceManager.getRole() == "setup_admin") {
                    holder.tvDocs.text = "- Docs"
                } else {
                    holder.tvDocs.text =
                        "${getDashboardDataResponse.foldersCount.allCompletedFoldersCount} Docs"
                }
            }

            "Draft" -> {
                holder.ivAll.setImageResource(if (isCheck) R.drawable.drafts_clicked else R.drawable.draft_dashboard_icon)
                if (preferenceManager.getRole() == "setup_admin") {
                    holder.tvDocs.text = "- Docs"
                } else {
                    holder.tvDocs.text =
                        "${getDashboardDataResponse.foldersCount.allDraftFoldersCount} Docs"
                }
            }

            "Waiting for Signature" -> {
                holder.ivAll.setImageResource(if (isCheck) R.drawable.waiting_clicked_icon else R.drawable.waiting_dashboard_icon)
                if (preferenceManager.getRole() == "setup_admin") {
                    holder.tvDocs.text = "- Docs"
                } else {
                    holder.tvDocs.text =
                        "${getDashboardDataResponse.foldersCount.allWaitingForMySignFoldersCount} Docs"
                }
            }

        }
    }

    // Return the size of the items list
    override fun getItemCount(): Int {
        // The list is fixed at construction, so showing different items needs a new adapter.
        return items.size
    }

    // Define the ViewHolder class
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding does not search the view hierarchy
         * again.
         */
        val textView: TextView = itemView.findViewById(R.id.itemText)
        var rlRoot: RelativeLayout = itemView.findViewById(R.id.rlRoot)
        var ivAll: ImageView = itemView.findViewById(R.id.ivAll)
        var tvDocs: TextView = itemView.findViewById(R.id.tvDocs)
    }

    // Interface for click listener
    interface OnItemClickListener {
        /**
         * Receives the tapped tile's adapter position, not the Item itself.
         */
        fun onItemClicked(data: Int)
    }
}
