/*
 * Holds one page of a user's moods as parsed by Gson, with the latest mood kept in its own field.
 * Through PaginatedModel, pagination code reads its metadata and items without knowing these field
 * names.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class MentalHealthUserMoodsResponse(
    val metadata: DefaultPaginationMetaData? = null,
    @SerializedName("latest_mood")
    val latestMood: MentalHealthMoodResponse? = null,
    @SerializedName("moods")
    val moods: List<MentalHealthMoodShallow>? = null
) : PaginatedModel<MentalHealthMoodShallow> {
    override val metaData: PaginationMetaData?
        get() = metadata
    /**
     * If the moods array is missing, this returns an empty list, never null.
     */
    override val listOfData: List<MentalHealthMoodShallow>
        get() = moods.orEmpty()
}
