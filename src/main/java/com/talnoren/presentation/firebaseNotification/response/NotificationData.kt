/*
 * Wraps a notification's body text in a single string.
 */
package com.talnoren.presentation.firebaseNotification.response

data class NotificationData(
    val body: String
)
