/*
 * Callbacks the landing header adapter calls on banner taps; the corporate challenge callback does
 * nothing unless overridden.
 */
package com.lantedor.newArch.features.landing

import com.lantedor.newArch.models.userinfo.LandingPageTopBanner

interface LandingHeaderListener {
    fun onMicrositeClicked(microsite: LandingPageTopBanner)
    fun onCorporateChallengeClicked() {}
}
