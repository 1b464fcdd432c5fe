/*
 * Fills one leaderboard row from a ranker, for both the plain and the header rows of the adapter.
 * Each call first returns the text views to their remembered default colour. It then picks a card
 * tint from the adapter position, or, past the first three positions, from whether the row's rank
 * matches myRank. Last, it loads the avatar and sets the texts.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeRankedLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide

private const val TAG = "RankedChallengeLeaderboardAdapter"

private fun TextView.restoreDefaultTextColor() {
    // The first call stores the view's current colours in its tag, and later calls reuse that
    // stored value. It must therefore run before any colour change, so that it captures the
    // layout's default.
    val default = (tag as? ColorStateList) ?: textColors.also { tag = it }
    setTextColor(default)
}

fun ItemChallengeRankedLeaderboardBinding.bindData(
    adapterPosition: Int?,
    item: ChallengeRanker?,
    myRank: Int?,
    myRankItemCallback: ((ChallengeRanker) -> Unit)? = null,
) {
    listOf(tvRankNo, tvName, tvTotalSteps, tvTotalStepsTitle).forEach { it.restoreDefaultTextColor() }
    // Positions 0 to 2 get fixed tints and keep default text even when they hold myRank.
    cvContainer.backgroundTintList = when (adapterPosition) {
        0 -> ColorStateList.valueOf(Color.parseColor("#FFE5AC"))
        1 -> ColorStateList.valueOf(Color.parseColor("#D6D6D6"))
        2 -> ColorStateList.valueOf(Color.parseColor("#FFBEB5"))
        else -> {
            // Text is set to white here for the user's row; every row first gets its original
            // text colour back above, so a recycled row does not keep white text.
            if (item?.rank == myRank) {
                listOf(
                    tvRankNo,
                    tvName,
                    tvTotalSteps,
                    tvTotalStepsTitle
                ).forEach { it.setTextColor(Color.WHITE) }
                ColorStateList.valueOf(Color.parseColor("#025B94"))
            } else
                ColorStateList.valueOf(Color.parseColor("#FFF6F3"))
        }
    }
    // A failed load shows the placeholder drawable.
    Glide.with(ivAvatar)
        .load(item?.avatar?.thumb?.url)
        .error(R.drawable.ic_avatar_placeholder)
        .into(ivAvatar)
    tvRankNo.text = "#${item?.rank}"
    tvTotalSteps.text = item?.totalSteps?.toCommaSeparated()
    tvName.text = item?.userName
    Logger.d(TAG, "item.rank = ${item?.rank}, myRank = $myRank")
    // This runs on each bind of a row whose rank equals myRank, including positions 0 to 2, so
    // scrolling that row back into view calls the callback again.
    if (item?.rank == myRank)
        item?.let { myRankItemCallback?.invoke(it) }
}
