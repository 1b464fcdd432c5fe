/*
 * Builds a two-page pager. Position 0 gets a new week chart fragment titled "Week", and any other
 * position gets a new month chart fragment titled "Month".
 */
package com.lantedor.newArch.features.cyclingChallenge.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment

class ChartCollectionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are built on every call, but only the one matching the position is returned
     * and the other is dropped.
     */
    override fun getItem(position: Int): Fragment {
        val monthsFrag = ChartMonthsFragment()
        val weeksFrag = ChartWeeksFragment()
        return if (position == 0) weeksFrag else monthsFrag
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) "Week" else "Month"
    }
}
