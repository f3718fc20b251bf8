/*
 * Resolves CreationExtras for a view model, calling the caller's producer when one is present and
 * otherwise using the activity's defaults.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ProfileActivityThirdExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // No result is cached between calls.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
