/*
 * Hosts the sync onboarding steps in one container by collecting the shared view model's
 * navigation flow and swapping in the fragment for each destination. Fragments move the flow on by
 * calling the view model rather than navigating themselves. Back presses go home instead of
 * stepping back.
 */
package com.lantedor.newArch.features.activ.onboarding

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.ActivitySyncDeviceOnboardingBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.activ.ActivPartnerOnboardingFragment
import kotlinx.coroutines.launch

class SyncDeviceOnboardingActivity : BaseNavActivity() {

    /**
     * Activity-scoped, so fragments using activityViewModels get this same instance and their
     * calls reach the collector below.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    lateinit var binding: ActivitySyncDeviceOnboardingBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncDeviceOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Collection stops below STARTED and restarts when the activity starts again, so a
        // destination can arrive again.
        lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(lifecycle).collect { destination ->
                val fragment = when (destination) {
                    is OnboardingDestination.SyncPrompt ->
                        SyncDeviceOnboardingFragment()

                    is OnboardingDestination.Sync ->
                        ActivPartnerOnboardingFragment()

                    is OnboardingDestination.AccountCreationSuccess ->
                        AccountCreationSuccessFragment()
                }
                // The destination already showing is kept as it is when the flow repeats it.
                if (supportFragmentManager.findFragmentById(binding.container.id)?.javaClass == fragment.javaClass) {
                    return@collect
                }
                // No back stack entry is added, so earlier steps are never revisited; back is
                // handled by the callback below.
                supportFragmentManager.beginTransaction().apply {
                    replace(binding.container.id, fragment)
                    commit()
                }
            }
        }

        onBackPressedDispatcher.addCallback {
            NavigationUtils.navigateToHome(this@SyncDeviceOnboardingActivity)
        }
    }
}
