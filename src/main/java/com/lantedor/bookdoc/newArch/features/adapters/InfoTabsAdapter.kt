/*
 * Hosts two news list pages, MIMS and expert column, as tabs. Both fragments are created once in
 * the constructor and returned by position. Titles come from string resources at the same index.
 * Only the visible page is resumed.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListFragment

class InfoTabsAdapter(fragmentManager: FragmentManager, val context: Context?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mFragments = arrayOf<Fragment>()

    /**
     * Order must match the modes in `mFragments`: MIMS first, then expert column.
     */
    private val mTitles = intArrayOf(
        R.string.txt_mims,
        R.string.txt_expert_column
    )

    init{
        mFragments = arrayOf(NewsListFragment.newInstance(NewsListFragment.NewsMode.MIMS), NewsListFragment.newInstance(NewsListFragment.NewsMode.ExpertColumn))
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return TABS_COUNT
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when no context was given.
        return context?.getString(mTitles[position])
    }

    companion object {
        /**
         * Must equal the sizes of both arrays.
         */
        const val TABS_COUNT = 2
    }
}
