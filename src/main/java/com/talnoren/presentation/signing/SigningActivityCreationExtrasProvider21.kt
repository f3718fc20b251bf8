/*
 * Zero-argument function object that supplies CreationExtras for building a ViewModel.
 */
package com.talnoren.presentation.signing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class SigningActivityCreationExtrasProvider21(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisViewModels: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
    // A given producer wins; when it is null, the activity's default creation extras are returned
    // instead.
    return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
}
