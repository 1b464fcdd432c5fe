/*
 * Redraws the leaderboard tab whenever the combined selection array changes. Each emission is
 * unpacked by index, then drives the last-updated and refresh labels, the visibility, labels and
 * tints of the sub-challenge, team and category filter chips, and the active-filter badge. It also
 * sets the footer total and the View All target from the tab type. When the individual leaderboard
 * is not enabled, it also resets the view model to the TEAM type.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.CategoryOptions
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.utils.DateTimeUtil
import com.lantedor.newArch.utils.navigateSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime

class SelectionFlowCollector(
    private val scope        : CoroutineScope,
    private val fragment     : BaseLeaderboardTabFragment
) : FlowCollector<Array<Any?>> {

    override suspend fun emit(value: Array<Any?>) {
        // Slots 0 and 2 use a hard cast, so a null or wrong type there throws. Slots 1 and 3 use
        // as?, so they quietly become null.
        val response: ChallengeDetailsResponse  = value[0] as ChallengeDetailsResponse
        val scChallenge: SubChallenge?          = value[1] as? SubChallenge
        val lType: TeamLeaderboardTabType       = value[2] as TeamLeaderboardTabType
        val category: Int?                      = value[3] as? Int

        val subChallenge: Boolean = scChallenge != null
        // True only when the flag is exactly true. A missing challenge, team challenge or flag all
        // give false, which hides the team chip below.
        val isTeam: Boolean       = response.challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true

        // ── Last update time and refresh interval ───────────────────────────
        response.challenge?.lastSnapShotAt?.let { dateTime: ZonedDateTime ->
            fragment.binding.tvUpdatedAt.visibility = View.VISIBLE
            // The let block ends in an assignment and yields Unit, so the run branch runs only
            // when lastSnapShotAt itself is null.
            fragment.binding.tvUpdatedAt.text =
                fragment.getString(
                    R.string.label_challenge_leaderboard_last_updated_at,
                    DateTimeUtil.challengeLeaderboardRefreshDate(dateTime)
                )
        } ?: run { fragment.binding.tvUpdatedAt.visibility = View.GONE }

        response.challenge?.snapshotInterval?.let { interval: Int ->
            fragment.binding.tvRefreshInterval.visibility = View.VISIBLE
            fragment.binding.tvRefreshInterval.text =
                fragment.getString(
                    R.string.label_challenge_leaderboard_refresh_interval,
                    fragment.resources.getQuantityString(R.plurals.mins, interval, interval)
                )
        } ?: run { fragment.binding.tvRefreshInterval.visibility = View.GONE }

        // ── Chips visibility ────────────────────────────────────────────────
        val categoryOptions: List<CategoryOptions> = response.challenge?.categoryOptions ?: emptyList()

        val showCategory    = categoryOptions.isNotEmpty()

        val teamVisible = isTeam

        fragment.filterBinding.chipFilterSubchallenge.visibility =
            if (subChallenge) View.VISIBLE else View.GONE
        // The label is set even when the chip is hidden. A null sub-challenge leaves it with null
        // text.
        fragment.filterBinding.tvFilterSubchallengeLabel.text =
            scChallenge?.displayName_1

        fragment.filterBinding.chipFilterTeam.visibility =
            if (teamVisible) View.VISIBLE else View.GONE
        fragment.filterBinding.tvFilterTeamLabel.text =
            fragment.getString(lType.stringRes)

        fragment.filterBinding.chipFilterCategory.visibility =
            if (showCategory) View.VISIBLE else View.GONE
        fragment.filterBinding.tvFilterCategoryLabel.text =
            categoryOptions.firstOrNull { option -> option.id == category }?.name ?: "Category"

        // The whole chip group is hidden only when none of the three chips has anything to show.
        fragment.filterBinding.cgLeaderboardSelection.visibility =
            if (subChallenge || teamVisible || showCategory) View.VISIBLE else View.GONE

        // Without an individual leaderboard only the team leaderboard is available
        if (!teamVisible) { fragment.tabViewModel.setTeamLeaderboardType(TeamLeaderboardTabType.TEAM) }

        // ── Chip background tint — active=#FFE2DF, inactive=#F2F2F7 ────────
        val colorInactive = Color.parseColor("#F2F2F7")
        val colorActive   = Color.parseColor("#FFE2DF")
        // A category chip counts as selected only when options exist and a category id was chosen.
        val categorySelected = showCategory && category != null
        // The team chip is tinted active whenever it is visible, whichever tab type is selected.
        // The sub-challenge chip works the same way.
        fragment.filterBinding.chipFilterTeam
            .setBackgroundTintList(ColorStateList.valueOf(
                if (teamVisible) colorActive else colorInactive))
        fragment.filterBinding.chipFilterSubchallenge
            .setBackgroundTintList(ColorStateList.valueOf(
                if (subChallenge) colorActive else colorInactive))
        fragment.filterBinding.chipFilterCategory
            .setBackgroundTintList(ColorStateList.valueOf(
                if (categorySelected) colorActive else colorInactive))

        // ── Badge with the number of active filter chips ────────────────────
        val activeFilterCount = listOf(teamVisible, subChallenge, categorySelected)
            .count { active: Boolean -> active }
        fragment.filterBinding.tvFilterTotalCount.visibility =
            if (activeFilterCount > 0) View.VISIBLE else View.GONE
        fragment.filterBinding.ivFilterTotalCount.visibility =
            if (activeFilterCount > 0) View.VISIBLE else View.GONE
        fragment.filterBinding.tvFilterTotalCount.text = activeFilterCount.toString()

        // TEAM shows totalTeamCount with the total_teams plural, and INDIVIDUAL shows
        // participantCount with total_participants. Null counts become 0.
        when (lType) {
            TeamLeaderboardTabType.TEAM       -> {
                fragment.binding.layoutLeaderboardFooter.tvTotalParticipants.text =
                    fragment.resources.getQuantityString(
                        R.plurals.total_teams,
                        response.challenge?.totalTeamCount ?: 0,
                        response.challenge?.totalTeamCount ?: 0
                    )
                // The click listener is replaced on every emission, so only the latest tab type's
                // extra_is_team value is used. With a null navController, the click does nothing.
                fragment.binding.layoutLeaderboardFooter.btnViewAll.setOnClickListener {
                    fragment.navController?.let { nc: NavController ->
                        nc.navigateSafe(fragment.globalListNav, bundleOf("extra_is_team" to true))
                    }
                }
            }
            TeamLeaderboardTabType.INDIVIDUAL -> {
                fragment.binding.layoutLeaderboardFooter.tvTotalParticipants.text =
                    fragment.resources.getQuantityString(
                        R.plurals.total_participants,
                        response.challenge?.participantCount ?: 0,
                        response.challenge?.participantCount ?: 0
                    )
                fragment.binding.layoutLeaderboardFooter.btnViewAll.setOnClickListener {
                    fragment.navController?.let { nc: NavController ->
                        nc.navigateSafe(fragment.globalListNav, bundleOf("extra_is_team" to false))
                    }
                }
            }
        }

    }
}
