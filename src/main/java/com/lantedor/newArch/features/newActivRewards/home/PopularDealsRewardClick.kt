/*
 * Click callback for a popular-deals item that passes the tapped reward to the fragment's
 * launchRewardDetails.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

private class PopularDealsRewardClick(
    private val fragment: ActivRewardHomeFragment
) : (ActivRewardResponse) -> Unit {
    override fun invoke(reward: ActivRewardResponse) {
        fragment.launchRewardDetails(reward)
    }
}
