/*
 * Holds the paging fields of an achievements response, mapped by Gson from snake_case keys; each
 * stays null when its key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges.achievements

import com.google.gson.annotations.SerializedName

data class ChallengesAchievementMetadataResponse(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("total_pages")
    val totalPages: Int?,
    @SerializedName("per_page")
    val perPage: Int?,
)
