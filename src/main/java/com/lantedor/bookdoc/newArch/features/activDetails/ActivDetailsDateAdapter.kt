/*
 * Supplies a two-page pager of weekly and monthly details fragments for one measurement type, with
 * page titles taken from pageTitles by position.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ActivDetailsDateAdapter(
        fragmentManager: FragmentManager,
        @ActivDetailsFactory.MeasurementType measurementType: Int,
        private val pageTitles: Array<String>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created once with the adapter and reused, so getItem returns the same
     * instances each time.
     */
    private val weeklyFragment = ActivDetailsFactory.newInstance(ActivDetailsDateType.WeeklyActivDetailsDate, measurementType)
    private val monthlyFragment = ActivDetailsFactory.newInstance(ActivDetailsDateType.MonthlyActivDetailsDate, measurementType)
    private val activDetailsFragments: Array<ActivDetailsFragment> = arrayOf(
            weeklyFragment,
            monthlyFragment
    )

    override fun getItem(position: Int): Fragment = activDetailsFragments[position]
    /**
     * pageTitles needs at least two entries, weekly then monthly, or indexing fails.
     */
    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
    override fun getCount() = activDetailsFragments.size

}
