/*
 * Supplies the two pages of a ViewPager2. Position 0 builds an ongoing-challenges fragment and
 * position 1 an ended one, and each receives the same activity type under
 * AchievementsTabFragment's argument key.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType

/**
 * Reads fragment.viewLifecycleOwner at construction, which throws unless the fragment's view
 * exists. Create this adapter in or after onCreateView.
 */
class CyclingMyChallengesTabAdapter(
    fragment: Fragment,
    private val challengeActivityType: ChallengeActivityType?
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MyChallengesTabItemOngoingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AchievementsTabFragment.EXTRA_ACTIVITY_TYPE, challengeActivityType)
                }
            }
        } else {
            MyChallengesTabItemEndedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AchievementsTabFragment.EXTRA_ACTIVITY_TYPE, challengeActivityType)
                }
            }
        }
    }

    /**
     * Ids equal positions, so ids 0 and 1 pass the default containsItem range check.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
