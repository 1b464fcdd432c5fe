/*
 * Holds the e-certificate fields of a challenge, read from snake_case JSON keys.
 */
package com.lantedor.nestle.model

import com.google.gson.annotations.SerializedName

data class ChallengeEcertificate(
    val enabled: Boolean?,
    @SerializedName("e_certificate_url") val url: String?,
    @SerializedName("share_url") val shareUrl: String?,
)
