/*
 * Wraps one page of malls with its paging metadata and exposes both through the PaginatedModel
 * properties.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ActivMallData(

    @SerializedName("metadata")
    val metadata: ActivRewardPagingMetadata?,

    @SerializedName("malls")
    val malls: List<Mall>?,
) : PaginatedModel<Mall> {

    override val listOfData: List<Mall> get() {
        // Returns an empty list when malls is missing.
        return malls ?: listOf()
    }

    override val metaData: PaginationMetaData? get() {
        // Null metadata stays null after the cast.
        return metadata as PaginationMetaData?
    }
}
