package com.lantedor.newArch.features.newChallengeDetails.common.joining

import kotlinx.serialization.Serializable

/**
 * Steps of the challenge join flow. VerifyPhone and DeliveryAddress open their own activities and
 * Complete starts the join request; the others are routes of the join navigation graph.
 */
sealed interface ChallengeJoinDestination {
    @Serializable
    data object StaffId : ChallengeJoinDestination
    @Serializable
    data object SelectEntry : ChallengeJoinDestination
    @Serializable
    data object SelectPrize : ChallengeJoinDestination
    @Serializable
    data object VerifyId : ChallengeJoinDestination
    @Serializable
    data object VerifyPhone : ChallengeJoinDestination
    @Serializable
    data object DeliveryAddress : ChallengeJoinDestination
    @Serializable
    data object Confirmation : ChallengeJoinDestination
    @Serializable
    data object Complete : ChallengeJoinDestination
}
