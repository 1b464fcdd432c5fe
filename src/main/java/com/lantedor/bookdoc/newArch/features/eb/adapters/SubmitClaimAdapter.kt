/*
 * Supplies the five claim-submission steps as pager pages in fixed order: personal info, details,
 * upload, review, completion. All five fragments are created when the adapter is built, and each
 * position maps straight to a list index.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.SubmitClaimDetailsFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.personalInfo.SubmitClaimInfoFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.review.SubmitClaimReviewFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.submissionComplete.SubmitClaimCompleteFragment
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadFragment

/**
 * Only the page on screen reaches RESUMED; the other pages stay at STARTED.
 */
class SubmitClaimAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragments = listOf(
        SubmitClaimInfoFragment.getInstance(),
        SubmitClaimDetailsFragment.getInstance(),
        SubmitClaimUploadFragment.getInstance(),
        SubmitClaimReviewFragment.getInstance(),
        SubmitClaimCompleteFragment.getInstance()
    )

    /**
     * Returns the same instance for each position; FragmentPagerAdapter only asks for a page it
     * has not already attached.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
