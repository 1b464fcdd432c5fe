/*
 * Hosts the on-demand onboarding screen: it turns on edge-to-edge drawing, inflates its layout and
 * sets the status bar text color.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.lantedor.databinding.ActivityTeleconsultOnDemandOnboardingBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class OnDemandOnboardingActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityTeleconsultOnDemandOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge is set up before the base class creates the
        // window content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityTeleconsultOnDemandOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()
    }
}
