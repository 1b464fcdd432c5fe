/*
 * Supplies the pages of the search-and-book pager: position 0 is the search page, 1 and 2 are
 * appointment lists created with false and true, and every other position is the favourites list.
 */
package com.lantedor.bookdoc.newArch.features.searchbook

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.bookdoc.oldArch.appointment.list.AppointmentListFragment
import com.lantedor.bookdoc.oldArch.favorite.FavoriteListFragment
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchFragment

class SearchBookTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Keep this count in step with the tab titles set where the adapter is attached, which
        // label positions 0 to 3.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SearchFragment()
            1 -> {
                AppointmentListFragment.newInstance(false)
            }
            2 -> {
                AppointmentListFragment.newInstance(true)
            }
            else -> {
                // This branch covers position 3 and any position outside 0 to 2.
                FavoriteListFragment()
            }
        }
    }

}
