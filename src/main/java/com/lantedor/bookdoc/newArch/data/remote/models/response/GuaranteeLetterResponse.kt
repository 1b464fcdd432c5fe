/*
 * Holds a guarantee letter's id and status string as Gson parses them from JSON.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class GuaranteeLetterResponse(
    @SerializedName("guarantee_letter_id") val glId: Int,
    @SerializedName("status") val status: String
)
