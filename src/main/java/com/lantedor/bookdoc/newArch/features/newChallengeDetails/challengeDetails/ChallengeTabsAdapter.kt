/*
 * Supplies ViewPager pages: a Details page always, plus up to two more turned on by one-way flags.
 * getCount adds a page for each flag set. getItem and getPageTitle fill position 1 with Progress
 * only when that flag is set. Because getItemPosition reports POSITION_NONE, each
 * notifyDataSetChanged rebuilds the pages, so position 1 can change type.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment

/**
 * Only the page on screen is moved to RESUMED; the other pages stay STARTED.
 */
class ChallengeTabsAdapter constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions map to tabs by index; position 1 is the Progress tab only when it is enabled,
     * otherwise it is the payment details tab.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> DetailsTabFragment()
        1 -> if (showProgressTab) StatusTabFragment() else PaymentDetailsTabFragment()
        else -> PaymentDetailsTabFragment()
    }

    override fun getPageTitle(position: Int): String = when (position) {
        0 -> "Details"
        1 -> if (showProgressTab) "Progress" else "Payment Details"
        else -> "Payment Details"
    }

    private var showProgressTab = false
    private var showPaymentDetailsTab = false

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    /**
     * Once the flag is set, repeat calls return early without refreshing the pager.
     */
    fun showProgressTab() {
        if (showProgressTab)
            return
        showProgressTab = true
        notifyDataSetChanged()
    }

    fun showPaymentDetailsTab() {
        if (showPaymentDetailsTab)
            return
        showPaymentDetailsTab = true
        notifyDataSetChanged()
    }

    /**
     * With both flags set, the count is 3: Details, Progress, Payment Details. With only the
     * payment flag set, it is 2: Details, Payment Details.
     */
    override fun getCount(): Int {
        var count = 1
        if (showProgressTab)
            count++
        if (showPaymentDetailsTab)
            count++

        return count
    }
}
