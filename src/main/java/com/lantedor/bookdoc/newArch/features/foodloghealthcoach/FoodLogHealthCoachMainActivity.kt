/*
 * Hosts the food-log and health-coach flow behind a bottom navigation bar, and shows a pop-up when
 * a new chat message broadcast arrives. onCreate inflates the layout and wires the bar to the
 * NavHostFragment's controller. onResume registers the receiver for "ACTION_NEW_MESSAGE" and
 * onStop unregisters it. The receiver and the navigation code share the bar: no pop-up appears
 * while the health coach tab is selected, and the pop-up's action selects that tab.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.lantedor.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityFoodlogHealthCoachMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.oldArch.common.utils.ViewUtils

class FoodLogHealthCoachMainActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityFoodlogHealthCoachMainBinding
    private var popupDialog: Dialog? = null
    private var receiverRegistered: Intent? = null
    private var isReceiverRegistered = false
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.extras?.let {
                // Broadcasts with no extras, or with an empty extras bundle, are ignored.
                if (it.size() > 0) {
                    // The user is already on the chat tab, so no pop-up is needed.
                    if (binding.bottomNavigation.selectedItemId == R.id.hc_healthCoachTabFragment) return
                    // Dismisses any earlier pop-up so that only one is on screen.
                    popupDialog?.let { dialog -> if (dialog.isShowing) dialog.dismiss() }
                    // The action selects the health coach tab, which the item listener set in
                    // initBottomNav turns into navigation, and then closes the pop-up.
                    popupDialog = ViewUtils.showNewChatMessageDialog(context, intent.getStringExtra("message")) { _, _ ->
                        binding.bottomNavigation.selectedItemId = R.id.hc_healthCoachTabFragment
                        popupDialog?.dismiss()
                    }
                    // Clears the reference on every kind of dismissal, so a later broadcast does
                    // not dismiss a dialog that is already closed.
                    popupDialog?.setOnDismissListener { popupDialog = null }
                    popupDialog?.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityFoodlogHealthCoachMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBottomNav()
    }

    override fun onResume() {
        super.onResume()
        // From Android 13 a receiver must declare whether it is exported. RECEIVER_NOT_EXPORTED
        // keeps it from receiving broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            receiverRegistered = registerReceiver(
                broadcastReceiver,
                IntentFilter("ACTION_NEW_MESSAGE"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            receiverRegistered = registerReceiver(
                broadcastReceiver, IntentFilter("ACTION_NEW_MESSAGE")
            )
        }
        // Set on every resume, because registration repeats each time the activity comes back to
        // the foreground.
        isReceiverRegistered = true
    }

    /**
     * Registration happens in onResume but removal in onStop; isReceiverRegistered guards against
     * unregistering twice, which would throw.
     */
    override fun onStop() {
        super.onStop()
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver)
            receiverRegistered = null
            isReceiverRegistered = false
        }
    }

    private fun initBottomNav() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val topLevelDestinations =
                setOf(
                    R.id.hc_homeTabFragment,
                    R.id.hc_myDiaryTabFragment,
                    R.id.hc_recipeTabFragment,
                    R.id.hc_healthCoachTabFragment
                )
            // The bar shows only on the four tab roots and is hidden on any deeper screen.
            binding.bottomNavigation.isVisible = topLevelDestinations.contains(destination.id)
            // Reaching the summary discards any saved back stacks of the confirmation and booking
            // screens, so they start fresh when opened again.
            if (destination.id == R.id.hc_healthCoachSummaryFragment) {
                navController.clearBackStack(R.id.hc_healthCoachConfirmationFragment)
                navController.clearBackStack(R.id.hc_healthCoachBookingFragment)
            }
        }

        // This is needed to make the icons to their colors as defined in selector file
        binding.bottomNavigation.apply {
            // Set before setupWithNavController, so the home tab is the initially selected item.
            selectedItemId = R.id.hc_homeTabFragment
            itemIconTintList = null
            setupWithNavController(navController)
            // Replaces the item listener installed by setupWithNavController, so each tap
            // navigates through onNavDestinationSelected.
            setOnItemSelectedListener { it.onNavDestinationSelected(navController) }

            // For users whose employer has this code, the recipe tab is removed and only three
            // tabs remain.
            if (BookDocApp.user_2?.employer?.codeNumber == "TMWB360") {
                menu.removeItem(R.id.hc_recipeTabFragment)
            }
        }
    }
}
