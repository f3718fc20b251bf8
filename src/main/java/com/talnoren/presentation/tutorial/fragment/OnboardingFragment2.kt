/*
 * Shows the third onboarding page. It only supplies its layout resource to BaseFragment for
 * FragmentOnboarding2Binding, and its required lifecycle hooks do nothing.
 */
package com.talnoren.presentation.tutorial.fragment

import android.content.Context
import android.os.Bundle

import com.talnoren.R
import com.talnoren.databinding.FragmentOnboarding2Binding

import xyz.beldelix.base.BaseFragment

class OnboardingFragment2 : BaseFragment<FragmentOnboarding2Binding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_onboarding2
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
    }

    override fun onFragmentAttach(context: Context) {
    }

    override fun activityCreated() {
    }
}
