/*
 * A Function0 that hands out the activity's ViewModelStore.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

/**
 * Used by delegates to get the default store.
 */
class SigningActivityStore11(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * The store is read at call time, not at construction time.
     */
    override  operator fun invoke(): ViewModelStore = activity.viewModelStore

}
