/*
 * Gson maps the JSON fields "metadata" and "bills" onto this paginated result, so generic
 * pagination code can read the bills through the PaginatedModel contract.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.google.gson.annotations.SerializedName

data class MedicalBillsResponse(
    @SerializedName("metadata")
    override val metaData: PaginationMetaData,
    @SerializedName("bills")
    val medicalBillsList: List<MedicalBill>
) : PaginatedModel<MedicalBill> {
    /**
     * Exposes the bills list itself as the page data that PaginatedModel consumers read.
     */
    override val listOfData: List<MedicalBill>
        get() = medicalBillsList
}
