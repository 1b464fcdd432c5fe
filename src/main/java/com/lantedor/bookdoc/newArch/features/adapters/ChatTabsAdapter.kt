/*
 * Backs a three-page pager made of the chat category search page and the ongoing and history chat
 * lists. All three pages are created once when the adapter is built and are returned by position,
 * with page titles taken from string resources in the same order.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment

class ChatTabsAdapter(fragmentManager: FragmentManager, val context: Context?) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTitles = intArrayOf(
        R.string.tab_title_search_chat,
        R.string.tab_title_ongoing,
        R.string.tab_title_history
    )

    private var mFragments: Array<Fragment?> = arrayOfNulls(0)

    init {
        // The instances live as long as the adapter, so getItem returns the same object for a
        // position on every call.
        mFragments = arrayOf(
            ChatCategoriesFragment.newInstance(),
            ChatListFragment.newInstance(ChatListFragment.MODE_ONGOING),
            ChatListFragment.newInstance(ChatListFragment.MODE_HISTORY)
        )
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Yields null when the adapter was constructed without a context.
        return context?.getString(mTitles[position])
    }

    override fun getCount(): Int {
        // Must match the sizes of mTitles and mFragments, three each; a larger count would index
        // past both arrays.
        return TABS_COUNT
    }

    companion object {
        const val TABS_COUNT = 3
    }
}
