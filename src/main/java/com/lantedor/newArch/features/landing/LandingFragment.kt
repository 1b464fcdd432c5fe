/*
 * Drives the landing screen: it inflates the screen and a custom toolbar into the hosting
 * MainActivity, sets up RecyclerViews for header banners, health numbers, challenges and events,
 * and attaches click listeners that log analytics events and navigate. Data arrives from the
 * activity-scoped LandingViewModel, mainly through the getLandingPageSuccess event, whose handler
 * toggles feature menus and builds the health-number cards, mood section, popups, expiry notices
 * and on-demand consult banner. onViewCreated runs the init methods before setObservers, because
 * the observers write into adapters that those methods create. onResume and onPause pair the
 * registration of a sync broadcast receiver and a header adapter observer. A native ad is
 * requested only when remote config enables it.
 */
package com.lantedor.newArch.features.landing

import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.lantedor.newArch.features.adapters.LandingPageBannerListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Config
import com.lantedor.config.Deeplink
import com.lantedor.databinding.DialogAskabeUpgradeBinding
import com.lantedor.databinding.DialogPetronasRegistrationUpdateBinding
import com.lantedor.databinding.FragmentNewLandingBinding
import com.lantedor.databinding.ListItemMoodLabelBinding
import com.lantedor.databinding.ViewToolbarContentBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.lantedor.newArch.data.remote.mentalHealth.data.toDisplayedAnswer
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.BmiRange
import com.lantedor.newArch.features.adapters.LandingPageBannerAdapter
import com.lantedor.newArch.features.ai.askabe.AskAbeActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.healthManagement.IotInitialActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.features.landing.adapter.LandingPageArticleAdapter
import com.lantedor.newArch.features.landing.adapter.LandingPageKnowYourNumbersAdapter
import com.lantedor.newArch.features.landing.adapter.LandingPageMoodsAdapter
import com.lantedor.newArch.features.landing.viewdata.HealthType
import com.lantedor.newArch.features.landing.viewdata.KnowYourNumbersViewData
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.mentalHealth.enum_.MentalHealthMoodLabelLocalisation
import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.models.userinfo.TopBannerType
import com.lantedor.newArch.models.userinfo.toFlutterDashboardMap
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToArticles
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToChallenge
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToCorporateActivationFlow
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToCorporateActivationPrompt
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToCustomTab
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmployeeBenefits
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToHealthCoach
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToLeaderboard
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToMarketplace
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToMentalHealth
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToMoodLogDirect
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToMyRewards
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToNewChallengeDetails
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToNotifications
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToPremiumProgramme
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToScanQr
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToSearchAndBook
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToTeleconsult
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToUpgrade
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToVideoPlayer
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToWebinar
import com.lantedor.newArch.utils.TextUtils.Companion.roundDownToString
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.getMimeType
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.DateTimeUtilsX.Companion.parseZonedDateTime
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Logger.Companion.logException
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showFeatureDisabledDialog
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Must be hosted by MainActivity: mainActivity casts the host activity, so attaching this fragment
 * to any other activity fails the first time that property is read, which already happens in
 * onCreateView through initToolbar.
 */
class LandingFragment : BaseNavFragmentWithDagger() {

    var then: Long = 0

    /**
     * Spacing decoration added to rvHeader once, in initRvHeader; the landing page handler adds
     * further HorizontalMarginItemDecorator instances with the same spacing when more than one top
     * banner arrives.
     */
    private val defaultRvDecor = HorizontalMarginItemDecorator(betweenItems = 10)

    /**
     * Both entries are activity-scoped, so these are the same instances that other fragments of
     * MainActivity obtain with activityViewModels.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelTimer)

    /**
     * Lazy, so the cast runs on first use, when the fragment is attached, and is then reused for
     * the fragment's whole life.
     */
    private val mainActivity by lazy { activity as MainActivity }

    /**
     * Created in initRvHeader from onViewCreated; onResume and onPause register and unregister
     * adapterDataObserver on it, which relies on onViewCreated having run first.
     */
    lateinit var headerAdapter: LandingHeaderAdapter

    private lateinit var knowYourNumbersAdapter: LandingPageKnowYourNumbersAdapter
    private lateinit var eventNewsAdapter: LandingPageArticleAdapter
    private lateinit var challengesAdapter: LandingPageBannerAdapter
    /**
     * Holds the only reference this fragment keeps to the ad being shown, so it can be destroyed
     * when a newer ad replaces it or when the view is destroyed.
     */
    private var currentNativeAd: NativeAd? = null
    private lateinit var adLoader: AdLoader

    private val adId
        get() = Config.LANDING_AD_ID

    /**
     * Remembers which health-number card was tapped while the summary request is in flight;
     * knowYourNumbersRedirections reads it when getSummarySuccess or createSummarySuccess fires
     * and then clears it, and onResume also resets it so a stale tap never triggers navigation
     * later.
     */
    private var clickedHealthType: HealthType? = null

    /**
     * Collector of popup images started by the landing page handler; it is cancelled before a new
     * one is launched so that repeated landing page events do not leave several collectors showing
     * the same popups.
     */
    private var popupImageJob: Job? = null

    private var _binding: FragmentNewLandingBinding? = null
    private var _toolbarBinding: ViewToolbarContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can arrive outside
     * that window, such as the ad callbacks, read _binding with a safe call instead.
     */
    internal val binding get() = _binding!!
    private val toolbarBinding get() = _toolbarBinding!!

    /**
     * Activity-scoped, so flags kept on it, such as hasDismissedAskAbe, marketingConsentAnswered
     * and currentEmployer, outlive this fragment's view and are still set when the view is
     * recreated within the same activity.
     */
    internal val viewModel: LandingViewModel by activityViewModels { viewModelFactory }
    internal val viewModelTimer: OnDemandTimerViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered on headerAdapter in onResume and removed in onPause, so rvHeader's visibility
     * follows the adapter only while the fragment is resumed.
     */
    private val adapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                onObserverAdapterChanged(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onObserverAdapterChanged(itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onObserverAdapterChanged(itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onObserverAdapterChanged(0)
            }

            /**
             * Hides rvHeader only when the adapter's current count plus the reported count is
             * zero; for example, onChanged with 0 items gives 0 + 0 and hides it, while an insert
             * reporting 2 items shows it even before the adapter count is read as non-zero.
             */
            private fun onObserverAdapterChanged(itemCount: Int) {
                with(binding) {
                    val size = headerAdapter.itemCount
                    rvHeader.isVisible = size + itemCount != 0
                }
            }
        }
    }

