/*
 * Wraps a single envelope id string in a data class with value equality.
 */
package com.talnoren.presentation.firebaseNotification.response

data class DataEnvelope(
    val envelopeId: String
)
