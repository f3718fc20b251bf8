/*
 * Builds, on demand, the Koin ViewModel factory for TemplatesViewModel from the dashboard
 * templates package by combining the stored owner producer, qualifier, optional parameters and
 * scope. Nothing is resolved at construction; the owner producer is called only when invoke runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.createDocuments.addsigner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.talnoren.presentation.dashboard.tmplates.TemplatesViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class TemplatesViewModelFactory5 : () -> ViewModelProvider.Factory {
    constructor(
        ownerProducer: () -> Any,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
        scope: Scope,
    ) : super() {
        this.ownerProducer = ownerProducer
        this.qualifier = qualifier
        this.parameters = parameters
        this.scope = scope
    }

    /**
     * Called again on every invoke, so each factory is built against whatever owner the producer
     * yields at that moment.
     */
    private var ownerProducer: () -> Any
    private var qualifier: Qualifier?
    private var parameters: (() -> ParametersHolder)?
    private var scope: Scope

    /**
     * The producer must return a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner = ownerProducer() as ViewModelStoreOwner, clazz = TemplatesViewModel::class, qualifier = qualifier, parameters = parameters, null, scope)
}
