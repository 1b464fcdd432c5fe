/*
 * Returns a copy of the reward with redeemedAt set to date, or to its old value when date is null;
 * a null reward gives null.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import java.time.ZonedDateTime

suspend fun userActivRewardFlowTransform(
    it: UserActivReward?,
    date: ZonedDateTime?,
): UserActivReward? =
    it?.copy(redeemedAt = date ?: it.redeemedAt)
