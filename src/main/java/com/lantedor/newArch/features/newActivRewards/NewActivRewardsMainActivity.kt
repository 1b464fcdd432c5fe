/*
 * Hosts the ActivRewards screens in a navigation host with a toolbar and a bottom navigation bar,
 * and sends the user elsewhere when they are logged out, have no wearable, or arrive through a
 * reward-details deeplink. onCreate sets up insets, up navigation and the bottom bar, and opens a
 * requested tab only on a fresh start. onNewIntent repeats the deeplink and tab handling for a
 * reused instance. Navigation requests from ActivRewardsContainerViewModel come through navEvent,
 * which is collected only while the lifecycle is at least STARTED.
 */
package com.lantedor.newArch.features.newActivRewards

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityNewActivRewardsMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newActivRewards.mylocation.ViewMode
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.UserFileUtils
import kotlinx.coroutines.launch

class NewActivRewardsMainActivity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
    }

    private lateinit var binding: ActivityNewActivRewardsMainBinding
    private val viewModel: ActivRewardsContainerViewModel by viewModels()
    /**
     * This lookup needs binding to be inflated, so nothing may touch navController before
     * setContentView; its first use is in setupActionBarWithNavController.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws behind the system bars, so the two inset listeners below pad the app bar
        // at the top and the bottom navigation at the bottom.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The finish() inside handleDeeplink does not end onCreate, so the layout is still
        // inflated and wired below.
        handleDeeplink()

        binding = ActivityNewActivRewardsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = insets.top)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        changeStatusBarTextColor()

        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf()) // No top-level destinations, so up is shown everywhere
                .setOpenableLayout(null) // No DrawerLayout
                .setFallbackOnNavigateUpListener { false }
                .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Only the four tab destinations show the bar. Any other destination, such as a details
        // screen, hides it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val showBottomNav = destination.id in setOf(
                R.id.activ_reward_home_fragment,
                R.id.activ_reward_voucher_fragment,
                R.id.activ_reward_location_fragment,
                R.id.activ_reward_mall_fragment
            )
            binding.bottomNavigation.isGone = !showBottomNav
        }

        // Closes the screen when there is nothing left to navigate up to
        binding.toolbar.setNavigationOnClickListener {
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

        // As with the deeplink, finish() does not return here, so the setup below still runs.
        if (BookDocApp.isLoggedIn()) {
            val user = UserFileUtils.readUserFromFile()
            if (user?.wearable == null) {
                NavigationUtils.navigateToActivPartner(this, 0)
                finish()
            }
        } else {
            NavigationUtils.navigateToHome(this)
            finish()
        }

        initBottomNavigation()
        // On recreation the nav controller restores its own back stack, and navigating to the tab
        // again would push a second copy.
        if (savedInstanceState == null) {
            readExtras()
        }

        lifecycleScope.launch {
            viewModel.navEvent
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is ActivRewardsBottomNavigationEvent -> {
                            // Setting selectedItemId triggers the item listener from
                            // initBottomNavigation, which logs the event and navigates.
                            binding.bottomNavigation.selectedItemId = it.selectedItemId
                        }

                        is ActivRewardsNavControllerEvent -> {
                            navController.navigateSafe(it.navId, it.args)
                        }

                        is ActivRewardsLocationNavigationEvent -> {
                            // The listener resets the location view to LIST_VIEW, so the event's
                            // view mode must be applied after selection, or it would be
                            // overwritten.
                            binding.bottomNavigation.selectedItemId = R.id.activ_reward_location_fragment
                            viewModel.setLocationViewMode(it.viewMode)
                        }
                    }
                }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav graph's back stack is tried first. Only when it cannot pop does the activity's
        // default up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        // Up also recreates the task when the screen was opened from an ActivRewards deeplink
        val isFromDeeplink = intent.data?.isMatching(Deeplink.ACTIV_REWARDS) == true ||
                intent.data?.isMatching(Deeplink.ACTIV_REWARDS_DETAILS) == true
        return super.supportShouldUpRecreateTask(targetIntent) || isFromDeeplink
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, handleDeeplink and readExtras would keep reading the intent that
        // first created the activity.
        setIntent(intent)
        handleDeeplink()
        readExtras()
    }

    private fun handleDeeplink() {
        intent.data?.also { data ->
            if (data.isMatching(Deeplink.ACTIV_REWARDS)) {
                logDeeplinkAccess(data)

                if (data.isMatching(Deeplink.ACTIV_REWARDS_DETAILS)) {
                    // The id is the last path segment, so a path ending in /123 gives 123. A
                    // non-numeric segment leaves this screen open.
                    val rewardId = data.lastPathSegment?.toIntOrNull()
                    if (rewardId != null) {
                        NavigationUtils.navigateToRewardDetails(
                            this,
                            isDeeplinkAccess = true,
                            rewardId = rewardId
                        )
                        finish()
                    }
                }
            }
        }
    }

    private fun readExtras() {
        // The extra holds a destination id, and -1 is the value when it is missing. Only positive
        // values navigate, so 0 is ignored too.
        val selectedTab = intent.getIntExtra(EXTRA_SELECTED_TAB, -1)
        if (selectedTab > 0) {
            navController.navigate(selectedTab)
        }
    }

    private fun initBottomNavigation() {
        binding.bottomNavigation.apply {
            isItemActiveIndicatorEnabled = false
            setupWithNavController(navController)
            // This replaces the listener installed by setupWithNavController, so the navigation
            // has to be done by hand at the end.
            setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.activ_reward_home_fragment -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_tab")
                    }

                    R.id.activ_reward_voucher_fragment -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_tab")
                    }

                    R.id.activ_reward_location_fragment -> {
                        // Tapping the location tab always starts in list view. A navigation event
                        // can override this afterwards.
                        viewModel.setLocationViewMode(ViewMode.LIST_VIEW)
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_tab")
                    }

                    R.id.activ_reward_mall_fragment -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_tab")
                    }
                }
                // Its boolean result tells the view whether the tapped item should become
                // selected.
                it.onNavDestinationSelected(navController)
            }
        }
    }
}
