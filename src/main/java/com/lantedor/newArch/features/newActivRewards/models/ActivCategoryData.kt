/*
 * Wraps one page of categories and its paging metadata, read from the JSON keys shown, and exposes
 * both through the PaginatedModel properties.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ActivCategoryData(
    @SerializedName("metadata")
    val metadata: ActivRewardPagingMetadata?,

    @SerializedName("categories")
    val categories: List<ActivCategory>?,
) : PaginatedModel<ActivCategory> {

    override val listOfData: List<ActivCategory> get() {
        // A missing categories key yields an empty list, never null.
        return categories ?: listOf()
    }

    override val metaData: PaginationMetaData? get() {
        return metadata as PaginationMetaData?
    }
}
