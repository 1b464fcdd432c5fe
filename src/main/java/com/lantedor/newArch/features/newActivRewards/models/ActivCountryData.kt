/*
 * Wraps one page of countries with its paging metadata and exposes both through the PaginatedModel
 * properties.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ActivCountryData(

    @SerializedName("metadata")
    val metadata: ActivRewardPagingMetadata?,

    @SerializedName("countries")
    val countries: List<Country>?,
) : PaginatedModel<Country> {

    override val listOfData: List<Country> get() {
        // An absent countries key gives an empty list instead of null.
        return countries ?: listOf()
    }

    override val metaData: PaginationMetaData? get() {
        // Null metadata passes through the nullable cast as null.
        return metadata as PaginationMetaData?
    }
}
