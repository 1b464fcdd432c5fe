/*
 * Supplies ChallengeMainFragment's pager with its three tab fragments. Each tab gets the same
 * optional activity type under EXTRA_ACTIVITY_TYPE.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.DiscoverTabFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabFragment
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType

class ChallengeMainTabAdapter(
    fragment: Fragment,
    private val challengeActivityType : ChallengeActivityType?
) :
    FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle
    ) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        var fragment = when (position) {
            0 -> DiscoverTabFragment()
            1 -> MyChallengesTabFragment()
            else -> AchievementsTabFragment()
        }
        fragment.arguments = Bundle().apply {
            // A null type is still stored, so tabs read back null rather than a default.
            putSerializable(ChallengeMainFragment.EXTRA_ACTIVITY_TYPE, challengeActivityType)
        }
        return fragment
    }

}
