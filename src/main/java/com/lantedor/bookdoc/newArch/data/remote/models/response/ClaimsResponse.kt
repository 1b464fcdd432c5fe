/*
 * Gson-mapped page of claims that implements PaginatedModel. It takes pagination from "metadata"
 * and items from "claims".
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.lantedor.bookdoc.newArch.models.Claim
import com.google.gson.annotations.SerializedName

data class ClaimsResponse(
        @SerializedName("metadata")
        override val metaData: PaginationMetaData,
        @SerializedName("claims") val listOfClaims: List<Claim>
) : PaginatedModel<Claim> {
    /**
     * Gives PaginatedModel consumers the parsed claims list itself, not a copy.
     */
    override val listOfData: List<Claim>
        get() = listOfClaims
}
