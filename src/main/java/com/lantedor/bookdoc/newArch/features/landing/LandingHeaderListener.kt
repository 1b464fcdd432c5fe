/*
 * Click callbacks for header banners: implementers must handle microsite clicks, while
 * corporate-challenge clicks default to doing nothing.
 */
package com.lantedor.bookdoc.newArch.features.landing

import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageTopBanner

interface LandingHeaderListener {
    fun onCorporateChallengeClicked() {
        // no-op by default
    }

    fun onMicrositeClicked(topBanner: LandingPageTopBanner)
}
