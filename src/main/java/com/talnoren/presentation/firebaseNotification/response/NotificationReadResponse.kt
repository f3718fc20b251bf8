/*
 * Reply to marking a notification read: one result string.
 */
package com.talnoren.presentation.firebaseNotification.response

data class NotificationReadResponse(
    val result: String
)
