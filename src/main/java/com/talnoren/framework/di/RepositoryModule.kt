/*
 * Registers six repositories with Koin, each built from one dependency that get() resolves from
 * the container.
 */
package com.talnoren.framework.di

import org.koin.dsl.module
import xyz.braretro.auth.data.AuthRepository
import xyz.braretro.auth.data.AuthRepositoryEsign
import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.documents.data.GetDocumentsRepository
import xyz.braretro.home.data.HomeRepository
import xyz.braretro.templates.data.TemplatesRepository

val repositoryModule = module {
    // Each single is created lazily on first request and then shared; get() infers the required
    // type from the constructor, so resolution fails if that type is not registered.
    single { AuthRepository(get()) }
    single { AuthRepositoryEsign(get()) }
    single { HomeRepository(get()) }
    single { CreateDocumentsRepository(get()) }
    single { GetDocumentsRepository(get()) }
    single { TemplatesRepository(get()) }
}
