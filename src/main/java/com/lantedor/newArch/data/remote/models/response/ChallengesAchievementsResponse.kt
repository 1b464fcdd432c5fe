/*
 * Shapes a response of challenge count, best rank, a medal list and pagination metadata. Every
 * field is nullable, so any key absent from the JSON is left null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.oldArch.common.model.Medal
import com.google.gson.annotations.SerializedName

data class ChallengesAchievementsResponse(
    @SerializedName("challenge_count")
    val challengeCount: Int?,

    @SerializedName("best_rank")
    val bestRank: Int?,
    val medals: List<Medal>?,
    val metadata: DefaultPaginationMetaData?
)
