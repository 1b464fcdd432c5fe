/*
 * Wraps one page of leaderboard rows and its metadata so that code working with PaginatedModel can
 * read them.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData

data class OlympicMedalLeaderboardResponse(
    val metadata: OlympicMedalLeaderboardMetadata? = null,
    val leaderboard: List<OlympicMedalLeaderboard>? = null
) : PaginatedModel<OlympicMedalLeaderboard> {
    override val metaData: PaginationMetaData? get() = metadata
    /**
     * A missing leaderboard key gives an empty list, never a null one.
     */
    override val listOfData: List<OlympicMedalLeaderboard> get() = leaderboard ?: emptyList()
}
