/*
 * Registers the presentation view models with Koin; each factory builds a new instance, resolving
 * every constructor argument by its type from definitions in other modules.
 */
package com.talnoren.framework.di

import com.talnoren.presentation.authorization.login.LoginViewModel
import com.talnoren.presentation.authorization.login.LoginViewModelEsign
import com.talnoren.presentation.createDocuments.addsigner.AddSignerViewModel
import com.talnoren.presentation.createDocuments.senddocument.SendDocumentViewModel
import com.talnoren.presentation.dashboard.HomeViewModel
import com.talnoren.presentation.dashboard.documents.DocumentsModel
import com.talnoren.presentation.dashboard.tmplates.TemplatesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models that screens obtain with `by viewModel()`; each gets its use cases by type.
 */
val viewModelModule = module {
    viewModel { LoginViewModel(get()) }
    viewModel { LoginViewModelEsign(get()) }
    // Each get() fills one constructor parameter, so the number of get() calls must match the
    // parameter count, and every parameter type needs a definition, or resolution fails when a
    // screen first asks for the view model.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DocumentsModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TemplatesViewModel(get(), get(), get(), get()) }
    viewModel { AddSignerViewModel(get(), get(), get(), get(), get()) }
    viewModel { SendDocumentViewModel(get(), get()) }
}
