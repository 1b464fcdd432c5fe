/*
 * Callback the banner adapter uses to report which banner was tapped.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import com.lantedor.newArch.data.remote.models.response.ChallengeBanner

interface HgChallengeBannerListener {
    fun onItemClicked(itemClicked: ChallengeBanner)
}
