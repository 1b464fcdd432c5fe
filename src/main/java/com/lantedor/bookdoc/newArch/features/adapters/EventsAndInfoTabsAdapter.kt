/*
 * Hosts the events and info container pages as two tabs. Both fragments are created once when the
 * adapter is built and returned by position. Titles are read from the string array with the same
 * index. Only the visible page is resumed.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventsContainer.EventsContainerFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsContainer.InfoContainerFragment

class EventsAndInfoTabsAdapter(fragmentManager: FragmentManager, val context: Context?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index order must match `mTitles` and cover `TABS_COUNT` positions.
     */
    private var mFragments = arrayOf<Fragment>()

    private val mTitles = intArrayOf(
        R.string.tab_title_events,
        R.string.tab_title_info
    )

    init {
        mFragments = arrayOf(EventsContainerFragment(), InfoContainerFragment())
    }

    override fun getCount(): Int {
        return TABS_COUNT
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when no context was given.
        return context?.getString(mTitles[position])
    }

    companion object {
        /**
         * Must equal the sizes of both arrays, or `getItem` goes out of bounds.
         */
        const val TABS_COUNT = 2
    }
}
