/*
 * Wraps the appeal guide text sent under the step_appeal_guide key.
 */
package com.lantedor.newArch.features.activ.details.remote

import com.google.gson.annotations.SerializedName

data class StepAppealGuideResponse(
    @SerializedName("step_appeal_guide") val stepAppealGuide: String?
)
