/*
 * Binds a challenge leaderboard row to a team, a team member, or either one through the shared
 * TeamLeaderboardDataHolder type. The three floating entry points re-bind their root as a standard
 * row binding, recolour its text and icons white, then hand off to the matching row binder with
 * isWhiteText set to true. Each row binder fills in the rank (medal or number), the picture, the
 * name and subtitle, and up to three metric slots chosen by the displayMetrics list. It then wires
 * clicks in one of two ways: with onItemClicked the row only forwards taps; without it, a tap
 * toggles an inline points-breakdown list fed by the caller's adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.NumberFormat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeLeaderboardV2Binding
import com.lantedor.databinding.ItemChallengeLeaderboardV2FloatingBinding
import com.lantedor.newArch.data.remote.models.response.IndividualLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.TeamLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.ui.replaceItemDecoration
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration

fun ItemChallengeLeaderboardV2FloatingBinding.bindUser(
    context: Context,
    displayMetrics: List<IndividualLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamMember,
    onProfilePictureClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
    onItemClicked: ((entity: TeamMember) -> Unit)?,
) {
    // bind() looks up views by id under root, so the floating layout must contain every view the
    // standard row binding requires.
    val binding = ItemChallengeLeaderboardV2Binding.bind(root)

    // The row binders never set text colours, so the white set here stays after the delegate call.
    bindFloating(binding)

    // The true argument is isWhiteText, which picks the divider colour for the points breakdown
    // list.
    binding.bindUser(
        context, displayMetrics, pointBreakdownAdapter, numberFormat,
        item, true, onProfilePictureClicked, onItemClicked,
    )
}

fun ItemChallengeLeaderboardV2FloatingBinding.bindTeam(
    context: Context,
    displayMetrics: List<TeamLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamDetails,
    onProfilePictureClicked: ((entity: TeamDetails) -> Unit)?,
    onItemClicked: ((entity: TeamDetails) -> Unit)?,
) {
    val binding = ItemChallengeLeaderboardV2Binding.bind(root)

    bindFloating(binding)

    // Same flow as the user variant: recolour first, then bind the team row with isWhiteText true.
    binding.bindTeam(
        context, displayMetrics, pointBreakdownAdapter, numberFormat,
        item, true, onProfilePictureClicked,
        onItemClicked,
    )
}

fun ItemChallengeLeaderboardV2FloatingBinding.bindGeneric(
    context: Context,
    displayMetrics: List<StandardLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamLeaderboardDataHolder,
    onProfilePictureClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
    onItemClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
) {
    val binding = ItemChallengeLeaderboardV2Binding.bind(root)

    bindFloating(binding)

    // The trailing false fills isTeamSelected.
    binding.bindGeneric(
        context, displayMetrics, pointBreakdownAdapter, numberFormat,
        item, true, onProfilePictureClicked,
        onItemClicked, false
    )
}

/**
 * Changes only colours: most labels get plain white, tvRole gets a fixed parsed colour, and
 * ivSuffix is tinted through imageTintList because it is an image, not text.
 */
private fun bindFloating(binding: ItemChallengeLeaderboardV2Binding) {
    val color1 = Color.parseColor("#FEFEFE")

    binding.tvRank.setTextColor(Color.WHITE)
    binding.tvName.setTextColor(Color.WHITE)
    binding.tvRole.setTextColor(color1)
    binding.tvMetricMain.setTextColor(Color.WHITE)
    binding.tvMetricSecondary.setTextColor(Color.WHITE)
    binding.ivSuffix.imageTintList = ColorStateList.valueOf(Color.WHITE)
    binding.tvMetricTertiary.setTextColor(Color.WHITE)
}

