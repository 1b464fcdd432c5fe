/*
 * Holds one Prescription, which Gson maps from the "prescription" key; toModel meets MapToModel by
 * returning this same instance unchanged.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PrescriptionDetails(
    @SerializedName("prescription") val prescription: Prescription
)  : MapToModel<PrescriptionDetails> {
    override fun toModel(): PrescriptionDetails {
        return this;
    }

}
