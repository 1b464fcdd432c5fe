/*
 * Gson maps the checkpoint-visit reply onto this single status string.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class VisitCheckPointResponse(
    @SerializedName("status")
    val status: String
)
