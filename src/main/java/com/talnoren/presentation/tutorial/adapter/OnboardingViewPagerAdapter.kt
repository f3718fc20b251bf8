/*
 * Supplies the four pages of a ViewPager2 onboarding flow. FragmentStateAdapter calls getItemCount
 * to size the pager, then calls createFragment for each position as the user reaches it.
 */
package com.talnoren.presentation.tutorial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.talnoren.presentation.tutorial.fragment.OnboardingFragment
import com.talnoren.presentation.tutorial.fragment.OnboardingFragment1
import com.talnoren.presentation.tutorial.fragment.OnboardingFragment2
import com.talnoren.presentation.tutorial.fragment.OnboardingFragment3

class OnboardingViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 each map to their own fragment, and every other index, including 3,
        // falls to the last page. The count of 4 and these branches must change together.
        return when (position) {
            0 -> OnboardingFragment()
            1 -> OnboardingFragment1()
            2 -> OnboardingFragment2()
            else -> OnboardingFragment3()
        }
    }
}
