/*
 * Shows the second onboarding page. It only supplies its layout resource to BaseFragment for
 * FragmentOnboarding1Binding, and its required lifecycle hooks do nothing.
 */
package com.talnoren.presentation.tutorial.fragment

import android.content.Context
import android.os.Bundle

import com.talnoren.R
import com.talnoren.databinding.FragmentOnboarding1Binding

import xyz.beldelix.base.BaseFragment

class OnboardingFragment1 : BaseFragment<FragmentOnboarding1Binding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_onboarding1
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
    }

    override fun onFragmentAttach(context: Context) {
    }

    override fun activityCreated() {
    }
}
