/*
 * Zero-argument function object that returns the activity's default ViewModelProvider.Factory,
 * queried from the activity each time invoke runs, so no factory is cached here.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class SigningActivityViewModelFactoryProvider7(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
    return thisViewModels.defaultViewModelProviderFactory
}
}
