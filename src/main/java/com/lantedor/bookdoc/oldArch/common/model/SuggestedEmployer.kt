/*
 * Gson model pairing a nullable code_number with a nullable logo string.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class SuggestedEmployer(
    @SerializedName("code_number") val codeNumber: String?,
    val logo: String?
)
