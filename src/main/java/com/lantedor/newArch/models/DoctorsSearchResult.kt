/*
 * Wraps one page of doctor search results with its meta object, and exposes the doctors as
 * listOfData so paging code can read them generically.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class DoctorsSearchResult(
    val doctors: List<TeleconsultDoctor>,
    @SerializedName("meta")
    override val metaData: DoctorsSearchResultMetadata
) : PaginatedModel<TeleconsultDoctor> {
    override val listOfData: List<TeleconsultDoctor>
        get() = doctors
}
