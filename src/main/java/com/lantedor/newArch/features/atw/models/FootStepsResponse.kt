/*
 * One page of footsteps parsed by Gson, exposed through PaginatedModel so shared paging code can
 * read its items and metadata.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class FootStepsResponse(
    @SerializedName("metaData")
    override val metaData: DefaultPaginationMetaData,
    @SerializedName("notifications")
    val footsteps: List<Footstep>
) : PaginatedModel<Footstep> {
    /**
     * Returns the same list instance that Gson filled, not a copy.
     */
    override val listOfData: List<Footstep>
        get() = footsteps
}
