/*
 * Wraps one page of gallery items with its pagination metadata so shared paging code can treat it
 * as a PaginatedModel.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

/**
 * Paginated page of the user's gallery items.
 */
data class MyGalleryResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,

    @SerializedName("galleries")
    val galleries: List<GalleryItem>
) : PaginatedModel<GalleryItem> {
    /**
     * Generic paging code reads items through listOfData, so this simply hands back the galleries
     * list.
     */
    override val listOfData: List<GalleryItem>
        get() = galleries
}
