/*
 * Produces the CreationExtras for a ViewModel. It prefers a caller-given producer and falls back
 * to the activity's defaults.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

/**
 * Used by delegates to get the default extras.
 */
class SigningActivityExtras12(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The producer returns a non-null value, so the default is used only when no producer was
     * passed.
     */
    override  operator fun invoke(): CreationExtras = extrasProducer
        ?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
