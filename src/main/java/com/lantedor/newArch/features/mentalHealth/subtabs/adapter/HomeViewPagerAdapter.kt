/*
 * Supplies a two-page ViewPager2 with fragments created on demand: position 0 is the check-in tab,
 * 1 the activity tab, and any other position a blank Fragment.
 */
package com.lantedor.newArch.features.mentalHealth.subtabs.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeActivityTabFragment
import com.lantedor.newArch.features.mentalHealth.subtabs.HomeCheckInTabFragment

class HomeViewPagerAdapter : FragmentStateAdapter {

    /**
     * Pages live in the host's child fragment manager and follow its view lifecycle, so the host's
     * view must already exist.
     */
    constructor(fragment: Fragment) : this(fragment, fragment.viewLifecycleOwner.lifecycle)
    constructor(fragment: Fragment, lifecycle: Lifecycle) : super(fragment.childFragmentManager, lifecycle)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeCheckInTabFragment.newInstance()
            1 -> HomeActivityTabFragment.newInstance()
            else -> Fragment()
        }
    }
}