fun ItemChallengeLeaderboardV2Binding.bindTeam(
    context: Context,
    displayMetrics: List<TeamLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamDetails,
    isWhiteText: Boolean = false,
    onProfilePictureClicked: ((entity: TeamDetails) -> Unit)?,
    onItemClicked: ((entity: TeamDetails) -> Unit)?,
) {
    // Ranks 1 to 3 use a medal image instead of a number. For example, ranking 2 shows the silver
    // drawable and hides tvRank, while ranking 7 or null hides ivRank and shows "7" or empty text.
    val isAthlete = item.ranking in listOf(1, 2, 3)

    ivRank.isVisible = isAthlete
    // Any other rank, including null, passes resource 0 and relies on ivRank being hidden by the
    // line above.
    ivRank.setImageResource(
        when (item.ranking) {
            1 -> R.drawable.ic_team_challenge_rank_gold
            2 -> R.drawable.ic_team_challenge_rank_silver
            3 -> R.drawable.ic_team_challenge_rank_bronze
            else -> 0
        }
    )

    tvRank.isGone = isAthlete
    tvRank.text = item.ranking?.toString()

    // A non-blank URL is loaded circle-cropped, with the team logo shown while loading and if the
    // load fails.
    if (!item.image.isNullOrBlank()) {
        Glide.with(context)
            .load(item.image)
            .placeholder(R.drawable.ic_team_logo)
            .error(R.drawable.ic_team_logo)
            .circleCrop()
            .into(ivPicture)
    } else {
        // Clearing cancels any Glide request still aimed at this reused ImageView, so a late
        // result cannot overwrite the static logo set next.
        Glide.with(context).clear(ivPicture)
        ivPicture.setImageResource(R.drawable.ic_team_logo)
    }

    tvName.text = item.name
    // Team rows never show a subtitle line.
    tvRole.isGone = true

    // The elvis binds tighter than >=, so a null list counts as size 0. A two-entry list shows the
    // secondary slot and hides the tertiary group.
    tvMetricSecondary.isVisible = displayMetrics?.size ?: 0 >= 2
    grpMetricTertiary.isVisible = displayMetrics?.size ?: 0 >= 3

    // The main slot defaults to total points with a star. This stays when displayMetrics is null
    // or empty, and is overwritten by the first metric otherwise.
    tvMetricMain.text = numberFormat.format(item.totalPoints ?: 0)
    tvMetricMain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_star, 0, 0, 0)

    // List position picks the slot: index 0 main, 1 secondary, 2 and beyond tertiary. With four
    // entries, the fourth overwrites the third in the tertiary slot.
    displayMetrics?.forEachIndexed { index, metric ->
        val view = when (index) {
            0 -> tvMetricMain
            1 -> tvMetricSecondary
            else -> tvMetricTertiary
        }

        val text = when (metric) {
            // These metrics read the team_* fields rather than totalPoints, and any null value is
            // shown as 0.
            TeamLeaderboardDisplayMetric.AVERAGE_STEPS -> numberFormat.format(item.team_average_steps ?: 0)
            TeamLeaderboardDisplayMetric.TOTAL_POINTS -> numberFormat.format(item.team_total_points ?: 0)
            TeamLeaderboardDisplayMetric.TOTAL_STEPS -> numberFormat.format(item.team_total_steps ?: 0)
        }

        view.text = text

        val icon = when (metric) {
            TeamLeaderboardDisplayMetric.AVERAGE_STEPS -> R.drawable.ic_challenge_avg_daily_steps_12
            TeamLeaderboardDisplayMetric.TOTAL_POINTS -> R.drawable.ic_challenge_star
            TeamLeaderboardDisplayMetric.TOTAL_STEPS -> R.drawable.ic_challenge_shoe_12
        }

        // The icon goes in the start (left) position, and the other three sides get no drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    // The picture listener is set only when a callback is given.
    onProfilePictureClicked?.let { callback -> ivPicture.setOnClickListener { callback(item) } }

    // With an item click handler the points breakdown is not set up
    onItemClicked?.let { callback ->
        root.setOnClickListener { callback(item) }
        // This return leaves bindTeam itself, not just the lambda, so the adapter, divider and
        // list below are skipped.
        return
    }

    // Expansion state lives only in rvPoints' visibility, so each tap flips whatever visibility
    // the view currently has.
    root.setOnClickListener {
        rvPoints.isVisible = !rvPoints.isVisible
    }

    rvPoints.adapter = pointBreakdownAdapter

    // A new divider is built on every bind and handed to replaceItemDecoration. It is 1dp thick,
    // is not drawn after the last entry, and its colour depends on isWhiteText.
    MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
        this.dividerColor = Color.parseColor(if (isWhiteText) "#1AFFFFFF" else "#1A4E4E4E")
        this.dividerThickness = ViewUtils.convertDpToPx(1)
        this.isLastItemDecorated = false
    }.also { rvPoints.replaceItemDecoration(it) }

    // The team's points_details list feeds the same adapter instance that was just attached to
    // rvPoints.
    pointBreakdownAdapter.submitList(item.points_details)
}

