/*
 * Shows the details screen of a team challenge: a cover image, a toolbar that can carry a share
 * action, a join or create-team card, and a ViewPager2 of tabs whose titles follow their
 * positions. The fragment shares NewChallengeDetailsViewModel with its host activity. Each
 * challenge emission from LiveData runs initChallenge, which builds a new tab adapter and applies
 * the join state. Flows for joining and for sub-challenge scoring drive the progress indicator, a
 * reload after a successful join, and a completion dialog. A team code passed in the activity
 * intent is checked once and then removed, and a successful check opens the invitation screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.features.base.BaseViewModel
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeGallery
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamChallengeTabsAdapter
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Passes its one view model to the base class through viewModels, and gives the base class the
 * same container for both the top and the bottom view.
 */
class TeamChallengeDetailsFragment : BaseChallengeDetailsFragment() {
    companion object {
        /**
         * Argument key read by shouldReload. onViewCreated removes it after the first reload,
         * because arguments outlive the view and a recreated view would otherwise reload again.
         */
        const val EXTRA_RELOAD = "EXTRA_RELOAD"
        private const val TAG = "TeamChallengeDetailsFragment"
        private const val EXTRA_TRACK_STEPS = "EXTRA_TRACK_STEPS"
    }

    /**
     * Kept so that initChallenge can show or hide the progress tab on the adapter it just
     * attached. It is cleared in onDestroyView together with the bindings.
     */
    private var adapter: TeamChallengeTabsAdapter? = null

    //Whether the progress tab is shown, i.e. the user has joined a team
    private var hasShownProgressTab = false

