/*
 * Acts as a supplier that looks up SharedPreferenceManager in the Koin scope of the given
 * component, using the optional qualifier and parameters. It runs a new lookup on every invocation
 * and does not cache the result.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.createDocuments.addsigner

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import xyz.zenvatro.SharedPreferenceManager

class AddSignerPreferenceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?) : () -> SharedPreferenceManager {
    override fun invoke(): SharedPreferenceManager = callbacks.getKoinScope().get(SharedPreferenceManager::class, qualifier, parameters)
}
