/*
 * Tertiary popular-deals click callback that opens details by calling the fragment's
 * launchRewardDetails with the chosen reward.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

private class TertiaryPopularDealsRewardClick(
    private val fragment: ActivRewardHomeFragment
) : (ActivRewardResponse) -> Unit {
    override fun invoke(reward: ActivRewardResponse) {
        fragment.launchRewardDetails(reward)
    }
}
