/*
 * Supplies the challenge screen's ViewPager with one to three tab fragments and titles, based on
 * two flags. The fragment turns the flags on through showProgressTab and showPaymentDetailsTab.
 * Each call notifies the pager, and getItemPosition returns POSITION_NONE, so every existing page
 * is rebuilt to match the new count and order.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment

class ChallengeTabsAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var showProgressTab: Boolean = false

    private var showPaymentDetailsTab: Boolean = false

    override fun getCount(): Int {
        // The count starts at 1 for Details, and each flag adds one tab. With both flags set the
        // count is 3, and with only the payment flag it is 2.
        var tabCount = if (showProgressTab) 2 else 1
        tabCount = if (showPaymentDetailsTab) tabCount + 1 else tabCount
        return tabCount
    }

    /**
     * Positions 2 and above map to the payment tab. With only the payment flag set, position 1
     * yields the payment tab.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                DetailsTabFragment()
            }
            1 -> {
                if (showProgressTab) StatusTabFragment() else PaymentDetailsTabFragment()
            }
            else -> {
                PaymentDetailsTabFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> "Details"
            // Mirrors getItem position by position, so the titles always match the fragments.
            1 -> if (showProgressTab) "Progress" else "Payment Details"
            else -> "Payment Details"
        }
    }

    fun showProgressTab() {
        // The flag can only be set, never cleared, and repeated calls return before notifying, so
        // the pager is not rebuilt again.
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
     * POSITION_NONE marks every page as changed, so after notifyDataSetChanged the pager recreates
     * every page instead of keeping fragments at shifted positions.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
