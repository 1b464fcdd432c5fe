/*
 * Hosts a navigation graph in an edge-to-edge screen: onCreate inflates the binding, pads the
 * container by the system-bar bottom inset, then looks up the NavHostFragment in that container
 * and sets its graph.
 */
package com.lantedor.newArch.features.healthManagement.landing.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.ActivityHomeManagementLandingBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class HealthManagementLandingActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityHomeManagementLandingBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, HealthManagementLandingActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window already draws behind the
        // system bars when content is laid out.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityHomeManagementLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, windowInsets ->
            val navInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Only bottom padding changes, and it is kept even while bars are hidden; a 48px
            // navigation bar gives 48px bottom padding. The insets are returned unconsumed, so
            // child views still receive them.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navInsets.bottom)
            windowInsets
        }

        val navController =
            (supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment).navController
        navController.setGraph(R.navigation.health_management_landing_navigation)
    }
}
