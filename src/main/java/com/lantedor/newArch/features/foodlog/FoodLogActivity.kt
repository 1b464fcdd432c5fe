/*
 * Runs the food log screen and makes sure a BMI is on record before anything else is shown. On
 * create it asks the view model for BMI metadata and collects the combined
 * photo-config-and-metadata flow. If no positive BMI exists, it reads the past seven days of BMI
 * records and shows a dialog that either launches the BMI update flow or finishes the activity.
 * Otherwise it sets up the navigation graph and bottom navigation once, and further view model
 * flows then add or remove tabs and show an upsell dialog. A broadcast receiver, live from resume
 * until stop, offers new chat messages as a dialog that opens the health coach tab.
 */
package com.lantedor.newArch.features.foodlog

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityFoodlogBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.UpdateBmiConfig
import com.lantedor.newArch.features.activ.bmi.UpdateBmiContract
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.BmiPhotoStatus
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showBmiRequiredDialog
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showPhotosInReviewDialog
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showPhotosRejectedDialog
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FoodLogActivity : BaseNavActivityWithDagger() {

    private val viewModel by viewModels<FoodLogViewModel>()
    private val activBmiViewModel by viewModels<ActivBmiViewModel>()
    /**
     * Holds the Intent returned by registerReceiver and is reset to null in onStop.
     */
    private var receiverRegistered: Intent? = null
    /**
     * Also matters because unregisterReceiver throws IllegalArgumentException for a receiver that
     * is not registered, which would happen if onStop ran without a matching onResume.
     */
    private var isReceiverRegistered = false
    /**
     * At most one new-message dialog is kept. A new broadcast replaces it, and its dismiss
     * listener sets this back to null.
     */
    private var popupDialog: Dialog? = null

    lateinit var binding: ActivityFoodlogBinding
    lateinit var updateWeightHeightFirstTimeLauncher: ActivityResultLauncher<UpdateBmiConfig>
    /**
     * The setter dismisses whatever dialog is stored before keeping the new one, so repeated
     * emissions of BMI records never stack dialogs. Assigning null would just dismiss the current
     * one.
     */
    private var _weightDialog: Dialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            // Broadcasts without extras, or with an empty extras bundle, are ignored.
            intent?.extras?.let { extras ->
                if (extras.isEmpty) return

                // No dialog is shown when the user is already on the health coach tab.
                if (binding.bottomNavigation.selectedItemId != R.id.food_log_health_coach_fragment) {
                    popupDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }

                    // Setting selectedItemId goes through the item-selected listener installed in
                    // initBottomNav, so the tap is tracked and navigated like a normal tab press.
                    popupDialog = ViewUtils.showNewChatMessageDialog(context, intent?.getStringExtra("message")) { _, _ ->
                        binding.bottomNavigation.selectedItemId = R.id.food_log_health_coach_fragment
                        popupDialog?.dismiss()
                    }

                    // Clearing the reference on dismiss keeps the next broadcast from calling
                    // dismiss on a dialog that has already gone.
                    popupDialog?.setOnDismissListener {
                        popupDialog = null
                    }

                    popupDialog?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume but unregistered in onStop, so the receiver stays live while the
        // activity is paused but still visible. isReceiverRegistered guards against unregistering
        // when nothing was registered.
        receiverRegistered = ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter("ACTION_NEW_MESSAGE"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        isReceiverRegistered = true
    }

    override fun onStop() {
        super.onStop()
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver)
            receiverRegistered = null
            isReceiverRegistered = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityFoodlogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be registered in onCreate, before the activity is started. Whatever result the BMI
        // update flow returns, this activity finishes.
        updateWeightHeightFirstTimeLauncher = registerForActivityResult(UpdateBmiContract()) {
            finish()
        }

        changeStatusBarTextColor()

        // keep the bottom nav above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { view, insets ->
            val navInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Insets are read ignoring visibility, so the padding stays when the bars are hidden.
            // They are returned unconsumed, so child views still receive them.
            view.updatePadding(bottom = navInsets.bottom)
            insets
        }

        // filterNotNull waits for the first loaded value. flowWithLifecycle pauses collection
        // below STARTED and restarts it when the activity is visible again.
        lifecycleScope.launch {
            viewModel.bmiPhotoConfigWithBmiMeta
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { (isBmiPhoto, bmiPhotoConfig, bmiMetadata) ->
                    val bmiDate = bmiMetadata.data?.firstRecordedAt?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()
                    // A missing BMI counts as 0.0. For example, data == null gives 0.0 <= 0.0, so
                    // the user is asked for height and weight.
                    val needsToAddHeightWeight = (bmiMetadata.data?.bmi ?: 0.0) <= 0.0
                    if (needsToAddHeightWeight) {
                        // Child of the outer coroutine, so it is cancelled with it.
                        launch {
                            activBmiViewModel.pastSevenDaysOfRecords.collect { bmisOrError ->
                                val bmisResponse = bmisOrError.contentIfNotHandled ?: return@collect
                                // Nothing is decided until every one of the seven days has
                                // finished loading.
                                if (bmisResponse.any { it is Resource.Loading<*> }) return@collect

                                val bmis = bmisResponse.filterIsInstance<Resource.Success<BmiDetailsResponse>>()
                                val firstBmiSync = bmis
                                    .sortedBy { it.data?.localDate }
                                    .firstOrNull { it.data?.bmi_photos?.status in listOf(BmiPhotoStatus.IN_REVIEW, BmiPhotoStatus.REJECTED) }
                                // A chosen record always carries one of those two statuses, so
                                // this is true exactly when no such record was found.
                                val isNormalUpdate = firstBmiSync?.data?.bmi_photos?.status == null

                                // isFirstTime follows isNormalUpdate, and isBmiPhoto chooses the
                                // photo variant. For example, a rejected record with isBmiPhoto
                                // true gives BmiPhoto(isFirstTime = false).
                                val updateUseCase = when (isNormalUpdate) {
                                    true -> if (isBmiPhoto) UpdateBmiUseCase.BmiPhoto(isFirstTime = true, bmiPhotoConfig) else UpdateBmiUseCase.Normal(isFirstTime = true)
                                    false -> if (isBmiPhoto) UpdateBmiUseCase.BmiPhoto(isFirstTime = false, bmiPhotoConfig) else UpdateBmiUseCase.Normal(isFirstTime = false)
                                }

                                when (firstBmiSync?.data?.bmi_photos?.status) {
                                    null -> {
                                        // With no pending photo record, the update starts from
                                        // today's date.
                                        _weightDialog = showBmiRequiredDialog(
                                            context = this@FoodLogActivity,
                                            onNegative = { finish() },
                                            onPositive = {
                                                updateWeightHeightFirstTimeLauncher.launch(UpdateBmiConfig(LocalDate.now(), bmiDate, updateUseCase))
                                            },
                                        )
                                    }

                                    BmiPhotoStatus.IN_REVIEW -> {
                                        // The update config starts from the date of the record
                                        // whose photos are in review.
                                        _weightDialog = showPhotosInReviewDialog(
                                            context = this@FoodLogActivity,
                                            onNegativeClick = { finish() },
                                            onPositiveClick = {
                                                updateWeightHeightFirstTimeLauncher.launch(
                                                    UpdateBmiConfig(
                                                        firstBmiSync!!.data!!.localDate,
                                                        bmiDate,
                                                        updateUseCase,
                                                    ),
                                                )
                                            },
                                        )
                                    }

                                    BmiPhotoStatus.REJECTED -> {
                                        // The non-null assertions hold because the record was
                                        // chosen for its photo status. The rejection reason is
                                        // passed on to the dialog.
                                        _weightDialog = showPhotosRejectedDialog(
                                            context = this@FoodLogActivity,
                                            firstBmiSync!!.data!!.bmi_photos!!.reject_reason,
                                            onNegativeClick = { finish() },
                                            onPositiveClick = {
                                                updateWeightHeightFirstTimeLauncher.launch(
                                                    UpdateBmiConfig(
                                                        firstBmiSync.data!!.localDate,
                                                        bmiDate,
                                                        updateUseCase,
                                                    ),
                                                )
                                            },
                                        )
                                    }

                                    BmiPhotoStatus.VERIFIED -> {}
                                }
                            }
                        }
                    } else {
                        // Runs only when a BMI exists, so the navigation graph is never set while
                        // a BMI dialog is pending.
                        initBottomNav()
                        // Cancels the outer lifecycleScope coroutine, which stops this collection
                        // so the bottom navigation is set up only once.
                        cancel()
                    }
                }
        }

        // failures and loading state are not shown on this screen
        viewModel.getBmiHistoryDataSourceFailure.observeEventIfNotHandled(this) { }

        viewModel.getBmiHistoryDataSourceLoading.observeEventIfNotHandled(this) { }

        // Called after all observers are attached.
        viewModel.getBmiMetadata()
    }

    private fun initBottomNav() {
        val fragment = supportFragmentManager.findFragmentById(binding.container.id)
        // Throws ClassCastException if the container does not hold a NavHostFragment.
        val navController = (fragment as NavHostFragment).navController
        navController.setGraph(R.navigation.food_log_navigation)

        // The bottom bar is visible only on the four tab destinations and hidden on any deeper
        // screen.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            binding.bottomNavigation.isVisible = destination.id in setOf(
                R.id.food_log_home_fragment,
                R.id.food_log_activity_fragment,
                R.id.food_log_recipe_fragment,
                R.id.food_log_health_coach_fragment,
            )

            // Once the summary screen is reached, the saved back stack states for the confirmation
            // and booking destinations are discarded, so those tabs are not restored mid-flow.
            if (destination.id == R.id.hc_healthCoachSummaryFragment) {
                controller.clearBackStack(R.id.hc_healthCoachConfirmationFragment)
                controller.clearBackStack(R.id.hc_healthCoachBookingFragment)
            }

            //set status bar text color, except on the health coach tab
            changeStatusBarTextColor(destination.id != R.id.food_log_health_coach_fragment)
        }

        binding.bottomNavigation.apply {
            setupWithNavController(navController)
            // Replaces the listener that setupWithNavController installed, so this one must
            // navigate itself. Its return value from onNavDestinationSelected decides whether the
            // item becomes selected.
            setOnItemSelectedListener { item ->
                trackBottomNavEvents(itemId = item.itemId)

                // Pressing the activity or recipe tab reports a premium press, and the tab still
                // navigates normally.
                if (item.itemId == R.id.food_log_activity_fragment || item.itemId == R.id.food_log_recipe_fragment) {
                    viewModel.onPremiumTabPressed()
                }
                item.onNavDestinationSelected(navController)
            }
        }

        //remove Recipe tab for TMWB360
        val employer = BookDocApp.getUser()?.employer
        if (employer?.codeNumber == "TMWB360") {
            binding.bottomNavigation.menu.removeItem(R.id.food_log_recipe_fragment)
        }

        //update viewmodel with bottom nav height
        binding.bottomNavigation.post { viewModel.setBottomNavHeight(binding.bottomNavigation.height) }

        // Removal is one-way: a later true does not restore the recipe tab. removeItem on an item
        // that is already gone does nothing.
        lifecycleScope.launch {
            viewModel.showPremiumPlusEnabled
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { showPremiumPlusEnabled ->
                    if (!showPremiumPlusEnabled) {
                        binding.bottomNavigation.menu.removeItem(R.id.food_log_recipe_fragment)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.isFoodLogHealthCoachTabEnabled
                .flowWithLifecycle(lifecycle)
                .collect { isEnabled ->
                    binding.bottomNavigation.menu.apply {
                        // Checking findItem first means repeated emissions neither add a second
                        // health coach item nor remove a missing one.
                        val item = findItem(R.id.food_log_health_coach_fragment)
                        if (!isEnabled) {
                            if (item != null) {
                                removeItem(R.id.food_log_health_coach_fragment)
                            }
                        } else {
                            if (item == null) {
                                // Added with order 0 so it sits before the other tabs.
                                add(0, R.id.food_log_health_coach_fragment, 0, R.string.health_coach)
                                    .setIcon(R.drawable.ic_mh_health_coach)
                            }
                        }
                    }
                }
        }

        // combine re-emits when either flow changes, but the press event can be read only once. A
        // later change of the plus flag therefore does not replay an old press.
        lifecycleScope.launch {
            viewModel.premiumTabPressedEvent
                .combine(viewModel.isPremiumPlusEnabled) { premiumTabPressedEvent, isPremiumPlusEnabled ->
                    premiumTabPressedEvent to isPremiumPlusEnabled
                }
                .flowWithLifecycle(lifecycle)
                .collect { (premiumTabPressedEvent, isPremiumPlusEnabled) ->
                    if (premiumTabPressedEvent.contentIfNotHandled != null && !isPremiumPlusEnabled) {
                        with(FoodLogPlusUpsellDialog() ) {
                            show(supportFragmentManager)
                        }
                    }
                }
        }
    }

    private fun trackBottomNavEvents(itemId: Int) {
        // Only the four tab ids send an analytics event, and any other id returns without sending.
        val eventName = when (itemId) {
            R.id.food_log_home_fragment -> "custom__flp_tab_home"
            R.id.food_log_health_coach_fragment -> "custom__flp_tab_health_coach"
            R.id.food_log_activity_fragment -> "custom__flp_tab_activity"
            R.id.food_log_recipe_fragment -> "custom__flp_tab_recipe"
            else -> return
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(eventName)
    }

    companion object {
        const val EXTRA_TO_FOOD_LOG = "EXTRA_TO_FOOD_LOG"
        private const val TAG = "FoodLogActivity"
    }
}
