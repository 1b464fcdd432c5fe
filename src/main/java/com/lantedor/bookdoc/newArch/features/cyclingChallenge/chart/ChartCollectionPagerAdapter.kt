/*
 * Backs a two-tab pager in which position 0 is the weekly chart and every other position is the
 * monthly chart, titled "Week" and "Month".
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment

class ChartCollectionPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Both fragments are built on every call, but only the one for this position is returned and
     * the other is discarded.
     */
    override fun getItem(position: Int): Fragment {
        val weeks = ChartWeeksFragment()
        val months = ChartMonthsFragment()
        return if (position == 0) weeks else months
    }

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) "Week" else "Month"

    override fun getCount(): Int = 2
}
