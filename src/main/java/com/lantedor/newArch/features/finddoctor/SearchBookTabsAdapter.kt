/*
 * Supplies ViewPager2 with four tab pages: search first, then two appointment lists built with
 * newInstance(false) and newInstance(true), and favorites last.
 */
package com.lantedor.newArch.features.finddoctor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.newArch.features.finddoctor.search.SearchFragment
import com.lantedor.oldArch.appointment.list.AppointmentListFragment
import com.lantedor.oldArch.favorite.FavoriteListFragment

 internal class SearchBookTabsAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // Position 3 is reached only through the else branch, so any position past 2 yields the
        // favorites list.
        return when (position) {
            0 -> SearchFragment()
            1 -> AppointmentListFragment.newInstance(false)
            2 -> AppointmentListFragment.newInstance(true)
            else -> FavoriteListFragment()
        }
    }

    override fun getItemCount(): Int = 4
}
