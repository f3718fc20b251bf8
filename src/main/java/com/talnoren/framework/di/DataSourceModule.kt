/*
 * Registers Koin singletons that bind each data-source interface to a server-backed
 * implementation, which is built from a Retrofit API service and, for most of them, the shared
 * preference manager. Koin fails at first resolution if ApiService, ApiServiceEsign,
 * ApiServiceEsignSecond or SharedPreferenceManager has no definition in a loaded module.
 */
package com.talnoren.framework.di

import org.koin.dsl.module

import xyz.braretro.auth.data.AuthDataSource
import xyz.braretro.auth.data.AuthDataSourceEsign
import xyz.braretro.createdocuments.data.CreateDocumentsDataSource
import xyz.braretro.documents.data.GetDocumentsDataSource
import xyz.braretro.home.data.HomeDataSource
import xyz.braretro.templates.data.TemplatesDataSource
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.dataSources.ServerAddSignerDataSource
import xyz.ixtero.dataSources.ServerAuthDataSource
import xyz.ixtero.dataSources.ServerAuthDataSourceEsign
import xyz.ixtero.dataSources.ServerDocumentsDataSource
import xyz.ixtero.dataSources.ServerHomeDataSourceEsign
import xyz.ixtero.dataSources.ServerTemplatesDataSourceEsign
import xyz.ixtero.retrofit.ApiService
import xyz.ixtero.retrofit.ApiServiceEsign
import xyz.ixtero.retrofit.ApiServiceEsignSecond

/**
 * Each single is built on first request and then reused, so every consumer shares one instance.
 */
val dataSourceModule = module {
    single<AuthDataSource> {
        ServerAuthDataSource(
            get<ApiService>(),
            get<SharedPreferenceManager>()
        )
    }

    // Unlike the plain auth source above, this one talks through ApiServiceEsign.
    single<AuthDataSourceEsign> {
        ServerAuthDataSourceEsign(
            get<ApiServiceEsign>(),
            get<SharedPreferenceManager>()
        )
    }

    // Home and document listing receive only ApiServiceEsignSecond, with no preference access.
    single<HomeDataSource> {
        ServerHomeDataSourceEsign(
            get<ApiServiceEsignSecond>()
        )
    }

    single<CreateDocumentsDataSource> {
        ServerAddSignerDataSource(
            get<ApiServiceEsignSecond>(),
            get<SharedPreferenceManager>()
        )
    }

    single<TemplatesDataSource> {
        ServerTemplatesDataSourceEsign(
            get<ApiServiceEsignSecond>(),
            get<SharedPreferenceManager>()
        )
    }

    single<GetDocumentsDataSource> {
        ServerDocumentsDataSource(
            get<ApiServiceEsignSecond>()
        )
    }
}
