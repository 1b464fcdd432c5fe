/*
 * Pairs the appeal guide text with a list of ActivDetailStepsAppeal entries, read from the
 * step_appeal_guide and step_appeals keys.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.google.gson.annotations.SerializedName

data class StepAppealListByIdResponse(
    @SerializedName("step_appeal_guide") val stepAppealGuide: String?,
    @SerializedName("step_appeals") val list: List<ActivDetailStepsAppeal>? = emptyList()
)
