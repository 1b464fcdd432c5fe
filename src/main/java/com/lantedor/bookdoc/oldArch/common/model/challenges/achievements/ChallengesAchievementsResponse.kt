/*
 * Models an achievements response parsed by Gson: challenge count, best rank, a medal list and
 * nested paging metadata, all nullable because keys may be missing.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges.achievements

import com.lantedor.bookdoc.oldArch.common.model.Medal
import com.google.gson.annotations.SerializedName

data class ChallengesAchievementsResponse(
    @SerializedName("challenge_count")
    val challengeCount: Int?,
    @SerializedName("best_rank")
    val bestRank: Int?,
    val medals: List<Medal>?,
    val metadata: ChallengesAchievementMetadataResponse?,
)
