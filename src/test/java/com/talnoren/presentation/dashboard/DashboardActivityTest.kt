/*
 * Tests the dashboard activity as it loads against the stub server. setUp marks the user as logged
 * in with a device token, builds the activity and waits for the home list and the user id. Rows
 * are read by binding holders through the adapter rather than from laid-out children, so every
 * item is seen. Screens the dashboard starts are caught from Robolectric's record of started
 * activities and, where needed, built from that intent. Each test covers one area: counts and
 * lists, notifications, the profile, row actions, the plan gate, settings and logout.
 */
package com.talnoren.presentation.dashboard

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.newdashboard.NewHomeFragment
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity
import com.talnoren.presentation.firebaseNotification.NotificationListActivity
import com.talnoren.presentation.profile.ProfileScreenActivity
import com.talnoren.presentation.utils.DefaultCompanyDialog
import com.talnoren.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The dashboard after sign-in against the stub server: home tab, row actions, plan gate, settings, logout. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest : SignedInTest() {

    private lateinit var activity: DashboardActivity

    @Before
    fun setUp() {
        prefs.loggedIn = true
        prefs.firebaseToken = "device-1" // as MyFirebaseMessagingService.onNewToken stores it
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Waiting for four documents and a nonzero user id means both loads have finished before
        // any test starts.
        waitFor { docs().size == 4 && prefs.userId != 0 }
    }

    /**
     * The fragment currently shown by the nav host, which changes with the drawer selection.
     */
    private fun tab() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private val home get() = tab() as NewHomeFragment

    /** Row [i] of the list, bound by its adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, i: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a new holder for position i, so rows that are off screen are read too;
        // every call makes a fresh view.
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    /**
     * Joins the chosen text views of each row with a space; a list without an adapter gives an
     * empty list.
     */
    private fun texts(list: RecyclerView, vararg ids: Int) = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        ids.joinToString(" ") { row(list, i).findViewById<TextView>(it).text.toString() }
    }

    /**
     * Any failure while the tab or its list is not ready counts as no documents, so waitFor can
     * keep polling.
     */
    private fun docs() = runCatching { texts(home.binding.rvDocList, R.id.tvDocName) }.getOrDefault(emptyList())

    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        // Consumes started intents one by one until one targets the given class; the ones before
        // it are dropped.
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent?.component?.className == type.name }
        return intent!!
    }

    @Test
    fun showsTheServersCountsAndListsAndATabShowsItsStatus() {
        // The tab counts add up: 2 + 2 + 1 + 2 = 7, the All count.
        assertEquals(
            listOf("All 7 Docs", "Waiting for Signature 2 Docs", "Sent 2 Docs", "Draft 1 Docs", "Completed 2 Docs"),
            texts(home.binding.horizontalRecyclerView, R.id.itemText, R.id.tvDocs)
        )
        assertEquals(listOf("Draft proposal", "Lease renewal", "Vendor contract", "Board resolution"), docs())
        // Read from the static notification count view.
        assertEquals("2", DashboardActivity.tvNotiCount!!.text.toString())
        assertEquals(2, home.binding.rvNotificationList.adapter!!.itemCount)
        assertEquals("Dana Reyes", activity.binding.includeSideDrawer.sidebarUserName.text.toString())
        assertEquals(501, prefs.userId)

        // Position 2 is the Sent tab; its two documents replace the home list.
        row(home.binding.horizontalRecyclerView, 2).performClick()
        waitFor { docs() == listOf("Vendor contract", "Consulting agreement") }
    }

    @Test
    fun theBellOpensTheNotificationsAndTheStoredDeviceTokenReachesTheServer() {
        activity.notificationBell!!.performClick()
        started(NotificationListActivity::class.java)
        waitFor { server.deviceTokens().isNotEmpty() }
        val device = server.deviceTokens().single()
        // The token stored in setUp reaches the server together with user 501.
        assertEquals("device-1" to 501, device["deviceToken"].asString to device["partyId"].asInt)
    }

    @Test
    fun profileHeaderShowsTheCompanyItsIdAndPlanFromTheTokenInfo() {
        // Waits until the plan name is loaded before opening the profile.
        waitFor { prefs.currentPlanName!!.isNotEmpty() }
        home.binding.cvEdiProfile.performClick()
        // Built from the started intent so the profile receives the same extras.
        val profile = Robolectric.buildActivity(ProfileScreenActivity::class.java, started(ProfileScreenActivity::class.java)).setup().get()
        waitFor { profile.binding.tvName.text.isNotEmpty() }
        assertEquals("Northwind Legal (Account #1201)", profile.binding.tvAccountName.text.toString())
        assertEquals("Free Trial", profile.binding.tvPlanName.text.toString())
    }

    private fun rowAction(i: Int, action: Int) {
        row(home.binding.rvDocList, i).findViewById<View>(R.id.ivThreeDot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The action dialog is found by its tag in the home fragment's child manager.
        val dialog = home.childFragmentManager.findFragmentByTag("NewHomeFragmentAction") as DefaultCompanyDialog
        dialog.requireView().findViewById<View>(action).performClick()
    }

    @Test
    fun downloadWritesThePdfAndDeleteRemovesTheEnvelopeOnTheServer() {
        rowAction(1, R.id.llDownload)
        val pdf = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TalnoRen/Lease renewal_901.pdf")
        // Waits both for the written file and for the dialog shown afterwards.
        waitFor { pdf.length() > 0 && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first four bytes must be the PDF header.
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())

        rowAction(2, R.id.llDelete)
        // Row 2, Vendor contract, is deleted, and the list fills back up to four with Consulting
        // agreement.
        waitFor { docs() == listOf("Draft proposal", "Lease renewal", "Board resolution", "Consulting agreement") }
        assertTrue(server.folders().none { it.folderId == 903 })
    }

    /** Create, then New document once [ready] holds: the view of what opens (second sheet or alert). */
    private fun newDocument(ready: () -> Boolean): View {
        activity.binding.createImgBtn.performClick()
        // The create sheet is captured before waiting, so ready can poll preferences while the
        // dashboard fills them.
        val sheet = ShadowDialog.getLatestDialog()
        waitFor(ready)
        sheet.findViewById<View>(R.id.newDocumentTxt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the click, the latest dialog is whatever the plan check opened.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun alertText(view: View) = view.findViewById<TextView>(R.id.messageTv).text.toString()

    @Test
    fun planGateRefusesWhenTheQuotaIsUsedOrThePlanExpiredAndOpensTheSheetOtherwise() {
        // With quota left and the plan still current, the second sheet with the camera option
        // opens.
        assertNotNull(newDocument { prefs.isRemainingFolder && !prefs.isSetDateExperied }.findViewById(R.id.cameraTv))

        // A quota of zero per cycle makes isRemainingFolder false.
        server.plan().addProperty("foldersQuotaPerCycle", 0)
        assertTrue(alertText(newDocument { !prefs.isRemainingFolder }).contains("no folder(s) remaining"))

        server.plan().addProperty("foldersQuotaPerCycle", 10)
        // dateEnd is set two days in the past, in milliseconds, so the plan counts as expired.
        server.plan().addProperty("dateEnd", System.currentTimeMillis() - 2 * 86_400_000L)
        assertEquals(
            "The free trial period for this account has expired.",
            alertText(newDocument { prefs.isRemainingFolder && prefs.isSetDateExperied })
        )
    }

    @Test
    fun settingsOpensItsPage() {
        activity.binding.includeSideDrawer.settingsTV.performClick()
        waitFor { tab() is SettingFragment }
        // The toolbar title follows the selected page.
        assertEquals("Settings", activity.binding.toolbarTitle.text.toString())
        (tab() as SettingFragment).binding.termsAndConditionTv.performClick()

        // The terms open in OpenUrlsActivity built from the intent; it loads the url from
        // preferences and hides its home button.
        val page = Robolectric.buildActivity(OpenUrlsActivity::class.java, started(OpenUrlsActivity::class.java)).setup().get()
        assertEquals("Terms of Service", page.findViewById<TextView>(R.id.pageTitle).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.homeBtnTv).visibility)
        assertEquals(prefs.url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun logoutClearsThePreferencesAndReturnsToSignIn() {
        activity.binding.includeSideDrawer.logoutTv.performClick()
        started(AuthorizationActivity::class.java)
        // Logout clears the login flag and the token, starts sign-in and finishes the dashboard.
        assertFalse(prefs.loggedIn)
        assertEquals("", prefs.esignToken)
        assertTrue(activity.isFinishing)
    }
}
