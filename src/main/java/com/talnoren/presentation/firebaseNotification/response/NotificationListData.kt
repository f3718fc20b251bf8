/*
 * One notification entry: party, company, device token, payload, message id, send date and a read
 * flag.
 */
package com.talnoren.presentation.firebaseNotification.response

data class NotificationListData(
    val partyId: String,
    val companyId: String,
    val deviceToken: String,
    val notification: NotificationData,
    val data: DataEnvelope,
    val messageId: String,
    val sentDate: String,
    val readed: Boolean,
    val deviceType: String
)
