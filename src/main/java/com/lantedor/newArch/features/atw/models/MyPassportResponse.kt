/*
 * Pairs one page of passport countries with its pagination metadata under the PaginatedModel
 * contract.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class MyPassportResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,

    @SerializedName("countries")
    val countries: List<CountryX>
) : PaginatedModel<CountryX> {
    /**
     * Returns countries itself, not a copy.
     */
    override val listOfData: List<CountryX>
        get() = countries
}
