/*
 * Supplies the two pages of the swimming chart pager, with a weekly chart at position 0 and a
 * monthly chart after it, each with a matching tab title. The state pager adapter calls getItem
 * whenever it needs a new page fragment.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment

class ChartCollectionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(item: Int): Fragment {
        val dashboardChartMonthsFragment = ChartMonthsFragment()
        val dashboardChartWeeksFragment = ChartWeeksFragment()
        // Any position other than 0 gets the months fragment.
        return if (item == 0) dashboardChartWeeksFragment else dashboardChartMonthsFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) "Week" else "Month"
    }

    override fun getCount(): Int {
        return 2
    }
}
