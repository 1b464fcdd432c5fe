/*
 * Decides whether food-log AI upload assistance is on.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage

object FoodLogAiUploadAssistanceCheck {

    fun check(isEmployee: Boolean, landingPageRes: Resource<LandingPage>): Boolean {
        // Employees always get true; others need a Success landing page with the flag set, so
        // loading or failure yields false.
        return if (isEmployee) {
            true
        } else {
            (landingPageRes as? Resource.Success)
                ?.data
                ?.foodLogAiUploadAssistanceEnabled
                ?: false
        }
    }
}
