/*
 * Hosts the on-demand onboarding screen edge to edge, with dark status-bar icons, and pads the
 * root layout by the system-bar insets so its content stays clear of the status and navigation
 * bars.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.bookdoc.databinding.ActivityTeleconsultOnDemandOnboardingBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class OnDemandOnboardingActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityTeleconsultOnDemandOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is already edge to edge when the base class
        // sets up.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityTeleconsultOnDemandOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Make the status bar light (dark icons)
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true

        // Inset padding is applied again whenever new insets arrive, and returning the insets
        // unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
