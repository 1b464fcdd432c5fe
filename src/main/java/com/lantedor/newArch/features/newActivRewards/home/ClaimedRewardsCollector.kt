/*
 * Forwards every claimed-rewards Resource emitted by a flow straight into the home fragment's view
 * model, with no filtering or mapping.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import kotlinx.coroutines.flow.FlowCollector

class ClaimedRewardsCollector(
    private val fragment: com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeFragment
) : FlowCollector<Resource<ActivRewardsClaimedRewards>> {
    override suspend fun emit(value: Resource<ActivRewardsClaimedRewards>) {
        // Runs in the collecting coroutine, and fragment.viewModel is read again for each emitted
        // value.
        fragment.viewModel.setClaimedRewards(value)
    }
}
