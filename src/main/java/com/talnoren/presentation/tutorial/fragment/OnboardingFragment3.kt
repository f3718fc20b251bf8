/*
 * Shows the last onboarding page and ends the flow. Once the view is ready, the get-started button
 * opens AuthorizationActivity, and the other hooks stay empty.
 */
package com.talnoren.presentation.tutorial.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talnoren.R
import com.talnoren.databinding.FragmentOnboarding3Binding
import com.talnoren.presentation.authorization.AuthorizationActivity

import xyz.beldelix.base.BaseFragment

class OnboardingFragment3 : BaseFragment<FragmentOnboarding3Binding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_onboarding3
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.getStartBtn.setOnClickListener {
            startActivity(Intent(requireContext(), AuthorizationActivity::class.java))
            // The host activity is finished after the authorization screen starts, so pressing
            // back there does not return to the onboarding pager.
            activity!!.finish()

        }
    }

    override fun onFragmentAttach(context: Context) {
    }

    override fun activityCreated() {
    }
}
