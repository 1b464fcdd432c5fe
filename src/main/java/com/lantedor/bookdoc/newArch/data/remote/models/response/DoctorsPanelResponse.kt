/*
 * Gson fills the doctors list and its pagination metadata. The listOfData getter returns that same
 * list, so code written against PaginatedModel can read it.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.google.gson.annotations.SerializedName

data class DoctorsPanelResponse(
    @SerializedName("metadata") override val metaData: PaginationMetaData,
    @SerializedName("doctors") val listOfDoctors: List<Doctor>
) : PaginatedModel<Doctor> {
    override val listOfData: List<Doctor>
        get() = listOfDoctors
}
