/*
 * Payment states of a certificate; SerializedName ties each constant to its JSON string.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

enum class MedicalCertificateStatus (value: String) {
    @SerializedName("paid") PAID("paid"),
    @SerializedName("pending_payment") PENDING_PAYMENT("pending_payment")
}
