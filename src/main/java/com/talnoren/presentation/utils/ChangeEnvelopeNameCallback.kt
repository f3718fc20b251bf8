package com.talnoren.presentation.utils

/**
 * Receives the name entered in the change-envelope-name sheet once it passes validation.
 */
interface ChangeEnvelopeNameCallback {
    fun envelopeName(name: String)
}
