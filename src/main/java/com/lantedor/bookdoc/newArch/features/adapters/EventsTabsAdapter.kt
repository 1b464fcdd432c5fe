/*
 * Hosts two event list pages, public and corporate, as tabs. Each page is one `EventListFragment`
 * created with its mode when the adapter is built. The same instance is returned every time for
 * its position. Tab titles come from string resources at the same index. Only the visible page is
 * resumed.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListViewModel

class EventsTabsAdapter(fragmentManager: FragmentManager, val context: Context?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mFragments = arrayOf<Fragment>()

    /**
     * Position 0 is public and position 1 is corporate, matching the order in `mFragments`.
     */
    private val mTitles = intArrayOf(
        R.string.txt_tab_title_public,
        R.string.txt_tab_title_coroprate_exclusive
    )

    init{
        mFragments = arrayOf(EventListFragment.newInstance(EventListViewModel.EventMode.Public), EventListFragment.newInstance(EventListViewModel.EventMode.Corporate))
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return TABS_COUNT
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when no context was given, so the tab shows no title.
        return context?.getString(mTitles[position])
    }

    companion object {
        /**
         * Must equal the sizes of both arrays; `getItem` indexes them directly.
         */
        const val TABS_COUNT = 2
    }
}
