/*
 * Returns the activity's default ViewModelProvider.Factory, fetched fresh on every invoke rather
 * than stored at construction.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ProfileActivityThirdFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
