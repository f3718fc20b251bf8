/*
 * Robolectric tests of OnboardingActivity: paging through its four pages, skipping, the last
 * page's get-started button, and the redirect for a logged-in user. Each test checks the next
 * started activity and the saved tutorial flag. prefs is resolved from the global Koin context,
 * which tearDown stops after each test so the next test can start its own.
 */
package com.talnoren.presentation.tutorial

import android.os.Looper
import com.talnoren.R
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.zenvatro.SharedPreferenceManager

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    /**
     * A getter, so it resolves from whichever Koin context the current test started.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferenceManager>()

    @After
    fun tearDown() = stopKoin()

    private fun assertOpened(activity: OnboardingActivity, target: Class<*>) {
        // nextStartedActivity takes the next recorded start off the queue; the call fails if no
        // activity was started.
        assertEquals(target.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextPagesThroughFourPagesThenLastPageOpensSignIn() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Four tabs mean pages 0 to 3, so three clicks reach the last page; the flag stays unset
        // until the fourth click.
        assertEquals(4, activity.binding.pageIndicator.tabCount)
        repeat(3) { activity.binding.btnNextStep.performClick() }
        assertEquals(3, activity.binding.viewPager.currentItem)
        assertFalse(prefs.isTutorial())
        activity.binding.btnNextStep.performClick()
        assertTrue(prefs.isTutorial())
        assertOpened(activity, AuthorizationActivity::class.java)
    }

    @Test
    fun skipSavesTheFlagAndOpensSignIn() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.binding.btnSkip.performClick()
        assertTrue(prefs.isTutorial())
        assertOpened(activity, AuthorizationActivity::class.java)
    }

    @Test
    fun lastPageGetStartedOpensSignIn() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Jumping without animation and then idling lets the last page's view, which holds
        // getStartBtn, be created before the lookup.
        activity.binding.viewPager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.getStartBtn).performClick()
        assertOpened(activity, AuthorizationActivity::class.java)
    }

    @Test
    fun loggedInUserGoesOnToTheDashboard() {
        // Set before the activity is built, so it is already in place when the activity is
        // created.
        prefs.setLoggedIn(true)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertOpened(activity, DashboardActivity::class.java)
    }
}
