@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
/*
 * Resolves a SharedPreferenceManager from the Koin scope of the given component when invoked,
 * forwarding the optional qualifier and parameters unchanged.
 */
package com.talnoren.presentation.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import xyz.zenvatro.SharedPreferenceManager

private class SharedPreferenceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<SharedPreferenceManager> {
    override fun invoke(): SharedPreferenceManager {
        // The lookup runs on every call, not at construction.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