fun ItemChallengeLeaderboardV2Binding.bindUser(
    context: Context,
    displayMetrics: List<IndividualLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamMember,
    isWhiteText: Boolean = false,
    onProfilePictureClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
    onItemClicked: ((entity: TeamMember) -> Unit)?,
) {
    // Same medal rule as bindTeam: only rankings 1, 2 and 3 swap the number for an image.
    val isAthlete = item.ranking in listOf(1, 2, 3)

    ivRank.isVisible = isAthlete
    ivRank.setImageResource(
        when (item.ranking) {
            1 -> R.drawable.ic_team_challenge_rank_gold
            2 -> R.drawable.ic_team_challenge_rank_silver
            3 -> R.drawable.ic_team_challenge_rank_bronze
            else -> 0
        }
    )

    tvRank.isGone = isAthlete
    tvRank.text = item.ranking?.toString()

    // Members fall back to the avatar placeholder instead of the team logo, both for blank URLs
    // and for failed loads.
    if (!item.profilePicture.isNullOrBlank()) {
        Glide.with(context)
            .load(item.profilePicture)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .circleCrop()
            .into(ivPicture)
    } else {
        Glide.with(context).clear(ivPicture)
        ivPicture.setImageResource(R.drawable.ic_avatar_placeholder)
    }

    tvName.text = item.fullName
    // The department subtitle appears only when it is non-blank. Otherwise tvRole is hidden, and
    // its text is still set to the null or blank value.
    tvRole.isVisible = !item.department.isNullOrBlank()
    tvRole.text = item.department

    tvMetricSecondary.isVisible = displayMetrics?.size ?: 0 >= 2
    grpMetricTertiary.isVisible = displayMetrics?.size ?: 0 >= 3

    tvMetricMain.text = numberFormat.format(item.totalPoints ?: 0)
    tvMetricMain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_star, 0, 0, 0)

    // Each metric reads the member's own fields. TOTAL_POINTS reuses totalPoints, the same value
    // as the main-slot default.
    displayMetrics?.forEachIndexed { index, metric ->
        val view = when (index) {
            0 -> tvMetricMain
            1 -> tvMetricSecondary
            else -> tvMetricTertiary
        }

        val text = when (metric) {
            IndividualLeaderboardDisplayMetric.AVERAGE_STEPS -> numberFormat.format(item.averageSteps ?: 0)
            IndividualLeaderboardDisplayMetric.TOTAL_POINTS -> numberFormat.format(item.totalPoints ?: 0)
            IndividualLeaderboardDisplayMetric.TOTAL_STEPS -> numberFormat.format(item.totalSteps ?: 0)
        }

        view.text = text

        val icon = when (metric) {
            IndividualLeaderboardDisplayMetric.AVERAGE_STEPS -> R.drawable.ic_challenge_avg_daily_steps_12
            IndividualLeaderboardDisplayMetric.TOTAL_POINTS -> R.drawable.ic_challenge_star
            IndividualLeaderboardDisplayMetric.TOTAL_STEPS -> R.drawable.ic_challenge_shoe_12
        }

        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    // The callback receives the TeamMember, which is accepted here as a TeamLeaderboardDataHolder.
    onProfilePictureClicked?.let { callback -> ivPicture.setOnClickListener { callback(item) } }

    // With an item click handler the points breakdown is not set up
    onItemClicked?.let { callback ->
        root.setOnClickListener { callback(item) }
        // Returning here skips the breakdown setup, so rvPoints keeps whatever adapter and list it
        // already had.
        return
    }

    root.setOnClickListener {
        rvPoints.isVisible = !rvPoints.isVisible
    }

    rvPoints.adapter = pointBreakdownAdapter

    MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
        this.dividerColor = Color.parseColor(if (isWhiteText) "#1AFFFFFF" else "#1A4E4E4E")
        this.dividerThickness = ViewUtils.convertDpToPx(1)
        this.isLastItemDecorated = false
    }.also { rvPoints.replaceItemDecoration(it) }

    // Members supply their breakdown through point_details.
    pointBreakdownAdapter.submitList(item.point_details)
}

