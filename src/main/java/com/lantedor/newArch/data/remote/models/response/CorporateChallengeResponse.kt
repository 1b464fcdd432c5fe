/*
 * Wraps the JSON "challenge" object, which stays null when that key is absent.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CorporateChallengeResponse(
    @SerializedName("challenge") val corporateChallenge: CorporateChallenge? = null)
