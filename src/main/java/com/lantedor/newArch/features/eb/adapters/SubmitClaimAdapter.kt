/*
 * Supplies the claim-submission steps to a ViewPager, in order: personal info, details, upload,
 * review, then completion. A page's position is its index in the list.
 */
package com.lantedor.newArch.features.eb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment

/**
 * With this behavior only the page on screen reaches the resumed state; the other pages stop at
 * started.
 */
class SubmitClaimAdapter(fragmentManager: FragmentManager):
    FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each fragment is created once, when the adapter is built, and getItem returns that same
     * instance on every call.
     */
    private val fragments = listOf<Fragment>(
        SubmitClaimInfoFragment.getInstance(),
        SubmitClaimDetailsFragment.getInstance(),
        SubmitClaimUploadFragment.getInstance(),
        SubmitClaimReviewFragment.getInstance(),
        SubmitClaimCompleteFragment.getInstance()
    )

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
