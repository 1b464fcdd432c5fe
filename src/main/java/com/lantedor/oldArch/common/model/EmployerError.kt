package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a 422 answer to a doctor search, sent when the user's employer search is deactivated.
 */
data class EmployerError(
    @SerializedName("message")
    val messageErr: List<String> = emptyList()
)
