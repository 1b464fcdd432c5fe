package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward

object ShowRewardPairing {
    /**
     * Pairs the selected reward with the user reward, which may be null, as showReward's combine
     * does.
     */
    suspend operator fun invoke(selectedActivReward: ActivRewardResponse, userActivReward: UserActivReward?) =
        Pair(selectedActivReward, userActivReward)
}
