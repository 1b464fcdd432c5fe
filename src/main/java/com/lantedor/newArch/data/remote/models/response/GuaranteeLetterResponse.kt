/*
 * Gson target for a guarantee letter reply, mapping guarantee_letter_id to glId alongside status.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class GuaranteeLetterResponse(
        @SerializedName("guarantee_letter_id") val glId: Int,
        @SerializedName("status") val status: String
)
