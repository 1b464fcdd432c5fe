/*
 * Forwards a claimed-rewards model to the view model's input flow, or emits Unit on its refresh
 * flow when the model is null.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards

suspend fun emitUserClaimedRewards(
    model: ActivRewardsClaimedRewards?,
    viewModel: ActivRewardDetailsViewModel,
) {
    if (model != null) {
        viewModel._inputUserClaimedRewards.emit(model)
    } else {
        viewModel._refreshUserClaimedRewards.emit(Unit)
    }
}
