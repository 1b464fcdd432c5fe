/*
 * Holds the challenge payload of a JSON reply, read from the "challenge" key and null when absent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CorporateChallengeResponse(
    @SerializedName("challenge")
    val corporateChallenge: CorporateChallenge? = null
)
