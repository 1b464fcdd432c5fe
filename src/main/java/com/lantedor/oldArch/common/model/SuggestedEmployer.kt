/*
 * Gson model pairing an employer code number with a logo; either may be null.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class SuggestedEmployer(
    @SerializedName("code_number")
    val codeNumber: String?,
    val logo: String?,
)
