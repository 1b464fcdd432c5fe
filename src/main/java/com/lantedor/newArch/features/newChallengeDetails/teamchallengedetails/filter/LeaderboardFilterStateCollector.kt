/*
 * Turns one snapshot of sub-challenges, category options and filter state into the dialog's three
 * filter sections. Visibility of each section and divider depends on the launch params' initial
 * state, the launch mode and whether the lists are empty. Each adapter list is rebuilt with
 * checked flags taken from the current state. It writes straight to the dialog's binding and
 * adapters, so it must run only while the dialog's view exists.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.view.View
import com.lantedor.newArch.data.remote.models.response.CategoryOptions
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.LeaderboardFilterItem
import kotlinx.coroutines.flow.FlowCollector

internal class LeaderboardFilterStateCollector(
    private val dialog: LeaderboardFilterDialog
) : FlowCollector<Triple<List<SubChallenge>, List<CategoryOptions>, LeaderboardFilterState?>> {
    override suspend fun emit(value: Triple<List<SubChallenge>, List<CategoryOptions>, LeaderboardFilterState?>) {
        val (_subChallenges, _categoryOptions, _state) = value

        // Both state types carry subChallengeId, but only the global state has a category. A team
        // state therefore leaves every category unchecked, except options with a null id, as noted
        // below.
        val selectedSubChallengeId: Int? = _state?.subChallengeId
        val selectedCategoryId: Int? = _state.let {
            when (it) {
                is GlobalLeaderboardFilterState -> it.categoryId
                is TeamLeaderboardFilterState,
                null -> null
            }
        }

        // Depends on the initial state from the launch args, not the current state. A team launch
        // always hides section 1, although its list is still submitted below.
        val isIndividualLeaderboardEnabled = dialog.launchParams?.initialState is GlobalLeaderboardFilterState &&
                (dialog.launchMode == LeaderboardFilterLaunch.ALL || dialog.launchMode == LeaderboardFilterLaunch.TYPE)
                && dialog.launchParams?.isIndividualLeaderboardEnabled == true

        // With a global initial state this needs mode ALL or SUBCHALLENGE plus a non-empty list.
        // Otherwise, including null params, a non-empty list alone is enough: a team launch with
        // two rounds shows section 2 in any mode.
        val shouldDisplayFilterSection2 = (dialog.launchParams?.initialState as? GlobalLeaderboardFilterState)?.let {
            (dialog.launchMode == LeaderboardFilterLaunch.ALL ||
                    dialog.launchMode == LeaderboardFilterLaunch.SUBCHALLENGE) && _subChallenges.isNotEmpty()
        } ?: (_subChallenges.isNotEmpty())

        // Needs all three conditions: a global initial state, mode ALL or CATEGORY, and at least
        // one category option.
        val shouldDisplayFilterSection3 = dialog.launchParams?.initialState is GlobalLeaderboardFilterState
                && (dialog.launchMode == LeaderboardFilterLaunch.ALL
                || dialog.launchMode == LeaderboardFilterLaunch.CATEGORY) && _categoryOptions.isNotEmpty()

        dialog.binding.grpSection1.visibility = if (isIndividualLeaderboardEnabled) View.VISIBLE else View.GONE
        // Ids are ordinals so the dialog's click handler can map them back. Labels lowercase the
        // name and capitalize only the first char, so ABC_DEF becomes Abc_def. A null state
        // submits null, which clears the list.
        dialog.leaderboardTypeAdapter.submitList(when (_state) {
            is GlobalLeaderboardFilterState -> {
                TeamLeaderboardTabType.entries.map {
                    LeaderboardFilterItem(
                        id = it.ordinal,
                        label = it.name.lowercase().replaceFirstChar { char -> char.uppercase() },
                        isEnabled = true,
                        isChecked = it == _state.type
                    )
                }
            }
            is TeamLeaderboardFilterState -> {
                TeamProgressLeaderboardType.entries.map {
                    LeaderboardFilterItem(
                        id = it.ordinal,
                        label = it.name.lowercase().replaceFirstChar { char -> char.uppercase() },
                        isEnabled = true,
                        isChecked = it == _state.type
                    )
                }
            }

            null -> null
        })
        // The first divider separates sections 1 and 2, so it shows only when both are visible.
        dialog.binding.dividerSection1.visibility = if (shouldDisplayFilterSection2 && isIndividualLeaderboardEnabled) {
            View.VISIBLE
        } else View.GONE

        dialog.binding.grpSection2.visibility = if (shouldDisplayFilterSection2) View.VISIBLE else View.GONE
        // A null id becomes 0, so several id-less rounds share id 0. A round that has not started
        // is disabled and never checked, even when its id equals the selected sub-challenge id.
        dialog.subChallengeAdapter.submitList(_subChallenges.map {
            LeaderboardFilterItem(
                id = it.id ?: 0,
                label = it.displayName_1 ?: "", // Info: Round 1, and so on.
                isEnabled = it.has_started == true,
                isChecked = it.has_started == true && it.id == selectedSubChallengeId
            )
        })
        dialog.binding.dividerSection2.visibility = if (shouldDisplayFilterSection3
            // Info: Display horizontal divider if any section above is displayed.
            && (isIndividualLeaderboardEnabled || shouldDisplayFilterSection2)) {
            View.VISIBLE
        } else View.GONE

        dialog.binding.grpSection3.visibility = if (shouldDisplayFilterSection3) View.VISIBLE else View.GONE
        // Because null == null is true, an option with a null id is shown as checked whenever no
        // category is selected, for example under a team state.
        dialog.categoryAdapter.submitList(_categoryOptions.map {
            LeaderboardFilterItem(
                id = it.id ?: 0,
                label = it.name ?: "",
                isEnabled = true,
                isChecked = it.id == selectedCategoryId
            )
        })
    }
}
