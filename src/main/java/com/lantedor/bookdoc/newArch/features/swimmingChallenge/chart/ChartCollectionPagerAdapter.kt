/*
 * Supplies a two-page tab pager for the swimming charts: position 0 gives a new weekly chart
 * fragment titled Week, and every other position gives a new monthly chart fragment titled Month.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment

class ChartCollectionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are built on every call, but only the one chosen by i is returned; getCount
     * keeps i at 0 or 1.
     */
    override fun getItem(i: Int): Fragment {
        val monthsFragment = ChartMonthsFragment()
        val weeksFragment = ChartWeeksFragment()
        return if (i == 0) weeksFragment else monthsFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) "Week" else "Month"
    }

    override fun getCount(): Int {
        return 2
    }
}
