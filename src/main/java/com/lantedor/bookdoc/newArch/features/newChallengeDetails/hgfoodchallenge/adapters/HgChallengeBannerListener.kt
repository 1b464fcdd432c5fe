/*
 * Callback the banner adapter uses to hand a tapped banner to its owner.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeBanner

interface HgChallengeBannerListener {
    fun onItemClicked(itemClicked: ChallengeBanner)
}
