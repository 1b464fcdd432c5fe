/*
 * Holds StepAppeal items under the list key together with the accompanying meta object.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.google.gson.annotations.SerializedName

data class StepAppealListResponse(
    @SerializedName("list") val list: List<StepAppeal>? = emptyList(),
    @SerializedName("meta") val meta: Metadata? = Metadata()
)
