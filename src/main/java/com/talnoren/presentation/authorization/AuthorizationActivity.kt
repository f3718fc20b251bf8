/*
 * Hosts the authorization navigation graph and binds the toolbar to its controller, so the toolbar
 * title and up arrow follow the current destination.
 */
package com.talnoren.presentation.authorization

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.talnoren.R
import com.talnoren.databinding.ActivityAuthorizationBinding
import xyz.beldelix.base.BaseActivity

class AuthorizationActivity : BaseActivity<ActivityAuthorizationBinding>()  {
    override fun getLayoutRes(): Int {
        return R.layout.activity_authorization
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val navController = findNavController(R.id.nav_host_fragment_dashboard)
        // Only the graph's start destination counts as top level. No drawer is attached, and when
        // up cannot navigate any further the fallback returns false, so nothing else runs.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            return@setFallbackOnNavigateUpListener false
        }.build()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

}
