/*
 * Wraps the challenge list sent under the JSON key "challenges".
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwChallengeResponse(
    @SerializedName("challenges")
    val atwChallenges: List<AtwChallenge>
)
