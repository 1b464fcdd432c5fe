/*
 * Loads one challenge and decides which details screen shows it. A feature flag is read once. The
 * activity then takes the activation path, or it turns a deeplink or intent extras into a
 * challenge id or a parcelled challenge and hands them to the view model. Each `challengeLiveData`
 * emission sends the challenge either to a Flutter route or to a nested navigation graph through
 * `ChallengeDetailsUtil`. `initArguments` may rewrite the intent extras, so it must run before
 * `onCreate` reads them. The view model also serves as the payment view model, and `finish`
 * returns the loaded challenge as the activity result.
 */
package com.lantedor.newArch.features.newChallengeDetails

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityNewChallengeDetailsBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.razorpay.PaymentData
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hosts the challenge details screens and the Razorpay payment callbacks. Most routing state lives
 * in the intent and in `NewChallengeDetailsViewModel`.
 */
class NewChallengeDetailsActivity: BaseNavActivityWithDagger(), RazorPayActivity {

    private lateinit var binding: ActivityNewChallengeDetailsBinding
    private lateinit var toolbarBinding: ToolbarChallengeBinding
    /**
     * One view model instance is both the challenge source and the `paymentViewModel`, so payment
     * requests and challenge loading share the same state.
     */
    private val viewModel: NewChallengeDetailsViewModel by viewModels()

    /**
     * View model that is used in this activity.
     */
    override val paymentViewModel: RazorPayViewModel
        get() = viewModel

    /**
     * Override initializePaymentRequestCollection to invoke the default method from RazorPayActivity.
     */

    override fun initializePaymentRequestCollection(activity: FragmentActivity, scope: CoroutineScope, lifecycle: Lifecycle) {
        // `onCreate` calls this only after a non-zero challenge id or parcel is found. The
        // qualified super call selects the interface body by name.
        super<RazorPayActivity>.initializePaymentRequestCollection(activity, scope, lifecycle)
    }

    /**
     * Override onPaymentError to invoke the default method from RazorPayActivity.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        super<RazorPayActivity>.onPaymentError(code, response, paymentData)
    }

    /**
     * Override onPaymentSuccess to invoke the default method from RazorPayActivity.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        super<RazorPayActivity>.onPaymentSuccess(razorpayPaymentID, paymentData)
    }

    /**
     * Re-reads the extra on every access and gives 0 when it is absent. `onCreate` removes this
     * extra after reading it, so later reads fall back to 0.
     */
    private val challengeId
        get() = intent.getIntExtra(EXTRA_CHALLENGE_ID, 0)

    private val nopMenuId
        get() = intent.getIntExtra(EXTRA_NOP_NAVIGATION_MENU_ID, 0)

    /**
     * True if the activation flag extra is set or the deeplink ends in "activation". For example,
     * a URI whose last path segment is "activation" matches with no extras at all.
     */
    fun isActivation() =
        intent?.getBooleanExtra(EXTRA_CHALLENGE_ACTIVATION, false) == true
                || intent?.data?.lastPathSegment == "activation"

    /**
     * Looked up on each access and needs `binding` to be inflated, so it is usable only after
     * `onCreate` has set the content view.
     */
    private val navHost
        get() =
            supportFragmentManager.findFragmentById(binding.newChallengeContainer.id) as NavHostFragment

