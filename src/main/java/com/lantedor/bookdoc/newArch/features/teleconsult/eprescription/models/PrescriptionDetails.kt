/*
 * Wraps one Prescription read from the JSON key prescription.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PrescriptionDetails(
    @SerializedName("prescription")
    val prescription : Prescription
): MapToModel<PrescriptionDetails> {
    /**
     * Returns this same instance, so no conversion or copy happens.
     */
    override fun toModel() = this
}
