/*
 * Reacts to each sub-challenge selection from a flow by switching which score header title is
 * visible and filling the round period and name. It also enables or dims the daily step chips.
 * Whenever a non-default sub-challenge arrives, it pushes the total-steps type into the tab view
 * model, so a daily filter never stays selected for a round that cannot show it.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.view.View
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the score header for the selected sub-challenge. Daily filters are only
 * available with no sub-challenge or the default one; otherwise total steps is forced.
 */
internal class SubChallengeCollector(
    private val fragment: BaseProgressTabFragment
) : FlowCollector<SubChallenge?> {
    override suspend fun emit(value: SubChallenge?) {
        // Exactly one title is visible: the sub-challenge group for a value, or the plain title
        // for null.
        fragment.binding.grpScoreItemsSubchallenge.visibility = if (value != null) View.VISIBLE else View.GONE
        fragment.binding.tvScoreItemsTitle.visibility = if (value == null) View.VISIBLE else View.GONE
        fragment.binding.tvScoreItemsTitleSubchallenge2.text = value?.getDateRange(fragment.monthFormatter) ?: "Unknown round period"
        fragment.binding.btnScoreItemsSubtitle.text = value?.name
        // A null is_default counts as not default, so only a null selection or an explicit true
        // keeps the daily chips usable.
        val isDefault = value == null || value.is_default == true
        fragment.binding.layoutMyTeamFilter.chipTodaysSteps.isEnabled = isDefault
        fragment.binding.layoutMyTeamFilter.chipTodaysSteps.alpha = if (isDefault) 1f else 0.5f
        fragment.binding.layoutMyTeamFilter.chipYesterdaysSteps.isEnabled = isDefault
        fragment.binding.layoutMyTeamFilter.chipYesterdaysSteps.alpha = if (isDefault) 1f else 0.5f
        if (!isDefault) fragment.tabViewModel.setTeamProgressLeaderboardType(TeamProgressLeaderboardType.TOTAL_STEPS)
    }
}
