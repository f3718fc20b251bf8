/*
 * Zero-argument function object that hands out the given activity's ViewModelStore, reading it
 * from the activity each time invoke is called.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class SigningActivityViewModelStoreProvider8(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
    return thisViewModels.viewModelStore
}
}
