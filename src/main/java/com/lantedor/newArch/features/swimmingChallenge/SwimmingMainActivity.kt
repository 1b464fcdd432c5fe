/*
 * Hosts the swimming challenge screens in the navFragment container and passes each new intent
 * delivered to this running activity to the NavController as a possible deep link.
 */
package com.lantedor.newArch.features.swimmingChallenge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.databinding.ActivitySwimmingChallengeMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class SwimmingMainActivity : BaseNavActivityWithDagger() {

    companion object {
        /**
         * Intent extra key that SwimmingDetailsFragment reads and then removes.
         */
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
    }

    private lateinit var binding: ActivitySwimmingChallengeMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwimmingChallengeMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        // The result of handleDeepLink is ignored, and because setIntent is not called,
        // activity.intent still returns the original intent.
        navController.handleDeepLink(intent)
    }
}
