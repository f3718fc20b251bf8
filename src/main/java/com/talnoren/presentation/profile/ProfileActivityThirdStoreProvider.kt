/*
 * Returns the activity's ViewModelStore whenever invoked, so view models stored through it are
 * kept with that activity's store.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ProfileActivityThirdStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
