/*
 * Supplies the three pages of the challenge screen and gives each page fragment the same optional
 * activity type in its arguments.
 */
package com.lantedor.newArch.features.newChallenge

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.DiscoverTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesTabFragment
import com.lantedor.newArch.models.userinfo.ChallengeActivityType

/**
 * Uses the parent fragment's child fragment manager and view lifecycle, so it must be built while
 * that fragment has a view, because the view lifecycle owner is unavailable otherwise.
 */
class ChallengeMainTabAdapter(
    fragment: Fragment,
    private val challengeActivityType: ChallengeActivityType?
) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 is discover and 1 is my challenges; any other position falls through to
        // achievements, which with three pages means position 2.
        return when (position) {
            0 -> DiscoverTabFragment().apply {
                arguments = bundleOf(
                    ChallengeMainFragment.EXTRA_ACTIVITY_TYPE to challengeActivityType
                )
            }

            1 -> MyChallengesTabFragment().apply {
                arguments = bundleOf(
                    ChallengeMainFragment.EXTRA_ACTIVITY_TYPE to challengeActivityType
                )
            }

            else -> AchievementsTabFragment().apply {
                arguments = bundleOf(
                    ChallengeMainFragment.EXTRA_ACTIVITY_TYPE to challengeActivityType
                )
            }
        }
    }
}
