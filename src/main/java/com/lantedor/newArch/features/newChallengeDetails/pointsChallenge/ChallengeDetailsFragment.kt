/*
 * Shows a challenge's details screen: a cover image, a toolbar with an optional share action, an
 * appeal banner, a join or upgrade card and a tab pager whose tabs depend on the challenge. Every
 * emission of the shared view model's challengeLiveData runs tabHandling and refreshes the header,
 * so the tabs, listeners and menu are rebuilt on each reload. Joining runs in one of three ways: a
 * Flutter category picker whose result sets a flag that onResume consumes, a streamlined
 * view-model call, or an activity-result contract. Both join paths finish by reloading the
 * challenge, which in turn redraws the whole screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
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
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Binds the shared challenge view models to the details UI and keeps the selected tab position in
 * the view model, so a rebuilt pager can return to the same tab.
 */
class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentChallengeDetailsBinding? = null
    private var _toolbarBinding: ToolbarChallengeBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; both backing fields are set to null on
     * destroy, so any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val toolbarBinding get() = _toolbarBinding!!

    /**
     * Both view models are scoped to the activity, so other fragments in the same activity see the
     * same challenge, tab position and region state.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    internal val regionViewModel: ChallengeRegionViewModel by activityViewModels()
    private var tabAdapter: ChallengeDetailsTabAdapter? = null
    private var regionJob: Job? = null
    private lateinit var challengeJoinLaunch: ActivityResultLauncher<JoinChallengeConfig>

    /**
     * Set by the Flutter category result and consumed once in onResume, because that result
     * arrives before this fragment is resumed again.
     */
    private var pendingNavigateToCreateTeam: Boolean = false

    /**
     * Holds the last challenge response, which is passed to the join contract. hasJoined is
     * refreshed on every emission and decides between upgrade and join in the streamlined flow.
     */
    var tempChallengeDetails: ChallengeDetailsResponse? = null
    var hasJoined: Boolean = false

    companion object {
        private const val TAG = "ChallengeDetailsFragment"
    }

    /**
     * Lazy, so one provider instance exists; removeMenuProvider can then match the instance added
     * earlier, and repeated emissions do not stack share items.
     */
    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_share -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__challenge_detail_share")
                        // Reads the current LiveData value at click time; if there is no
                        // challenge, null id, name and type are passed on to the share helper.
                        val challenge = viewModel.challengeLiveData.value?.challenge
                        ViewUtilsKt.shareChallengeOnClick(
                            requireContext(),
                            challenge?.id,
                            challenge?.name,
                            challenge?.activityType
                        ).onClick(menuItem.actionView)
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun getTopView(): View = binding.container

    override fun getBottomView(): View = binding.container

    override val viewModels: List<BaseViewModel> get() {
        return listOf(
            viewModel,
            regionViewModel
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, which is before the fragment is created, as
        // registerForActivityResult requires. A null result is ignored; otherwise the challenge id
        // in the result is reloaded.
        challengeJoinLaunch =
            registerForActivityResult(
                JoinChallengeContract(),
            ) { response ->
                if (response == null) return@registerForActivityResult

                response.challenge?.let { viewModel.loadChallenge(it.id) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false)
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.llToolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page callback and adapter are detached before the binding is dropped, so the pager
        // no longer refers to this fragment's view model or tab fragments.
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.adapter = null
        _toolbarBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initExtras()

        binding.appBar.elevation = 0f

        toolbarBinding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }

        binding.layoutAppeal.btnAppeal.setOnClickListener {
            NavigationUtils.navigateToHistoricalData(requireContext())
        }

        viewModel.apply {
            getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }

            getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {}
        }

        // Join results are collected only while the view is at least STARTED. A success reloads
        // the challenge, and the resulting LiveData emission redraws the join card and tabs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinChallengeV2
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents {
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                        }

                        is Resource.Success -> {
                            hideProgress()
                            FirebaseAnalyticsUtils.getInstance()
                                .sendFirebaseEvent("custom__challenge_detail_join_success")
                            viewModel.loadChallenge()
                        }
                    }
                }
        }

        // Runs on every non-null challenge emission. Tabs are rebuilt first, and the response is
        // stored for later use by the join contract.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                tabHandling(response)
                tempChallengeDetails = response
                val challenge = response.challenge
                val context = requireContext()
                val preferenceManager = PreferencesManagerImpl(context)

                // The appeal banner shows only when the challenge is flagged for appeal, has not
                // ended, and a step appeal is pending in preferences.
                binding.layoutAppeal.cLAntiCheat.visibility =
                    if (challenge?.isAppealFlagged == true && !challenge?.hasEnded()!!
                        && preferenceManager.isPendingStepAppeal) View.VISIBLE else View.GONE
                binding.ivCover.loadImageUsingGlide(
                    challenge?.image?.origin,
                    R.drawable.bg_landing_placeholder_image
                )

                toolbarBinding.apply {
                    toolbar.title = challenge?.name
                    // The provider is removed before it may be added again, so a challenge that
                    // stops allowing shares or has ended loses the action. Adding with
                    // viewLifecycleOwner also removes it when the view is destroyed.
                    toolbar.removeMenuProvider(menuProvider)
                    if (challenge?.isShareEnabled == true && !challenge.hasEnded()) {
                        toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
                    }
                }

                val joinType = response.metadata?.joinType
                hasJoined = response.hasJoined()
                binding.ivJoined.isVisible = hasJoined
                // As an expression, this when has no else and must cover every JoinType value plus
                // null, so adding a JoinType value requires a branch here.
                binding.tvJoinPaid.text = when (joinType) {
                    JoinType.FREE,
                    JoinType.JOIN_CODE -> getString(R.string.upgrade_to_paid_entry_new)

                    JoinType.PREMIUM -> getString(R.string.general_upgrade)

                    JoinType.PENDING_PAYMENT,
                    null -> getString(R.string.txt_join_now)

                }
                // The card needs at least one payment option whose upgradable is exactly true. A
                // missing registration end date counts as still open; an end date one day in the
                // past hides the card.
                val upgradable =
                    challenge?.premiumData?.paymentOptions?.firstOrNull { it.upgradable == true }

                // upgrade/join
                binding.cvJoinPaid.isVisible =
                    !(challenge?.registrationEndDate?.before(Date()) ?: false) && upgradable != null
                binding.cvJoinPaid.setOnClickListener {

                    // Category selection comes first when the challenge has categories
                    if (!challenge?.categoryOptions.isNullOrEmpty()) {

                        // A missing or non-Int value in the result map becomes null through as?.
                        // If activity is null, the block is skipped, so neither the selection nor
                        // the pending flag is set.
                        FlutterManager.setOnFlutterResult { result ->
                            val categoryId = result["category_id"] as? Int
                            val divisionId = result["division_id"] as? Int

                            activity?.runOnUiThread {
                                viewModel.setSelectedCategoryId(categoryId)
                                viewModel.setSelectedDivisionId(divisionId)

                                // mark pending navigation — onResume will occur after route returns.
                                pendingNavigateToCreateTeam = true
                            }

                            // Clears the callback right after one result, on the callback's own
                            // thread and possibly before the UI block above runs, so later Flutter
                            // results do not reach this handler.
                            FlutterManager.setOnFlutterResult(null)
                        }

                        // Each category becomes an id and name map with nested group options; a
                        // category with no group options sends null under group_options.
                        val categoryList = challenge.categoryOptions.map { category ->
                            mapOf(
                                "id" to category.id,
                                "name" to category.name,

                                // nested group options
                                "group_options" to category.groupOptions?.map { group ->
                                    mapOf(
                                        "id" to group.id,
                                        "name" to group.name
                                    )
                                }
                            )
                        }
                        // The value is sent inverted: if grouping is optional, the division is not
                        // required. Missing team or grouping data gives false here, so the picker
                        // treats the division as required.
                        val whatever =
                            challenge.teamChallenge?.grouping?.isTeamGroupingOptional ?: false
                        val divisionLabel = challenge.teamChallenge?.grouping?.label

                        FlutterManager.openFromFragmentForResult(
                            this,
                            route = "/challenge/select_category",
                            arguments = mapOf(
                                "categories" to categoryList,
                                "is_division_required" to !whatever,
                                "division_label" to divisionLabel
                            )
                        )

                        return@setOnClickListener
                    }

                    continueJoinChallengeFlow()
                }
            }
        }

    }

    /**
     * The flag is cleared before the flow continues, so a later resume does not start the join
     * twice.
     */
    override fun onResume() {
        super.onResume()
        if (pendingNavigateToCreateTeam) {
            pendingNavigateToCreateTeam = false
            continueJoinChallengeFlow()
        }
    }

    /** Starts the join or upgrade flow for the challenge. */
    private fun continueJoinChallengeFlow() {
        // Only an exact true from isStreamlinedEntryFlow takes the in-place path; false or an
        // unset value opens the join contract, whose result reloads the challenge in onAttach's
        // callback.
        if (viewModel.isStreamlinedEntryFlow.value == true) {
            if (hasJoined) {
                viewModel.upgradeChallenge(true)
            } else {
                // The one entry of the streamlined flow is free, as for the upgrade above. When no
                // payment option applies, a dialog offers to join again with default arguments.
                viewModel.joinChallenge(true, false, {
                    ViewUtilsKt.showChallengeNoPaymentOptionDialog(requireContext()) {
                        viewModel.joinChallenge()
                    }
                })
            }
        } else {
            challengeJoinLaunch.launch(JoinChallengeConfig(tempChallengeDetails))
        }
    }

    private fun initExtras() {}

    /**
     * Added only while the challenge has not started. Selecting a tab tagged PROGRESS or REGIONS
     * shows the not-started dialog, but the tab still becomes selected. Each selection is also
     * logged by matching the tab position against each tab's itemId.
     */
    private val unstartedChallengeTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (setOf(
                    ChallengeDetailsTabAdapter.Tabs.PROGRESS,
                    ChallengeDetailsTabAdapter.Tabs.REGIONS
                ).contains(tab?.tag)
            ) {
                ViewUtilsKt.showChallengeNotStarted(requireContext()) {}
            }
            when (tab?.position) {
                ChallengeDetailsTabAdapter.Tabs.DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_detail")

                ChallengeDetailsTabAdapter.Tabs.PROGRESS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_progress")

                ChallengeDetailsTabAdapter.Tabs.LEADERBOARD.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_leaderboard")

                ChallengeDetailsTabAdapter.Tabs.GALLERY.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_gallery")

                ChallengeDetailsTabAdapter.Tabs.PAYMENT_DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_payment")

                ChallengeDetailsTabAdapter.Tabs.QUIZ.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_tab_quiz")
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Decides which tabs exist. For example, a POINTS challenge without multiCheckpointChallenge
     * disables progress and regions and enables the leaderboard. A challenge with
     * multiCheckpointChallenge disables progress and enables regions, whatever its type.
     */
    private fun tabHandling(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        val challengeStarted = challenge?.hasStarted() ?: false
        val hasJoined = response.hasJoined()
        val joinType = response.metadata?.joinType
        val hasQuiz = challenge?.has_quiz ?: false
        val hasMedTrips = challenge?.multiCheckpointChallenge != null
        val hasLeaderboard = !hasMedTrips && challenge?.challengeType != ChallengeType.POINTS
        val hasSurveyPointsLeaderboard = challenge?.challengeType == ChallengeType.POINTS

        // If there is no gallery, the type is null and passed as the gallery tab type. TEAM
        // challenges get a team gallery and all others an individual one, with the public flag
        // defaulting to false.
        val galleryDisplayType = challenge?.gallery?.let {
            when (challenge.challengeType) {
                ChallengeType.TEAM -> BaseGalleryFragment.GalleryDisplayType.Team(
                    isPublicGalleryEnabled = it.isPublicGalleryEnabled ?: false
                )

                else -> BaseGalleryFragment.GalleryDisplayType.Individual(
                    isPublicGalleryEnabled = it.isPublicGalleryEnabled ?: false
                )
            }
        }

        val adapter = ChallengeDetailsTabAdapter(
            fragment = this,
            hasJoined = hasJoined,
            isProgressTabEnabled = hasLeaderboard,
            isRegionTabEnabled = hasMedTrips,
            isLeaderboardTabEnabled = hasSurveyPointsLeaderboard,
            galleryTabType = galleryDisplayType,
            isPaymentDetailsTabEnabled = challenge?.participantPaymentDetails != null,
            isQuizEnabled = hasQuiz
        )

        // This runs on every challenge emission, so a new adapter replaces the old one, and the
        // page callback is unregistered before registering so that only one copy stays attached.
        tabAdapter = adapter
        // Set up ViewPager with adapter
        binding.tabsPager.adapter = adapter

        // ============================================ Tab Setup ============================================

        // Attach the tabs to the pager, tagging each tab with its type
        TabLayoutMediator(binding.tabsLayout, binding.tabsPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
            // The tag holds the adapter's tab type, which the not-started listener checks;
            // getOrNull leaves the tag null for a position outside the tab list.
            tab.tag = adapter.tabs.getOrNull(position)
        }.attach()

        // Make sure we're at the correct position from ViewModel
        binding.tabsPager.currentItem = viewModel.currentTabPosition.value

        // Register page change callback to sync with ViewModel
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.registerOnPageChangeCallback(pagerChangeCallback)

        // Logs analytics for the selected tab in the same way as the not-started listener, but is
        // attached whether or not the challenge has started.
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    ChallengeDetailsTabAdapter.Tabs.DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_detail")

                    ChallengeDetailsTabAdapter.Tabs.PROGRESS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_progress")

                    ChallengeDetailsTabAdapter.Tabs.LEADERBOARD.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_leaderboard")

                    ChallengeDetailsTabAdapter.Tabs.GALLERY.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_gallery")

                    ChallengeDetailsTabAdapter.Tabs.PAYMENT_DETAILS.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_payment")

                    ChallengeDetailsTabAdapter.Tabs.QUIZ.itemId.toInt() -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_quiz")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // swiping only when the challenge has started and has no regions or quiz
        binding.tabsPager.isUserInputEnabled = challengeStarted && !hasMedTrips && !hasQuiz

        // Only one of three cases applies: before the start, taps are guarded; after the start
        // with regions, regions are loaded; otherwise the guard listener is removed.
        if (!challengeStarted) {
            binding.tabsLayout.addOnTabSelectedListener(unstartedChallengeTabListener)
        } else if (hasMedTrips) {
            binding.tabsLayout.removeOnTabSelectedListener(unstartedChallengeTabListener)
            // The previous collector is cancelled before a new one starts, so repeated emissions
            // keep a single region collection.
            regionJob?.cancel()
            regionJob = viewLifecycleOwner.lifecycleScope.launch {
                regionViewModel.regionState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { regionList ->
                        if (regionList.size == 1) {
                            // With exactly one region, it is joined if it has not started and then
                            // selected; with zero or several regions, nothing is chosen
                            // automatically.
                            val region = regionList.first()
                            if (!region.isStarted) regionViewModel.postJoinRegion(region.id)
                            regionViewModel.setSelectedRegion(region.id)
                        }
                    }
            }
            // Here challenge cannot be null, because hasMedTrips is true only when challenge's
            // multiCheckpointChallenge is non-null.
            regionViewModel.setChallengeId(challenge!!.id)
            regionViewModel.getRegions()
        } else {
            binding.tabsLayout.removeOnTabSelectedListener(unstartedChallengeTabListener)
        }

        // While payment is pending, the payment tab is greyed and its touches are taken over;
        // indexOf gives -1 when the tab is absent, and nothing is changed then.
        if (joinType == JoinType.PENDING_PAYMENT) {
            val index = adapter.tabs.indexOf(ChallengeDetailsTabAdapter.Tabs.PAYMENT_DETAILS)
            if (index != -1) binding.tabsLayout.getTabAt(index)?.view?.apply {
                setGreyscale(66)

                setOnTouchListener { _, event ->
                    val down = event.action == MotionEvent.ACTION_DOWN
                    if (down) {
                        ChallengeDetailsUtil.showPendingPaymentDialog(
                            childFragmentManager,
                            this@ChallengeDetailsFragment
                        ) {
                            viewModel.loadChallenge(forceRefresh = true)
                        }
                    }
                    // Returning true on ACTION_DOWN consumes the press, so the tab is not
                    // selected; the dialog opens once per press, and its callback forces a reload.
                    down
                }
            }
        } else {
            // For any other join type, the tab view's layer type and the touch handler from the
            // pending branch are cleared; a missing tab gives index -1, getTabAt returns null, and
            // nothing runs.
            binding.tabsLayout.getTabAt(adapter.tabs.indexOf(ChallengeDetailsTabAdapter.Tabs.PAYMENT_DETAILS))?.view?.apply {
                setLayerType(View.LAYER_TYPE_NONE, null)
                setOnTouchListener(null)
            }
        }
    }

    /**
     * Writes each selected page to the view model, which tabHandling reads back to restore the
     * position when the pager is rebuilt.
     */
    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentTabPosition(position)
        }
    }
}
