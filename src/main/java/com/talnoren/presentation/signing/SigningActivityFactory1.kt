/*
 * Supplies the activity's default ViewModelProvider.Factory as a lazily called Function0.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class SigningActivityFactory1(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
    /**
     * The property is read on each call, never cached.
     */
    override  operator fun invoke(): ViewModelProvider.Factory  = activity.defaultViewModelProviderFactory

}
