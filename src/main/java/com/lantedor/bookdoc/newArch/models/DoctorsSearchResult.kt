/*
 * Wraps one page of doctor search results so generic pagination code reads the list and "meta"
 * block.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class DoctorsSearchResult(
    val doctors: List<Doctor>,
    @SerializedName("meta")
    override val metaData: PaginationMetaData
) : PaginatedModel<Doctor> {
    /**
     * Exposes the doctors list as the generic page data.
     */
    override val listOfData: List<Doctor>
        get() = doctors
}
