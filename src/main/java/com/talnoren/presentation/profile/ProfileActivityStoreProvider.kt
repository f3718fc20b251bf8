/*
 * Returns the activity's ViewModelStore when invoked, so view models kept there are scoped to that
 * activity.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ProfileActivityStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
