/*
 * Exposes a landing page's showReferralPopup flag as a reusable mapping function.
 */
package com.lantedor.newArch.features.referral.ui.main

import com.lantedor.newArch.models.userinfo.LandingPage

internal object ReferralPopupFlag : (LandingPage) -> Boolean {
    override fun invoke(page: LandingPage) = page.showReferralPopup
}
