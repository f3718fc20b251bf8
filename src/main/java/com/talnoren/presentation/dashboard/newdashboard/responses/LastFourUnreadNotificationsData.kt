/*
 * Holds one unread notification entry: its notification payload, its data envelope and the message
 * identifier that tells entries apart.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

import com.talnoren.presentation.firebaseNotification.response.DataEnvelope
import com.talnoren.presentation.firebaseNotification.response.NotificationData

data class LastFourUnreadNotificationsData(

    val notification: NotificationData,

    val data: DataEnvelope,

    val messageId: String
)
