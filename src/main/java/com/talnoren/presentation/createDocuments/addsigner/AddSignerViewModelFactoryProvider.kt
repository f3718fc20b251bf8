/*
 * Acts as a supplier that builds a Koin ViewModelProvider.Factory for AddSignerViewModel. On each
 * invocation it calls the owner producer again and passes the stored qualifier, parameters and
 * Koin scope, so the factory always targets the owner current at that moment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.createDocuments.addsigner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AddSignerViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner.invoke(), AddSignerViewModel::class, qualifier, parameters, null, scope)
}
