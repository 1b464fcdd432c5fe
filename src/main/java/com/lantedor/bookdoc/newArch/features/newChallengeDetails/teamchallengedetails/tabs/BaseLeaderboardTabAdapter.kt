/*
 * Hosts tab pages as child fragments tied to the host's view lifecycle, so build it only after the
 * host's view exists.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseLeaderboardTabAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    /**
     * Always two pages; subclasses create them.
     */
    override fun getItemCount(): Int = 2
}
