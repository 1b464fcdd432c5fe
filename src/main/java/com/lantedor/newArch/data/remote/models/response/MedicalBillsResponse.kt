/*
 * Fits a page of bills to the PaginatedModel contract: Gson fills metaData from "metadata" and the
 * bill list from "bills".
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.models.MedicalBill
import com.google.gson.annotations.SerializedName

data class MedicalBillsResponse(
    @SerializedName("metadata") override val metaData: DefaultPaginationMetaData,
    @SerializedName("bills") val medicalBillsList: List<MedicalBill>
) : PaginatedModel<MedicalBill> {
    /**
     * Returns the deserialized list itself, so pagination code reads the bills directly.
     */
    override val listOfData: List<MedicalBill>
        get() = medicalBillsList
}
