/*
 * Supplies three intro pages, in order, to a ViewPager, and only the visible page is moved to the
 * resumed state.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnDemandOnboardingAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Built once when the adapter is created, so getItem returns the same instances every time.
     */
    private val fragments = listOf(
        OnDemandIntroFragment.newInstance("INTRO_1"),
        OnDemandIntroFragment.newInstance("INTRO_2"),
        OnDemandIntroFragment.newInstance("INTRO_3")
    )

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
