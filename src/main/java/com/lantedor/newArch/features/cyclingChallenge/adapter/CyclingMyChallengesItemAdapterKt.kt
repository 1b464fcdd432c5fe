/*
 * Fills one challenge card from a `ChallengeResponse`: the image, title, date range, status ribbon
 * and click handler. Both adapters call it, so their cards look the same. The status label is
 * chosen by the first check that matches: three special activity types, then `isNestleChallenge`,
 * then `challengeType`, with the goal percentage as the fallback. The ribbon colours go through
 * `setRibbonColor`, which paints the label background and the ribbon icon with one colour.
 */
package com.lantedor.newArch.features.cyclingChallenge.adapter

import android.graphics.Color
import android.view.View
import com.lantedor.R
import com.lantedor.databinding.ItemCyclingMyChallengesBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.Utils
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter

internal fun RecyclerView.ViewHolder.commonBind(
    binding: ItemCyclingMyChallengesBinding,
    challenge: ChallengeResponse,
    dateFormatter: DateTimeFormatter = getDateTimeFormatter("dd MMM yyyy"),
    listener: CyclingMyChallengesItemAdapter.ChallengeClickListener? = null
) {
    // The cover image loads as a thumbnail while the full image loads, and the placeholder shows
    // until either one arrives.
    Glide.with(itemView.context).load(challenge.image?.full)
        .thumbnail(Glide.with(itemView.context).load(challenge.image?.cover))
        .placeholder(R.drawable.bg_landing_placeholder_image)
        .into(binding.ivImage)
    binding.tvTitle.text = challenge.name
    // A missing date becomes an empty string, and the date text is still built from the format
    // string.
    val start = challenge.startDate?.format(dateFormatter) ?: ""
    val end = challenge.endDate?.format(dateFormatter) ?: ""
    binding.tvChallengeDate.text = itemView.context.getString(
        R.string.cycling_challenge_dates,
        start, end
    )
    // The date and icon are hidden only when both dates are missing; INVISIBLE keeps their space
    // in the layout.
    if (start.isEmpty() && end.isEmpty()) {
        binding.tvChallengeDate.visibility = View.INVISIBLE
        binding.ivCalendar.visibility = View.INVISIBLE
    } else {
        binding.tvChallengeDate.visibility = View.VISIBLE
        binding.ivCalendar.visibility = View.VISIBLE
    }
    // This is the only branch that changes the visibility of `grpRibbon`.
    if (challenge.activityType == ChallengeActivityType.AEON_CHALLENGE) {
        binding.grpRibbon.visibility = View.VISIBLE
        binding.setRibbonColor("#EBF5E7")
        binding.tvStatus.text = binding.root.context.getString(R.string.side_quest_challenge)
        binding.tvStatus.setTextColor(Color.parseColor("#4E4E4E"))
    } else if (challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
        binding.tvStatus.text = "Food Challenge"
    } else if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE) {
        binding.tvStatus.text = "NOP Challenge"
    } else if (challenge.isNestleChallenge()) {
        challenge.setGoalPercentageLabel(binding)
    } else {
        when (challenge.challengeType) {
            ChallengeType.RANK -> {
                // For example, a `myRank` of 3 gives "Ranked #3", and null gives "Ranked".
                binding.tvStatus.text = if (challenge.myRank == null) "Ranked" else "Ranked #${challenge.myRank}"
                binding.tvStatus.setTextColor(Color.parseColor("#03DAC5"))
                binding.setRibbonColor("#DAFFFC")
            }

            ChallengeType.TEAM -> {
                // For example, a `teamRank` of 2 gives "Team #2", and null gives just "Team".
                binding.tvStatus.text = "Team${if (challenge.teamRank != null) " #${challenge.teamRank}" else ""}"
                binding.tvStatus.setTextColor(Color.parseColor("#00A2FD"))
                binding.setRibbonColor("#CBF5FF")
            }

            ChallengeType.POINTS -> {
                binding.tvStatus.text = if (challenge.myRank == null) "Points" else "Points Ranked #${challenge.myRank}"
                binding.tvStatus.setTextColor(Color.parseColor("#E4B623"))
                binding.setRibbonColor("#FFF4D4")
            }

            else -> {
                // Any other challenge type shows the goal percentage.
                challenge.setGoalPercentageLabel(binding)
            }
        }
    }
    // The listener is optional; when it is null, a tap on the card does nothing.
    itemView.setOnClickListener { listener?.onItemClicked(challenge) }
}

private fun ItemCyclingMyChallengesBinding.setRibbonColor(color: String) {
    tvStatus.setBackgroundColor(Color.parseColor(color))
    ivRibbon.setColorFilter(Color.parseColor(color))
}

private fun ChallengeResponse.setGoalPercentageLabel(binding: ItemCyclingMyChallengesBinding) {
    // A null goal or score counts as 0, and fractional values are cut by `toInt()` before going to
    // `Utils.percentOfTotal` in the order goal, then score.
    val percentage = Utils.percentOfTotal(this.goal?.toInt() ?: 0, this.myScore?.toInt() ?: 0)
    binding.tvStatus.setTextColor(Color.WHITE)
    // Only an exact 100 gets the first colour; every other result gets the second.
    if (percentage == 100) {
        binding.setRibbonColor("#FF725E")
    } else {

        binding.setRibbonColor("#F39200")
    }
    binding.tvStatus.text = "Goal $percentage%"
}
