/*
 * Pluggable rule that decides from a landing page whether the feature is enabled.
 */
package com.lantedor.newArch.core

import com.lantedor.newArch.models.userinfo.LandingPage

fun interface FeatureCheck {
    fun isFeatureEnabled(landingPage: LandingPage): Boolean
}
