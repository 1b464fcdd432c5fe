/*
 * Holds the parcelable pagination and display metadata for the individual leaderboard. It
 * implements PaginationMetaData for generic paging. It also turns the server's display keys into a
 * DisplayOptions set of boolean flags.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class TeamChallengeGlobalIndividualMetadata(
    @SerializedName("current_page") override val currentPage: Int? = null,
    @SerializedName("per_page") override val perPage: Int? = null,
    @SerializedName("total_pages") private val _totalPages: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("sorted_by") val sortedBy: IndividualLeaderboardDisplayMetric? = null,
    @SerializedName("display_keys") val displayKeys: List<IndividualLeaderboardDisplayMetric>? = null,
    @SerializedName("last_snapshot_at") val lastSnapShotAt: ZonedDateTime? = null

) : Parcelable, PaginationMetaData {
    // Falls back to deriving the page count from total and perPage when the server omits it
    override val totalPages: Int?
        get() {
        // If the server gives no page count, it is worked out from the totals, e.g. total 45,
        // perPage 20 gives 45/20 + 1 = 3. A null or zero perPage, or a null total, gives null.
        return _totalPages ?: perPage?.takeIf { it > 0 }?.let { maxPages ->
            total?.let { total -> (total / maxPages) + 1 }
        }
    }

    /**
     * Each flag is true only when its metric appears in displayKeys. A null or empty list turns
     * every flag off.
     */
    val displayOptions
        get() = DisplayOptions(
            showTotalPoints = displayKeys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_POINTS) == true,
            showAverageSteps = displayKeys?.contains(IndividualLeaderboardDisplayMetric.AVERAGE_STEPS) == true,
            showTotalSteps = displayKeys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_STEPS) == true
        )
}
