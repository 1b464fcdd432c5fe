package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.oldArch.common.model.User

import kotlin.Pair

/** Pairs the trigger with the current user, like a reference to the [Pair] constructor. */
internal object ActivRewardDetailsViewModelUserClaimedRewards4 : suspend (Unit, User) -> Pair<Unit, User> {
    /**
     * The Unit carries no data; keeping it lets this match a two-argument combining function.
     */
    override suspend fun invoke(unit: Unit, user: User): Pair<Unit, User> = Pair(unit, user)
}
