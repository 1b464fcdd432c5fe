/*
 * Holds one page of point logs with its pagination metadata and exposes them through
 * PaginatedModel.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class PointLogsResponse(
    @SerializedName("metadata") override val metaData: DefaultPaginationMetaData? = null,
    @SerializedName("user_challenge_points") val userChallengePoints: List<PointLog>? = null
) : PaginatedModel<PointLog> {
    /**
     * A null or missing user_challenge_points list becomes an empty list, so listOfData is never
     * null.
     */
    override val listOfData: List<PointLog>
        get() = userChallengePoints.orEmpty()
}
