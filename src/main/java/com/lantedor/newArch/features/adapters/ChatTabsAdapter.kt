/*
 * Supplies a pager with three fixed tabs: chat category search, ongoing chats and chat history,
 * each titled from a string resource. The three fragments are built once, when the adapter is
 * constructed, and the same instances are returned on every request.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.lantedor.newArch.features.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListFragment
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment

class ChatTabsAdapter(
    fragmentManager: FragmentManager,
    private val context: Context?
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Starts empty and is filled by init. Its order must match mTitles, and its length must match
     * TABS_COUNT.
     */
    private var mFragments = arrayOf<Fragment>()

    init {
        mFragments = arrayOf(
            ChatCategoriesFragment.newInstance(),
            ChatListFragment.newInstance(ChatListFragment.MODE_ONGOING),
            ChatListFragment.newInstance(ChatListFragment.MODE_HISTORY)
        )
    }


    private val mTitles = intArrayOf(
        R.string.tab_title_search_chat,
        R.string.tab_title_ongoing,
        R.string.tab_title_history
    )


    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Gives a null title when the adapter was built with a null context.
        return context?.getString(mTitles[position])
    }

    override fun getCount(): Int {
        return TABS_COUNT
    }

    companion object {
        /**
         * getItem and getPageTitle index their arrays up to this count, so it must equal the
         * length of both arrays.
         */
        const val TABS_COUNT = 3
    }

}
