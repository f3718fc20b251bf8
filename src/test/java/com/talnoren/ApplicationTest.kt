/*
 * Boots the application under Robolectric and checks that startup builds both dependency
 * containers and that app and library resources resolve. The test reads the Koin global context,
 * so tearDown stops Koin afterwards; otherwise the next test's application start would find a Koin
 * context already running.
 */
package com.talnoren

import com.talnoren.framework.CleanArchApplication
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.zenvatro.SharedPreferenceManager

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinAndHiltAndResolvesResources() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CleanArchApplication)
        assertNotNull(GlobalContext.get().get<SharedPreferenceManager>())
        // Hilt's generated application implements GeneratedComponentManager, so a non-null
        // component means Hilt's graph was built at startup.
        assertNotNull((app as GeneratedComponentManager<*>).generatedComponent())
        assertTrue(app.getString(R.string.app_name).isNotEmpty())
        assertTrue(app.resources.getDimension(com.google.android.material.R.dimen.design_bottom_navigation_height) > 0)
    }
}
