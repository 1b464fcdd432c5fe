package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.oldArch.common.model.User

/**
 * A user counts as premium when they have an employer, when the premium flag is set,
 * or when the loaded landing page marks them as premium.
 */
object UserPremiumCheck {

    /**
     * A null user skips the employer test; then the flag or a successful landing page decides, and
     * loading or error yields false.
     */
    fun check(user: User?, currentUserRes: Resource<LandingPage>, isPremium: Boolean): Boolean {
        return if (user?.employer != null || isPremium) {
            true
        } else {
            (currentUserRes as? Resource.Success)?.data?.isPremium ?: false
        }
    }
}
