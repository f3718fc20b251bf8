/*
 * Gives the activity's ViewModelStore on each invoke, so any view model stored through it is
 * scoped to that activity.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ProfileActivitySecondStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
