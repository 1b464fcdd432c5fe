/*
 * Hosts the activity-rewards area as one activity whose bottom navigation swaps a single fragment
 * at a time into R.id.container. On first creation and on each new intent it checks login and the
 * stored user's wearable. It sends users who fail either check to home or the partner screen, and
 * it can open a reward's details from a deep link. readExtras then picks the tab from
 * EXTRA_SELECTED_TAB or falls back to home. Picking a tab runs switchMenu, which replaces the
 * fragment and logs an analytics event; fragments can also change tabs through the public switch
 * methods.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.view.WindowCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewActivRewardsMainBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.newActivRewards.bymall.ActivRewardByMallFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.home.ActivRewardHomeFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher.ActivRewardNewMyVoucherViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.rewards.ActivRewardRewardsFragment
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils

class NewActivRewardsMainActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityNewActivRewardsMainBinding

    /**
     * Created on first access, which happens in onCreate through initActivRewards.
     */
    protected val viewModel by lazy { getViewModelWithParams(this, ActivRewardNewMyVoucherViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityNewActivRewardsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.initActivRewards()

        // Skipped when the activity is recreated from saved state, so a rotation does not log or
        // navigate a second time.
        if (savedInstanceState == null) handleDeeplink()
        // The listener must be attached before readExtras assigns selectedItemId, since that
        // assignment is what reaches switchMenu and loads the first fragment.
        initBottomNavigation()
        readExtras()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleDeeplink and readExtras read the new data and
        // extras, not the launching ones.
        setIntent(intent)
        handleDeeplink()
        readExtras()
    }


    private fun handleDeeplink() {
        intent.data?.logDeeplinkAccess()

        if (BookDocApp.isLoggedIn()) {
            // If no user can be read, the method returns quietly and the activity stays open with
            // no redirect.
            val user = UserFileUtils.readUserFromFile() ?: return

            if (user.wearable != null) {

                // A link whose second path segment is "rewards" opens the reward with the id in the last segment
                intent.data?.let { deepLinkUri ->
                    val deeplink = deepLinkUri.pathSegments.getOrNull(1)
                    if (deeplink == "rewards") {
                        // A path ending in "rewards" itself, such as /x/rewards, gives a last
                        // segment that is not a number, so toIntOrNull returns null and nothing
                        // opens.
                        val partnerId = deepLinkUri.lastPathSegment?.toIntOrNull()
                        partnerId?.let {
                            NavigationUtils.navigateToRewardDetails(this, null, null, null, it)
                        }
                    }
                }

            } else {
                // Users without a wearable are redirected, and finish removes this screen from the
                // back stack.
                NavigationUtils.navigateToActivPartner(this, 0)
                finish()
            }


        } else {
            NavigationUtils.navigateToHome(this)
            finish()
        }
    }

    private fun readExtras() {
        // -1 marks a missing extra; any other value is used directly as a bottom-navigation menu
        // item id.
        val tabToOpen = intent.getIntExtra(EXTRA_SELECTED_TAB, -1)
        if (tabToOpen != -1) {
            binding.bottomNavigation.selectedItemId = tabToOpen
        } else {
            binding.bottomNavigation.selectedItemId = R.id.action_home
        }
    }

    private fun initBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            switchMenu(menuItem.itemId)
            // Returning true lets the bar show the tapped item as selected.
            true
        }
        // Null turns off tinting, so the menu icons keep their own colours.
        binding.bottomNavigation.itemIconTintList = null
    }


    private fun switchMenu(@IdRes menuId: Int) {
        when (menuId) {
            R.id.action_by_location -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, ActivRewardMyLocationFragment.newInstance())
                    // Applies the swap at once and does not throw if state was already saved,
                    // though such a change may be lost when the activity is restored.
                    commitNowAllowingStateLoss()
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_tab")
            }
            R.id.action_by_mall -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, ActivRewardByMallFragment())
                    commitNowAllowingStateLoss()
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_tab")
            }
            R.id.action_home -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, ActivRewardHomeFragment())
                    commitNowAllowingStateLoss()
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_tab")
            }
            R.id.action_my_voucher -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, ActivRewardMyVoucherFragment())
                    commitNowAllowingStateLoss()
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_tab")
            }
            R.id.action_rewards -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, ActivRewardRewardsFragment.newInstance())
                    commitNowAllowingStateLoss()
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_tab")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back from any tab other than home returns to home, and only back from home leaves the
        // activity.
        if (binding.bottomNavigation.selectedItemId != R.id.action_home) {
            binding.bottomNavigation.selectedItemId = R.id.action_home
        }else {
            super.onBackPressed()
        }
    }

    fun switchToMyVoucher() {
        binding.bottomNavigation.selectedItemId = R.id.action_my_voucher
    }

    fun switchToRewards(sideFilterState: FilterState? = null) {
        // Selecting the item first runs switchMenu, which loads an unfiltered fragment and logs
        // the tab event. The replace below then puts the filtered fragment in its place through an
        // asynchronous commit.
        binding.bottomNavigation.selectedItemId = R.id.action_rewards
        val fr = ActivRewardRewardsFragment.newInstance(sideFilterState)
        supportFragmentManager.beginTransaction().replace(R.id.container, fr).commit()
    }

    fun switchToNearMe(sideFilterState: FilterState? = null) {
        binding.bottomNavigation.selectedItemId = R.id.action_by_location
        val fr = ActivRewardMyLocationFragment.newInstance(sideFilterState)
        supportFragmentManager.beginTransaction().replace(R.id.container, fr).commit()
    }

    companion object {
        /**
         * The value is a menu item id read as an Int, for example R.id.action_rewards.
         */
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
    }
}
