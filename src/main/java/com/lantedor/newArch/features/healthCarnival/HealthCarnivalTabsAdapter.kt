/*
 * Feeds a ViewPager2 two pages, each a HealthCarnivalListFragment: position 0 gets the ongoing
 * list and every other position the ended list, so the count of 2 and that mapping must change
 * together.
 */
package com.lantedor.newArch.features.healthCarnival

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalListType

internal class HealthCarnivalTabsAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return HealthCarnivalListFragment.newInstance(
            if (position == 0) {
                CarnivalListType.ONGOING
            } else CarnivalListType.ENDED
        )
    }

    override fun getItemCount() = 2
}
