/*
 * A Function0 that yields the activity's default ViewModelProvider.Factory when invoked.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class SigningActivityFactory10(
        private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * The property is read each time, so a later call sees the activity's current factory.
     */
    override  operator fun invoke(): ViewModelProvider.Factory  = activity.defaultViewModelProviderFactory

}
