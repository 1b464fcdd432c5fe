package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Tab order is details, progress, leaderboard, then photo; only details shows until the user has
 * joined.
 */
abstract class BaseTeamChallengeTabsAdapter(fragment: Fragment): FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    var hasJoined = false
    open val photoTabFragment: Fragment? = null

    override fun getItemCount(): Int {
        return when {
            // The photo tab counts only after joining, so a subclass photo fragment alone still
            // yields one tab.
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
        // Progress and leaderboard sit at positions 1 and 2, so they are inserted as a pair after
        // details.
        notifyItemRangeInserted(1, 2)
    }

    fun hideProgressTab() {
        if (!hasJoined) return

        hasJoined = false
        // Removes the same two positions; the photo tab, if any, is not notified here.
        notifyItemRangeRemoved(1, 2)
    }
}
