/*
 * Supplies the navigation actions that lead from the home destination to settings, documents and
 * templates, as NavDirections objects for a NavController.
 */
package com.talnoren.presentation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talnoren.R

/**
 * The constructor is private, so the actions are reached only through the companion factories.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory wraps only an action id, with no arguments.
     */
    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    fun actionHomeFragmentToDocumentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_documentsFragment)

    fun actionHomeFragmentToTemplatesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_templatesFragment)
  }
}
