/*
 * Decides whether AI upload assistance is offered.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage

class AiUploadAssistanceCheck() {
    operator fun invoke(isUserPremiumPlus: Boolean, landingPage : Resource<LandingPage>?): Boolean {
        // Premium Plus alone gives true; otherwise only a Success landing page with the flag set
        // does, so null, loading or error give false.
        return isUserPremiumPlus || ((landingPage as? Resource.Success)?.data)?.foodLogAiUploadAssistanceEnabled ?: false
    }
}
