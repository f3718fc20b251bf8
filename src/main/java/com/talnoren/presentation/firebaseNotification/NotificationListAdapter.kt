/*
 * Shows push notifications in a RecyclerView. Each row shows the notification body, its send time,
 * two sets of initials and a background that marks it read or unread. A caller passes the whole
 * response list to setList, which rebinds every row. onBindViewHolder then hands each response to
 * its ViewHolder. Tapping a row lowers the unread count stored in the shared preferenceManager and
 * reports the entry's ids to the OnItemClickListener.
 */
package com.talnoren.presentation.firebaseNotification

import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.NotificationListBinding
import com.talnoren.presentation.firebaseNotification.response.GetNotificationListResponse
import com.talnoren.presentation.firebaseNotification.response.NotificationListData
import com.talnoren.presentation.utils.preferenceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationListAdapter(
    val context: Context,


    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until setList is called.
     */
    private var list = ArrayList<GetNotificationListResponse>()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear only after
     * another notify call. notifyDataSetChanged redraws every visible row.
     */
    fun setList(data: ArrayList<GetNotificationListResponse>) {
        this.list = data
        Log.e(ContentValues.TAG, "setList: " + data.size)
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val binding: NotificationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder's own position picks the entry inside push_Notifications_List. The same index
         * therefore chooses both the response row and the notification shown from it.
         */
        fun setData(getNotificationListResponse: GetNotificationListResponse) {
            binding.tvName.text =
                (getNotificationListResponse.push_Notifications_List[position] as NotificationListData).notification.body

            // sentDate is converted to a Long and read as epoch milliseconds by formatTimestamp.
            binding.tvDate.text =
                formatTimestamp((getNotificationListResponse.push_Notifications_List[position] as NotificationListData).sentDate.toLong())


            // Initials from the first two words of the notification body
            val words =
                (getNotificationListResponse.push_Notifications_List[position] as NotificationListData).notification.body.split(" ")
                    .take(2)
            // Takes the first character of each of up to two words. A body of "Document signed
            // now" gives "Ds", and a one-word body gives one letter.
            val firstLetters =
                words.joinToString(separator = "") { it.first().toString() }
            binding.tvFirst.text = firstLetters


            // Initials from the first two words of the user's name
            val s = preferenceManager.name.toString().split(" ").take(2)

            // Applies the same rule to the stored user name: "first last" gives "fl", and a single
            // word gives one initial.
            val secondLetters =
                s.joinToString(separator = "") { it.first().toString() }


            binding.tvFirst.text = firstLetters
            binding.tvSecond.text = secondLetters

            // Read entries get a white background and unread ones get grey.
            if ((getNotificationListResponse.push_Notifications_List[position] as NotificationListData).readed) {
                binding.rlNotificationList.setBackgroundColor(context.resources.getColor(R.color.white))
            } else {
                binding.rlNotificationList.setBackgroundColor(context.resources.getColor(R.color.notification_bg_grey))
            }

            // The stored count is a string. A tap parses it, lowers it by one and never lets it go
            // below zero, so "3" becomes "2" and "0" stays "0".
            binding.rlNotificationList.setOnClickListener { view ->
                if (preferenceManager.notificationCount!!.toInt() > 0) {
                    preferenceManager.notificationCount =
                        (preferenceManager.notificationCount!!.toInt() - 1).toString()
                } else {
                    preferenceManager.notificationCount = "0"
                }

                // The position is read when the tap happens. That index picks both the messageId
                // and the data's envelopeId passed to the listener.
                val clickedPosition = position
                itemClickListener.onItemClick(
                    clickedPosition,
                    getNotificationListResponse.push_Notifications_List[clickedPosition].messageId,
                    getNotificationListResponse.push_Notifications_List[clickedPosition].data.envelopeId
                )
            }


        }

    }

    /**
     * Counts the responses whose entry at the given index is unread. An empty list returns 0
     * before any indexing.
     */
    fun countUnreadNotifications(
        notifications: List<GetNotificationListResponse>,
        position: Int
    ): Int {
        if (notifications.isEmpty()) return 0
        return notifications.count { !it.push_Notifications_List[position].readed }
    }


    fun formatTimestamp(timestamp: Long): String {
        // The pattern gives 12-hour time with an AM/PM marker, then the short month, day and year,
        // in the device's default locale.
        val sdf = SimpleDateFormat("hh:mm a, MMM d, yyyy", Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * The screen implements this to act on a tapped notification with its position and ids.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, messageId: String, envelopeId: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<NotificationListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.notification_list,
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

}
