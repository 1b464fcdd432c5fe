/*
 * Groups a bill with its optional panel and patient, with Gson mapping each named JSON key onto
 * the matching field of this data class.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.models.empoyeeBenefits.MedicalPatient
import com.google.gson.annotations.SerializedName

data class MedicalBillDetails (
        @SerializedName("id")
        val id: Int,

        @SerializedName("bill")
        val bill: Bill,

        @SerializedName("panel")
        val panel: Panel?,

        @SerializedName("patient")
        val patient: MedicalPatient?
)