    /**
     * Registered in onResume and unregistered in onPause; each broadcast asks the view model for
     * today's reward steps, and the result reaches tvStepCount through getRewardStepSuccess in
     * setObservers.
     */
    private val syncCompletedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Re-fetch today's reward steps when a sync completes
            viewModel.getRewardStepAverage(
                DateTimeUtils.getCurrentDay(),
                DateTimeUtils.getCurrentMonth(),
                DateTimeUtils.getCurrentYear()
            )
        }
    }

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * The toolbar is inflated here rather than in onViewCreated because setListeners, called from
     * onViewCreated, already needs toolbarBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_landing, container, false)
        initToolbar(inflater)
        return binding.root
    }

    /**
     * The ad is destroyed before the bindings are cleared; once they are null, any later read of
     * binding or toolbarBinding throws, which is why the ad callbacks use _binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy old ad resources to avoid leaks.
        currentNativeAd?.destroy()
        _toolbarBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the scroll view's bottom by the larger system bar or keyboard inset, so the last
        // content can scroll above the navigation bar or an open keyboard; the insets are returned
        // unconsumed so that dispatch to the children continues.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }

        // Handle insets for ivAskAbe to maintain 8dp margin
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivAskAbe) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom margin is 8dp plus the system bar inset; for example, if 8dp converts to
            // 16px and the navigation bar is 48px tall, the floating icon sits 64px above the
            // bottom edge. Assigning layoutParams back is what requests the relayout.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = ViewUtils.convertDpToPx(8) + systemBars.bottom
            view.layoutParams = layoutParams
            insets
        }

        // Handle insets for cvOnDemand to maintain 8dp margin
        ViewCompat.setOnApplyWindowInsetsListener(binding.cvOnDemand) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Same rule as for ivAskAbe, so the on-demand banner keeps its 8dp gap above the
            // navigation bar.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = ViewUtils.convertDpToPx(8) + systemBars.bottom
            view.layoutParams = layoutParams
            insets
        }

        // Order matters: the adapters must exist before setObservers, because the observers call
        // setData on them, and the listeners refer to views that onCreateView has already
        // inflated.
        initRvHeader()
        initRvKnowYourNumbers()
        initRvChallenges()
        initRvEventsNews()
        setListeners()
        setObservers()

        // Load native ads if ads are enabled in Firebase
        if (FirebaseRemoteConfig.getInstance().getBoolean("should_show_ads_to_user")) {
            refreshAd()
        } else {
            binding.adView.isVisible = false
        }
    }

    /**
     * Registers each asset view with the NativeAdView before setNativeAd is called, since the ads
     * SDK uses the registered views for click and impression handling. Runs only while the view
     * exists; a late callback after onDestroyView does nothing.
     */
    private fun populateNativeAdView(nativeAd: NativeAd) {
        _binding?.let { binding ->
            binding.adView.isVisible = true

            with(binding.adView) {
                mediaView = binding.adMainAsset
                headlineView = binding.adHeadline
                bodyView = binding.adDesc
                callToActionView = binding.adBtn
                // The same button serves as both the call-to-action view and the store view.
                storeView = binding.adBtn
                iconView = binding.adAppIcon
                starRatingView = binding.adStars

                binding.adHeadline.text = nativeAd.headline

                // Configure ad main asset media.
                mediaView?.run {
                    setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                }
                nativeAd.mediaContent?.let { binding.adMainAsset.setMediaContent(it) }

                // Configure ad icon.
                binding.adAppIcon.setImageDrawable(
                    nativeAd.icon?.drawable
                        ?: ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_photo)
                )

                // Configure ad stars.
                binding.adStars.isVisible = nativeAd.starRating != null
                nativeAd.starRating?.let { binding.adStars.rating = it.toFloat() }

                // Trigger actual native ad.
                setNativeAd(nativeAd)

                val mediaContent = nativeAd.mediaContent
                val vc = mediaContent?.videoController
                // Listen for video lifecycle events when the native ad has video.
                if (vc != null && mediaContent?.hasVideoContent() == true) {
                    vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
                }
            }
        }
    }

    /**
     * Builds a loader for one native ad at adId, with a success callback that shows the ad, a
     * failure listener that hides the container, and video options; called once from each
     * onViewCreated when ads are enabled.
     */
    private fun refreshAd() {
        val builder = AdLoader.Builder(requireContext(), adId)
            .forNativeAd { nativeAd ->
                // Show the ad if we're still attached to an activity,
                // otherwise cancel
                if (isDetached ||
                        isRemoving ||
                        isHidden
                ) {
                    nativeAd.destroy()
                } else {
                    // Destroy old ad resources to avoid leaks.
                    currentNativeAd?.destroy()
                    // Hold reference to currently loading native ad.
                    currentNativeAd = nativeAd
                    populateNativeAdView(nativeAd)
                }
            }
            .withAdListener(object : AdListener() {
                // Logs the error twice, once as text and once with an exception for crash
                // reporting, then hides the ad container; the safe call on _binding makes a
                // failure after onDestroyView a no-op.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val error =
                        "\n               domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}\n              \""
                    val errorMessage = "error - $error"
                    Logger.e("LandingFragment", errorMessage)
                    Logger.e(
                        "LandingFragment",
                        "failed to load ad - adError = ${adError}",
                        Exception("FailedToLoadAd")
                    )
                    _binding?.adView?.isVisible = false
                }


            })


        // Video ads start muted, and a click on the video requests expansion.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .setClickToExpandRequested(true)
            .build()


        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // The loader is stored in the adLoader field before loadAd sends a default request.
        val adLoader = builder.build()
        adLoader.run {
            this@LandingFragment.adLoader = adLoader
            loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Everything registered here is undone in onPause, so the observer and receiver are each
     * registered at most once while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        headerAdapter.registerAdapterDataObserver(adapterDataObserver)

        // Register receiver to refresh steps when sync completes
        ContextCompat.registerReceiver(
            requireContext(),
            syncCompletedReceiver,
            IntentFilter("ACTION_SYNC_COMPLETED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Refetch user-specific stuff.
        if (BookDocApp.isLoggedIn()) {
            viewModel.getEmployerInfo()
            viewModel.getRewardStepAverage(
                DateTimeUtils.getCurrentDay(),
                DateTimeUtils.getCurrentMonth(),
                DateTimeUtils.getCurrentYear()
            )
            viewModel.getMarketplaceUrl()
        }

        // Undoes the disabling done by the health coach click in setListeners, so the menu is
        // usable again after returning from that screen.
        binding.menuHealthCoach.root.isEnabled = true
        clickedHealthType = null
    }

    /**
     * Unregisters through the activity context; registration in onResume went through
     * requireContext(), which is the same host activity.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(syncCompletedReceiver)
        headerAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Inflates the toolbar content against MainActivity's parent toolbar view without attaching
     * it, then hands the root to MainActivity to place. The greeting uses the stored user's first
     * name followed by "!", and is set only for a logged-in user.
     */
    private fun initToolbar(inflater: LayoutInflater) {
        _toolbarBinding = ViewToolbarContentBinding.inflate(inflater, mainActivity.parentToolbarCustomView, false)
        mainActivity.setToolbarCustomView(toolbarBinding.root)

        if (BookDocApp.isLoggedIn()) {
            with(toolbarBinding) {
                tvToolbarName.text = BookDocApp.getUser()?.firstName + "!"
            }
        }

        // Sends an analytics event, then starts the corporate activation flow with its boolean
        // argument set to true.
        toolbarBinding.tvUpgradeNow.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_upgrade_account")
            navigateToCorporateActivationFlow(requireActivity(), true)
        }
    }

    private fun setObservers() {
        // Only the first employer in the response is kept. Landing page handling later reads
        // currentEmployer, so if the landing page arrives before this response, the
        // employer-specific branches see the previous value or null.
        viewModel.getEmployerInfoSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.currentEmployer = it.employers?.firstOrNull()
        }
        viewModel.getEmployerInfoFailure.observe(viewLifecycleOwner) {
            viewModel.currentEmployer = null
        }

        // Opens the corporate activation prompt only when the event carries a non-null value.
        viewModel.showCorporateActivation.observeEventIfNotHandled(viewLifecycleOwner) { showCorporateActivation ->
            showCorporateActivation?.let { navigateToCorporateActivationPrompt(requireActivity(), it) }
        }

        // Subscribe to corporate JSON updates
        lifecycleScope.launch {
            viewModel.corporateJson
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { corporateJson ->
                    // Corporate JSON loaded, update toolbar to show region if available
                    viewModel.getLandingPageSuccess.value?.peekContent()?.let { landingPage ->
                        updateToolbarSubtitle(landingPage, corporateJson)
                    }
                }
        }

        // Subscribe to academy login state
        lifecycleScope.launch {
            // LandingAcademyLinkCollector receives every state; the logout label is visible only
            // after a Success that carries data and is hidden for Loading, Failure and an empty
            // Success.
            viewModel.academyLogin
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loginState ->
                    // Shows the progress and opens the academy with the link it gets.
                    LandingAcademyLinkCollector(this@LandingFragment).emit(loginState)
                    when (loginState) {
                        is Resource.Loading -> {
                            toolbarBinding.tvLogout.isVisible = false
                        }
                        is Resource.Success -> {
                            if (loginState.data != null) {
                                toolbarBinding.tvLogout.isVisible = true // Show logout button
                            } else {
                                toolbarBinding.tvLogout.isVisible = false
                            }
                        }
                        is Resource.Failure -> {
                            toolbarBinding.tvLogout.isVisible = false
                        }
                        else -> {}
                    }
                }
        }

        // Main render path: runs once per landing page event and updates branding, the toolbar,
        // menu visibility, Flutter data, the mood section, health numbers, lists, dialogs, the
        // on-demand banner and employer-specific expiry notices, in that order.
        viewModel.getLandingPageSuccess.observeEventIfNotHandled(viewLifecycleOwner) { landingPage ->
            viewModel.currentEmployer?.let {
                if (it.specific == "petronas") {
                    viewModel.getCorporateInfo(it.codeNumber)
                }
            }

            mainActivity.updateBranding(landingPage, viewModel.currentEmployer)

            updateToolbarSubtitle(landingPage, viewModel.corporateJson.value)

            // Premium colours start from resource defaults and are then overridden from the
            // landing page. The background is parsed first, so if secondaryColor is valid but
            // primaryColor is not, the background uses the custom colour while the icon tint keeps
            // the default. Color.parseColor throws on unknown strings, and the catch swallows
            // that.
            if (landingPage.isPremium) {
                var textColorCode = ContextCompat.getColor(requireContext(), R.color.premium_program_title_background)
                var backgroundColorCode = ContextCompat.getColor(requireContext(), R.color.premium_programme_main_background)

                try {
                    backgroundColorCode = Color.parseColor(landingPage.secondaryColor)
                    textColorCode = Color.parseColor(landingPage.primaryColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rlPremiumProgramme.visibility = View.VISIBLE
                binding.viewBackground.setBackgroundColor(backgroundColorCode)
                binding.ivPremiumBg.setColorFilter(textColorCode)
                toolbarBinding.groupUpgrade.visibility = View.GONE

                // A click listener is attached only when the leaderboard is enabled, and
                // visibility follows the same flag.
                binding.menuLeaderboard.root.run {
                    if (landingPage.isLeaderboardEnabled) {
                        binding.menuLeaderboard.root.setOnClickListener {
                            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_premium_leaderboard")
                            navigateToLeaderboard(requireActivity())
                        }
                    }
                    isVisible = landingPage.isLeaderboardEnabled
                }


                binding.menuEmployeeBenefits.root.isVisible = landingPage.isEmployeeBenefitsEnabled
                binding.menuEcard.root.isVisible = landingPage.eCardEnabled
                binding.menuHealthCoach.root.isVisible = landingPage.isHealthCoachEnabled
                binding.menuCoachGpt.root.isVisible = landingPage.askAbeEnabled
                // Premium users never see the floating upgrade icon; in the else branch it is
                // shown only to non-premium users.
                binding.grpAskAbeFloating.visibility = View.GONE
            } else {
                binding.rlPremiumProgramme.visibility = View.GONE
                toolbarBinding.groupUpgrade.visibility = View.VISIBLE

                // The floating icon stays hidden when the landing page turns it off or the user
                // has closed it once; hasDismissedAskAbe lives on the activity-scoped view model,
                // so closing it holds until the activity is recreated.
                if (!landingPage.showAskAbeFloatingIcon || viewModel.hasDismissedAskAbe) {
                    binding.grpAskAbeFloating.visibility = View.GONE
                } else {
                    binding.grpAskAbeFloating.visibility = View.VISIBLE
                    binding.ivAskAbe.setOnClickListener {
                        showAskAbeUpgrade()
                    }
                    binding.ivAskAbeClose.setOnClickListener {
                        viewModel.hasDismissedAskAbe = true
                        binding.grpAskAbeFloating.visibility = View.GONE
                    }
                }
            }

            // These menu flags apply to premium and non-premium users alike.
            binding.menuActiv.root.isVisible = landingPage.activEnabled

            binding.menuChallenge.root.isVisible = landingPage.challengesEnabled

            binding.menuMentalHealth.root.isVisible = landingPage.mentalHealthEnabled

            binding.menuTeleconsult.root.isVisible = landingPage.teleconsultEnabled

            binding.menuSearchBook.root.isVisible = landingPage.searchBookEnabled
            binding.menuWebinar.root.isVisible = landingPage.webinarEnabled
            binding.menuIot.root.isVisible = landingPage.healthManagementEnabled
            binding.menuAcademy.root.isVisible = landingPage.isAcademyEnabled
            binding.menuDeskercise.root.isVisible = landingPage.isDeskerciseEnabled
            binding.menuMarketplace.root.isVisible = landingPage.isMarketplaceEnabled
            binding.menuFoodLog.root.isVisible = landingPage.foodLogEnabled

            // The cached Flutter marketing flag is used only when the map's entry is null, whether
            // the key is missing or its value is null; a value the landing page does send is never
            // overwritten.
            val initialDashboardMap = landingPage.toFlutterDashboardMap().toMutableMap()

            // Fall back to cached marketing email flag when LP API doesn't return it
            if (initialDashboardMap["marketing_email_enabled"] == null) {
                FlutterManager.getMarketingEmailFlag()?.let { cached ->
                    initialDashboardMap["marketing_email_enabled"] = cached
                }
            }

            FlutterManager.updateAppData(
                initialDashboard = initialDashboardMap
            )

            with(binding) {
                // With mental health enabled: a mood logged today shows the last-mood card. A
                // missing mood, or one from another day, calls fetchMoodTypes instead, and the
                // result reaches the moodTypes collector near the end of setObservers. A null mood
                // date never equals today, so it also takes the fetch path.
                if (landingPage.mentalHealthEnabled) {
                    val lastMood = landingPage.latestMood
                    if (lastMood != null) {
                        // LocalDate.now() uses the device's default zone, so "today" follows the
                        // phone's clock and time zone.
                        if (lastMood.date == LocalDate.now()) {
                            cLLastLoggedMood.isVisible = true
                            cvNewMood.isVisible = false

                            lastMood.date?.let {
                                tvLastLoggedDate.text = DateTimeFormatter
                                    .ofLocalizedDate(FormatStyle.MEDIUM)
                                    .withLocale(getLocale())
                                    .format(it)
                            }
                            // Known mood labels are mapped to localised names; any other label is
                            // shown as received, and a null name falls back to the HAPPY name.
                            tvLastLoggedMoodName.text = lastMood.name?.let { moodName ->
                                when (moodName) {
                                    Moods.HAPPY.label -> getString(Moods.HAPPY.nameRes)
                                    Moods.EXCITED.label -> getString(Moods.EXCITED.nameRes)
                                    Moods.ANGRY.label -> getString(Moods.ANGRY.nameRes)
                                    Moods.SAD.label -> getString(Moods.SAD.nameRes)
                                    Moods.STRESS.label -> getString(Moods.STRESS.nameRes)
                                    Moods.CALM.label -> getString(Moods.CALM.nameRes)
                                    else -> moodName
                                }
                            } ?: getString(Moods.HAPPY.nameRes)

                            // Logging again on the same day first asks for confirmation; only the
                            // positive button opens the mood log, prefilled with today's mood.
                            btnLogMoodHistory.setOnClickListener {
                                ViewUtilsKt.showAlert(
                                    context = requireContext(),
                                    title = getString(R.string.mental_health_existing_mood_title),
                                    message = getString(R.string.mental_health_existing_mood_desc),
                                    btnPositiveText = getString(R.string.btn_continue),
                                    btnNegativeText = getString(R.string.btn_cancel),
                                    clickListener = { _, which ->
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            navigateToMoodLogDirect(requireContext(), lastMood)
                                        }
                                    }
                                )
                            }

                            // Cleared first so that a repeated landing page event does not add a
                            // second copy of each label row.
                            lLMoodLabelContainer.removeAllViews()
                            // Questionnaires without a label are skipped. A label equal to
                            // "reason" in any case is forced to one line with a trailing ellipsis.
                            lastMood.questionnaires.filter { it.label != null }.forEach {
                                val (label, answer) = it.label to it.toDisplayedAnswer(
                                    requireContext(),
                                    BodyParts.OrganFormat.ORGAN_ONLY
                                )
                                val itemBinding = ListItemMoodLabelBinding.inflate(layoutInflater)
                                if (label?.lowercase() == "reason") {
                                    itemBinding.root.setSingleLine()
                                    itemBinding.root.ellipsize = TextUtils.TruncateAt.END
                                }

                                // Applies the regular font from the first occurrence of ans up to
                                // ans.length characters later; for example, in "Reason: Work" the
                                // answer starts at index 8, so characters 8 to 12 are restyled. If
                                // the font fails to load, the text is left unstyled.
                                fun spanQnsAns(text: String, ans: String) = SpannableString(text).apply {
                                    val font = ResourcesCompat.getFont(
                                        requireContext(),
                                        R.font.poppins_regular
                                    )
                                    font?.let {
                                        this.setSpan(
                                            TypefaceSpan(it),
                                            this.indexOf(ans),
                                            this.indexOf(ans) + ans.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                                // The known labels are matched in lower case and replaced by
                                // localised prefixes; any other label is printed as received
                                // before the answer.
                                itemBinding.root.text = when {
                                    label?.lowercase() == MentalHealthMoodLabelLocalisation.INTENSITY.text -> {
                                        spanQnsAns("${getString(MentalHealthMoodLabelLocalisation.INTENSITY.textRes)}: $answer", answer)
                                    }

                                    label?.lowercase() == MentalHealthMoodLabelLocalisation.REASON.text -> {
                                        spanQnsAns("${getString(MentalHealthMoodLabelLocalisation.REASON.textRes)}: $answer", answer)
                                    }

                                    label?.lowercase() == MentalHealthMoodLabelLocalisation.PHYSICAL_SENSATION.text -> {
                                        spanQnsAns(
                                            "${getString(MentalHealthMoodLabelLocalisation.PHYSICAL_SENSATION.textRes)}: $answer",
                                            answer
                                        )
                                    }

                                    else -> {
                                        spanQnsAns("$label: $answer", answer)
                                    }
                                }

                                lLMoodLabelContainer.addView(itemBinding.root)
                            }

                            // The image is loaded with a placeholder shown while loading and on
                            // failure.
                            Glide.with(requireContext())
                                .load(lastMood.imageUrl)
                                .placeholder(R.drawable.ic_placeholder_photo)
                                .into(ivLastLoggedMood)
                        } else {
                            // show moods
                            viewModel.fetchMoodTypes()
                        }
                    } else {
                        viewModel.fetchMoodTypes()
                    }
                } else {
                    cLLastLoggedMood.isVisible = false
                    cvNewMood.isVisible = false
                }

                // Builds the health-number cards in a fixed order: BMI, then blood pressure,
                // glucose and cholesterol. Each metric with no reading still adds a card with
                // empty value, status and date, so the tile appears and the adapter can send its
                // click to onEmptyItemClick.
                val knowYourNumbers = landingPage.knowYourNumbers
                if (knowYourNumbers != null) {
                    cLKnowYourNumbers.isVisible = true
                    rvKnowYourNumbers.isVisible = true

                    val knowYourNumbersList = mutableListOf<KnowYourNumbersViewData>()

                    // BMI appears only when activ is enabled; its value is rounded down to a
                    // string, and its colours and title come from bmiLevel, each defaulting to an
                    // empty string.
                    if (landingPage.activEnabled) {
                        val bmi = knowYourNumbers.bmi?.metadata
                        if (bmi != null) {
                            // The formatter is lazy, so it is built only when updatedAt is
                            // formatted; the date shows with the "dd MMM yyyy" pattern.
                            val dateTimeFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }
                            val bmiValue = bmi.bmi?.roundDownToString().orEmpty()
                            val healthType = HealthType.BMI
                            val bmiBgColor = bmi.bmiLevel?.colorCode.orEmpty()
                            val bmiTextColor = bmi.bmiLevel?.textColorCode.orEmpty()
                            val bmiStatus = bmi.bmiLevel?.title.orEmpty()
                            // The optimal range is shown as "min - max" from BmiRange.OPTIMAL,
                            // both with and without a reading.
                            val normalRange = "${BmiRange.OPTIMAL.min} - ${BmiRange.OPTIMAL.max}"
                            val updatedAt = dateTimeFormatter.format(bmi.updatedAt)

                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    bmiValue,
                                    healthType,
                                    bmiBgColor,
                                    bmiTextColor,
                                    bmiStatus,
                                    normalRange,
                                    updatedAt
                                )
                            )
                        } else {
                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = "",
                                    unit = HealthType.BMI,
                                    levelBackgroundColor = "",
                                    levelTextColor = "",
                                    status = "",
                                    optimalRange = "${BmiRange.OPTIMAL.min} - ${BmiRange.OPTIMAL.max}",
                                    date = ""
                                )
                            )
                        }
                    }


                    // The three health-management cards appear only when health management is
                    // enabled, and they share a formatter that includes hours and minutes.
                    if (landingPage.healthManagementEnabled) {
                        val dateTimeFormatter by lazy { getDateTimeFormatter("dd MMM yyyy, HH:mm") }

                        val bloodPressure = knowYourNumbers.bloodPressure
                        if (bloodPressure != null) {
                            val updatedAt = parseZonedDateTime(bloodPressure.createdAt)
                            // Both readings are truncated to whole numbers, so values of 120.7 and
                            // 80.2 are shown as "120/80".
                            val bloodPressureValue =
                                "${bloodPressure.value?.toInt()}/${bloodPressure.value2?.toInt()}"
                            val healthType = HealthType.BLOOD_PRESSURE
                            val colorCode = bloodPressure.levelBackgroundColor.orEmpty()
                            val textColorCode = bloodPressure.levelTextColor.orEmpty()
                            val status = bloodPressure.level.orEmpty()
                            val normalRange = getString(R.string.label_text_blood_pressure_normal_range)

                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    bloodPressureValue,
                                    healthType,
                                    colorCode,
                                    textColorCode,
                                    status,
                                    normalRange,
                                    dateTimeFormatter.format(updatedAt)
                                )
                            )
                        } else {
                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = "",
                                    unit = HealthType.BLOOD_PRESSURE,
                                    levelBackgroundColor = "",
                                    levelTextColor = "",
                                    status = "",
                                    optimalRange = getString(R.string.label_text_blood_pressure_normal_range),
                                    date = "",
                                )
                            )
                        }

                        // Formats with one decimal place in the default locale, so 5.46 becomes
                        // "5.5" in English and "5,5" in locales that use a decimal comma.
                        fun convertSingleDecimalPoint(value: Double): String {
                            return String.format(Locale.getDefault(), "%.1f", value)
                        }

                        val bloodGlucoseFasting = knowYourNumbers.bloodGlucoseFasting
                        if (bloodGlucoseFasting != null) {
                            val updatedAt = parseZonedDateTime(bloodGlucoseFasting.createdAt)
                            // Keeps only the text after the last comma of the level; for example,
                            // "Fasting,Normal" becomes "Normal", a level without a comma is kept
                            // whole, and a null level becomes an empty string.
                            val status = bloodGlucoseFasting.level?.split(",")?.last().orEmpty()
                            // A missing value is shown as "0.0", not left empty.
                            val bloodGlucoseFastingValue = convertSingleDecimalPoint(bloodGlucoseFasting.value ?: 0.0)
                            val healthType = HealthType.BLOOD_GLUCOSE
                            val colorCode = bloodGlucoseFasting.levelBackgroundColor.orEmpty()
                            val textColorCode = bloodGlucoseFasting.levelTextColor.orEmpty()
                            val normalRange = getString(R.string.label_text_blood_glucose_fasting_normal_range)

                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = bloodGlucoseFastingValue,
                                    unit = healthType,
                                    levelBackgroundColor = colorCode,
                                    levelTextColor = textColorCode,
                                    status = status,
                                    optimalRange = normalRange,
                                    date = dateTimeFormatter.format(updatedAt)
                                )
                            )
                        } else {
                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = "",
                                    unit = HealthType.BLOOD_GLUCOSE,
                                    levelBackgroundColor = "",
                                    levelTextColor = "",
                                    status = "",
                                    optimalRange = getString(R.string.label_text_blood_glucose_fasting_normal_range),
                                    date = "",
                                )
                            )
                        }

                        val cholesterol = knowYourNumbers.cholesterol
                        if (cholesterol != null) {
                            val updatedAt = parseZonedDateTime(cholesterol.createdAt)
                            // Same one-decimal formatting as glucose; a missing value is shown as
                            // "0.0".
                            val cholesterolValue = convertSingleDecimalPoint(cholesterol.value ?: 0.0)
                            val healthType = HealthType.CHOLESTEROL
                            val colorCode = cholesterol.levelBackgroundColor.orEmpty()
                            val textColorCode = cholesterol.levelTextColor.orEmpty()
                            val status = cholesterol.level.orEmpty()
                            val normalRange = getString(R.string.label_text_cholesterol_normal_range)

                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = cholesterolValue,
                                    unit = healthType,
                                    levelBackgroundColor = colorCode,
                                    levelTextColor = textColorCode,
                                    status = status,
                                    optimalRange = normalRange,
                                    date = dateTimeFormatter.format(updatedAt)
                                )
                            )
                        } else {
                            knowYourNumbersList.add(
                                KnowYourNumbersViewData(
                                    value = "",
                                    unit = HealthType.CHOLESTEROL,
                                    levelBackgroundColor = "",
                                    levelTextColor = "",
                                    status = "",
                                    optimalRange = getString(R.string.label_text_cholesterol_normal_range),
                                    date = "",
                                )
                            )
                        }
                    }

                    // The list is empty only when both activ and health management are disabled;
                    // in that case the whole section is hidden.
                    if (knowYourNumbersList.isEmpty()) {
                        cLKnowYourNumbers.isVisible = false
                        rvKnowYourNumbers.isVisible = false
                    } else {
                        cLKnowYourNumbers.isVisible = true
                        rvKnowYourNumbers.isVisible = true
                        knowYourNumbersAdapter.setData(knowYourNumbersList)
                    }

                    // The explore-more link appears only with at least two cards.
                    tvKnowYourNumbersExploreMore.isVisible = knowYourNumbersList.size > 1
                    ivKnowYourNumbersExploreMore.isVisible = knowYourNumbersList.size > 1
                } else {
                    cLKnowYourNumbers.isVisible = false
                    rvKnowYourNumbers.isVisible = false
                }

                // Events are set and shown only when the list is non-empty; with an empty list
                // these views keep whatever visibility they already had.
                if (landingPage.events.isNotEmpty()) {
                    eventNewsAdapter.setData(landingPage.events)
                    rvEventsNews.visibility = View.VISIBLE
                    cLArticles.visibility = View.VISIBLE
                }

                // Same rule for challenges: the adapter data and visibility change only for a
                // non-empty list.
                if (landingPage.challenges.isNotEmpty()) {
                    challengesAdapter.setData(landingPage.challenges)
                    rvChallenges.visibility = View.VISIBLE
                    tvChallenges.visibility = View.VISIBLE
                }
            }

            // A null banner list becomes empty; adapterDataObserver then hides or shows rvHeader
            // from the change the adapter reports.
            headerAdapter.setData(landingPage.topBanners.orEmpty())

            if (!landingPage.topBanners.isNullOrEmpty()) {
                with(binding) {
                    val itemDecorationCount = rvHeader.itemDecorationCount
                    if (itemDecorationCount > 0) {
                        for (i in 0 until itemDecorationCount) {
                            rvHeader.removeItemDecorationAt(i)
                        }
                    }

                    fun getSpaces(): Float {
                        val (newWidth, percent) = rvHeader.width to 0.15000000000000002

                        val percentageConversion = newWidth * percent
                        val percentWidthSplit2 = percentageConversion / 2
                        val result = ViewUtils.convertPxToDp(
                            requireContext(),
                            percentWidthSplit2.roundToInt()
                        )

                        return result.toFloat().roundToInt().toFloat()
                    }

                    // Only when more than one top banner is present is another between-items
                    // spacing decoration added here.
                    if (landingPage.topBanners!!.size > 1) {
                        getSpaces()
                        rvHeader.addItemDecoration(HorizontalMarginItemDecorator(betweenItems = 10))
                    }
                }
            }

            // The consent dialog is shown only to a stored user when neither the landing page nor
            // the Flutter cache has a marketing email value and the question has not been answered
            // in this view model. The tag lookup stops a repeated landing page event from stacking
            // a second dialog.
            val flutterMarketingEnabled = FlutterManager.getMarketingEmailFlag()
            val shouldShowMarketingDialog = BookDocApp.getUser() != null &&
                landingPage.marketingEmailEnabled == null &&
                flutterMarketingEnabled == null &&
                !viewModel.marketingConsentAnswered
            if (shouldShowMarketingDialog) {
                val existingDialog = childFragmentManager.findFragmentByTag("MarketingEmailDialog")
                if (existingDialog == null) {
                    MarketingEmailDialog.newInstance().show(childFragmentManager, "MarketingEmailDialog")
                }
            }

            // Popups are started only when the marketing dialog is not due, so the two do not open
            // together from this handler. The collector is launched before processPopupImages.
            // Each non-blank image opens LandingPopupDialog, and its dismissal asks for the next
            // image; a blank image skips straight to the next, so popups appear one at a time.
            if (!shouldShowMarketingDialog && landingPage.landingPopupImage.isNotEmpty()) {
                // Collect popup images emission
                popupImageJob?.cancel()
                popupImageJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getPopupImage
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { resource ->
                            when (resource) {
                                is Resource.Success -> {
                                    hideProgress()

                                    // Show popup image with callback
                                    if (!resource.data.isNullOrBlank()) {
                                        LandingPopupDialog.newInstance(resource.data).setOnDismissCallback {
                                            // Trigger next image when popup is dismissed
                                            viewModel.triggerNextPopupImage()
                                        }.show(childFragmentManager, "LandingPopupDialog")
                                    } else {
                                        // Empty image, trigger next
                                        viewModel.triggerNextPopupImage()
                                    }
                                }

                                is Resource.Failure -> {
                                    hideProgress()
                                }

                                else -> {
                                }
                            }
                        }
                }

                viewModel.processPopupImages(landingPage.landingPopupImage)
            }

            // The on-demand banner and its collectors are set up only while the consult is waiting
            // for a doctor and its payment time lies in the past.
            landingPage.teleconsultOnDemand?.let { teleconsultOnDemand ->
                val timerData = teleconsultOnDemand.paymentDate

                if (teleconsultOnDemand.status == OnDemandStatus.PENDING_DOCTOR && timerData != null && timerData.isBefore(ZonedDateTime.now()))
                {
                    binding.cvOnDemand.isVisible = true
                    // The search timer starts, stops once a doctor is found, and the banner hides when it should.
                    lifecycleScope.launch { TimerStartableObserver(this@LandingFragment)() }
                    lifecycleScope.launch { DoctorFoundObserver(this@LandingFragment)() }
                    lifecycleScope.launch { OnDemandBannerObserver(this@LandingFragment)() }
                    binding.cvOnDemand.run {
                        isVisible = true

                        binding.cvOnDemand.setOnClickListener {

                            startActivity(
                                Intent(
                                    requireContext(),
                                    ChatMainActivity::class.java
                                ).apply {
                                    data = Deeplink.TELECONSULT_ON_DEMAND.uri
                                })
                        }
                    }

                   // Collected only while the view is at least STARTED: Idle and Finished hide the
                   // banner, and each Tick writes the timer message and applies the primary colour
                   // to the text and icon card.
                   viewLifecycleOwner.lifecycleScope.launch { viewModelTimer.timerState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                        when (it) {
                            is OnDemandTimerViewModel.OnDemandDoctorTimerState.Idle -> {
                                binding.cvOnDemand.isVisible = false
                            }
                            is OnDemandTimerViewModel.OnDemandDoctorTimerState.Tick -> {
                                binding.tvDate.text = it.message
                                binding.tvDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.Primary_BD
                                    )
                                )
                                binding.rlIcon.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.Primary_BD
                                    )
                                )
                            }
                            OnDemandTimerViewModel.OnDemandDoctorTimerState.Finished -> {
                               binding.cvOnDemand.isVisible = false
                            }
                        }
                    } }


                    // The subject event is consumed once through getContentIfNotHandled and
                    // applied only while the timer is ticking; the subject is inserted into a
                    // localised format string.
                    lifecycleScope.launch {
                        viewModelTimer.onDemandSubject.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { onDemandSubject ->
                            val subject = onDemandSubject?.getContentIfNotHandled()
                            if (subject != null && viewModelTimer.timerState.value is OnDemandTimerViewModel.OnDemandDoctorTimerState.Tick) {
                                val subjectText = String.format(getString(R.string.label_text_ondemand_notification_subject), subject)

                                binding.tvOnDemandTitle.text = subjectText
                            }
                        }
                    }

                    // Same rule for the doctor's name: it is used once and only while ticking.
                    lifecycleScope.launch {
                        viewModelTimer.onDemandDoctorName.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { onDemandDoctorName ->
                            val doctorName = onDemandDoctorName?.getContentIfNotHandled()
                            if (doctorName != null && viewModelTimer.timerState.value is OnDemandTimerViewModel.OnDemandDoctorTimerState.Tick) {
                                binding.tvDoctor.text = doctorName
                            }
                        }
                    }

                    // While ticking, each status chooses the icon, tint or card colour, and the
                    // title. Both pending states use a grey card; missed and cancelled tint the
                    // icon red. Other statuses leave the banner unchanged.
                    lifecycleScope.launch {
                        viewModelTimer.onDemandStatus.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {onDemandStatus ->
                            if(viewModelTimer.timerState.value is OnDemandTimerViewModel.OnDemandDoctorTimerState.Tick) {
                                when(onDemandStatus) {
                                    OnDemandStatus.PENDING_DOCTOR -> {
                                        binding.ivOnDemandIcon.setImageDrawable(ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_waiting
                                        ))
                                        binding.rlIcon.setCardBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.grey_shaded
                                            )
                                        )
                                        binding.tvOnDemandTitle.setText(getString(R.string.label_text_waiting_for_doctor))
                                    }
                                    OnDemandStatus.PENDING_APPROVAL -> {
                                        binding.ivOnDemandIcon.setImageDrawable(ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_waiting
                                        ))
                                        binding.rlIcon.setCardBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.grey_shaded
                                            )
                                        )
                                        binding.tvOnDemandTitle.setText(getString(R.string.label_text_pending_appoval_toast))
                                    }
                                    OnDemandStatus.MISSED -> {
                                        binding.ivOnDemandIcon.setImageDrawable(ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_waiting
                                        ))

                                        binding.ivOnDemandIcon.setColorFilter(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_danger
                                            )
                                        )
                                        binding.tvOnDemandTitle.setText(getString(R.string.missed))
                                    }
                                    OnDemandStatus.CANCELLED -> {
                                        binding.ivOnDemandIcon.setImageDrawable(ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_waiting
                                        ))

                                        binding.ivOnDemandIcon.setColorFilter(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_danger
                                            )
                                        )
                                        binding.tvOnDemandTitle.setText(getString(R.string.cancelled))
                                    }
                                    else -> {}
                                }
                            }

                        }
                    }
                }
            }

            // Closing hides the banner only for the current view; the next landing page event that
            // meets the on-demand condition shows it again.
            binding.btnOnDemandClose.setOnClickListener {
                binding.cvOnDemand.isVisible = false
            }

            // The programme expiry must be ISO yyyy-MM-dd. A value in any other form is logged and
            // treated as today, and a missing value is also treated as today.
            val expiryDate = if (landingPage.programmeDetails?.expiryDate != null) {
                runCatching {
                    DateTimeFormatter.ISO_LOCAL_DATE
                        .parse(landingPage.programmeDetails?.expiryDate, LocalDate::from)
                }.getOrElse { error ->
                    logException(error)
                    LocalDate.now()
                }
            } else {
                LocalDate.now()
            }

            // Uses the default locale for the month abbreviation.
            val formattedDate = DateTimeFormatter.ofPattern("dd MMM yyyy").format(expiryDate)

            // Employer-specific toolbar details. One tag shows the policy group with its policy
            // number and expiry, plus an expired notice when today is after the expiry; an
            // unparseable or missing expiry falls back to today, so isAfter is false and no notice
            // appears. A second tag shows only the expiry; any other tag hides the group.
            viewModel.currentEmployer?.let { currentEmployer ->
                when (currentEmployer.specific) {
                    "fit_plus" -> {
                        toolbarBinding.run {
                            grpFitplus.visibility = View.VISIBLE

                            tvPolicyValue.text = landingPage.programmeDetails?.policyNumber
                            tvExpiryDateValue.text = formattedDate
                            if (LocalDate.now().isAfter(expiryDate)) {
                               ViewUtils.showPolicyExpired(
                                    activity,
                                    "Policy <b>Expired</b>",
                                    "Oh No!",
                                    R.drawable.ic_notification_policy_expired,
                                    "Your policy has expired. Please contact <b>Acme Assurance Customer Service</b> or your <b>Acme Assurance Partner</b>."
                                )
                            }
                        }
                    }

                    "public_program" -> {
                        toolbarBinding.run {
                            tvExpiryDate.visibility = View.VISIBLE
                            tvExpiryDateValue.visibility = View.VISIBLE
                            tvExpiryDateValue.text = formattedDate
                        }
                    }

                    else -> toolbarBinding.grpFitplus.visibility = View.GONE
                }
                // This comparison ignores case, unlike the == check at the top of this handler;
                // when the landing page demands reactivation, the non-cancellable update dialog
                // opens.
                if (
                    currentEmployer.specific.equals("petronas", true) &&
                    landingPage.forceReactivate
                ) {
                    showPetronasEmployeeIdUpdate()
                }
            }

            // Without an employer, the employer-specific group is always hidden.
            if (viewModel.currentEmployer == null) {
                toolbarBinding.grpFitplus.visibility = View.GONE
            }

            // Passes the month's step history and the wearable sync flag to the application-level
            // step sync; the safe call skips it when application is null.
            application?.runOneTimeWorkManagerToSyncSteps(
                landingPage.monthStepHistory,
                landingPage.wearableSync
            )

            // Pass the referral popup flag to the hosting activity
            activity?.intent?.putExtra(
                "EXTRA_SHOW_POPUP", landingPage.showReferralPopup)
        }

        // Today's steps are shown with thousands separators.
        viewModel.getRewardStepSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.tvStepCount.text = it.todaySteps.toCommaSeparated()
        }

        viewModel.getMarketplaceUrlLiveData.getSuccessEvent().observe(viewLifecycleOwner) {
        }

        // The day count goes into a plural resource; the title and message contain HTML bold
        // markers for showPolicyExpired.
        viewModel.showPolicyExpiringSoon.observeEventIfNotHandled(viewLifecycleOwner) { daysLeft ->
            val days = daysLeft.toInt()
           ViewUtils.showPolicyExpired(
                requireContext(),
                "Policy will expire in <b>${resources.getQuantityString(R.plurals.days, days, days)}</b>",
                "Time to renew!",
                R.drawable.ic_notification_policy_expiring_soon,
                "Your policy is expiring soon. Please contact <b>Acme Assurance Customer Service</b> or your <b>Acme Assurance Partner</b> to renew."
            )
        }


        // Mental Health Kotlin Observer
        lifecycleScope.launch {
            viewModel.moodTypes
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(LandingMoodCollector(this@LandingFragment))
        }

        // Reading or creating a summary both end in the same redirection, which uses the card
        // recorded in clickedHealthType.
        viewModel.getSummarySuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            knowYourNumbersRedirections()
        }

        viewModel.createSummarySuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            knowYourNumbersRedirections()
        }
    }

    /**
     * Maps the tapped card to its details screen: blood glucose opens the fasting view and
     * cholesterol the total view. BMI and other types open nothing here, and the field is cleared
     * in every case, so a later summary event without a new tap does not navigate.
     */
    private fun knowYourNumbersRedirections() {
        clickedHealthType?.let { clickedHealthType ->
            when (clickedHealthType) {
                HealthType.BLOOD_PRESSURE -> {
                    HealthDataDetailsActivity.startActivity(
                        requireActivity(),
                        HealthDataDetailsType.BLOOD_PRESSURE
                    )
                }

                HealthType.BLOOD_GLUCOSE -> {
                    HealthDataDetailsActivity.startActivity(
                        requireActivity(),
                        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING
                    )
                }

                HealthType.CHOLESTEROL -> {
                    HealthDataDetailsActivity.startActivity(
                        requireActivity(),
                        HealthDataDetailsType.TOTAL_CHOLESTEROL
                    )
                }

                else -> {
                }
            }
        }
        this@LandingFragment.clickedHealthType = null
    }

    /**
     * Also called from the corporateJson collector with the last landing page. The upgrade group
     * is hidden only for a non-null premium landing page.
     */
    internal fun updateToolbarSubtitle(landingPage: LandingPage?, corporateJson: CorporateJson?) {
        toolbarBinding.groupUpgrade.isVisible = !(landingPage != null && landingPage.isPremium)

        // Sub-company matching the selected sub-company id, ignoring unnamed entries
        val subCompany = corporateJson?.subCompanies
            ?.filter { !it.name.isNullOrBlank() }
            ?.firstOrNull { it.id == viewModel.subCompanyId }

        with(toolbarBinding) {
            // For the matching employer tag with a named sub-company, the subtitle reads
            // "employer, sub-company"; otherwise it shows the landing page's employer name, or
            // "Free" when that or the landing page is missing.
            tvSubtitle.text =
                if (viewModel.currentEmployer?.specific == "petronas" && subCompany != null) {
                    "${viewModel.currentEmployer?.name}, ${subCompany.name}"
                } else {
                    landingPage?.employerName ?: "Free"
                }

            val listener = View.OnClickListener {
                navigateToPremiumProgramme(requireContext())
            }
            // Premium users can tap the subtitle or arrow to open the premium programme; for
            // others, both are made non-clickable and the arrow is hidden.
            if (landingPage != null && landingPage.isPremium) {
                tvSubtitle.setOnClickListener(listener)
                ivSubtitleArrow.setOnClickListener(listener)
                ivSubtitleArrow.isVisible = true
            } else {
                tvSubtitle.isClickable = false
                ivSubtitleArrow.isClickable = false
                ivSubtitleArrow.isVisible = false
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back press or an outside touch, so it closes only through
     * the positive button; its dismiss listener then starts the corporate activation flow.
     */
    private fun showPetronasEmployeeIdUpdate() {
        val binding = DialogPetronasRegistrationUpdateBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnDismissListener {
            lifecycleScope.launch {
                navigateToCorporateActivationFlow(requireActivity(), true)
            }
        }

        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Does nothing when the fragment has no context. The message is HTML with a coloured span;
     * positive navigates to upgrade and then closes, negative just closes.
     */
    private fun showAskAbeUpgrade() {
        context?.let { context ->
            val dialogBinding = DialogAskabeUpgradeBinding.inflate(layoutInflater)
            dialogBinding.tvMessage.text = HtmlCompat.fromHtml(
                "I\u2019m in the <font color=#FF725E>Premium Account</font>. If you wish to start chat with me, you may Upgrade and get access to more features.",
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
            val dialog = ViewUtils.createBaseDialog(context, dialogBinding.root)
            dialogBinding.tvPositive.setOnClickListener {
                navigateToUpgrade(context)
                dialog.dismiss()
            }
            dialogBinding.tvNegative.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Rebuilds the new-mood picker: child 0 is kept and every other child removed, then one
     * horizontal row is added per five emotions. For example, 12 emotions give rows of 5, 5 and 2;
     * the last row is shorter than five, so it wraps its content and centres. Ten emotions give
     * two full-width rows.
     */
    internal fun setupMoodRecyclerViews(emotions: List<MentalHealthEmotion>) {
        // Keep the first child of the container
        val moodsTextView = binding.lLNewMood.getChildAt(0)

        // Clear only emotion rows, preserving the first child.
        binding.lLNewMood.removeAllViews()
        binding.lLNewMood.addView(moodsTextView)

        val chunks = emotions.chunked(5)
        chunks.forEachIndexed { index, list ->
            val recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                isNestedScrollingEnabled = false
            }
            // A tap opens the mood log with no previous mood, its boolean set to true and the
            // emotion's id, or -1 when the id is missing.
            val adapter = LandingPageMoodsAdapter { item ->
                navigateToMoodLogDirect(requireContext(), null, true, item.id ?: -1)
            }
            adapter.submitList(list)
            recyclerView.adapter = adapter

            val layoutParams = LinearLayout.LayoutParams(
                if (index == chunks.lastIndex && list.size < 5) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                marginStart = ViewUtils.convertDpToPx(12)
                marginEnd = ViewUtils.convertDpToPx(12)
            }

            recyclerView.layoutParams = layoutParams
            binding.lLNewMood.addView(recyclerView)
        }
    }

    /**
     * Most entries send an analytics event first and then navigate; the menus' visibility is
     * decided separately in the landing page handler.
     */
    private fun setListeners() {
        toolbarBinding.ivScan.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_qr_scan")
            navigateToScanQr(requireContext())
        }
        toolbarBinding.ivNotification.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_notification_bell")
            navigateToNotifications(requireActivity())
        }
        // Shows a fixed toast and never navigates, regardless of any landing page flag.
        binding.menuDeskercise.root.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "Sorry! Currently Deskfit is not available to your corporate, please contact MediPortal Admin for further assistance!",
                Toast.LENGTH_LONG
            ).show()
        }

        binding.menuActiv.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_activ")
            mainActivity.navigateToActiv()
        }
        binding.menuFoodLog.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_food_log")
            mainActivity.navigateToFoodLog()
        }
        binding.menuChallenge.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_challenges")
            navigateToChallenge(requireActivity())
        }
        binding.menuTeleconsult.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_teleconsult")
            navigateToTeleconsult(requireActivity())
        }

        binding.menuSearchBook.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_search_and_book")
            navigateToSearchAndBook(requireActivity())
        }
        binding.menuMentalHealth.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_mental_health")
            navigateToMentalHealth(requireActivity(), latestMood = null)
        }
        binding.menuIot.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_health_management")
            startActivity(
                Intent(
                    requireActivity(),
                    IotInitialActivity::class.java
                )
            )
        }
        binding.menuAcademy.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_academy")
            // The flag is read from the last landing page event without consuming it; before any
            // landing page has arrived it is not true, so the disabled-feature dialog appears.
            if (viewModel.getLandingPageSuccess.value?.peekContent()?.isAcademyEnabled == true) {
                viewModel.getAcademyLink()
            } else {
                activity?.let { showFeatureDisabledDialog(it) }
            }
        }
        binding.menuMarketplace.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_premium_marketplace")
            navigateToMarketplace(requireContext())
        }

        binding.menuEmployeeBenefits.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_premium_eb")
            // The employer's own flag decides; a missing employer counts as disabled and shows the
            // not-available prompt.
            if (viewModel.currentEmployer?.isEbEnabled == true) {
                navigateToEmployeeBenefits(requireActivity())
            } else {
                ViewUtils.showPrompt(
                    requireActivity(),
                    getString(R.string.general_message),
                    getString(R.string.landing_eb_not_available),
                    0,
                    R.string.btn_ok
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }

        binding.menuEcard.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_premium_ecard")
            // Opens the Flutter e-card route on top of the current activity.
            FlutterManager.open(requireActivity(), "/e-card")
        }

        binding.menuWebinar.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_webinar")
            if (viewModel.getLandingPageSuccess.value?.peekContent()?.webinarEnabled == true) {
                navigateToWebinar(requireContext())
            } else {
                activity?.let { showFeatureDisabledDialog(it) }
            }
        }
        // Both "more" menus open MainActivity's drawer.
        binding.menuMore.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_wellness_more")
            (activity as MainActivity).openDrawer()
        }
        binding.menuMoreHealthcare.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_healthcare_more")
            (activity as MainActivity).openDrawer()
        }
        binding.clStep.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_average_steps")
            mainActivity.navigateToActiv()
        }
        binding.cLActivRewards.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_my_reward")
            (navigateToMyRewards(requireContext(), activity?.componentName?.shortClassName))
        }
        binding.tvKnowYourNumbersExploreMore.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    IotInitialActivity::class.java
                )
            )
        }
        binding.ivKnowYourNumbersExploreMore.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    IotInitialActivity::class.java
                )
            )
        }
        binding.tvChallenges.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__lp_challenges_all")
            navigateToChallenge(requireContext())
        }
        binding.tvArticleExploreMore.setOnClickListener {
            redirectToArticles()
        }
        binding.ivArticleExploreMore.setOnClickListener {
            redirectToArticles()
        }
        // Disabled on tap so that a second tap cannot start the screen twice; onResume enables it
        // again.
        binding.menuHealthCoach.root.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_premium_health_coach")
            binding.menuHealthCoach.root.isEnabled = false
            navigateToHealthCoach(requireContext())
        }
        binding.menuCoachGpt.root.setOnClickListener {
            startActivity(Intent(requireContext(), AskAbeActivity::class.java))
        }
    }

    /**
     * Shared by the text and the arrow, so both log the same event.
     */
    private fun redirectToArticles() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_events_all")
        navigateToArticles(requireActivity())
    }

    /**
     * Each tap logs the item's id (-1 when missing) and type (empty when missing). Navigation
     * happens only with an id: events open EventDetailsActivity, health info opens
     * ArticleDetailsActivity, and other types do nothing.
     */
    private fun initRvEventsNews() {
        eventNewsAdapter = LandingPageArticleAdapter {
            // Firebase Event
            FirebaseAnalyticsUtils.getInstance().apply {
                sendFirebaseEvent(
                    "custom__lp_events_banner", Bundle().apply {
                        putInt("id", it.id ?: -1)
                        putString("type", it.type?.value ?: "")
                    }
                )
            }
            // Redirection
            if (it.id != null) {
                when (it.type) {
                    LandingPageBannerType.EVENT -> {
                        startActivity(
                            EventDetailsActivity.getIntent(
                                requireContext(),
                                it.id!!
                            )
                        )
                    }

                    LandingPageBannerType.HEALTH_INFO -> {
                        ArticleDetailsActivity.launch(
                            context = requireContext(),
                            id = it.id
                        )
                    }

                    else -> {
                    }
                }
            }
        }
        with(binding.rvEventsNews) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = eventNewsAdapter
        }
    }

    /**
     * An empty card opens the detail screen at once through knowYourNumbersRedirections, while a
     * filled card first requests the health summary, whose success event performs the same
     * redirection. BMI goes straight to MainActivity's BMI screen in both cases. The grid
     * decoration spaces two columns by 8dp.
     */
    private fun initRvKnowYourNumbers() {
        knowYourNumbersAdapter = LandingPageKnowYourNumbersAdapter(
            onEmptyItemClick = {
                when (it) {
                    HealthType.BMI -> mainActivity.navigateToBMI()
                    else -> {
                        clickedHealthType = it
                        knowYourNumbersRedirections()
                    }
                }
            },
            onItemClick = { healthType ->
                when (healthType) {
                    HealthType.BMI -> mainActivity.navigateToBMI()
                    else -> {
                        clickedHealthType = healthType
                    viewModel.getHealthDataSummary()
                    }
                }
            }
        )
        with(binding.rvKnowYourNumbers) {
            addItemDecoration(GridSpacingItemDecoration(2, ViewUtils.convertDpToPx(8), false))
            adapter = knowYourNumbersAdapter
        }
    }

    /**
     * Each tap logs the banner id (-1 when missing); with an id, food-log challenges open the
     * details screen with the food challenge flag set, and every other type opens it by id alone.
     */
    private fun initRvChallenges() {
        challengesAdapter = LandingPageBannerAdapter(listener = object : LandingPageBannerListener {
            override fun onItemClicked(landingPageBanner: LandingPageBanner) { landingPageBanner.let {
            // Firebase Event
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__lp_challenges_banner",
                Bundle().apply { putInt("id", it.id ?: -1) }
            )
            // Redirection
            it.id?.let { bannerId ->
                when (it.challengeType) {
                    ChallengeActivityType.FOODLOG_CHALLENGE -> {
                        navigateToNewChallengeDetails(requireContext(),
                            bannerId,
                            isHgFoodChallenge = true
                        )
                    }
                    else -> {
                        navigateToNewChallengeDetails(requireContext(), id = bannerId)
                    }
                }
            }
        } }
        })
        with(binding.rvChallenges) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = challengesAdapter
        }
    }

    private fun initRvHeader() {
        // The flag comes from the stored user's employer tag at the time the adapter is built, so
        // it does not change if the employer changes while this view exists.
        val isPetronas = BookDocApp.getUser()?.employer?.specific == "petronas"
        headerAdapter = LandingHeaderAdapter(
            isPetronas
        ).apply {
            listener = object : LandingHeaderListener {

                // Builds the analytics bundle first. The tag is the slug for tracking banners and
                // the type value for others; corporate milestones add the milestone name;
                // multi-link banners log both links, tracking banners log none, and all others log
                // one link.
                override fun onMicrositeClicked(microsite: LandingPageTopBanner) {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                        "custom__lp_banner", Bundle().apply {
                            val tag = when (microsite.type) {
                                TopBannerType.TRACKING_TYPE -> microsite.slug
                                else -> microsite.type?.value
                            }
                            tag?.let {
                                putString("tag", it)
                            }
                            if (microsite.type == TopBannerType.CORPORATE_MILESTONE) {
                                val name = microsite.corporateMilestone?.name.orEmpty()
                                putString("name", name)
                            }
                            when (microsite.type) {
                                TopBannerType.MULTI_LINKS -> {
                                    putString(
                                        "link_1",
                                        microsite.link.orEmpty()
                                    )
                                    putString(
                                        "link_2",
                                        microsite.link2.orEmpty()
                                    )
                                }

                                TopBannerType.TRACKING_TYPE -> {
                                }

                                else -> {
                                    putString(
                                        "link",
                                        microsite.link.orEmpty()
                                    )
                                }
                            }
                        }
                    )

                    // A link whose MIME type contains "video" opens the video player and returns,
                    // skipping the multi-link and custom tab handling below.
                    val link = microsite.link?.let { Uri.parse(it) }

                    // Redirect to video player if requires
                    link?.let {
                        val extension = it.getMimeType()
                        if (extension != null) {
                            if (extension.contains("video")) {
                                navigateToVideoPlayer(requireContext(), link)
                                return
                            }
                        }
                    }
                    // Multi-link banners open a dialog with both labels and links; other banners
                    // open a non-blank link in a custom tab and do nothing when the link is blank.
                    val isMultiLinks = microsite.type == TopBannerType.MULTI_LINKS
                    if (isMultiLinks) {
                        MultiLinkDialog.newInstance(
                            microsite.multiLinkImageUrl,
                            btnPosLabel = microsite.multiLinkBtn1Label,
                            btnPosLink = microsite.link,
                            btnNeuLabel = microsite.multiLinkBtn2Label,
                            btnNeuLink = microsite.link2,
                        ).show(childFragmentManager)
                    } else {
                        // Otherwise open a non-blank link in a custom tab
                        val isObserveLink = microsite.link.orEmpty().isNotBlank()
                        if (isObserveLink) {
                            navigateToCustomTab(requireContext(), microsite.link.orEmpty(), true, isFromLandingMicrosite = true)
                        }
                    }
                }
            }
        }

        // PercentageWidthLayoutManager receives the adapter, and the snap helper makes swipes
        // settle on a single banner.
        with(binding.rvHeader) {
            addItemDecoration(defaultRvDecor)
            layoutManager = PercentageWidthLayoutManager(
                requireContext(),
                headerAdapter
            )
            adapter = headerAdapter
            attachSnapHelper(this)
        }
    }

    /**
     * Clamps the pager snap target to the last adapter index; for example, with 3 banners a fling
     * toward position 3 settles on 2. With an empty adapter the bound is -1, which equals
     * RecyclerView.NO_POSITION.
     */
    private fun attachSnapHelper(recyclerView: RecyclerView) {
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int,
            ): Int {
                val targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                val lastPosition = (recyclerView.adapter?.itemCount ?: 0) - 1
                return targetPosition.coerceAtMost(lastPosition)
            }
        }
        snapHelper.attachToRecyclerView(recyclerView)
    }
}
