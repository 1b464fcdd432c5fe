/*
 * Patient name and membership number, which Gson maps from the JSON keys patient_name and
 * membership_no.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import com.google.gson.annotations.SerializedName

data class MedicalPatient(
    @SerializedName("patient_name")
    val patientName: String,
    @SerializedName("membership_no")
    val membershipNo: String,
)
