/*
 * Supplies a fixed two-page pager. Page 0 is the ongoing challenges list and page 1 the ended one,
 * and both get the activity type under a literal key equal to
 * AchievementsTabFragment.EXTRA_ACTIVITY_TYPE. Pages live in the host's child fragment manager and
 * follow its view lifecycle, so the adapter must be built once the host's view exists.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType

class CyclingMyChallengesTabAdapter(
    fragment: Fragment,
    private val challengeActivityType: ChallengeActivityType?
) :
    FragmentStateAdapter(
        /* fragmentManager = */ fragment.childFragmentManager,
        /* lifecycle = */ fragment.viewLifecycleOwner.lifecycle
    ) {

    override fun getItemCount() = 2

    /**
     * Ids equal positions, and they stay stable because the page set never changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MyChallengesOngoingTabFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ACTIVITY_TYPE" to challengeActivityType
                )
            }
        } else {
            MyChallengesEndedTabFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ACTIVITY_TYPE" to challengeActivityType
                )
            }
        }
    }

}
