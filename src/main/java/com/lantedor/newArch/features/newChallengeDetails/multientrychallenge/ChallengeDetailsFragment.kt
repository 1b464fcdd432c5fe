/*
 * Shows one challenge's details screen: cover image, title, share menu, join or upgrade button and
 * a pager of tabs, all driven by view models shared with the host activity. Every emission of
 * challengeLiveData updates the header through handleChallenge and rebuilds the tab pager through
 * tabHandling, restoring the last selected tab from the view model. Pressing the join button may
 * first open a Flutter category picker, whose result sets a pending flag that onResume turns into
 * continueJoinChallengeFlow. That flow either joins or upgrades through the view model or launches
 * a separate join screen, and both paths end by reloading the challenge. For started
 * multi-checkpoint challenges, region data is also collected, and a lone region is auto-joined and
 * selected.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsTabAdapter
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsTabAdapter.Tabs
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeConfig
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeContract
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.BaseGalleryFragment
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.ui.setGreyscale
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.Date

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentChallengeDetailsBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Bound to a view inside the main binding, so it is created and cleared together with
     * _binding.
     */
    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = _toolbarBinding!!

    /**
     * Registered in onAttach so the launcher exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private lateinit var challengeJoinLaunch: ActivityResultLauncher<JoinChallengeConfig>
    /**
     * Set when the Flutter category picker returns and consumed in onResume, so the join flow
     * resumes only once this fragment is back in front.
     */
    private var pendingNavigateToCreateTeam = false
    /**
     * Kept so each tab rebuild can cancel the previous region collector before starting a new one.
     */
    private var regionCollectJob: Job? = null
    private var tabAdapter: ChallengeDetailsTabAdapter? = null
    /**
     * Stores the selected page in the view model, which tabHandling reads back after it rebuilds
     * the adapter.
     */
    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentTabPosition(position)
        }
    }
    /**
     * Activity-scoped, so state such as the current tab position survives this fragment's view
     * being recreated.
     */
    internal val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    internal val regionViewModel by activityViewModels<ChallengeRegionViewModel>()
    override val viewModels: List<BaseViewModel> get() = listOf<BaseViewModel>(viewModel, regionViewModel)

    /**
     * Added only while the challenge has not started. Selecting a tab tagged PROGRESS, REGIONS or
     * LEADERBOARD shows the not-started dialog; the selection itself is not blocked.
     */
    private val unstartedChallengeTabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.tag in setOf(Tabs.PROGRESS, Tabs.REGIONS, Tabs.LEADERBOARD)) {
                ViewUtilsKt.showChallengeNotStarted(requireContext()) {

                }
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A result carrying a challenge triggers a reload by that challenge's id; a null result or
        // challenge is ignored.
        challengeJoinLaunch = registerForActivityResult(JoinChallengeContract()) {
            it?.challenge?.let {
                viewModel.loadChallenge(it.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false)
        // Uses bind rather than inflate because the toolbar views already exist inside the
        // inflated layout.
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.llToolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback field outlives the view, so it is unregistered from the pager before the
        // binding is released.
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.adapter = null
        _toolbarBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.layoutAppeal.btnAppeal.setOnClickListener {
            NavigationUtils.navigateToHistoricalData(requireContext())
        }

        setObservers()
        setListeners()
    }

    /**
     * The top and bottom anchors both return the same container view.
     */
    override fun getTopView(): View? {
        return binding.container
    }

    override fun getBottomView(): View? {
        return binding.container
    }
    private fun initToolbar() {
        binding.appBar.elevation = 0F

        // Returns to the caller with the latest details response under "EXTRA_CHALLENGE", reusing
        // the activity's own intent. The value is null if nothing has loaded yet.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            activity?.let {
                val data = it.intent
                data.putExtra("EXTRA_CHALLENGE", viewModel.challengeLiveData.value)
                it.setResult(Activity.RESULT_OK, data)
                it.finish()
            }
        }
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) { showProgress() } else { hideProgress() }
        }

        viewModel.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) { }

        // Each new response refreshes the header first and then rebuilds the whole tab set.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            handleChallenge(response)
            tabHandling(response)
        }

        // flowWithLifecycle collects only while the fragment is at least STARTED, and
        // filterNotNull skips empty slots in the join state.
        lifecycleScope.launch {
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(lifecycle).collectEvents {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> {
                        hideProgress()
                        // Every failure shows the same generic message; the failure's contents are
                        // not inspected.
                        ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                    }
                    is Resource.Success -> {
                        hideProgress()
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__challenge_detail_join_success")
                        // Reloading re-emits challengeLiveData, which refreshes the join button
                        // and tabs to the joined state.
                        viewModel.loadChallenge()
                    }
                }
            }
        }
    }

    private fun setListeners() = binding.apply {
        cvJoinPaid.setOnClickListener {
            val challenge = viewModel.challengeLiveData.value?.challenge
            val categoryOptions = challenge?.categoryOptions
            // The category picker is used only when the challenge is loaded and has at least one
            // category option; otherwise the join flow runs at once.
            if (challenge != null && !categoryOptions.isNullOrEmpty()) {
                // The callback removes itself after its first result, so later Flutter results do
                // not reach this fragment. Ids that are not Int become null through the safe
                // casts.
                FlutterManager.setOnFlutterResult { result ->
                    val categoryId = result["category_id"] as? Int
                    val divisionId = result["division_id"] as? Int
                    // The view model setters and the flag are updated on the UI thread, where
                    // onResume later reads the flag.
                    activity?.runOnUiThread {
                        viewModel.setSelectedCategoryId(categoryId)
                        viewModel.setSelectedDivisionId(divisionId)
                        pendingNavigateToCreateTeam = true
                    }
                    FlutterManager.setOnFlutterResult(null)
                }
                // Flattens the categories and their group options into plain maps and lists for
                // the Flutter route; group_options stays null when a category has none.
                val categories = categoryOptions.map {
                    mapOf(
                        "id" to it.id,
                        "name" to it.name,
                        "group_options" to it.groupOptions?.map { group ->
                            mapOf(
                                "id" to group.id,
                                "name" to group.name
                            )
                        }
                    )
                }
                // A missing grouping counts as not optional, so is_division_required becomes true.
                val isTeamGroupingOptional = challenge.teamChallenge?.grouping?.isTeamGroupingOptional == true
                FlutterManager.openFromFragmentForResult(
                    this@ChallengeDetailsFragment, 0, "/challenge/select_category",
                    mapOf("categories" to categories, "is_division_required" to !isTeamGroupingOptional, "division_label" to challenge.teamChallenge?.grouping?.label))
            } else {
                continueJoinChallengeFlow()
            }
        }
    }

    private fun continueJoinChallengeFlow() {
        // A null streamlined flag counts as false and falls through to the separate join screen.
        if (viewModel.isStreamlinedEntryFlow.value == true) {
            // A total of 0.0 or below counts as free; for example, 0.0 gives true and 12.5 gives
            // false.
            val isFreeChallenge = viewModel.totalAmount <= 0.0
            // A user who has already joined is upgraded instead of joined again.
            if (viewModel.challengeLiveData.value?.hasJoined() == true) {
                viewModel.upgradeChallenge(isFreeChallenge)
            } else {
                viewModel.joinChallenge(
                    useFreeAmount = isFreeChallenge,
                    onNoPaymentOption = {
                        ViewUtilsKt.showChallengeNoPaymentOptionDialog(requireContext()) {
                            // The retry passes no onNoPaymentOption, so a second missing payment
                            // option does not reopen the dialog.
                            viewModel.joinChallenge(useFreeAmount = isFreeChallenge)
                        }
                    }
                )
            }
        } else {
            // The result comes back through the callback registered in onAttach.
            challengeJoinLaunch.launch(JoinChallengeConfig(viewModel.challengeLiveData.value))
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigateToCreateTeam) {
            // Cleared before continuing so that a later resume does not start the join flow a
            // second time.
            pendingNavigateToCreateTeam = false
            continueJoinChallengeFlow()
        }
    }

    /**
     * Runs on every challenge emission and replaces the previous adapter, mediator and page state.
     */
    private fun tabHandling(response: ChallengeDetailsResponse) {
        val isV2Challenge = viewModel.isV2Challenge.value
        Logger.i("ChallengeDetailsFragment", "response = $response, isV2 = $isV2Challenge")
        Logger.logException(Exception("Challenge Details Response logging"))
        val challenge = response.challenge
        // This is true only when challenge is non-null, which lets challenge be used without a
        // null check in the started branch below.
        val hasStarted = challenge?.hasStarted() == true
        val shouldRegisterForPayment = response.hasJoined()
        val joinType = response.metadata?.joinType
        val hasQuiz = challenge?.has_quiz == true
        val isMultiCheckpointChallenge = challenge?.multiCheckpointChallenge != null
        // A POINTS challenge gets a progress tab instead of a details tab. A multi-checkpoint
        // challenge gets neither. With a null challenge, details is shown and progress is not.
        val shouldShowDetailsTab = !isMultiCheckpointChallenge && challenge?.challengeType != ChallengeType.POINTS
        val shouldShowProgressTab = challenge?.challengeType == ChallengeType.POINTS
        // Team challenges get the Team gallery type and all others get Individual. The public flag
        // is true only when explicitly true, and the type is null when there is no gallery.
        val galleryDisplayType = challenge?.gallery?.let {
            if (challenge.challengeType == ChallengeType.TEAM) {
                BaseGalleryFragment.GalleryDisplayType.Team(it.isPublicGalleryEnabled == true)
            } else {
                BaseGalleryFragment.GalleryDisplayType.Individual(it.isPublicGalleryEnabled == true)
            }
        }
        val shouldShowPaymentDetailsTab = challenge?.participantPaymentDetails != null
        val adapter = ChallengeDetailsTabAdapter(
            this,
            shouldRegisterForPayment,
            shouldShowDetailsTab,
            isMultiCheckpointChallenge,
            shouldShowProgressTab,
            galleryDisplayType,
            shouldShowPaymentDetailsTab,
            hasQuiz
        )
        tabAdapter = adapter
        binding.tabsPager.adapter = adapter
        // Each tab's tag is set to its Tabs entry, which unstartedChallengeTabListener and the
        // payment-tab lookup below rely on.
        TabLayoutMediator(binding.tabsLayout, binding.tabsPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
            tab.tag = adapter.tabs.getOrNull(position)
        }.attach()

        // Restores the saved tab. Unregistering before registering keeps the callback attached
        // only once across rebuilds.
        binding.tabsPager.setCurrentItem(viewModel.currentTabPosition.value)
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.registerOnPageChangeCallback(pagerChangeCallback)

        // Compares the selected tab's position with each Tabs entry's itemId to choose the
        // analytics event; unmatched positions send nothing.
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    Tabs.DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_detail")
                    Tabs.PROGRESS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_progress")
                    Tabs.LEADERBOARD.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_leaderboard")
                    Tabs.GALLERY.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_gallery")
                    Tabs.PAYMENT_DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_payment")
                    Tabs.QUIZ.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_quiz")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // Swiping between pages is allowed only for started challenges that are neither
        // multi-checkpoint nor quiz challenges.
        binding.tabsPager.isUserInputEnabled = hasStarted && !isMultiCheckpointChallenge && !hasQuiz
        if (!hasStarted) {
            binding.tabsLayout.addOnTabSelectedListener(unstartedChallengeTabListener)
        } else {
            if (isMultiCheckpointChallenge) {
                binding.tabsLayout.removeOnTabSelectedListener(unstartedChallengeTabListener)
                // The previous collector is cancelled and a new one launched on each emission for
                // checkpoint challenges. With exactly one region, it is joined if not started and
                // selected automatically.
                regionCollectJob?.cancel()
                regionCollectJob = lifecycleScope.launch {
                    regionViewModel.regionState.flowWithLifecycle(lifecycle).collect {
                        // With zero regions or more than one, nothing is joined or selected
                        // automatically.
                        if (it.size == 1) {
                            val region = it.first()
                            if (!region.isStarted) {
                                regionViewModel.postJoinRegion(region.id)
                            }
                            regionViewModel.setSelectedRegion(region.id)
                        }
                    }
                }
                // The challenge id is set before getRegions so the fetch targets this challenge;
                // its results reach the collector launched above.
                regionViewModel.setChallengeId(challenge.id)
                regionViewModel.getRegions()
            } else {
                binding.tabsLayout.removeOnTabSelectedListener(unstartedChallengeTabListener)
            }
        }

        // While payment is pending, the payment tab is dimmed and every touch-down on it is
        // consumed and shows the pending-payment dialog instead of switching tabs.
        if (joinType == JoinType.PENDING_PAYMENT) {
            val paymentDetailsTabIndex = adapter.tabs.indexOf(Tabs.PAYMENT_DETAILS)
            if (paymentDetailsTabIndex != -1) {
                binding.tabsLayout.getTabAt(paymentDetailsTabIndex)?.view?.apply {
                    setGreyscale(66)
                    setOnTouchListener { _, event ->
                        (event.action == MotionEvent.ACTION_DOWN)
                            .also { result ->
                                if (result) {
                                    ChallengeDetailsUtil.showPendingPaymentDialog(childFragmentManager, this@ChallengeDetailsFragment) {
                                        // A forced reload re-runs tabHandling. Once joinType is no
                                        // longer PENDING_PAYMENT, the else branch below restores
                                        // the tab.
                                        viewModel.loadChallenge(forceRefresh = true)
                                    }
                                }
                            }
                    }
                }
            }
        } else {
            // Clears the layer and touch interception left by an earlier pending-payment pass. If
            // there is no payment tab, indexOf gives -1, getTabAt returns null and nothing
            // happens.
            binding.tabsLayout.getTabAt(adapter.tabs.indexOf(Tabs.PAYMENT_DETAILS))?.view?.apply {
                setLayerType(View.LAYER_TYPE_NONE, null)
                setOnTouchListener(null)
            }
        }
    }

    private fun handleChallenge(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        val shouldRegisterForPayment = response.hasJoined()
        // A new preferences instance is created on each call; it is only read here for the
        // pending-appeal flag.
        val pref = PreferencesManagerImpl(requireContext())
        // The appeal banner needs all three conditions: flagged, not yet ended and a pending step
        // appeal stored in preferences.
        binding.layoutAppeal.cLAntiCheat.visibility = if (challenge?.isAppealFlagged == true && !challenge.hasEnded() && pref.isPendingStepAppeal) View.VISIBLE else View.GONE
        binding.ivCover.loadImageUsingGlide(challenge?.image?.origin, R.drawable.bg_landing_placeholder_image)
        toolbarBinding.toolbar.title = challenge?.name

        // Removing the single lazy provider before adding it keeps repeated emissions from
        // stacking share items.
        toolbarBinding.toolbar.removeMenuProvider(menuProvider)
        if (challenge?.isShareEnabled == true && !challenge.hasEnded()) {
            toolbarBinding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        }

        val metadata = response.metadata
        val joinType = metadata?.joinType
        // Without metadata, the joined badge, button label and button visibility keep their
        // previous state.
        if (metadata == null) return
        binding.ivJoined.visibility = if (shouldRegisterForPayment) View.VISIBLE else View.GONE
        // No join type or a pending payment shows "join now", FREE and JOIN_CODE offer an upgrade
        // to paid entry, and PREMIUM shows the general upgrade label.
        binding.tvJoinPaid.text = when (joinType) {
            null, JoinType.PENDING_PAYMENT -> getString(R.string.txt_join_now)
            JoinType.FREE, JoinType.JOIN_CODE -> {
                getString(R.string.upgrade_to_paid_entry_new)
            }
            JoinType.PREMIUM -> getString(R.string.general_upgrade)
        }
        val registerOption = challenge?.premiumData?.paymentOptions?.firstOrNull { it.upgradable == true }
        // A missing registration end date never disables joining. Otherwise joining is disabled
        // once the current time is past that date.
        val shouldDisableJoin = challenge?.registrationEndDate?.let { Date().after(it) } == true
        // The button needs both open registration and at least one upgradable payment option.
        binding.cvJoinPaid.visibility = if (!shouldDisableJoin && registerOption != null) View.VISIBLE else View.GONE
    }

    /**
     * Lazy so the same instance is added and removed across calls to handleChallenge.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the share item is handled; other items return false so other menu handlers
                // can process them.
                return if (menuItem.itemId == R.id.action_share) {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_share")
                    val challenge = viewModel.challengeLiveData.value?.challenge
                    // Builds the share click listener and invokes it right away with the item's
                    // action view.
                    ViewUtilsKt.shareChallengeOnClick(requireContext(), challenge?.id,
                        challenge?.name,
                        challenge?.activityType
                    ).onClick(menuItem.actionView)
                    true
                } else false
            }
        }
    }
}
