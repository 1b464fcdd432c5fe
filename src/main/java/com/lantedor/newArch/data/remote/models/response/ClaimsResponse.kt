/*
 * Holds a page of claims with its pagination metadata, mapping the JSON keys metadata and claims
 * onto the PaginatedModel properties.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.models.Claim
import com.google.gson.annotations.SerializedName

data class ClaimsResponse (
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,
    @SerializedName("claims")
    val listOfClaims: List<Claim> ): PaginatedModel<Claim>{

    /**
     * Returns the claims list directly, without an empty-list fallback.
     */
    override val listOfData: List<Claim>
        get() = listOfClaims
}
