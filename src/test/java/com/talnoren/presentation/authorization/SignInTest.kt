/*
 * Drives sign-in through the real activities against a stub server, doing the browser's part with
 * a plain HTTP request. setUp points both server URL properties at the stub before any activity
 * builds a client; tearDown stops the server, clears the properties and stops Koin. The tests
 * cover a full success, no network, a refused code and an unreachable server. A local waitFor
 * keeps running the main looper, because the token calls finish on other threads and deliver their
 * results through it.
 */
package com.talnoren.presentation.authorization

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.talnoren.R
import com.talnoren.presentation.authorization.login.LoginViewModel
import com.talnoren.presentation.authorization.login.WebViewLoginFragment
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import java.net.HttpURLConnection
import java.net.URL

/** Sign-in through AuthorizationActivity, LoginFragment and WebViewLoginFragment against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("talnoren.accountUrl", server.url)
        System.setProperty("talnoren.esignUrl", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talnoren.accountUrl")
        System.clearProperty("talnoren.esignUrl")
        stopKoin()
    }

    /**
     * Resolved through Koin on each use, after the application has started it.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferenceManager>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The screen the navigation host shows is its child manager's primary navigation fragment; !!
     * fails if there is none.
     */
    private fun current(activity: AuthorizationActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps "Log in" and returns the web login screen's WebView, loaded with the account page. */
    private fun openWebLogin(activity: AuthorizationActivity): WebView {
        activity.findViewById<View>(R.id.loginBtn).performClick()
        idle()
        assertTrue(current(activity) is WebViewLoginFragment)
        return activity.findViewById(R.id.webView)
    }

    /** Waits (bounded) for the Retrofit calls, running the main looper meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Stops after 10 s without failing, so the assertions that follow report a timeout; the
        // final idle runs work posted by a call that has just finished.
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    @Test
    fun signInSavesTheTokensAndOpensTheDashboard() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        val webView = openWebLogin(activity)
        // The browser's part: fetch the account page and read its redirect.
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = page.getHeaderField("Location")
        assertEquals(302, page.responseCode)
        assertTrue(redirect.startsWith("talnoren://login?code="))
        // Handing the app-scheme redirect to the WebViewClient's request hook is what starts the
        // code exchange in the login screen.
        webView.webViewClient.shouldInterceptRequest(webView, redirect)

        // peek leaves the started intent in place, so the next line can still take it and check
        // its target.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(prefs.loggedIn)
        assertEquals(server.url, prefs.apiUrl)
        // Both tokens are stored: the account token and the e-sign token.
        assertTrue(prefs.token!!.isNotEmpty() && prefs.esignToken!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutNetworkAnAlertShowsAndNothingNavigates() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the same network info can be restored later in this test.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        // Without an active network the click shows the internet_error dialog and the web login is
        // not opened.
        activity.findViewById<View>(R.id.googleSigninBtn).performClick()
        idle()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.internet_error), alert.findViewById<TextView>(R.id.messageTv).text.toString())
        assertFalse(current(activity) is WebViewLoginFragment)
        // Back online, the same screen goes on to the web login.
        shadowOf(cm).setActiveNetworkInfo(online)
        openWebLogin(activity)
    }

    @Test
    fun aRefusedCodeSavesNothingAndStaysOnTheLoginScreen() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        val webView = openWebLogin(activity)
        // A ViewModelProvider on the current fragment returns the same instance that fragment
        // uses, so its failure LiveData can be watched.
        val viewModel = ViewModelProvider(current(activity))[LoginViewModel::class.java]
        // The stub refuses this code: the failure is invalid_grant, the token stays an empty
        // string and no activity starts.
        webView.webViewClient.shouldInterceptRequest(webView, "talnoren://login?code=unknown")

        waitFor { viewModel.failure.value != null }
        assertEquals("invalid_grant", (viewModel.failure.value as AuthFailure.UnknownError).message)
        assertFalse(prefs.loggedIn)
        assertEquals("", prefs.token)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anUnreachableServerLeavesTheLoginScreenWithoutCrashing() {
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        val webView = openWebLogin(activity)
        val viewModel = ViewModelProvider(current(activity))[LoginViewModel::class.java]
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Captures any exception thrown on another thread; the old handler is put back before the
        // assertions so a failing assertion cannot leave it replaced.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // Stopped after the web screen is open, so only the token call meets a dead server, and it
        // maps to NetworkConnection.
        server.stop()
        webView.webViewClient.shouldInterceptRequest(webView, "talnoren://login?code=abc")

        waitFor { viewModel.failure.value != null }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertNull(crash)
        assertEquals(Failure.NetworkConnection, viewModel.failure.value)
        assertFalse(prefs.loggedIn)
        assertFalse(activity.isFinishing)
    }
}
