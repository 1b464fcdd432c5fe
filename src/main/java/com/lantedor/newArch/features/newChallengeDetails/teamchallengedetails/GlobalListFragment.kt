/*
 * Shows a paged global leaderboard of teams or individual members, along with the current user's
 * own row, a toolbar title and a row of filter chips. All of it is driven by the activity-scoped
 * LeaderboardTabViewModel and the shared challenge details. Each emission of the user details and
 * view metrics builds a fresh PagedTeamLeaderboardDataAdapter. setPagingAdapter then cancels the
 * previous collectors, feeds the new adapter from displayedLeaderboard and turns its load errors
 * into popups. A second combined flow recomputes chip visibility, labels, tints and the
 * applied-filter count, and handleFilterResult writes filter choices back through view-model
 * setters, which re-trigger both flows.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.base.PagingException
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.PagedTeamLeaderboardDataAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.GlobalLeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.NpaLinearLayoutManager
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GlobalListFragment : BaseTeamLeaderboardListFragment() {

    /**
     * Read once, on first access; it falls back to false when there are no arguments or the key is
     * absent, and its only use is to hide the category chip.
     */
    private val isTeam: Boolean by lazy {
        arguments?.getBoolean(EXTRA_IS_TEAM, false) ?: false
    }
    override val isGlobalFilterEnabled: Boolean = true
    override val isMyTeamFilterEnabled: Boolean = false
    /**
     * Both view models are obtained with activityViewModels, so any fragment of the same activity
     * that asks for these types gets the same instances and sees the same selections.
     */
    private val viewModel: LeaderboardTabViewModel by activityViewModels()
    private val viewModelShared: NewChallengeDetailsViewModel by activityViewModels()
    /**
     * Built lazily for getLocale() with grouping on, so a value such as 12345 is formatted with a
     * grouping separator, for example 12,345 in an English locale; it is handed to the user row
     * binding.
     */
    private val numberFormat: NumberFormat by lazy {
        DecimalFormat.getInstance(getLocale()).apply {
            isGroupingUsed = true
        }
    }
    private val filterBinding get() = binding.layoutTeamLeaderboardFilter

    /**
     * Returns a new one-element list on each access; viewModelShared is not part of it.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Replaced together with the two jobs in setPagingAdapter; the jobs are kept so the old
     * adapter's collectors can be cancelled before a new adapter takes over.
     */
    private var pagingAdapter: PagedTeamLeaderboardDataAdapter? = null
    private var _loadStateJob: Job? = null
    private var _dataCollectionJob: Job? = null

    /**
     * Row dividers, toolbar and observers are all set up here; the toolbar and observer coroutines
     * run on the view lifecycle scope, and flowWithLifecycle pauses them while the view is below
     * STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration's lambda returns true on every call, so it excludes no row;
        // setLastItemDecorated(false) still leaves the final row without a divider.
        binding.rvLeaderboard.apply {
            layoutManager = NpaLinearLayoutManager(requireContext())
            addItemDecoration(
                FilterDividerItemDecoration(
                    context = requireContext(),
                    orientation = DividerItemDecoration.VERTICAL
                ) { _, _ -> true }.apply {
                    setDividerColor(Color.parseColor("#1A4E4E4E"))
                    setDividerThickness(ViewUtils.convertDpToPx(1))
                    setLastItemDecorated(false)
                }
            )
        }

        initToolbar()

        initObservers()
    }

    /**
     * Seeds the filter with the current view-model selections; if the challenge has not loaded
     * yet, the sub-challenge and category lists are empty and the individual-leaderboard flag is
     * false.
     */
    override fun getFilterParams(): LeaderboardFilterParams {
        val challenge = viewModelShared.challengeLiveData.value?.challenge
        return LeaderboardFilterParams(
            initialState = GlobalLeaderboardFilterState(
                type = viewModel.selectedLeaderboardType.value,
                subChallengeId = viewModel.selectedSubChallengeId.value,
                categoryId = viewModel.selectedCategoryId.value,
            ),
            subChallenges = challenge?.subChallenges ?: emptyList(),
            categoryOptions = challenge?.categoryOptions ?: emptyList(),
            title = getString(R.string.search_filter),
            isIndividualLeaderboardEnabled = challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true,
        )
    }

    /**
     * Type and sub-challenge are applied only when non-null, so a null keeps the current
     * selection, while categoryId is always applied, so a null clears the category; a result of
     * any other state class therefore just clears the category.
     */
    override fun handleFilterResult(result: LeaderboardFilterState) {
        (result as? GlobalLeaderboardFilterState)?.type?.let { leaderboardType ->
            viewModel.setTeamLeaderboardType(leaderboardType)
        }
        (result as? GlobalLeaderboardFilterState)?.subChallengeId?.let { subChallengeId ->
            viewModel.setSelectedSubChallengeId(subChallengeId)
        }
        viewModel.setSelectedCategoryId((result as? GlobalLeaderboardFilterState)?.categoryId)
    }

    private fun initToolbar() {
        toolbarBinding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
        // The title follows selectedLeaderboardType only while the view is at least STARTED;
        // because the when is used as a value without an else branch, a new TeamLeaderboardTabType
        // value will not compile until it gets a title here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedLeaderboardType.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect() { tabType ->
                    toolbarBinding.toolbar.title = when (tabType) {
                        TeamLeaderboardTabType.TEAM -> {
                            getString(R.string.team_challenge_global_team_leaderboard_title)
                        }
                        TeamLeaderboardTabType.INDIVIDUAL -> {
                            getString(R.string.team_challenge_global_individual_leaderboard_title)
                        }
                    }
                }
        }
    }

    // Cancels the previous collectors and starts load-state and data collection for the new adapter.
    private fun setPagingAdapter(value: PagedTeamLeaderboardDataAdapter?) {
        // Both old jobs are cancelled first so that a previous adapter stops receiving paging data
        // and error popups once it has been replaced.
        _loadStateJob?.cancel()
        _dataCollectionJob?.cancel()
        _loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // Append is checked before prepend and refresh, so only one error is handled per
            // emission; for example, if refresh and append both fail, the append error is used.
            // Only a PagingException carrying a networkError is mapped, and only a ShowPopupAction
            // is acted on, so every other error is dropped here.
            value?.loadStateFlow?.collectLatest { loadStates ->
                if (loadStates.hasError) {
                    (loadStates.append as? LoadState.Error ?:
                    loadStates.prepend as? LoadState.Error ?:
                    loadStates.refresh as? LoadState.Error)?.error?.let { error ->
                        val pagingError = error as? PagingException
                        pagingError?.networkError?.let { networkError ->
                            val uiAction = viewModel.getUiAction(networkError = networkError)
                            if (uiAction is UiAction.ShowPopupAction) {
                                handlePopup(uiAction)
                            }
                        }
                    }
                }
            }
        }
        // Unlike the load-state job, this one uses the fragment's own lifecycle scope and
        // lifecycle rather than the view's; it stops when the next setPagingAdapter call cancels
        // it. collectLatest cancels a pending submitData as soon as a newer PagingData arrives.
        _dataCollectionJob = lifecycleScope.launch {
            viewModel.displayedLeaderboard.flowWithLifecycle(lifecycle).collectLatest { pagingData ->
                value?.submitData(pagingData)
            }
        }
        // Stored only after both collectors have been launched for this adapter.
        pagingAdapter = value
    }

    private fun initObservers() {
        // combine waits until both flows have emitted once, and then every later emission from
        // either one rebuilds the adapter, swaps it into the RecyclerView and restarts paging
        // collection. A team row always opens team details; a member row navigates only when the
        // individual leaderboard is enabled, and otherwise the tap does nothing. subchallenge_id
        // is null when no sub-challenge is selected.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.myDetails,
                viewModel.leaderboardViewMetrics,
            ) { homeTile, leaderboardViewMetrics ->
                homeTile to leaderboardViewMetrics
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { (homeTile, leaderboardViewMetrics) ->
                val adapter = PagedTeamLeaderboardDataAdapter(leaderboardViewMetrics) { item ->
                    when(item) {
                        is TeamDetails -> {
                            Logger.d(TAG, "onItemClicked, team = $item")
                            navController?.navigateSafe(
                                action = R.id.team_challenge_team_details_fragment,
                                args = bundleOf(
                                    "team_id" to item.id,
                                    "subchallenge_id" to viewModel.selectedSubChallenge.value?.id,
                                )
                            )
                        }

                        is TeamMember -> {
                            val challenge = viewModelShared.challengeLiveData.value?.challenge
                            if (challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true) {
                                navController?.navigateSafe(
                                    action = R.id.team_challenge_participant_details_fragment,
                                    args = bundleOf(
                                        "user_id" to item.id,
                                        "subchallenge_id" to viewModel.selectedSubChallenge.value?.id,
                                    )
                                )
                            }
                        }
                    }
                }

                // The new adapter is wired to its data and load-state collectors before it is
                // attached to the RecyclerView.
                setPagingAdapter(adapter)

                binding.rvLeaderboard.adapter = adapter

                // The user row is hidden when there are no user details and is bound only when
                // they exist.
                binding.layoutUser.root.isVisible = homeTile != null
                if (homeTile != null) {
                    binding.layoutUser.bindGeneric(
                        requireContext(),
                        leaderboardViewMetrics,
                        ProfilePointBreakdownAdapter(
                            displayType = ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS,
                            bgColorResource = R.color.white,
                        ),
                        numberFormat,
                        homeTile,
                        { clickedItem ->
                            val placeholderImage = when (clickedItem) {
                                is TeamDetails -> R.drawable.ic_team_logo
                                is TeamMember -> R.drawable.ic_avatar_placeholder
                            }
                            NavigationUtils.navigateToImageDetail(
                                context = requireContext(),
                                url = clickedItem.image,
                                bitmap = ResourcesCompat.getDrawable(resources, placeholderImage, null)?.toBitmap()
                            )
                        },
                        { item ->
                            when(item) {
                                is TeamDetails -> {
                                    Logger.d(TAG, "onItemClicked, team = $item")
                                    navController?.navigateSafe(
                                        action = R.id.team_challenge_team_details_fragment,
                                        args = bundleOf(
                                            "team_id" to item.id,
                                            "subchallenge_id" to viewModel.selectedSubChallenge.value?.id,
                                        )
                                    )
                                }

                                is TeamMember -> {
                                    val challenge = viewModelShared.challengeLiveData.value?.challenge
                                    if (challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true) {
                                        navController?.navigateSafe(
                                            action = R.id.team_challenge_participant_details_fragment,
                                            args = bundleOf(
                                                "user_id" to item.id,
                                                "subchallenge_id" to viewModel.selectedSubChallenge.value?.id,
                                            )
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
        // arrayOf loses the element types, so each value is cast back by index, and the order of
        // these casts must match the order of the combine arguments. The response uses a hard
        // cast, while the sub-challenge and category use soft casts and stay null when nothing is
        // selected.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModelShared.challengeFlow,
                viewModel.selectedSubChallenge,
                viewModel.selectedLeaderboardType,
                viewModel.selectedCategoryId,
            ) { response, subChallenge, type, categoryId ->
                arrayOf(response, subChallenge, type, categoryId)
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { values ->
                val response = values[0] as ChallengeDetailsResponse
                val subChallenge = values[1] as? SubChallenge
                val type = values[2] as TeamLeaderboardTabType
                val categoryId = values[3] as? Int

                // Each chip is shown only when its filter applies, and the whole chip group is
                // hidden when none of the three applies.
                val subChallengeAvailable = subChallenge != null
                val teamLeaderboardAvailable = response.challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true
                val categoryOptions = response.challenge?.categoryOptions ?: emptyList()
                // Null when categoryId is null or matches no option, in which case the label falls
                // back to the literal text.
                val selectedCategory = categoryOptions.firstOrNull { it.id == categoryId }
                val categoriesAvailable = categoryOptions.isNotEmpty() && !isTeam
                filterBinding.chipFilterSubchallenge.isVisible = subChallengeAvailable
                filterBinding.tvFilterSubchallengeLabel.text = subChallenge?.displayName_1
                filterBinding.chipFilterTeam.isVisible = teamLeaderboardAvailable
                filterBinding.tvFilterTeamLabel.text = getString(type.stringRes)
                filterBinding.chipFilterCategory.isVisible = categoriesAvailable
                filterBinding.tvFilterCategoryLabel.text = selectedCategory?.name ?: "Category"
                filterBinding.cgLeaderboardSelection.isVisible =
                    subChallengeAvailable || teamLeaderboardAvailable || categoriesAvailable

                // Without an individual leaderboard, the selected type is forced back to TEAM.
                if (!teamLeaderboardAvailable) {
                    viewModel.setTeamLeaderboardType(TeamLeaderboardTabType.TEAM)
                }

                val defaultColor = Color.parseColor("#F2F2F7")
                val highlightedColor = Color.parseColor("#FFE2DF")
                // Counted from the tints below: the team chip counts whenever it is available,
                // whichever type is selected; the sub-challenge chip counts when one is selected;
                // and the category chip counts only when categories are shown and one is chosen.
                // For example, with the individual leaderboard enabled, a sub-challenge selected
                // and no category, the count is 2.
                var totalAppliedFilters = 0

                filterBinding.chipFilterTeam.backgroundTintList = ColorStateList.valueOf(
                    if (teamLeaderboardAvailable) {
                        totalAppliedFilters++
                        highlightedColor
                    } else {
                        defaultColor
                    }
                )
                filterBinding.chipFilterSubchallenge.backgroundTintList = ColorStateList.valueOf(
                    if (subChallengeAvailable) {
                        totalAppliedFilters++
                        highlightedColor
                    } else {
                        defaultColor
                    }
                )
                filterBinding.chipFilterCategory.backgroundTintList = ColorStateList.valueOf(
                    if (categoriesAvailable && categoryId != null) {
                        totalAppliedFilters++
                        highlightedColor
                    } else {
                        defaultColor
                    }
                )

                // The badge and its number appear only when at least one filter is counted.
                filterBinding.tvFilterTotalCount.isVisible = totalAppliedFilters > 0
                filterBinding.ivFilterTotalCount.isVisible = totalAppliedFilters > 0
                filterBinding.tvFilterTotalCount.text = totalAppliedFilters.toString()
            }
        }
    }

    companion object {
        /**
         * The argument key read by isTeam.
         */
        const val EXTRA_IS_TEAM = "extra_is_team"

        private const val TAG = "GlobalListFragment"
    }
}
