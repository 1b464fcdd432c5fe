/*
 * Predicate that is true exactly when the landing page's mood-insight flag is set.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.models.userinfo.LandingPage

private val predicate
    get() = { landingPage: LandingPage -> landingPage.isMoodInsightEnabled }
