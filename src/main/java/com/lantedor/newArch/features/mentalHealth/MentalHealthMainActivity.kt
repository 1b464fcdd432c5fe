/*
 * Hosts the mental health section as a navigation host with a bottom tab bar, a toolbar that is
 * shown or hidden, and one shared bottom button whose label, action and visibility come from the
 * current destination's arguments. onCreate sets up window insets and the nav controller, then
 * adds a destination listener that switches the tab bar, divider, toolbar style and button for
 * each screen. It also collects view model flows that remove tabs, select tabs from code, enable
 * the button, report a disabled feature and show snackbars. The launcher in the companion packs
 * three intent extras, and getters read them back from the intent. On the assessment container
 * screen the button sends an event to the view model instead of navigating.
 */
package com.lantedor.newArch.features.mentalHealth

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.lantedor.R
import com.lantedor.databinding.ActivityMentalHealthMainBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.ui.snackbar.SnackbarWithLeftIcon
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class MentalHealthMainActivity : BaseNavActivityWithDagger() {
    companion object {
        const val INTENT_TO_MOOD_LOG = "INTENT_TO_MOOD_LOG"
        const val INTENT_LATEST_MOOD = "INTENT_LATEST_MOOD"
        const val INTENT_FROM_FLUTTER_CHALLENGE = "INTENT_FROM_FLUTTER_CHALLENGE"

        /**
         * latestMood is stored as a Parcelable extra and may be null. The getters below read the
         * extras back, so the keys must match.
         */
        fun startActivity(
            context: Context,
            toMoodLog: Boolean = false,
            latestMood: MentalHealthMoodResponse?,
            fromFlutterChallenge: Boolean = false
        ) {
            val intent = Intent(context, MentalHealthMainActivity::class.java).apply {
                putExtra(INTENT_TO_MOOD_LOG, toMoodLog)
                putExtra(INTENT_LATEST_MOOD, latestMood)
                putExtra(INTENT_FROM_FLUTTER_CHALLENGE, fromFlutterChallenge)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMentalHealthMainBinding
    private val viewModel by viewModels<MentalHealthViewModel>()
    /**
     * These getters read the intent again on every access. A missing boolean extra counts as
     * false.
     */
    private val toMoodLog: Boolean
        get() = intent.getBooleanExtra(INTENT_TO_MOOD_LOG, false)
    /**
     * API 33 and newer use the typed overload, and older versions use the deprecated untyped one.
     * Both return null when the extra is absent.
     */
    private val latestMood: MentalHealthMoodResponse?
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    INTENT_LATEST_MOOD,
                    MentalHealthMoodResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(INTENT_LATEST_MOOD)
            }
    private val fromFlutterChallenge: Boolean
        get() = intent.getBooleanExtra(INTENT_FROM_FLUTTER_CHALLENGE, false)

    /**
     * Holds only the most recent snackbar, replaced on each new message, so that onDestroy can
     * dismiss it.
     */
    internal var snackbar: SnackbarWithLeftIcon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With edge-to-edge on, system bars draw over the content, so the two inset listeners
        // below pad the bottom views by hand.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMentalHealthMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()
        setObservers()

        // Insets that ignore visibility keep the padding steady when the bars hide. The insets are
        // returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { v, insets ->
            val systemBars =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as padding to the view.
            v.updatePadding(
                bottom = systemBars.bottom,
            )

            insets
        }

        // The button section gets the system bar inset plus an extra 16 dp gap, converted to
        // pixels.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBtnSection) { v, insets ->
            val systemBars =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as padding to the view.
            v.updatePadding(
                bottom = systemBars.bottom + ViewUtils.convertDpToPx(16),
            )

            insets
        }

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        val navController = navHostFragment.navController
        setupActionBarWithNavController(navController)
        // Back tries up navigation first and closes the activity only when nothing handled it.
        binding.toolbar.setNavigationOnClickListener {
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
        binding.toolbar.overflowIcon?.setTint(Color.WHITE)
        // Runs on every destination change. The tab bar shows only on the five top-level tabs.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            binding.bottomNavigation.isVisible = setOf(
                R.id.mental_health_home_tab,
                R.id.mental_health_mood_log_tab,
                R.id.mental_health_assessment_tab,
                R.id.mental_health_insights_tab,
                R.id.mental_health_health_coach_tab,
            ).contains(destination.id)
            // A missing arguments bundle or a missing key gives false, so the toolbar turns white.
            val coloredAppBar = arguments?.getBoolean("ColoredAppBar") ?: false
            setToolbarColoured(coloredAppBar)
            // Divider visibility also decides the action bar: it is shown exactly when the divider
            // is visible.
            binding.appBarDivider.isVisible = setOf(
                R.id.mental_health_mood_log_tab,
                R.id.mental_health_assessment_tab,
                R.id.mental_health_insights_tab,
                R.id.mental_health_mood_list,
                R.id.mental_health_mood_details,
                R.id.mental_health_edit_mood,
                R.id.mental_health_assessment_navigation,
                R.id.fragment_assessment_intro,
                R.id.fragment_assessment_result,
                R.id.mental_health_assessment_details,
                R.id.mental_health_assessment_list
            ).contains(destination.id)
            if (binding.appBarDivider.isVisible) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }

            // ButtonText holds a string resource id, and 0 (absent) hides the button section.
            val buttonText = arguments?.getInt("ButtonText") ?: 0
            val isButtonVisible = buttonText != 0
            binding.llBtnSection.isVisible = isButtonVisible
            if (isButtonVisible) {
                binding.btnNext.text = getString(buttonText)
                // The click listener is replaced on every change, so the button never keeps an
                // earlier screen's action.
                if (destination.id == R.id.fragment_assessment_container) {
                    binding.btnNext.setOnClickListener {
                        viewModel.triggerEvent(MentalHealthViewModel.ButtonClickEvent)
                    }
                } else {
                    binding.btnNext.setOnClickListener {
                        // Read when the button is clicked, from that destination's arguments. With
                        // PopBack and a nonzero id it pops back to and including that destination.
                        // Otherwise a nonzero id navigates forward, and 0 does nothing.
                        val nextDestination = arguments?.getInt("NextDestination") ?: 0
                        if (arguments?.getBoolean("PopBack") == true && nextDestination != 0) {
                            controller.popBackStack(nextDestination, true)
                        } else if (nextDestination != 0) {
                            controller.navigate(nextDestination)
                        }
                    }
                }
            }
        }

        // The custom item listener set after setupWithNavController replaces the one that call
        // installs, so navigation is done by hand through onNavDestinationSelected.
        binding.bottomNavigation.apply {
            selectedItemId = R.id.mental_health_home_tab
            isItemActiveIndicatorEnabled = false
            setupWithNavController(navController)
            setOnItemSelectedListener { item ->
                // Do not allow re-selecting the same item
                if (item.itemId == binding.bottomNavigation.selectedItemId) return@setOnItemSelectedListener true
                when (item.itemId) {
                    R.id.mental_health_home_tab -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__mhl_tab_home")
                    }

                    R.id.mental_health_mood_log_tab -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__mhl_tab_mood")
                    }

                    R.id.mental_health_assessment_tab -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__mhl_tab_assessment")
                    }

                    R.id.mental_health_insights_tab -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__mhl_tab_insights")
                    }

                    R.id.mental_health_health_coach_tab -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__mhl_tab_health_coach")
                    }
                }
                // Returning true keeps the tapped item selected whatever the navigation result.
                NavigationUI.onNavDestinationSelected(item, navController)
                true
            }
        }
        // post waits until layout has run, so the measured height is passed on rather than 0.
        binding.bottomNavigation.post {
            viewModel.setBottomNavHeight(binding.bottomNavigation.height)
        }

        lifecycleScope.launch {
            viewModel.landingConfig
                .flowWithLifecycle(lifecycle)
                .collect { landingConfigResource ->
                    when (landingConfigResource) {
                        is Resource.Failure, is Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            // A tab is removed only when its flag is false and the user is
                            // premium. Null data fails the `== false` check, so nothing is
                            // removed. Failure and Loading leave the menu unchanged.
                            if (landingConfigResource.data?.isMentalHealthCoachEnabled == false && landingConfigResource.data.isPremium) {
                                binding.bottomNavigation.menu.removeItem(R.id.mental_health_health_coach_tab)
                            }
                            if (landingConfigResource.data?.isMoodInsightEnabled == false && landingConfigResource.data.isPremium) {
                                binding.bottomNavigation.menu.removeItem(R.id.mental_health_insights_tab)
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.selectTabDestination
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Setting selectedItemId runs the item listener above, so it logs and
                    // navigates like a tap unless that tab is already selected.
                    binding.bottomNavigation.selectedItemId = it
                }
        }

        lifecycleScope.launch {
            viewModel.isBottomButtonEnabled
                .flowWithLifecycle(lifecycle)
                .collect { isButtonEnabled ->
                    setButtonEnabled(isButtonEnabled)
                }
        }

        // This runs only on the first onCreate; after recreation the restored back stack already
        // holds the mood log screen.
        if (toMoodLog && savedInstanceState == null) {
            // Passes the latest mood under "EXTRA_MOOD_DETAILS", or no bundle when there is none.
            navController.navigateSafe(R.id.mental_health_log_new_mood, latestMood?.let {
                bundleOf("EXTRA_MOOD_DETAILS" to it)
            })
        }

        // This has no savedInstanceState check, so it runs again after recreation. Through the
        // item listener it navigates to the mood log tab.
        if (fromFlutterChallenge) {
            binding.bottomNavigation.selectedItemId = R.id.mental_health_mood_log_tab
        }
    }

    /**
     * A coloured bar keeps the layout's background (tint cleared) with white title and light
     * icons, and the status bar gets light icons. Otherwise the bar turns white with dark content
     * and dark status bar icons. The inset flag is written only when it changes.
     */
    private fun setToolbarColoured(isColoured: Boolean = true) {
        binding.appBar.backgroundTintList = if (isColoured) {
            null
        } else {
            ColorStateList.valueOf(Color.WHITE)
        }
        binding.toolbar.setNavigationIcon(
            if (isColoured) R.drawable.ic_new_back else R.drawable.ic_new_back_dark
        )
        binding.toolbar.setTitleTextColor(
            if (isColoured) {
                Color.WHITE
            } else {
                ContextCompat.getColor(this, R.color.text_color_main)
            }
        )
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        if (windowInsetsController.isAppearanceLightStatusBars == isColoured) {
            windowInsetsController.isAppearanceLightStatusBars = !isColoured
        }
    }

    /**
     * Fetches the nav controller again by R.id.container. Once the graph can go up no further, a
     * launch from the Flutter challenge ends here, and other launches fall through to the default.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController
        if (navController.navigateUp()) {
            return true
        }

        // When opened from Flutter Challenge, close this activity instead of the default up navigation.
        if (fromFlutterChallenge) {
            finish()
            return true
        }

        return super.onSupportNavigateUp()
    }

    /**
     * Dismisses any snackbar still showing before the activity is destroyed.
     */
    override fun onDestroy() {
        snackbar?.dismiss()
        super.onDestroy()
    }

    /**
     * Both collectors run only while the lifecycle is at least STARTED. A null feature state is
     * not treated as disabled.
     */
    private fun setObservers() {
        lifecycleScope.launch {
            viewModel.featureEnabledUsecase.isFeatureEnabled.flowWithLifecycle(lifecycle)
                .collect { isFeatureEnabled ->
                    if (isFeatureEnabled == false) {
                        ViewUtilsKt.showFeatureDisabledDialog(this@MentalHealthMainActivity)
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.snackbarMessage.flowWithLifecycle(lifecycle).collect {
                // Null or blank messages are ignored. Each shown message replaces the stored
                // snackbar reference, and the snackbar is anchored above snackbarPosition.
                if (!it.isNullOrBlank()) {
                    snackbar = SnackbarWithLeftIcon.make(
                        binding.root,
                        it,
                        R.drawable.ic_circle_outline_check,
                        maxLines = -1
                    ).apply {
                        anchorView = binding.snackbarPosition
                        duration = Snackbar.LENGTH_SHORT
                        show()
                    }

                }
            }
        }
    }

    /**
     * Driven by isBottomButtonEnabled. When disabled, the button gets a grey fill and grey text.
     * When enabled, clearing the tint restores the style's background and the text turns white.
     */
    fun setButtonEnabled(enabled: Boolean) {
        with(binding.btnNext) {
            isEnabled = enabled
            backgroundTintList = if (!enabled) {
                ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
            } else {
                null
            }
            setTextColor(if (enabled) Color.WHITE else Color.parseColor("#858587"))
        }
    }
}
