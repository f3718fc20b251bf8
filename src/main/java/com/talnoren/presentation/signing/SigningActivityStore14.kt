/*
 * Lazily returns the activity's ViewModelStore through Function0.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

/**
 * Used by delegates to get the default store.
 */
class SigningActivityStore14(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * The property is read on each invocation, so nothing is cached here.
     */
    override  operator fun invoke(): ViewModelStore = activity.viewModelStore

}
