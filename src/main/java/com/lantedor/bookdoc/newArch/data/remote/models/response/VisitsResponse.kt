/*
 * Holds one page of visits: the metadata key fills the pagination data and the visits key fills
 * the list, both exposed through the PaginatedModel contract.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.lantedor.bookdoc.newArch.models.Visit
import com.google.gson.annotations.SerializedName

data class VisitsResponse(
    @SerializedName("metadata")
    override val metaData: PaginationMetaData,
    @SerializedName("visits")
    override val listOfData: List<Visit>
):PaginatedModel<Visit>
