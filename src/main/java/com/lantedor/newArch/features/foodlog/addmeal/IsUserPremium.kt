/*
 * Decides premium status for the meal details screen, and any one of three sources is enough.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.oldArch.common.model.User

/**
 * A landing page that isn't a Success, or has null data, never counts as premium.
 */
internal suspend fun MealDetailsViewModel.isUserPremium(
    userInfo: User?,
    lpResource: Resource<LandingPage>,
    isPremiumUser: Boolean
) = userInfo?.employer != null || isPremiumUser ||
        (lpResource as? Resource.Success)?.data?.isPremium == true
