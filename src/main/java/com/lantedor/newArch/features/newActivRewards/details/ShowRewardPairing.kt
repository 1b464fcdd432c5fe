package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward

object ShowRewardPairing {
    /**
     * Passes the selected reward, and the user reward that may be null, unchanged to
     * showRewardLambda1.
     */
    suspend operator fun invoke(selectedActivReward: ActivRewardResponse, userActivReward: UserActivReward?) =
        ActivRewardDetailsViewModel.showRewardLambda1(selectedActivReward, userActivReward)
}
