/*
 * Shows a team challenge's "my team" leaderboard as a paged list, with a tile for the user's own
 * team and chips or a filter to pick the step type and round. Selection state lives in a
 * ProgressTabViewModel shared at activity scope. The subclass's NewChallengeDetailsViewModel
 * supplies the challenge id and the round list. Chip taps, filter results and the launch argument
 * only write to the shared view model. Collectors then reflect each change back into chip state,
 * the team tile and the list adapter, so the UI follows the view model rather than the click.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.graphics.Color
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.LayoutMyTeamFilterBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.base.PagingException
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.TeamLeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.PagedTeamLeaderboardDataAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter

abstract class BaseMyTeamLeaderboardListFragment : BaseTeamLeaderboardListFragment() {
    abstract val viewModel: NewChallengeDetailsViewModel

    /**
     * Scoped to the activity, so every fragment in it reads and writes the same selected type,
     * round and leaderboard data.
     */
    private val leaderboardViewModel: ProgressTabViewModel by activityViewModels()

    /**
     * Created on first use and then reused for every rebind of the team tile. With grouping on,
     * 12345 shows with the locale's grouping separator, for example "12,345" in an English locale.
     */
    private val numberFormat: NumberFormat by lazy {
        val format = DecimalFormat.getInstance(getLocale())
        format.isGroupingUsed = true
        format
    }

    override val isMyTeamFilterEnabled: Boolean = true

    override val isGlobalFilterEnabled: Boolean = false

    /**
     * Until challengeLiveData holds a value, the dialog gets no rounds and the individual
     * leaderboard is off. The initial state copies the current selection from the shared view
     * model, so the dialog opens on what is already shown.
     */
    override fun getFilterParams(): LeaderboardFilterParams {
        val challenge = viewModel.challengeLiveData.value?.challenge
        val subChallenges = challenge?.subChallenges ?: emptyList()
        return LeaderboardFilterParams(
            initialState = TeamLeaderboardFilterState(
                type = leaderboardViewModel.selectedMyTeamLeaderboardType.value,
                subChallengeId = leaderboardViewModel.selectedSubChallengeId.value
            ),
            subChallenges = subChallenges,
            title = "Round",
            isIndividualLeaderboardEnabled = challenge?.teamChallenge?.isIndividualLeaderboardEnabled ?: false
        )
    }

    /**
     * Results that are not TeamLeaderboardFilterState are ignored, and a null field leaves that
     * part of the selection unchanged.
     */
    override fun handleFilterResult(result: LeaderboardFilterState) {
        val teamFilters = result as? TeamLeaderboardFilterState
        teamFilters?.type?.let { leaderboardViewModel.setTeamProgressLeaderboardType(it) }
        teamFilters?.subChallengeId?.let { leaderboardViewModel.setSelectedSubChallengeId(it) }
    }

    companion object {
        /**
         * Argument key for a Parcelable TeamProgressLeaderboardType that preselects the step type
         * when the view is created.
         */
        const val EXTRA_LEADERBOARD_TYPE = "EXTRA_LEADERBOARD_TYPE"
        private const val TAG = "BaseMyTeamLeaderboardListFragment"
    }

    /**
     * Read fresh from the arguments on each access; it is null when there are no arguments or the
     * key is absent.
     */
    private val leaderboardType: TeamProgressLeaderboardType?
        get() = arguments?.getParcelable(EXTRA_LEADERBOARD_TYPE)

    private val filterBinding: LayoutMyTeamFilterBinding
        get() = binding.layoutMyTeamFilter

    /**
     * Only the subclass's view model is listed; the shared leaderboardViewModel is not part of
     * this list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply leaderboard type from arguments if present
        leaderboardType?.let {
            // Runs on every view creation, so a recreated view resets the shared type to the
            // argument's value.
            leaderboardViewModel.setTeamProgressLeaderboardType(it)
        }

        // Add divider between leaderboard items
        val dividerDecorator = FilterDividerItemDecoration(requireContext(), RecyclerView.VERTICAL) { _, _ -> true }
        dividerDecorator.setDividerColor(Color.parseColor("#1A4E4E4E"))
        dividerDecorator.setDividerThickness(ViewUtils.convertDpToPx(1))
        // The predicate returns true for every pair, so every row gets a divider except the last
        // one.
        dividerDecorator.setLastItemDecorated(false)
        binding.rvLeaderboard.addItemDecoration(dividerDecorator)

        // Chip click listeners
        filterBinding.chipTotalSteps.setOnClickListener {
            // Click handlers only update the view model; the collector in initObservers sets the
            // checked chip.
            leaderboardViewModel.setTeamProgressLeaderboardType(
                TeamProgressLeaderboardType.TOTAL_STEPS
            )
        }
        filterBinding.chipTodaysSteps.setOnClickListener {
            leaderboardViewModel.setTeamProgressLeaderboardType(
                TeamProgressLeaderboardType.TODAYS_STEPS
            )
        }
        filterBinding.chipYesterdaysSteps.setOnClickListener {
            leaderboardViewModel.setTeamProgressLeaderboardType(
                TeamProgressLeaderboardType.YESTERDAYS_STEPS
            )
        }

        initToolbar()
        initObservers()
    }

    /**
     * If navController is null, the navigation button does nothing.
     */
    private fun initToolbar() {
        toolbarBinding.toolbar.title =
            getString(R.string.team_challenge_my_team_leaderboard)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
    }

    /**
     * Each collector is launched in the view lifecycle scope, so all of them are cancelled when
     * the view is destroyed.
     */
    private fun initObservers() {
        // Provide challengeId to the leaderboard view model
        viewLifecycleOwner.lifecycleScope.launch {
            // Null ids are skipped, and each new non-null id is forwarded so the shared view model
            // loads that challenge's leaderboard.
            viewModel.challengeIdFlow.filterNotNull().collectLatest { leaderboardViewModel.setChallengeId(it) }
        }

        // Update selected leaderboard type in chips
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the fragment's lifecycle is below STARTED and resumes with
            // the latest selection.
            leaderboardViewModel.selectedMyTeamLeaderboardType
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        TeamProgressLeaderboardType.TOTAL_STEPS ->
                            filterBinding.chipTotalSteps.isChecked = true

                        TeamProgressLeaderboardType.TODAYS_STEPS ->
                            filterBinding.chipTodaysSteps.isChecked = true

                        TeamProgressLeaderboardType.YESTERDAYS_STEPS ->
                            filterBinding.chipYesterdaysSteps.isChecked = true
                    }
                }
        }

        // Enable/disable chips for subchallenges != default
        viewLifecycleOwner.lifecycleScope.launch {
            leaderboardViewModel.selectedSubChallenge.flowWithLifecycle(lifecycle).collect {
                // Enabled when no round is selected or the round's is_default is true; a null
                // is_default counts as not default. For any other round, the daily chips are
                // disabled and dimmed to half opacity. The type is then forced to TOTAL_STEPS,
                // which the chip collector above checks.
                val enabled = it == null || it.is_default == true

                filterBinding.chipTodaysSteps.isEnabled = enabled
                filterBinding.chipTodaysSteps.alpha = if (enabled) 1f else 0.5f

                filterBinding.chipYesterdaysSteps.isEnabled = enabled
                filterBinding.chipYesterdaysSteps.alpha = if (enabled) 1f else 0.5f

                if (!enabled) {
                    leaderboardViewModel.setTeamProgressLeaderboardType(
                        TeamProgressLeaderboardType.TOTAL_STEPS
                    )
                }
            }
        }

        // My team details tile
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits only after both flows have produced a value, then again whenever either
            // changes. The tile is rebound with the latest pair each time.
            combine(
                leaderboardViewModel.leaderboardMyDetails,
                leaderboardViewModel.leaderboardDataDisplayMetrics
            ) { myTeamDetails, displayMetricsEnabled ->
                Pair(myTeamDetails, displayMetricsEnabled)
            }
                .flowWithLifecycle(lifecycle)
                .collect { (myTeamDetails, displayMetricsEnabled) ->
                    binding.layoutUser.root.visibility =
                        if (myTeamDetails != null) View.VISIBLE else View.GONE

                    // A new breakdown adapter is built on every emission, so the tile never keeps
                    // one from an earlier bind.
                    if (myTeamDetails != null) {
                        val metaPointDetailsAdapter =
                            ProfilePointBreakdownAdapter(
                                ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS,
                                R.color.white
                            )

                        // The placeholder for the image viewer depends on the model type: a team
                        // logo for TeamDetails and an avatar for TeamMember. Item clicks get no
                        // handler.
                        binding.layoutUser.bindGeneric(
                            context = requireContext(),
                            displayMetrics = displayMetricsEnabled,
                            pointBreakdownAdapter = metaPointDetailsAdapter,
                            numberFormat = numberFormat,
                            item = myTeamDetails,
                            onProfilePictureClicked = { model ->
                                NavigationUtils.navigateToImageDetail(
                                    requireContext(),
                                    model.image,
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        when (model) {
                                            is TeamDetails -> R.drawable.ic_team_logo
                                            is TeamMember -> R.drawable.ic_avatar_placeholder
                                        },
                                        null
                                    )?.toBitmap()
                                )
                            },
                            onItemClicked = null
                        )
                    }
                }
        }

        // Leaderboard items
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block on every metrics change. That includes its
            // load-state child coroutine and its data collection, and a fresh adapter built with
            // the new flag replaces the old one.
            leaderboardViewModel.leaderboardDataDisplayMetrics
                .flowWithLifecycle(lifecycle)
                .collectLatest { metricsEnabled ->

                    // Create a paging adapter instance
                    val leaderboardDataAdapter =
                        PagedTeamLeaderboardDataAdapter(
                            metricsEnabled
                        )
                    // Setting a new adapter drops the rows shown before, until submitData delivers
                    // pages again.
                    binding.rvLeaderboard.adapter = leaderboardDataAdapter
                    // Runs as a child coroutine so load states are watched alongside the data
                    // collection below, which never returns on its own.
                    launch {
                        leaderboardDataAdapter.loadStateFlow.collectLatest { loadState ->
                            if (loadState.hasError) {
                                // Uses the first error found, checking append, then prepend, then
                                // refresh. For example, with append NotLoading and refresh failed,
                                // the refresh error is used.
                                val appendError =
                                    loadState.append as? LoadState.Error ?: (loadState.prepend as? LoadState.Error ?: loadState.refresh as? LoadState.Error)
                                val pagingException =
                                    appendError?.error as? PagingException
                                pagingException?.networkError?.let {
                                    // A popup is shown only for a PagingException that carries a
                                    // networkError and maps to ShowPopupAction; every other error
                                    // or action is ignored here.
                                    val uiAction = leaderboardViewModel.getUiAction(it)
                                    if (uiAction is UiAction.ShowPopupAction)
                                        handlePopup(uiAction)
                                }
                            }
                        }
                    }
                    // Observe the paging data flow and update the adapter
                    leaderboardViewModel.leaderboardData
                        .flowWithLifecycle(lifecycle)
                        .collectLatest { pagingData ->
                            leaderboardDataAdapter.submitData(pagingData)
                        }
                }
        }
    }
}
