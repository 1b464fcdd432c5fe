/*
 * Hosts the swimming challenge navigation graph inside a view-bound NavHostFragment. When the
 * activity receives a new intent while already running, it passes that intent to the nav
 * controller so deep links navigate within the existing graph. EXTRA_CHALLENGE_ID is the key that
 * the details fragment reads and then clears.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.databinding.ActivitySwimmingChallengeMainBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class SwimmingMainActivity : BaseNavActivityWithDagger() {

    companion object {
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

        // The host fragment is looked up by the binding's view id, so the layout must place a
        // NavHostFragment there.
        supportFragmentManager.let { fm ->
            (fm.findFragmentById(binding.navFragment.id) as NavHostFragment).navController.handleDeepLink(intent)
        }
    }
}
