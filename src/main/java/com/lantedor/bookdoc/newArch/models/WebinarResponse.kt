/*
 * Holds one page of webinars. The metadata key fills the pagination metadata and the webinars key
 * fills listOfData, as PaginatedModel requires.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class WebinarResponse(
    @SerializedName("metadata")
    override val metaData: PaginationMetaData,
    @SerializedName("webinars")
    override val listOfData: List<Webinar>
) : PaginatedModel<Webinar>