fun ItemChallengeLeaderboardV2Binding.bindGeneric(
    context: Context,
    displayMetrics: List<StandardLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamLeaderboardDataHolder,
    isWhiteText: Boolean = false,
    onProfilePictureClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
    onItemClicked: ((entity: TeamLeaderboardDataHolder) -> Unit)?,
    isTeamSelected: Boolean = false,
) {
    // Medal logic identical to the other two binders, based on the holder's ranking.
    val isAthlete = item.ranking in listOf(1, 2, 3)

    ivRank.isVisible = isAthlete
    ivRank.setImageResource(
        when (item.ranking) {
            1 -> R.drawable.ic_team_challenge_rank_gold
            2 -> R.drawable.ic_team_challenge_rank_silver
            3 -> R.drawable.ic_team_challenge_rank_bronze
            else -> 0
        }
    )

    tvRank.isGone = isAthlete
    tvRank.text = item.ranking?.toString()

    // This when has no else branch yet compiles as an expression, so TeamDetails and TeamMember
    // are the only subtypes the compiler accepts for TeamLeaderboardDataHolder.
    val dPlaceholder = when (item) {
        is TeamDetails -> R.drawable.ic_team_logo
        is TeamMember -> R.drawable.ic_avatar_placeholder
    }

    // The placeholder chosen above is used for loading, for errors and for the blank-URL case, so
    // team and member rows keep their own fallback images.
    if (!item.image.isNullOrBlank()) {
        Glide.with(context)
            .load(item.image)
            .placeholder(dPlaceholder)
            .error(dPlaceholder)
            .circleCrop()
            .into(ivPicture)
    } else {
        Glide.with(context).clear(ivPicture)
        ivPicture.setImageResource(dPlaceholder)
    }

    tvName.text = item.name
    // desc plays the role of department for members, and the row shows it only when it is
    // non-blank.
    tvRole.isVisible = !item.desc.isNullOrBlank()
    tvRole.text = item.desc

    tvMetricSecondary.isVisible = displayMetrics?.size ?: 0 >= 2
    grpMetricTertiary.isVisible = displayMetrics?.size ?: 0 >= 3

    // As in the other binders, the star-and-points default covers the case of no configured
    // metrics.
    tvMetricMain.text = numberFormat.format(item.totalPoints ?: 0)
    tvMetricMain.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_star, 0, 0, 0)

    displayMetrics?.forEachIndexed { index, metric ->
        val view = when (index) {
            0 -> tvMetricMain
            1 -> tvMetricSecondary
            else -> tvMetricTertiary
        }

        val text = when (metric) {
            // The holder exposes averageSteps, totalPoints and totalSteps directly, so no branch
            // on team versus member is needed here.
            StandardLeaderboardDisplayMetric.AVERAGE_STEPS -> numberFormat.format(item.averageSteps ?: 0)
            StandardLeaderboardDisplayMetric.TOTAL_POINTS -> numberFormat.format(item.totalPoints ?: 0)
            StandardLeaderboardDisplayMetric.TOTAL_STEPS -> numberFormat.format(item.totalSteps ?: 0)
        }

        view.text = text

        val icon = when (metric) {
            StandardLeaderboardDisplayMetric.AVERAGE_STEPS -> R.drawable.ic_challenge_avg_daily_steps_12
            StandardLeaderboardDisplayMetric.TOTAL_POINTS -> R.drawable.ic_challenge_star
            StandardLeaderboardDisplayMetric.TOTAL_STEPS -> R.drawable.ic_challenge_shoe_12
        }

        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    // The profile click and item click both pass the holder unchanged.
    onProfilePictureClicked?.let { callback -> ivPicture.setOnClickListener { callback(item) } }

    // With an item click handler the points breakdown is not set up
    onItemClicked?.let { callback ->
        root.setOnClickListener { callback(item) }
        return
    }

    // Without an item callback, tapping the row expands or collapses the breakdown.
    root.setOnClickListener {
        rvPoints.isVisible = !rvPoints.isVisible
    }

    rvPoints.adapter = pointBreakdownAdapter

    MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
        this.dividerColor = Color.parseColor(if (isWhiteText) "#1AFFFFFF" else "#1A4E4E4E")
        this.dividerThickness = ViewUtils.convertDpToPx(1)
        this.isLastItemDecorated = false
    }.also { rvPoints.replaceItemDecoration(it) }

    // pointsDetails comes from the holder, so the breakdown is filled the same way for teams and
    // members.
    pointBreakdownAdapter.submitList(item.pointsDetails)
}
