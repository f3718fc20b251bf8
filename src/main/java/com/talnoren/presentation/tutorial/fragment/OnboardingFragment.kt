/*
 * Shows the first onboarding page. It only hands its layout resource to BaseFragment, which binds
 * it as FragmentOnboardingBinding, and it leaves every lifecycle hook empty.
 */
package com.talnoren.presentation.tutorial.fragment

import android.content.Context
import android.os.Bundle

import com.talnoren.R
import com.talnoren.databinding.FragmentOnboardingBinding

import xyz.beldelix.base.BaseFragment

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_onboarding
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
    }

    override fun onFragmentAttach(context: Context) {
    }

    override fun activityCreated() {
    }
}
