/*
 * Reply to the Firebase token update: one nullable result string.
 */
package com.talnoren.presentation.firebaseNotification.response

data class UpdateFirebaseResponse(
    val result: String?
)
