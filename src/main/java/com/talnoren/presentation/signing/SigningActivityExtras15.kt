/*
 * Yields ViewModel CreationExtras from an optional producer, or else from the activity's defaults.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

/**
 * Used by delegates to get the default extras.
 */
class SigningActivityExtras15(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * For example, with extrasProducer null, this returns activity.defaultViewModelCreationExtras
     * and never calls anything else.
     */
    override  operator fun invoke(): CreationExtras = extrasProducer
        ?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
