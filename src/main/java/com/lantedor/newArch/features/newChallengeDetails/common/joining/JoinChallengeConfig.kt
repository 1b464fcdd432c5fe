/*
 * Holds the input for JoinChallengeContract: the challenge to join and an optional join code.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

data class JoinChallengeConfig(
    val challenge: ChallengeDetailsResponse?,
    val joinCode: String? = null,
)