    private val navController
        get() = navHost.navController //we will use this for things hosted in the activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before `super.onCreate` so that the window is configured before
        // any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNewChallengeDetailsBinding.inflate(layoutInflater)
        toolbarBinding = ToolbarChallengeBinding.bind(binding.appbar.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.toolbar.setNavigationOnClickListener { onSupportNavigateUp() }
        // The action bar stays hidden until `setupActivityToolbar` shows it on the nav-graph path;
        // the Flutter and Nestle paths never show it.
        supportActionBar?.hide()

        viewModels.add(viewModel)
        changeStatusBarTextColor(isLight = true)

        // Makes the routing decision exactly once. `filterNotNull` waits for the first real flag
        // value, and the `cancel()` at the end of the collector stops this coroutine, so later
        // flag changes are ignored.
        lifecycleScope.launch {
            viewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { isEnabled ->
                    if (!isEnabled) {
                        ViewUtilsKt.showFeatureDisabledDialog(this@NewChallengeDetailsActivity) //feature disabled
                    } else if (isActivation()) {
                        // Activation passes a null response, so no Flutter branch matches and the
                        // nav-graph fallback handles it.
                        redirectToNavGraph(null)
                    } else {
                        // `initArguments` can finish the activity or put a deeplink id into
                        // `EXTRA_CHALLENGE_ID`, so it must come before the extras are read below.
                        initArguments() //deeplink / intent
                        var challengeId = intent?.getIntExtra(EXTRA_CHALLENGE_ID,0)
                        var challenge =
                            intent?.getParcelableExtra<ChallengeDetailsResponse>(EXTRA_CHALLENGE)?.challenge
                        // With these extras removed, the extras later passed to
                        // `ChallengeDetailsUtil` and the `challengeId` property no longer carry
                        // the id or the parcel.
                        intent?.removeExtra(EXTRA_CHALLENGE_ID)
                        intent?.removeExtra(EXTRA_CHALLENGE)
                        Logger.i(TAG, "initChallenge, challengeId = $challengeId")
                        // The screen is abandoned only when neither source yields an id. For
                        // example, extra 0 plus no parcel logs and finishes, while extra 0 with a
                        // parcel of id 7 loads challenge 7.
                        if (challengeId == 0 && (challenge?.id ?: 0) == 0) {
                            Logger.logException(IllegalStateException("Null challenge ID error"))
                            finish()
                        } else {
                            initializePaymentRequestCollection(this@NewChallengeDetailsActivity, lifecycleScope, lifecycle)
                            viewModel.initChallenge(challengeId, challenge)
                        }
                    }
                    // Cancels the coroutine started by `lifecycleScope.launch`, which ends this
                    // collection after the first non-null value.
                    cancel()
                }
        }

        // Loading events drive the shared progress dialog. Each event is consumed once, so a
        // replayed event does not reopen the dialog.
        viewModel.getChallengeDetailsLoading.observeEventIfNotHandled(this) { shouldShow ->
            when (shouldShow) {
                true -> progressDialog.show()
                false -> progressDialog.hide()
            }
        }

        viewModel.getChallengeDetailsSuccess.observeEventIfNotHandled(this) {
            // Only informs the user. An ended challenge is still emitted and routed like any
            // other.
            if(it.challenge?.hasEnded() == true){
                Toast.makeText(this,getString(R.string.txt_challenge_has_ended),Toast.LENGTH_SHORT).show()
            }
        }


        // Every emission reroutes, so the view model controls when the challenge reaches its
        // screen.
        viewModel.challengeLiveData.observe(this) { response ->
            redirectToNavGraph(response)
        }

    }

    /**
     * The checks run in a fixed order: four activity types go to Flutter routes, then Nestle-UI
     * non-team challenges go to the Nestle screen, then everything else goes to the nav graph.
     * Each early branch finishes the activity, and the `isFinishing` guard drops any emission that
     * arrives after that.
     */
    fun redirectToNavGraph(response: ChallengeDetailsResponse?) {
        if (isFinishing) return

        // For NOP challenges, open Flutter NOP challenge details instead of old nav graph
        val challenge = response?.challenge
        if (challenge?.activityType == ChallengeActivityType.NOP_CHALLENGE) {
            // Pass a launchParams map
            val launchParams = buildMap<String, Any> {
                put("challenge_id", challenge.id)
                
                // If the cholesterol test is completed, open the tab at index 1
                if (intent.getBooleanExtra(EXTRA_NOP_CHOLESTEROL_TEST_COMPLETED, false)) {
                    // For example, with the cholesterol-test extra set, the params become
                    // `challenge_id` plus `initial_tab` = 1; without it, only `challenge_id` is
                    // sent.
                    put("initial_tab", 1)
                }
            }
            FlutterManager.openForResult(
                activity = this,
                requestCode = 0,
                route = "/challenges/nop30",
                launchParams = launchParams
            )
            // The activity finishes right after launching the Flutter screen, so it does not stay
            // beneath it. `finish` still sets the result if a challenge is loaded.
            finish()
            return
        }
        // For PETRONAS FIT TO LIVE challenges, open Flutter challenge details instead of old nav graph
        if(challenge?.activityType ==  ChallengeActivityType.PETRONAS_FIT_TO_LIVE) {
            val launchParams = mapOf(
                "challenge_id" to challenge.id
            )
            FlutterManager.openForResult(
                activity = this,
                requestCode = 0,
                route = "/challenges/petronas-ftl",
                launchParams = launchParams
            )
            finish()
            return
        }
        // For Know Your Number challenges, open Flutter Activity instead of old nav graph
        if(challenge?.activityType ==  ChallengeActivityType.KNOW_YOUR_NUMBER_CHALLENGE) {
            val launchParams = mapOf(
                "challenge_id" to challenge.id
            )
            FlutterManager.openForResult(
                activity = this,
                requestCode = 0,
                route = "/challenges/know-your-numbers",
                launchParams = launchParams
            )
            finish()
            return
        }
        // For Spritzer Hydration challenges, open Flutter challenge details instead of old nav graph
        if(challenge?.activityType ==  ChallengeActivityType.SPRITZER_CHALLENGE) {
            val launchParams = mapOf(
                "challenge_id" to challenge.id
            )
            FlutterManager.openForResult(
                activity = this,
                requestCode = 0,
                route = "/challenges/spritzer-hydration",
                launchParams = launchParams
            )
            finish()
            return
        }

        //for nestle ui enabled challenges directly redirect to flutter page
        if(challenge?.ui == ChallengeUi.UI_NESTLE && challenge.challengeType != ChallengeType.TEAM){
            NavigationUtils.navigateToNestleChallenge(this, challenge.id)
            finish()
            return
        }
        // for all other challenges, keep old arch
        ChallengeDetailsUtil.redirectToNavGraph(response, navController, intent.extras, this) {
            setupActivityToolbar()
        }
    }

