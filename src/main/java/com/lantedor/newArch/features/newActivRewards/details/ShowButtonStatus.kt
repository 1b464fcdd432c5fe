/*
 * Picks the ButtonStatus for a reward from the user's own reward, the selected reward's eligible
 * state and any claimed-rewards data; the branches are tried in order and the first match wins.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward

suspend fun showButtonStatus(
    joinableClaimedActivRewards: ActivRewardsClaimedRewards?,
    selectedActivReward: ActivRewardResponse?,
    userActivReward: UserActivReward?,
): ButtonStatus {
    return when {
        userActivReward?.isRedeemed == true || userActivReward?.isExpired == true -> {
            ButtonStatus.Hidden
        }

        // A claimed user reward yields Redeem whatever the selected reward's eligibility, because
        // the branch above has already excluded redeemed or expired rewards.
        userActivReward != null && !userActivReward.isRedeemed && !userActivReward.isExpired && userActivReward.isClaimed -> {
            ButtonStatus.Redeem
        }

        // Since && binds before ||, the null check on the claimed rewards covers only "hit max
        // claim"; the other three eligible strings give FullyClaimed even when it is null.
        joinableClaimedActivRewards != null && selectedActivReward?.eligible == "hit max claim" || selectedActivReward?.eligible == "claim period closed" ||
                selectedActivReward?.eligible == "run out of code" || selectedActivReward?.eligible == "hit group max claim" -> ButtonStatus.FullyClaimed
        joinableClaimedActivRewards != null && selectedActivReward?.isEligible == true -> ButtonStatus.Claim(
            joinableClaimedActivRewards
        )
        // An eligible reward with no claimed-rewards data keeps the button hidden.
        selectedActivReward?.isEligible == true -> {
            ButtonStatus.Hidden
        }
        else -> {
            ButtonStatus.NotEligible
        }
    }

}
