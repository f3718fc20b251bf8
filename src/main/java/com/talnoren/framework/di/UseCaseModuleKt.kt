/*
 * Declares a Koin module that registers the app's use-case classes as singletons, each built by
 * passing one dependency looked up from the Koin container. The module only wires construction and
 * holds no logic of its own. It must be loaded together with whichever modules define the types
 * these constructors ask for.
 */
package com.talnoren.framework.di

import org.koin.dsl.module
import xyz.braretro.auth.interactors.AuthTokenUseCase
import xyz.braretro.auth.interactors.EsignAuthTokenUseCase
import xyz.braretro.createdocuments.interactors.CreateFolderUseCase
import xyz.braretro.createdocuments.interactors.CreateNewPartyUseCase
import xyz.braretro.createdocuments.interactors.GetAllEmailsGroupUseCase
import xyz.braretro.createdocuments.interactors.GetAllPartyEmailsUseCase
import xyz.braretro.createdocuments.interactors.GetAllRecipientUseCase
import xyz.braretro.createdocuments.interactors.GetEmailTemplateUseCase
import xyz.braretro.createdocuments.interactors.GetTokenInfoUseCase
import xyz.braretro.documents.interactors.AllDraftDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllDraftDocumentsUseCase
import xyz.braretro.documents.interactors.AllExecutedDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllExecutedDocumentsUseCase
import xyz.braretro.documents.interactors.AllSendDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllSendDocumentsUseCase
import xyz.braretro.documents.interactors.AllWaitingDocumentsUseCase
import xyz.braretro.documents.interactors.AllWaitngDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.GetAllDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.GetAllDocumentsUseCase
import xyz.braretro.home.interactors.HomeDraftUseCase
import xyz.braretro.home.interactors.HomeExecutedUseCase
import xyz.braretro.home.interactors.HomeSentUseCase
import xyz.braretro.home.interactors.HomeWatingUseCase
import xyz.braretro.templates.interactors.CreateTemplateUseCase
import xyz.braretro.templates.interactors.GetTemplateImageUseCase
import xyz.braretro.templates.interactors.MyTemplatesUseCase
import xyz.braretro.templates.interactors.TemplatesListUseCase
import xyz.braretro.templates.interactors.ValidateSignFieldUseCase

/**
 * Koin builds each single lazily on first request by default, then hands the same instance to
 * every later request, so any state a use case holds is shared by all its callers.
 */
val useCaseModule = module {
    // get() resolves whatever type the constructor's one parameter declares; if no loaded module
    // defines that type, resolution throws when this use case is first requested, not when the
    // module is loaded.
    single { AuthTokenUseCase(get()) }
    single { EsignAuthTokenUseCase(get()) }
    single { HomeWatingUseCase(get()) }
    single { HomeSentUseCase(get()) }
    single { HomeDraftUseCase(get()) }
    single { HomeExecutedUseCase(get()) }
    single { GetAllPartyEmailsUseCase(get()) }
    single { GetAllRecipientUseCase(get()) }
    single { GetTokenInfoUseCase(get()) }
    single { GetAllEmailsGroupUseCase(get()) }
    single { CreateNewPartyUseCase(get()) }
    single { GetEmailTemplateUseCase(get()) }
    single { CreateFolderUseCase(get()) }
    single { TemplatesListUseCase(get()) }
    single { MyTemplatesUseCase(get()) }
    single { GetTemplateImageUseCase(get()) }
    single { CreateTemplateUseCase(get()) }
    single { ValidateSignFieldUseCase(get()) }
    // Each list use case and its details counterpart are separate singles, so each resolves its
    // own dependency and either can be changed without touching the other.
    single { GetAllDocumentsUseCase(get()) }
    single { GetAllDocumentsDetailsUseCase(get()) }
    single { AllWaitingDocumentsUseCase(get()) }
    single { AllWaitngDocumentsDetailsUseCase(get()) }
    single { AllSendDocumentsUseCase(get()) }
    single { AllSendDocumentsDetailsUseCase(get()) }
    single { AllDraftDocumentsUseCase(get()) }
    single { AllDraftDocumentsDetailsUseCase(get()) }
    single { AllExecutedDocumentsUseCase(get()) }
    // A new use case needs one get() per constructor parameter, so a two-parameter constructor
    // becomes Foo(get(), get()).
    single { AllExecutedDocumentsDetailsUseCase(get()) }
}
