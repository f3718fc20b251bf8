/*
 * Resolves a SharedPreferenceManager from the Koin scope tied to the stored ComponentCallbacks
 * each time it is invoked, using the saved qualifier and optional parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.createDocuments.addsigner

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import xyz.zenvatro.SharedPreferenceManager

class SharedPreferenceManagerProvider1 : () -> SharedPreferenceManager {
    constructor(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
    ) : super() {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * The scope is looked up through these callbacks on every invoke, and nothing is cached in
     * this object, so whether calls share one instance depends on how the definition is registered
     * in Koin.
     */
    private var callbacks: ComponentCallbacks
    private var qualifier: Qualifier?
    private var parameters: (() -> ParametersHolder)?

    override fun invoke(): SharedPreferenceManager = callbacks.getKoinScope().get(clazz = SharedPreferenceManager::class, qualifier = qualifier, parameters = parameters)
}
