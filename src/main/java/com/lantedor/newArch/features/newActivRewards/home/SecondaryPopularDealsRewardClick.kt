/*
 * Click handler for the secondary popular-deals list that delegates each tapped reward to
 * launchRewardDetails on the fragment.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

private class SecondaryPopularDealsRewardClick(
    private val fragment: ActivRewardHomeFragment
) : (ActivRewardResponse) -> Unit {
    override fun invoke(reward: ActivRewardResponse) {
        fragment.launchRewardDetails(reward)
    }
}
