/*
 * Sets up the app's dependency graph: this Application, also processed by Hilt, starts Koin in
 * onCreate with a local module plus four imported ones. The local module declares singletons for
 * three Retrofit API services and a preference manager, and the third service reads that manager
 * through the lazily injected property.
 */
package com.talnoren.framework

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import com.talnoren.framework.di.dataSourceModule
import com.talnoren.framework.di.repositoryModule
import com.talnoren.framework.di.useCaseModule
import com.talnoren.framework.di.viewModelModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.retrofit.ApiService
import xyz.ixtero.retrofit.ApiServiceEsign
import xyz.ixtero.retrofit.ApiServiceEsignSecond
import xyz.ixtero.retrofit.RetrofitBuilder
import xyz.ixtero.retrofit.RetrofitBuilderEsign
import xyz.ixtero.retrofit.RetrofitBuilderEsignSecond

@HiltAndroidApp(Application::class)
class CleanArchApplication : Hilt_CleanArchApplication(){

    private val myModule = module {
        single<ApiService> { RetrofitBuilder(get()).enableCache().getApiService() }
        single<ApiServiceEsign> { RetrofitBuilderEsign(get()).enableCacheEsign().getApiEsignService() }
        // The builder receives preferenceManager, which Koin resolves only on first access, so
        // this single must not be created before startKoin has run.
        single<ApiServiceEsignSecond> { RetrofitBuilderEsignSecond(get(), preferenceManager).enableCacheEsignSecond().getApiEsignServiceSecond() }
        single { SharedPreferenceManager(get()) }
    }


    /**
     * Lazy delegate that resolves to the same single declared in myModule.
     */
    private val preferenceManager: SharedPreferenceManager by inject()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers this Application in the graph so that get() calls asking for a Context can
            // resolve.
            androidContext(this@CleanArchApplication)
            modules(myModule, dataSourceModule, repositoryModule, useCaseModule, viewModelModule)
        }
    }
}
