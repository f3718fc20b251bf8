/*
 * Exercises the network data layer against a local stub server: each test builds real clients
 * through the app's builders, calls them and checks how successes, HTTP errors and dropped
 * connections are mapped. setUp starts the server and points the account URL property and the
 * stored apiUrl at it before any client is built. tearDown stops the server, clears the property
 * and then stops Koin, so the next test's application can start Koin again.
 */
package com.talnoren

import android.net.ConnectivityManager
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.downloadapi.DownloadImageApiInterface
import com.talnoren.downloadapi.DownloadImgeApiClient
import com.talnoren.framework.di.NetworkModule
import com.talnoren.presentation.profile.api.GetProfileApi
import com.talnoren.presentation.profile.repository.GetProfileRepository
import com.talnoren.stub.StubServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.dataSources.ServerAddSignerDataSource
import xyz.ixtero.dataSources.ServerAuthDataSource
import xyz.ixtero.retrofit.RetrofitBuilder
import xyz.ixtero.retrofit.RetrofitBuilderEsignSecond
import xyz.zenvatro.SharedPreferenceManager

/** The data layer's rules against the stub server: data-source mappings, safeApiCall, interceptors. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * A getter, so each use asks Robolectric for the current test's application instead of keeping
     * one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var prefs: SharedPreferenceManager

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("talnoren.accountUrl", server.url)
        prefs = GlobalContext.get().get()
        // The esign-second client sends its requests to this stored host; the interceptor test
        // shows it is read per request.
        prefs.apiUrl = server.url
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talnoren.accountUrl")
        stopKoin()
    }

    /**
     * Each call builds a new client, so a test that stops the server still holds clients made
     * while it was up.
     */
    private fun authSource() = ServerAuthDataSource(RetrofitBuilder(app).enableCache().getApiService(), prefs)

    private fun signerSource() = ServerAddSignerDataSource(
        RetrofitBuilderEsignSecond(app, prefs).enableCacheEsignSecond().getApiEsignServiceSecond(), prefs)

    /** A sign-in code, as the account page's redirect hands it to the app. */
    private fun code(): String = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(server.url + "cas/oauth2/authorize?response_type=code&client_id=app").build())
        .execute().use { it.header("Location")!!.substringAfter("code=") }

    /**
     * Unwraps a failed result to its UnknownError text; a Right or another Failure kind throws a
     * ClassCastException and fails the test.
     */
    private fun message(result: Either<Failure, *>) = ((result as Either.Left).value as AuthFailure.UnknownError).message

    @Test
    fun successBecomesRight() = runBlocking {
        assertTrue((authSource().getToken(code()) as Either.Right).data.access_token.isNotEmpty())
        // The token issued by the stub maps to a Right whose user_email is the stub user's email.
        assertEquals(server.user().emailId, (signerSource().getTokenInfo(server.issueToken()) as Either.Right).data.user_email)
    }

    @Test
    fun apiErrorBecomesUnknownErrorWithTheServersMessage() = runBlocking {
        val auth = authSource()
        val code = code()
        // The same code is redeemed twice: the first exchange uses it up, so the second is refused
        // and the server's error string becomes the UnknownError message.
        auth.getToken(code)
        assertEquals("invalid_grant", message(auth.getToken(code)))
        assertEquals("invalid_token", message(signerSource().getTokenInfo("unknown")))
    }

    @Test
    fun connectionFailureBecomesNetworkConnection() = runBlocking {
        val auth = authSource()
        val signer = signerSource()
        // Both sources exist before the stop, so only the connection fails, and each maps that to
        // Failure.NetworkConnection rather than throwing.
        server.stop()
        assertEquals(Either.Left(Failure.NetworkConnection), auth.getToken("code"))
        assertEquals(Either.Left(Failure.NetworkConnection), signer.getTokenInfo("token"))
    }

    @Test
    fun safeApiCallGivesSuccessOrHttpFailureWithCodeAndBody() = runBlocking {
        val repository = GetProfileRepository(
            NetworkModule.provideRetrofit(app).create(GetProfileApi::class.java), UserPreferences(app))
        // A known bearer token gives Success; an unknown one gives Failure carrying the HTTP code
        // and the server's body, still readable.
        assertTrue(repository.getProfileData("Bearer " + server.issueToken()) is Resource.Success)
        val failure = repository.getProfileData("Bearer unknown") as Resource.Failure
        // Pairs compare two values in one assertion: not a network error, and code 401.
        assertEquals(false to 401, failure.isNetworkError to failure.errorCode)
        assertTrue(failure.errorBody!!.string().contains("Unknown access token"))
    }

    @Test
    fun interceptorsSendEachRequestToTheStoredApiHostWithCacheHeaders() = runBlocking {
        val token = server.issueToken()
        // The clients are built while apiUrl names an unreachable host on the stub's port, then
        // apiUrl is reset; the later successful calls show the host is taken from prefs at request
        // time, not at build time.
        prefs.apiUrl = "http://elsewhere.invalid:${server.port}/"
        val builder = RetrofitBuilderEsignSecond(app, prefs).enableCacheEsignSecond()
        val service = builder.getApiEsignServiceSecond()
        val download = DownloadImgeApiClient.getClient().create(DownloadImageApiInterface::class.java)
        prefs.apiUrl = server.url

        assertTrue(service.getTokenInfo(token) is NetworkResponse.Success)
        // The last call the server recorded carries the online cache header, one minute of
        // freshness.
        assertEquals(listOf("public, max-age=60"), server.calls().last().headers["Cache-Control"])
        val templateId = server.templates()[0].templateId
        assertTrue(download.getPageImage(token, 1, templateId).execute().isSuccessful)

        // With no active network the interceptor asks only for cached answers, accepting up to
        // 604800 s (7 days) of staleness.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val calls = server.calls().size
        assertTrue(service.getTokenInfo(token) is NetworkResponse.Success) // the stale cached answer
        // The recipients URL was never fetched, so there is nothing cached and OkHttp answers 504
        // itself without going to the network.
        builder.okHttpClient.newCall(Request.Builder().url(server.url + "api/recipients").build()).execute().use {
            assertEquals(504, it.code) // nothing cached
            assertEquals("public, only-if-cached, max-stale=604800", it.request.header("Cache-Control"))
        }
        // An unchanged call count shows that neither offline request reached the server.
        assertEquals(calls, server.calls().size)
    }
}