    /**
     * An empty top-level destination set means every destination shows an Up arrow. The fallback
     * returning false lets `onSupportNavigateUp` fall through to `super` and then `finish`.
     */
    fun setupActivityToolbar() {
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        supportActionBar?.let {
            it.show()
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Restyles the toolbar whenever the view model's coloured-toolbar value changes while the
        // activity is at least started.
        lifecycleScope.launch {
            viewModel.isActivityToolbarColored()
                .flowWithLifecycle(lifecycle)
                .collect { setToolbarColor(it) }
        }

        // On each destination change, the current colour is reapplied and the action bar is shown
        // only when the destination's arguments hold `is_activity_toolbar_shown` = true. A missing
        // argument hides it.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            setToolbarColor(viewModel.isActivityToolbarColored().value)
            supportActionBar?.apply {
                if (arguments?.getBoolean("is_activity_toolbar_shown") == true) show() else hide()
            }
        }
    }

    /**
     * When `dark` is true, title text is #FEFEFE, the app bar has no tint, status-bar icons are
     * light and the light back icon is used. When it is false, text is #212121, the background is
     * tinted white, icons are dark and the dark back icon is used.
     */
    private fun setToolbarColor(dark: Boolean = true) {
        val color = if (dark) Color.parseColor("#FEFEFE")
        else Color.parseColor("#212121")
        window?.run {
            WindowCompat.getInsetsController(this, toolbarBinding.root)
                .isAppearanceLightStatusBars = !dark
        }
        binding.appbar.root.backgroundTintList = if (dark) null else ColorStateList.valueOf(
            Color.WHITE
        )
        toolbarBinding.toolbar.run {
            setTitleTextColor(color)
            setSubtitleTextColor(color)
        }
        supportActionBar?.setHomeAsUpIndicator(if (!dark) R.drawable.ic_new_back_dark else R.drawable.ic_new_back)
    }

    fun initArguments() {
        // Only deeplink launches are processed; plain intent launches keep their extras untouched.
        val data = intent.data ?: return
        logDeeplinkAccess(data)

        // With no signed-in user, the sign-in screen is opened and this method returns without
        // rewriting any extras.
        BookDocApp.user ?: run {
            NavigationUtils.navigateToSignIn(this, true)
            return
        }

        // Users without a wearable are sent to partner setup. The activity still passes along the
        // best challenge id it can find, falling back to the `EXTRA_CHALLENGE_ID` extra (0 if
        // absent).
        if (BookDocApp.user?.wearable == null) {
            // No wearable? No challenges. Take user to partner setup.
            val targetChallengeId = when {
                // For these three patterns the id is path segment 1. For example, segments [a,
                // "42", b, "X"] give 42, and a non-numeric segment falls back to the extra.
                data.isMatching(Deeplink.TEAM_CHALLENGES)
                        || data.isMatching(Deeplink.GROUP_CHALLENGES)
                        || data.isMatching(Deeplink.CHALLENGE_STORY) ->
                    data.pathSegments.getOrNull(1)?.toIntOrNull()
                data.isMatching(Deeplink.CHALLENGES) -> data.lastPathSegment?.trim()?.toIntOrNull()
                else -> null
            } ?: challengeId
            val activIntent = Intent(this, ActivPartnerActivity::class.java).apply {
                putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", targetChallengeId)
            }
            startActivity(activIntent)
            finish()
            return
        }

        if (data.isMatching(Deeplink.TEAM_CHALLENGES)) {
            // Segment 1 is the challenge id and segment 3 the team code. Nothing is written when
            // the id is missing or non-numeric, so the later zero check finishes the screen.
            val source = data.pathSegments.getOrNull(1)?.toIntOrNull() ?: 0
            val teamCode = data.pathSegments.getOrNull(3)
            if (source != 0) {
                intent.putExtra(EXTRA_CHALLENGE_ID, source)
                intent.putExtra(EXTRA_TEAM_CODE, teamCode)
            }
            return
        }

        if (data.isMatching(Deeplink.GROUP_CHALLENGES)) {
            val source = data.pathSegments.getOrNull(1)?.toIntOrNull() ?: 0
            val groupCode = data.pathSegments.getOrNull(3)
            // A group link with both an id and a code opens the Flutter group route and finishes.
            // Without a code, it falls back to the native screen with the id alone.
            if (source != 0 && !groupCode.isNullOrEmpty()) {
                FlutterManager.open(
                    this,
                    "/challenges/wamm",
                    mapOf(
                        "challenge_id" to source,
                        "group_code" to groupCode
                    )
                )
                finish()
                return
            }
            if (source != 0) {
                intent.putExtra(EXTRA_CHALLENGE_ID, source)
                intent.putExtra(EXTRA_GROUP_CODE, groupCode)
            }
            return
        }
        if (data.isMatching(Deeplink.CHALLENGE_STORY)) {
            val challengeId = data.pathSegments.getOrNull(1)?.toIntOrNull() ?: 0
            val mediaId = data.pathSegments.getOrNull(2)?.toIntOrNull()
            // The media id is optional and is added only when it is non-zero. With no valid
            // challenge id, the method returns and the extras are left as they were.
            if (challengeId != 0) {
                val launchParams = HashMap<String, Any>()
                launchParams["challenge_id"] = challengeId
                if (mediaId != null && mediaId != 0) {
                    launchParams["media_id"] = mediaId
                }
                FlutterManager.open(
                    this,
                    "/challenges/story",
                    launchParams
                )
                finish()
                return
            }
            return
        }
        if (data.isMatching(Deeplink.CHALLENGES)) {
            // The last segment is trimmed before parsing, so "12 " gives 12. A non-numeric segment
            // stores null, which `getIntExtra` later reads as 0.
            val challengeId = data.lastPathSegment?.trim()?.toIntOrNull()
            intent.putExtra(EXTRA_CHALLENGE_ID, challengeId as Serializable?)
            return
        }

        // Unrecognised deeplink
        NavigationUtils.navigateToChallenge(this, false)
        finish()
    }

