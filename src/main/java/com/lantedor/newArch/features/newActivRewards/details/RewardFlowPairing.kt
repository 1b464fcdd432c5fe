package com.lantedor.newArch.features.newActivRewards.details

object RewardFlowPairing {
    /**
     * Passes both values unchanged to rewardFlowLambda1 on ActivRewardDetailsViewModel.
     */
    suspend operator fun invoke(refresh: Unit, selectedRewardCode: String) =
        ActivRewardDetailsViewModel.rewardFlowLambda1(refresh, selectedRewardCode)
}
