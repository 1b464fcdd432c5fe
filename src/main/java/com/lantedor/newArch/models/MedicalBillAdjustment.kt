/*
 * Holds one bill adjustment: an id, a remark and an amount.
 */
package com.lantedor.newArch.models

data class MedicalBillAdjustment(
        val id: String,
        val remark: String,
        val amount: Double
)