    /**
     * Up recreates the task when the base class asks for it or when the activity was opened from
     * one of the four challenge deeplinks, so Up builds a parent stack instead of only closing
     * this screen.
     */
    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        if (super.supportShouldUpRecreateTask(targetIntent)) return true

        val data = intent.data ?: return false

        return data.isMatching(Deeplink.CHALLENGES)
                || data.isMatching(Deeplink.TEAM_CHALLENGES)
                || data.isMatching(Deeplink.GROUP_CHALLENGES)
                || data.isMatching(Deeplink.CHALLENGE_STORY)
    }

    override fun finish() {
        // The loaded challenge is returned to the caller on every finish, including the Flutter
        // redirects. If nothing has loaded yet, the result is left unchanged.
        viewModel.challengeLiveData.value?.let {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CHALLENGE, it))
        }
        super.finish()
    }

    /**
     * Up first pops within the nav graph, then tries the default handling, and finishes only if
     * both decline. It always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp()) {
            if (!super.onSupportNavigateUp()) {
                finish()
            }
        }
        return true
    }

    /**
     * Intent extra keys shared with the activities and bridges that launch this screen.
     */
    companion object {
        const val EXTRA_CHALLENGE_ACTIVATION = "EXTRA_CHALLENGE_ACTIVATION"
        const val EXTRA_CHALLENGE_ACTIVATION_DATA = "EXTRA_CHALLENGE_ACTIVATION_DATA"
        const val EXTRA_NOP_NAVIGATION_MENU_ID = "EXTRA_NOP_NAVIGATION_MENU_ID"
        const val EXTRA_IS_NOP_MEAL_REMINDER = "EXTRA_IS_NOP_MEAL_REMINDER"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        const val EXTRA_TEAM_CODE = "EXTRA_TEAM_CODE"
        const val EXTRA_GROUP_CODE = "EXTRA_GROUP_CODE"
        const val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
        
        //used for flutter native bridge to indicate that the screen was opened from the method channel.
        const val EXTRA_FROM_FLUTTER_NATIVE_BRIDGE = "EXTRA_FROM_FLUTTER_NATIVE_BRIDGE"
        
        //used for NOP challenge - to indicate if cholesterol test is completed and open the tab at index 1
        const val EXTRA_NOP_CHOLESTEROL_TEST_COMPLETED = "EXTRA_NOP_CHOLESTEROL_TEST_COMPLETED"
        
        //used for HG Food Challenge
        const val EXTRA_IS_HG_FOOD_CHALLENGE = "EXTRA_IS_HG_FOOD_CHALLENGE"

        private const val TAG = "NewChallengeDetailsActivity"
    }


}
