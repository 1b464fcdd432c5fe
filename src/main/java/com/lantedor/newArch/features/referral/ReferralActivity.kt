/*
 * Hosts the referral screens in a navigation host and picks one of two navigation graphs from a
 * launch extra. In onboarding mode, back press opens the device sync onboarding screen and closes
 * this activity.
 */
package com.lantedor.newArch.features.referral

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.enableEdgeToEdge
import com.lantedor.R
import com.lantedor.databinding.ActivityReferralBinding
import com.lantedor.newArch.features.activ.onboarding.SyncDeviceOnboardingActivity
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.ui.SlideInOutNavHostFragment

class ReferralActivity : BaseNavActivityWithDagger() {
    companion object {
        const val EXTRA_SHOW_POPUP = "EXTRA_SHOW_POPUP"
        const val EXTRA_IS_ONBOARDING = "EXTRA_IS_ONBOARDING"
    }

    private lateinit var binding: ActivityReferralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is enabled before super.onCreate; the insets listener below then
        // pads only the bottom edge.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding tracks the navigation bar height, while left, top and right
            // keep their current values.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        // The cast throws if the container fragment is missing or of another type.
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as SlideInOutNavHostFragment).navController

        // A missing bundle or extra compares unequal to true, so the regular referral graph is
        // used.
        if (intent.extras?.getBoolean(EXTRA_IS_ONBOARDING) == true) {
            navController.setGraph(R.navigation.referral_onboarding_navigation)
            // This enabled callback takes over back handling for the activity instead of default
            // back navigation.
            onBackPressedDispatcher.addCallback {
                startActivity(Intent(this@ReferralActivity, SyncDeviceOnboardingActivity::class.java))
                finish()
            }
        } else {
            navController.setGraph(R.navigation.referral_navigation)
        }
    }
}
