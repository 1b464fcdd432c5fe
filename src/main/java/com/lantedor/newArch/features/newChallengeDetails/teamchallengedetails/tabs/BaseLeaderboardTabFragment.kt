/*
 * Base fragment for one leaderboard tab that shows a top-ten list, a filter bar and an
 * activity-log button, leaving the navigation targets and the challenge view model to subclasses.
 * On view creation it works out the user's category id, wires four filter chips to a filter
 * dialog, and reads the dialog's result back into a tab view model shared across the activity.
 * That shared selection (type, sub-challenge, category) is combined with the challenge flow and
 * collected by separate collector objects while the view is started. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentTeamChallengeLeaderboardTabBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.GlobalLeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterLaunch
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

abstract class BaseLeaderboardTabFragment: BaseNavFragmentWithDagger() {

    abstract val activityLogNav: Int
    abstract val globalListNav: Int
    abstract val viewModel: NewChallengeDetailsViewModel
    /**
     * Builds a new one-element list on each access, so it follows whatever viewModel the subclass
     * returns.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Scoped to the activity, so every tab fragment reads and writes the same filter selection,
     * and that selection outlives this fragment's view.
     */
    internal val tabViewModel: LeaderboardTabViewModel by activityViewModels()

    private var _binding: FragmentTeamChallengeLeaderboardTabBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    internal val binding get() = _binding!!

    internal val filterBinding get() = binding.layoutTeamLeaderboardFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeLeaderboardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActivityLog.setOnClickListener {
            navController?.navigateSafe(activityLogNav)
        }

        // Prefers the challenge's selected category; otherwise it picks the option whose name
        // equals the team's category name. For example, with no selection, team category "5K" and
        // options [3 "10K", 7 "5K"], the result is 7. It stays null if the challenge is not loaded
        // yet, and it is captured once here for all chip clicks.
        var challengeCategoryId = viewModel.challengeLiveData.value?.challenge?.selectedCategory?.id
        if (challengeCategoryId == null) {
            challengeCategoryId = viewModel.challengeLiveData.value?.challenge?.categoryOptions?.firstOrNull {
                it.name == (viewModel.challengeLiveData.value?.challenge?.teamChallenge?.team?.challengeCategory ?: "")
            }?.id
        }

        // The request key and childFragmentManager match those used to show the dialog below, so
        // its result arrives here; the listener is removed with the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "FILTER_DIALOG",
            viewLifecycleOwner
        ) { key, bundle ->
            val filterResult = bundle.getParcelable<Parcelable>("filter_result") as? GlobalLeaderboardFilterState

            // Type and sub-challenge are applied only when non-null, but the category is set even
            // when null, which clears any earlier category choice. A missing or differently typed
            // parcelable is ignored.
            filterResult?.let {
                it.type?.let { type ->
                    tabViewModel.setTeamLeaderboardType(type)
                }

                it.subChallengeId?.let { subChallengeId ->
                    tabViewModel.setSelectedSubChallengeId(subChallengeId = subChallengeId)
                }

                tabViewModel.setSelectedCategoryId(
                    categoryId = it.categoryId,
                )
            }
        }

        // The four chips open the same dialog and differ only in the launch mode; the params are
        // built at click time, so they carry the current selection.
        filterBinding.chipFilterTotal.setOnClickListener {
            LeaderboardFilterDialog
                .newInstance(
                    "FILTER_DIALOG",
                    LeaderboardFilterLaunch.ALL,
                    getFilterParams(challengeCategoryId)
                ).show(childFragmentManager, TAG)
        }
        filterBinding.chipFilterTeam.setOnClickListener {
            LeaderboardFilterDialog
                .newInstance(
                    "FILTER_DIALOG",
                    LeaderboardFilterLaunch.TYPE,
                    getFilterParams(challengeCategoryId)
                ).show(childFragmentManager, TAG)
        }
        filterBinding.chipFilterSubchallenge.setOnClickListener {
            LeaderboardFilterDialog
                .newInstance(
                    "FILTER_DIALOG",
                    LeaderboardFilterLaunch.SUBCHALLENGE,
                    getFilterParams(challengeCategoryId)
                ).show(childFragmentManager, TAG)
        }
        filterBinding.chipFilterCategory.setOnClickListener {
            LeaderboardFilterDialog
                .newInstance(
                    "FILTER_DIALOG",
                    LeaderboardFilterLaunch.CATEGORY,
                    getFilterParams(challengeCategoryId)
                ).show(childFragmentManager, TAG)
        }

        binding.rvTop10.addItemDecoration(
            MaterialDividerItemDecoration(
                requireContext(),
                MaterialDividerItemDecoration.VERTICAL
            ).apply {
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerThickness = ViewUtils.convertDpToPx(1)
                isLastItemDecorated = true
            }
        )

        // Seeds the shared tab view model with the challenge's category before the observers
        // start, so the first combined emission already reflects it; an existing selection is kept.
        if (tabViewModel.selectedCategoryId.value == null) {
            tabViewModel.setSelectedCategoryId(challengeCategoryId)
        }
        initObservers()
    }

    /**
     * When the challenge is not loaded, both lists are empty and the individual leaderboard flag
     * is false.
     */
    private fun getFilterParams(challengeCategoryId: Int?) = LeaderboardFilterParams(
        initialState = GlobalLeaderboardFilterState(
            type = tabViewModel.selectedLeaderboardType.value,
            subChallengeId = tabViewModel.selectedSubChallengeId.value,
            categoryId = tabViewModel.selectedCategoryId.value
        ),
        subChallenges = viewModel.challengeLiveData.value?.challenge?.subChallenges ?: listOf(),
        categoryOptions = viewModel.challengeLiveData.value?.challenge?.categoryOptions ?: listOf(),
        myCategoryId = challengeCategoryId,
        title = "Filter",
        isIndividualLeaderboardEnabled = viewModel.challengeLiveData.value?.challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep
        // them.
        _binding = null
    }

    /**
     * The locale is read on first use and kept for the life of this fragment instance; grouping
     * turns 1234567 into "1,234,567" in an English locale.
     */
    internal val numberFormat by lazy {
        NumberFormat.getIntegerInstance(getLocale()).apply {
            isGroupingUsed = true
        }
    }

    private fun initObservers() {
        // These three collectors run on the view lifecycle, and flowWithLifecycle pauses them
        // while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.challengeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(ChallengeCollector(this@BaseLeaderboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits nothing until each of the four flows has produced a value, then
            // re-emits on any change. The collector receives the launching coroutine scope as well
            // as the fragment.
            combine(
                viewModel.challengeFlow,
                tabViewModel.selectedSubChallenge,
                tabViewModel.selectedLeaderboardType,
                tabViewModel.selectedCategoryId,
                CombineSelectionLambda()::invoke
            )
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SelectionFlowCollector(this, this@BaseLeaderboardTabFragment))
        }

        // "MMM" yields the locale's short month name, such as "Jan" in English; the formatter is
        // built once here and shared with the subtitle collector.
        val monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())
        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.selectedSubChallenge
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SubChallengeSubtitleCollector(monthFormatter, this@BaseLeaderboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.selectedLeaderboardType
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { collectTabType(it, this) }
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the filter dialog is shown.
         */
        private const val TAG = "BaseLeaderboardTabFragment"
    }
}
