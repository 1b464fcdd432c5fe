package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.content.Context
import android.graphics.Color
import android.icu.text.NumberFormat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeLeaderboardV2Binding
import com.lantedor.databinding.ItemChallengeLeaderboardV2RowBinding
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.bindGeneric
import com.lantedor.newArch.utils.NavigationUtils

/**
 * Shared row binding for teams and members, used by both header and plain holders. It highlights
 * the current user's or team's row, then hands the rest to bindGeneric.
 */
internal fun ItemChallengeLeaderboardV2RowBinding.bindItem(
    context: Context,
    displayMetrics: List<StandardLeaderboardDisplayMetric>?,
    pointBreakdownAdapter: ProfilePointBreakdownAdapter,
    numberFormat: NumberFormat,
    item: TeamLeaderboardDataHolder,
    onItemClicked: ((TeamLeaderboardDataHolder) -> Unit)?,
    isTeamSelected: Boolean = false,
    ownUserId: Int? = null,
) {
    // Determine if this row belongs to the current user or their team
    val isCurrentUser = when (item) {
        is TeamMember -> item.my_user == true || item.id?.toInt() == ownUserId
        is TeamDetails -> item.my_team == true
    }

    // Highlight the row of the current user or their team
    root.setBackgroundColor(if (isCurrentUser) Color.parseColor("#F2F2F7") else Color.WHITE)

    // The same root is bound as the V2 layout, so bind throws if that layout's views are missing
    // from the row.
    val v2Binding = ItemChallengeLeaderboardV2Binding.bind(root)
    // Tapping an image opens the image detail with a placeholder bitmap: the team logo for teams,
    // the avatar for members. The bitmap is null if the drawable can't be loaded.
    v2Binding.bindGeneric(
        context = context,
        displayMetrics = displayMetrics,
        pointBreakdownAdapter = pointBreakdownAdapter,
        numberFormat = numberFormat,
        item = item,
        onProfilePictureClicked = {
            val placeholderId =
                when (it) {
                    is TeamDetails -> R.drawable.ic_team_logo
                    is TeamMember -> R.drawable.ic_avatar_placeholder
                }
            val placeholder = ResourcesCompat.getDrawable(context.resources, placeholderId, null)
            val placeholderBitmap = placeholder?.toBitmap()
            NavigationUtils.navigateToImageDetail(
                context,
                it.image,
                placeholderBitmap
            )
        },
        onItemClicked = onItemClicked,
        isTeamSelected = isTeamSelected,
    )
}
