/*
 * Holds the notification list reply: a result string plus its entries.
 */
package com.talnoren.presentation.firebaseNotification.response

data class GetNotificationListResponse(
    val result: String,
    val Push_Notifications_List: List<NotificationListData>
)
