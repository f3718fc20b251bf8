/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, looking it up on each
 * call just as ProfileActivityFactoryProvider does.
 */
package com.talnoren.presentation.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ProfileActivitySecondFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
