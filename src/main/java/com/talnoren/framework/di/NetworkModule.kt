/*
 * Supplies one Retrofit for the whole app and builds each API interface from it. provideRetrofit
 * reads the stored API URL once, when the singleton is first created, while its interceptor reads
 * the e-sign token again on each request. The provide...Api methods take that shared Retrofit, so
 * every interface uses the same OkHttp client and Gson converter. UserPreferences is a separate
 * singleton built from the application context.
 */
package com.talnoren.framework.di

import android.content.Context
import com.talnoren.data.UserPreferences
import com.talnoren.presentation.dashboard.api.ConvertToPdfApi
import com.talnoren.presentation.dashboard.api.GetCompVasDetailApi
import com.talnoren.presentation.dashboard.api.SendDraftApi
import com.talnoren.presentation.dashboard.newdashboard.api.GetDashboardDataApi
import com.talnoren.presentation.editSignInitial.api.DeleteSignInitialApi
import com.talnoren.presentation.editSignInitial.api.GetInitialsApi
import com.talnoren.presentation.editSignInitial.api.SaveSignInitialApi
import com.talnoren.presentation.firebaseNotification.api.GetNotificationListApi
import com.talnoren.presentation.firebaseNotification.api.PostNotificationReadApi
import com.talnoren.presentation.firebaseNotification.api.UpdateFirebaseTokenApi
import com.talnoren.presentation.notary.api.GetNotaryApi
import com.talnoren.presentation.profile.api.GetCompaniesApi
import com.talnoren.presentation.profile.api.GetProfileApi
import com.talnoren.presentation.profile.api.SaveProfileApi
import com.talnoren.presentation.signing.api.DeclineDocumentApi
import com.talnoren.presentation.signing.api.GetDocumentApi
import com.talnoren.presentation.signing.api.GetEnvelopeApi
import com.talnoren.presentation.signing.api.SendSignedDocumentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import xyz.zenvatro.SharedPreferenceManager

/**
 * The Hilt side's APIs. Every call passes its full URL (stored API base URL + a Constants path),
 * so the Retrofit base only has to be a valid URL: the stored one's root, or localhost before
 * sign-in. Requests that carry no Authorization header get the stored e-sign token.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit {
        // The interceptor captures this manager, so a token saved after the Retrofit was built is
        // still picked up on the next request.
        val preferenceManager = SharedPreferenceManager(context)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val token = preferenceManager.getEsignToken()
            // A header the caller set is kept as is, and a null or empty token leaves the request
            // untouched, so no bare "Bearer " value is ever sent; with token abc and no header the
            // request gets "Bearer abc".
            chain.proceed(
                if (request.header("Authorization") != null || token.isNullOrEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }.build()
        // resolve("/") drops any path from the stored URL, leaving scheme, host and port with path
        // "/", which meets Retrofit's rule that a base URL ends in a slash. A null or unparsable
        // value falls back to the localhost root, so building never fails. Being a singleton, the
        // base is fixed for the process even if a URL is stored later.
        return Retrofit.Builder()
            .baseUrl(preferenceManager.getApiUrl()?.toHttpUrlOrNull()?.resolve("/") ?: "http://localhost/".toHttpUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * One instance for the process, shared by all who inject it.
     */
    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context) = UserPreferences(context)

    /**
     * These providers are unscoped, so each injection calls create again and gets a new proxy over
     * the one shared Retrofit and its client.
     */
    @Provides fun provideGetDashboardDataApi(retrofit: Retrofit): GetDashboardDataApi = retrofit.create(GetDashboardDataApi::class.java)
    @Provides fun provideSendDraftApi(retrofit: Retrofit): SendDraftApi = retrofit.create(SendDraftApi::class.java)
    @Provides fun provideConvertToPdfApi(retrofit: Retrofit): ConvertToPdfApi = retrofit.create(ConvertToPdfApi::class.java)
    @Provides fun provideGetCompVasDetailApi(retrofit: Retrofit): GetCompVasDetailApi = retrofit.create(GetCompVasDetailApi::class.java)
    @Provides fun provideGetNotificationListApi(retrofit: Retrofit): GetNotificationListApi = retrofit.create(GetNotificationListApi::class.java)
    @Provides fun providePostNotificationReadApi(retrofit: Retrofit): PostNotificationReadApi = retrofit.create(PostNotificationReadApi::class.java)
    @Provides fun provideUpdateFirebaseTokenApi(retrofit: Retrofit): UpdateFirebaseTokenApi = retrofit.create(UpdateFirebaseTokenApi::class.java)
    @Provides fun provideGetNotaryApi(retrofit: Retrofit): GetNotaryApi = retrofit.create(GetNotaryApi::class.java)
    @Provides fun provideGetProfileApi(retrofit: Retrofit): GetProfileApi = retrofit.create(GetProfileApi::class.java)
    @Provides fun provideGetCompaniesApi(retrofit: Retrofit): GetCompaniesApi = retrofit.create(GetCompaniesApi::class.java)
    @Provides fun provideSaveProfileApi(retrofit: Retrofit): SaveProfileApi = retrofit.create(SaveProfileApi::class.java)
    @Provides fun provideGetEnvelopeApi(retrofit: Retrofit): GetEnvelopeApi = retrofit.create(GetEnvelopeApi::class.java)
    @Provides fun provideGetDocumentApi(retrofit: Retrofit): GetDocumentApi = retrofit.create(GetDocumentApi::class.java)
    @Provides fun provideSendSignedDocumentApi(retrofit: Retrofit): SendSignedDocumentApi = retrofit.create(SendSignedDocumentApi::class.java)
    @Provides fun provideDeclineDocumentApi(retrofit: Retrofit): DeclineDocumentApi = retrofit.create(DeclineDocumentApi::class.java)
    @Provides fun provideGetInitialsApi(retrofit: Retrofit): GetInitialsApi = retrofit.create(GetInitialsApi::class.java)
    @Provides fun provideDeleteSignInitialApi(retrofit: Retrofit): DeleteSignInitialApi = retrofit.create(DeleteSignInitialApi::class.java)
    @Provides fun provideSaveSignInitialApi(retrofit: Retrofit): SaveSignInitialApi = retrofit.create(SaveSignInitialApi::class.java)
}
