/*
 * Holds the notification list reply: a result string plus its entries.
 */
package com.talnoren.presentation.firebaseNotification.response

import com.google.gson.annotations.SerializedName

data class GetNotificationListResponse(
    val result: String,
    @SerializedName("Push_Notifications_List") val push_Notifications_List: List<NotificationListData>
)
