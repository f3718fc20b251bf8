/*
 * Runs the onboarding pager. Logged-in users are sent straight to the dashboard; everyone else
 * pages through OnboardingViewPagerAdapter, with a tab indicator bound to the pager. Skip, or next
 * on the last page, marks the tutorial as seen, finishes this screen and opens
 * AuthorizationActivity.
 */
package com.talnoren.presentation.tutorial

import android.content.Intent
import android.os.Bundle
import com.talnoren.R
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.tutorial.adapter.OnboardingViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseActivity
import com.talnoren.databinding.ActivityOnboardingBinding

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    private val adapter = OnboardingViewPagerAdapter(this)

    private val preferenceManager: SharedPreferenceManager by inject()

    /**
     * Read fresh from the pager on each click, so it reflects swipes as well as button presses.
     */
    private val item: Int
        get() = binding.viewPager.currentItem

    override fun getLayoutRes() = R.layout.activity_onboarding

    override fun onViewReady(savedInstanceState: Bundle?) {
        // finishAffinity does not return from onViewReady, so the pager setup below still runs
        // while the activity closes.
        if (preferenceManager.isLoggedIn()) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finishAffinity()
        }
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { _, _ ->
            // needed by tabLayout
        }.attach()
        clickListener()
    }

    private fun clickListener() {
        binding.btnSkip.setOnClickListener {
            preferenceManager.setTutorial(true)
            finish()
            startActivity(Intent(applicationContext, AuthorizationActivity::class.java))
        }

        binding.btnNextStep.setOnClickListener {
            // With 3 pages, next on page 2 (2 >= 3 - 1) ends onboarding. On an earlier page it
            // animates to the following one.
            if (item >= adapter.itemCount - 1) {
                preferenceManager.setTutorial(true)
                finish()
                startActivity(Intent(applicationContext, AuthorizationActivity::class.java))
            } else {
                binding.viewPager.setCurrentItem(item + 1, true)
            }
        }
    }
}