    /**
     * Lazy so that the same instance is used by removeMenuProvider and addMenuProvider in
     * initChallenge. Each emission can then drop the earlier share item before adding it again.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_share -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_share")
                        // Reads the latest challenge when the item is clicked, not when the menu
                        // was built. A missing challenge passes null id, name and type on to the
                        // share helper.
                        val challenge = viewModel.challengeLiveData.value?.challenge
                        ViewUtilsKt.shareChallengeOnClick(requireContext(), challenge?.id, challenge?.name, challenge?.activityType)
                            .onClick(menuItem.actionView)
                        true
                    }
                    else -> false
                }
            }

        }
    }

    private val shouldReload: Boolean get() = arguments?.getBoolean(EXTRA_RELOAD) ?: false

    private var _binding: FragmentChallengeDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it must only be read while the
     * view exists.
     */
    private val binding get() = _binding!!

    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = _toolbarBinding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Scoped to the activity, so the state survives view recreation and is shared with any other
     * fragment using the same activity view model.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    /**
     * Used to find a disqualified dialog that is already showing, so that repeated challenge
     * emissions show only one.
     */
    private val disqualifiedDialogTag = "disqualified"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false)
        // Binds the toolbar layout that is included in the main binding, so it has to run after
        // the inflate above.
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.llToolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Removes the adapter from the pager before the binding is dropped, so the pager no longer
        // holds the adapter that was built with this fragment.
        binding.tabsPager.adapter = null
        _binding = null
        _toolbarBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        binding.layoutAppeal.btnAppeal.setOnClickListener {
            NavigationUtils.navigateToHistoricalData(requireContext())
        }

        setObservers()
        initExtras()
        // Reloads only when the caller asked for it. Otherwise the challenge comes from the shared
        // view model's existing state.
        if (shouldReload) {
            viewModel.loadChallenge()
            arguments?.remove(EXTRA_RELOAD)
        }
    }

    override fun getTopView(): View {
        return binding.container
    }

    override fun getBottomView(): View {
        return binding.container
    }

    private var subchallengeDialog: SubChallengeCompleteDialog? = null // Keep a reference to the shown dialog

    private fun initTabs(
        gallery: ChallengeGallery? = null,
        showResult: Boolean = false,
        ) {
        val adapter = TeamChallengeTabsAdapter(
            this,
            gallery,
            showResult)
        // During a challenge emission this still holds the previous join state, because
        // initChallenge updates hasShownProgressTab only after calling initTabs. initChallenge
        // then calls showProgressTab or hideProgressTab on the new adapter with the current state.
        adapter.hasJoined = hasShownProgressTab
        attachAdapter(adapter)
    }

    private fun attachAdapter(adapterInstance: TeamChallengeTabsAdapter) {
        adapter = adapterInstance
        binding.tabsPager.adapter = adapterInstance
        // Titles depend only on position. With showResult true, positions 3 and 4 read result and
        // gallery. With false, position 3 reads gallery. Any position above 4 gets no title.
        TabLayoutMediator(binding.tabsLayout, binding.tabsPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.txt_details)
                1 -> getString(R.string.txt_progress)
                2 -> getString(R.string.txt_leaderboard)
                3 -> getString(if (adapterInstance.showResult) R.string.txt_result else R.string.txt_gallery)
                4 -> getString(R.string.txt_gallery)
                else -> null
            }
        }.attach()
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Sends one analytics event for each of positions 0 to 3. Selecting position 4
                // sends nothing.
                when(tab?.position) {
                    0 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_detail")
                    1 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_progress")
                    2 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_leaderboard")
                    3 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_gallery")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        binding.tabsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stores the selected page in the shared view model, so other code using that view
                // model can read the current tab.
                viewModel.setCurrentTabPosition(position)
            }
        })
    }


    private fun setObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initChallenge(it)
        }
        viewModel.getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }
        viewModel.getChallengeDetailsSuccess.observe(viewLifecycleOwner) { event ->
            // Only marks the event as handled
            event?.contentIfNotHandled
        }
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // when it falls below that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinChallengeV2.filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // After a successful join, the challenge is fetched again so that the
                            // join state and the tabs reflect the new team.
                            viewModel.loadChallenge()
                        }
                    }
                }
        }

        viewModel.checkTeamCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Passes the checked team to the invitation screen under EXTRA_TEAM_DETAILS.
            navController?.navigateSafe(
                R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvitation,
                bundleOf("EXTRA_TEAM_DETAILS" to it.team)
            )
        }
        viewModel.checkTeamCodeFailure.observe(viewLifecycleOwner) { event ->
            // Only marks the event as handled
            event.contentIfNotHandled
        }
        viewModel.checkTeamCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after every source has emitted once. Starting
            // showSubChallengeDialog with null lets the other two flows produce a Triple before
            // any scoring response arrives. That null goes to the else branch and only hides
            // progress.
            combine(
                viewModel.challengeFlow,
                viewModel.cachedChallenge,
                viewModel.showSubChallengeDialog.onStart { emit(null) }
            ) { response, cachedResponse, showDialogResponse ->
                Triple(response, cachedResponse, showDialogResponse)
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (response, cachedResponse, showDialogResponse) ->
                    val activeSubChallenge = response.challenge?.subChallenges?.firstOrNull {
                        it.is_default == true
                    }
                    // Users without a team see neither the cache update nor the dialog, and
                    // progress is not touched here.
                    if (!response.hasJoined()) {
                        return@collect
                    }
                    // A dialog can therefore appear only once a cached id already exists from an
                    // earlier emission.
                    if (cachedResponse == null && activeSubChallenge?.id != null) {
                        //Update the cache storage for the first time and skip the showing the dialog
                        //when user is seeing the result for the first time
                        viewModel.setNewSubChallengeId(activeSubChallenge.id)
                        return@collect
                    }
                    when (showDialogResponse) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()
                            val scoringResults = showDialogResponse.data
                            val myAchievements = scoringResults?.myTeamRank
                            val medal = myAchievements?.ranking

                            // Both the sub-challenge id and the team medal must be present. For
                            // example, a Success whose myTeamRank.ranking is null hides progress
                            // but leaves the stored id unchanged. Any dialog held in
                            // subchallengeDialog is dismissed first, so only one tracked dialog is
                            // showing. The new id is then stored.
                            if (activeSubChallenge?.id != null && medal != null) {
                                subchallengeDialog?.dismiss()
                                SubChallengeCompleteDialog.newInstance(medal).also {
                                    it.show(childFragmentManager)
                                    subchallengeDialog = it
                                    viewModel.setNewSubChallengeId(activeSubChallenge.id)
                                }
                            }

                        }

                        else -> {
                            hideProgress()
                        }

                    }

                }
        }
    }


    private fun initChallenge(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        val challengeId = challenge?.id
        // The team code comes from the activity's intent, not from the fragment arguments.
        // Removing it after the check keeps later emissions from checking it again.
        val teamCode = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")
        if (challengeId != null && teamCode != null) {
            viewModel.checkTeamCode(challengeId, teamCode)
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }
        val teamChallenge = challenge?.teamChallenge
        val notificationUtils = PreferencesManagerImpl(requireContext())
        // && binds tighter than ||, so the card shows when the challenge is flagged and not ended,
        // or whenever a step appeal is pending. For example, an ended, flagged challenge with a
        // pending appeal still shows it.
        binding.layoutAppeal.cLAntiCheat.visibility =
            if (challenge?.isAppealFlagged == true && !challenge.hasEnded() || notificationUtils.isPendingStepAppeal) View.VISIBLE else View.GONE
        // A new adapter and TabLayoutMediator are created on each challenge emission; the tab
        // titles follow fixed positions 0 to 4.
        initTabs(
            challenge?.gallery,
            challenge?.showFinalMedalLeaderboard == true
        )
        binding.ivCover.loadImageUsingGlide(
            challenge?.image?.origin,
            R.drawable.bg_landing_placeholder_image
        )
        toolbarBinding.toolbar.title = challenge?.name
        // Removing before adding keeps at most one share provider. Adding it with
        // viewLifecycleOwner removes it when the view is destroyed.
        toolbarBinding.toolbar.removeMenuProvider(menuProvider)
        if (challenge?.isShareEnabled == true && !challenge.hasEnded())
            toolbarBinding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Joining is judged only by a team id being present, not by the response's hasJoined used
        // in the scoring flow.
        val hasJoinedChallenge = teamChallenge?.teamId != null
        binding.ivJoined.isVisible = hasJoinedChallenge
        // A null challenge counts as not closed here, so the card shows when the user has not
        // joined and closing is not confirmed.
        binding.cvJoinPaid.isVisible =
            !hasJoinedChallenge && challenge?.hasClosed() != true

        //Show the progress tab whenever the user joins the challenge
        hasShownProgressTab = hasJoinedChallenge
        if (hasJoinedChallenge) {
            //Show when challenge has joined
            adapter?.showProgressTab()
        } else {
            //Hide when the user has not joined the challenge
            adapter?.hideProgressTab()
            // Team leads without a team are sent to create one. Everyone else is sent to join one,
            // and the card's text and target change together.
            if (teamChallenge?.isTeamLead == true) {
                binding.tvJoinPaid.text = getString(R.string.team_challenge_create_team)
                binding.cvJoinPaid.setOnClickListener {
                    navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeCreateTeam)
                }
            } else {
                binding.tvJoinPaid.text = getString(R.string.team_challenge_join_now)
                binding.cvJoinPaid.setOnClickListener {
                    navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeJoin)
                }
            }
        }

        val team = teamChallenge?.team
        val disqualifiedAt = team?.disqualifiedAt

        // Only the team's disqualifiedAt being non-null triggers the dialog, whether or not the
        // user has joined.
        if (disqualifiedAt != null) {
            showTeamDisqualifiedDialog(team?.name.toString())
        }
    }

    private fun showTeamDisqualifiedDialog(name: String) {
        // Stops a second dialog from stacking on top when initChallenge runs again for a new
        // emission.
        if (childFragmentManager.findFragmentByTag(disqualifiedDialogTag) != null) return
        val dialog = TeamDisqualifiedDialog.newInstance(name)
        dialog.show(childFragmentManager, disqualifiedDialogTag)
    }

    private fun initToolbar() {
        binding.appBar.elevation = 0f
        toolbarBinding.toolbar.setNavigationOnClickListener {
            activity?.apply {
                // Writes the current challenge into the activity's own intent and returns it with
                // RESULT_OK before popping back, so the caller receives the latest state.
                setResult(Activity.RESULT_OK, intent.apply {
                    putExtra("EXTRA_CHALLENGE", viewModel.challengeLiveData.value)
                })
                navController?.strongPopBack(this)
            }
        }
    }

    private fun initExtras() {

    }


}
