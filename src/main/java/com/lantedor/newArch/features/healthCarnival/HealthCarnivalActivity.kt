/*
 * Shows the health carnival screen: a loading animation, a toolbar and a pager with an ongoing tab
 * and an ended tab, plus a check on whether the feature is enabled. On creation it first checks
 * the launch intent for a matching deep link. If the link has a numeric id as its second path
 * segment, the activity opens that carnival's details and finishes. Up navigation finishes
 * directly when the finish-on-up extra is set, and otherwise goes through the support up handling,
 * which recreates the task for deep-link launches.
 */
package com.lantedor.newArch.features.healthCarnival

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityHealthCarnivalBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class HealthCarnivalActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityHealthCarnivalBinding
    private val viewModel: HealthCarnivalViewModel by viewModels()

    companion object {
        // Boolean extra read by the toolbar handler; when it is true, pressing up just finishes
        // this activity instead of navigating to a parent.
        const val EXTRA_FINISH_ON_UP = "finish_on_up"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCarnivalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        (binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable).start()

        changeStatusBarTextColor()
        handleDeeplink()
        initToolbar()

        val adapter = HealthCarnivalTabsAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Position 0 gets the ongoing title, and any other position gets the ended title.
                0 -> getString(R.string.my_challenges_ongoing_tab_title)
                else -> getString(R.string.my_challenges_ended_tab_title)
            }
        }.attach()

        initObservers()
    }

    private fun handleDeeplink() {
        val data = intent.data
        if (data != null && data.isMatching(Deeplink.HEALTH_CARNIVAL)) {
            logDeeplinkAccess(data)
            val segments = data.pathSegments
            // For example, path segments [x, "42"] give id 42. A missing or non-numeric second
            // segment gives null, so the list screen stays open.
            val id = segments.getOrNull(1)?.toIntOrNull()

            id?.let {
                NavigationUtils.navigateToHealthCarnivalDetails(this, carnivalId = it, isFromDeeplink = true)
                // Finishing here means the details screen replaces this one instead of stacking on
                // top of it.
                finish()
            }
        }
    }

    /**
     * A deep-link launch forces up navigation to rebuild the app's back stack instead of returning
     * to the task that sent the link.
     */
    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        if (super.supportShouldUpRecreateTask(targetIntent)) {
            return true
        }
        val data = intent.data
        if (data != null && data.isMatching(Deeplink.HEALTH_CARNIVAL)) {
            return true
        }
        return false
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.apply {
            setTitle(R.string.health_carnivals)
            setNavigationOnClickListener {
                val finishOnUp = intent.getBooleanExtra(EXTRA_FINISH_ON_UP, false)
                if (finishOnUp) {
                    finish()
                } else if (!onSupportNavigateUp()) {
                    finish()
                }
            }
            navigationIcon?.let {
                it.setTint(Color.BLACK)
                // The tinted drawable is assigned back so the toolbar shows the black icon.
                navigationIcon = it
            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Only an explicit false shows the dialog; true or null emissions are ignored.
                    if (it == false) {
                        ViewUtilsKt.showFeatureDisabledDialog(this@HealthCarnivalActivity)
                    }
                }
        }
    }
}
