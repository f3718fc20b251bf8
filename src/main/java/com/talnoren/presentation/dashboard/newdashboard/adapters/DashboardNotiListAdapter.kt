/*
 * Shows the dashboard's unread notifications (notificationDetails.lastFourUnreadNotifications of one
 * GetDashboardDataResponse) in doc_item rows: the notification text as the row's title, and the
 * three-dot icon for the row's actions. A row tap reports the message and its envelope, the
 * three-dot icon the message and its text.
 */
package com.talnoren.presentation.dashboard.newdashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse

/**
 * Reads the notification list from the response given at construction on every call. Nothing here
 * replaces that response, so showing new data needs a new adapter or a change notification.
 */
class DashboardNotiListAdapter(
    private val context: FragmentActivity,
    private val getDashboardDataResponse: GetDashboardDataResponse,
    private val listener: OnNotiItemClickListener
) : RecyclerView.Adapter<DashboardNotiListAdapter.ViewHolder>() {

    /**
     * The folderName argument of onNotificationClicked receives the notification's body text.
     */
    interface OnNotiItemClickListener {
        fun onNotificationClicked(messageId: String, folderName: String)
        fun onItemViewClicked(messageId: String, envelopeId: String)
    }

    /**
     * Views are looked up once per inflated row, so binding only sets them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDocName: TextView = itemView.findViewById(R.id.tvDocName)
        val tvDocDetails: TextView = itemView.findViewById(R.id.tvDocDetails)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val ivThreeDot: ImageView = itemView.findViewById(R.id.ivThreeDot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the row's layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.doc_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list gives zero rows, so the !! in onBindViewHolder is reached only while the list is
     * non-null.
     */
    override fun getItemCount(): Int =
        getDashboardDataResponse.notificationDetails.lastFourUnreadNotifications?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification =
            getDashboardDataResponse.notificationDetails.lastFourUnreadNotifications!![position]
        holder.tvDocName.text = notification.notification.body
        // Only the title line is used; details and status are hidden on every bind.
        holder.tvDocDetails.visibility = View.GONE
        holder.tvStatus.visibility = View.GONE
        // Listeners are set again on each bind, so a recycled row reports the notification it now
        // shows.
        holder.ivThreeDot.setOnClickListener {
            listener.onNotificationClicked(notification.messageId, notification.notification.body)
        }
        holder.itemView.setOnClickListener {
            listener.onItemViewClicked(notification.messageId, notification.data.envelopeId)
        }
    }
}
