/*
 * Supplies the pages of the challenge details pager, starting with a single Details tab and
 * growing to up to three as the two show methods set their flags. Details always sits at position
 * 0, Progress takes position 1 when shown, and Payment Details comes last. Because position 1
 * changes meaning when Progress is added, getItemPosition forces the pager to rebuild every page
 * on each notifyDataSetChanged.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment

/**
 * Only the current page is resumed; the others are held at STARTED.
 */
class ChallengeTabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var showProgressTab = false
    private var showPaymentDetailsTab = false

    /**
     * Payment and progress give 3, either one alone gives 2, and neither gives 1.
     */
    override fun getCount() = if (showPaymentDetailsTab) {
        if (showProgressTab) 3 else 2
    } else {
        if (showProgressTab) 2 else 1
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DetailsTabFragment()
            // With only payment details shown, position 1 is the payment tab.
            1 -> if (showProgressTab) StatusTabFragment() else PaymentDetailsTabFragment()
            else -> PaymentDetailsTabFragment()
        }
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> "Details"
            1 -> if (showProgressTab) "Progress" else "Payment Details"
            else -> "Payment Details"
        }
    }

    fun showProgressTab() {
        // Returns early so repeated calls do not trigger a needless rebuild.
        if (showProgressTab) return

        showProgressTab = true
        notifyDataSetChanged()
    }

    fun showPaymentDetailsTab() {
        if (showPaymentDetailsTab) return

        showPaymentDetailsTab = true
        notifyDataSetChanged()
    }

    /**
     * Payment Details can move from position 1 to 2, so no cached page keeps its position and all
     * are recreated.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE
}
