package com.lantedor.newArch.features.newActivRewards.details

object RewardFlowPairing {
    /**
     * Pairs the refresh tick with the selected reward code, as the reward flow's combine does.
     */
    suspend operator fun invoke(refresh: Unit, selectedRewardCode: String) =
        Pair(refresh, selectedRewardCode)
}
