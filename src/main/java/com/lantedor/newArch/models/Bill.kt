/*
 * Holds one medical bill read from JSON through Gson: its diagnoses, billed items, medication,
 * medical certificate days, and how the total splits between patient and policy.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.models.empoyeeBenefits.Diagnosis
import com.google.gson.annotations.SerializedName

/**
 * Only diagnoses and adjustments are nullable; adjustments has no SerializedName, so its JSON key
 * is the property name itself.
 */
data class Bill (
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
