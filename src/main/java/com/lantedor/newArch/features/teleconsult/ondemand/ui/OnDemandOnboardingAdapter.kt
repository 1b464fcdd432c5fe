/*
 * Supplies three onboarding pages to a ViewPager2, each an OnDemandIntroFragment built from the
 * UiType name for its position.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Reading viewLifecycleOwner means the adapter can only be built while the host fragment has a
 * view, as in onViewCreated.
 */
class OnDemandOnboardingAdapter(f: Fragment) :
    FragmentStateAdapter(f.childFragmentManager, f.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return OnDemandIntroFragment.newInstance(
            when (position) {
                0 -> UiType.INTRO_1
                // Any position other than 0 or 1 gets INTRO_3.
                1 -> UiType.INTRO_2
                else -> UiType.INTRO_3
            }.name
        )
    }
}
