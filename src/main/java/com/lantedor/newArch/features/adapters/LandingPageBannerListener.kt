/*
 * Callback receiving the LandingPageBanner of the tapped banner row.
 */
package com.lantedor.newArch.features.adapters

import com.lantedor.newArch.models.userinfo.LandingPageBanner

interface LandingPageBannerListener {
    fun onItemClicked(landingPageBanner: LandingPageBanner)
}
