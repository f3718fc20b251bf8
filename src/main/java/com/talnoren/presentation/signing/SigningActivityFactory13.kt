/*
 * A Function0 that returns the activity's defaultViewModelProviderFactory.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

/**
 * Used by delegates to get the default factory.
 */
class SigningActivityFactory13(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * This reads the activity property on every call, with no caching.
     */
    override  operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
