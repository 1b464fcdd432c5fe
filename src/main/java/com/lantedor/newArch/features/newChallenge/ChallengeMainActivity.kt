/*
 * Hosts the challenge screen: it inflates the layout, sets up the toolbar and places a
 * ChallengeMainFragment in the container, passing along whether the launch intent asked to open
 * the medals tab. When a new intent reaches an existing instance, that fragment is replaced with
 * one built from the new extras. The activity also watches the view model's feature flag and shows
 * the disabled dialog when the flag is false.
 */
package com.lantedor.newArch.features.newChallenge

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.ActivityNewChallengeMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.launch

class ChallengeMainActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityNewChallengeMainBinding

    private val viewModel: CyclingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewChallengeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // only added on a fresh start to avoid replacing restored state.
        if (savedInstanceState == null) {
            initMainFragment()
        }

        viewModels.add(viewModel)

        // If the feature flag is disabled, show the feature-disabled dialog
        lifecycleScope.launch {
            // Null values are ignored, and only an explicit false shows the dialog.
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection each time it returns, so the dialog can appear again when the screen
            // comes back.
            viewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
                .collect { isEnabled ->
                    isEnabled?.let {
                        if (!it) {
                            ViewUtilsKt.showFeatureDisabledDialog(this@ChallengeMainActivity)
                        }
                    }
                }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent must run first because initMainFragment reads the activity's current intent
        // for its extras.
        setIntent(intent)
        initMainFragment()
    }

    private fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // If there is no up destination, the toolbar's navigation button closes the activity
            // instead.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
    }

    private fun initMainFragment() {
        val intent = this@ChallengeMainActivity.intent

        val bundle = bundleOf(
            ChallengeMainFragment.EXTRA_NAVIGATE_MY_MEDALS to intent.getBooleanExtra(
                ChallengeMainFragment.EXTRA_NAVIGATE_MY_MEDALS,
                false
            )
        )

        val fragment = ChallengeMainFragment().apply { arguments = bundle }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
    }

}
