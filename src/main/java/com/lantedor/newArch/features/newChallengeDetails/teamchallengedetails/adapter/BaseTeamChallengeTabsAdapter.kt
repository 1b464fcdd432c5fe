/*
 * Supplies ViewPager2 tab fragments for a team challenge. Before joining, only the details tab is
 * shown. After joining, there are progress and leaderboard tabs too, plus a photo tab when a
 * subclass supplies one. Subclasses provide the fragments, and hasJoined alone sets the tab count.
 * showProgressTab and hideProgressTab flip hasJoined and send the matching insert or remove
 * notifications, while setting hasJoined directly sends none.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseTeamChallengeTabsAdapter(fragment: Fragment): FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    var hasJoined = false
    open val photoTabFragment: Fragment? = null

    /**
     * Example: joined with a photo fragment gives 4 tabs, joined without one gives 3, and not
     * joined gives 1.
     */
    override fun getItemCount(): Int {
        return when {
            hasJoined && photoTabFragment != null -> {
                4
            }
            hasJoined -> {
                3
            }
            else -> {
                1
            }
        }
    }

    /**
     * Any position outside these cases falls back to the leaderboard fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when {
            position == 0 -> {
                detailsTabFragment
            }
            position == 1 -> {
                progressTabFragment
            }
            position == 2 -> {
                leaderboardTabFragment
            }
            position == 3 && photoTabFragment != null -> {
                photoTabFragment!!
            }
            else -> {
                leaderboardTabFragment
            }
        }
    }

    abstract val detailsTabFragment: Fragment
    abstract val progressTabFragment: Fragment
    abstract val leaderboardTabFragment: Fragment

    fun showProgressTab() {
        if (hasJoined) return

        hasJoined = true
        // Progress, leaderboard and any photo tab sit from position 1, so they are inserted after
        // details.
        notifyItemRangeInserted(1, itemCount - 1)
    }

    fun hideProgressTab() {
        if (!hasJoined) return

        // The count is taken before hasJoined is cleared, because itemCount drops to 1 afterwards.
        val removedCount = itemCount - 1
        hasJoined = false
        // Removes the same positions, including the photo tab if any.
        notifyItemRangeRemoved(1, removedCount)
    }
}
