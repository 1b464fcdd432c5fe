/*
 * Holds one medical bill parsed with Gson, covering diagnoses, billed items, medication, medical
 * certificate days and how the total splits between patient payment and policy coverage.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.Diagnosis
import com.google.gson.annotations.SerializedName

/**
 * Only adjustments has no SerializedName, so its key follows Gson's field naming; diagnoses and
 * adjustments may be null.
 */
data class Bill(
    @SerializedName("diagnoses")
    val diagnoses: Array<Diagnosis>?,

    @SerializedName("items")
    val items: List<Item>,

    @SerializedName("medical_cert_days")
    val medicalCertDays: Double,

    @SerializedName("medication")
    val medication: List<Medication>,

    @SerializedName("paid_by_patient")
    val paidByPatient: Double,

    @SerializedName("policy_covered")
    val policyCovered: Double,

    @SerializedName("total")
    val total: Double,

    val adjustments: List<MedicalBillAdjustment>?
)
