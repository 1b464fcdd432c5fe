/*
 * One page of footsteps read by Gson, paired with its pagination metadata so it fits the shared
 * PaginatedModel contract.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class FootStepsResponse(@SerializedName("metaData")
                             override val metaData: PaginationMetaData,
                             @SerializedName("notifications")
                             val footsteps: List<Footstep>): PaginatedModel<Footstep> {
    /**
     * Exposes the list read from the JSON key notifications, so generic paging code can reach it
     * without knowing this type.
     */
    override val listOfData: List<Footstep>
        get() = footsteps
}
