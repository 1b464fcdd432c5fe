/*
 * Receives the banner whose row the user tapped.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageBanner

interface LandingPageBannerListener {
    fun onItemClicked(landingPageBanner: LandingPageBanner)
}
