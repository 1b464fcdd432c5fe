/*
 * Parses one page of visits, mapping the "metadata" and "visits" JSON keys onto the pagination
 * metadata and item list that PaginatedModel requires.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.models.Visit
import com.google.gson.annotations.SerializedName

data class VisitsResponse(
    @SerializedName("metadata") override val metaData: DefaultPaginationMetaData,
    @SerializedName("visits") override val listOfData: List<Visit>
) : PaginatedModel<Visit>
