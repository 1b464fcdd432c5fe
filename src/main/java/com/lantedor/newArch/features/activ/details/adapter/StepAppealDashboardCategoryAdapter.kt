/*
 * Feeds a ViewPager2 with three appeal dashboard pages. Each page is a
 * StepAppealDashboardCategoryFragment built for one status and the same guidelines URL.
 * FragmentStateAdapter creates the pages on demand through the given fragment manager and ties
 * them to the given lifecycle.
 */
package com.lantedor.newArch.features.activ.details.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.newArch.features.activ.details.constant.StepAppealStatus
import com.lantedor.newArch.features.activ.details.fragment.StepAppealDashboardCategoryFragment

class StepAppealDashboardCategoryAdapter(
    fm: FragmentManager, lifecycle: Lifecycle,
    private val guidelinesUrl: String
) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Convenience constructor that takes the fragment manager and the lifecycle from the activity.
     */
    constructor(act: FragmentActivity, guidelinesUrl: String) :
            this(act.supportFragmentManager, act.lifecycle, guidelinesUrl)

    /**
     * Fixed at three pages, which matches the branches in createFragment.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 is pending and 1 is in review. Any other position, in practice 2, is history.
        return when (position) {
            0 -> {
                StepAppealDashboardCategoryFragment.newInstance(
                    StepAppealStatus.PENDING,
                    guidelinesUrl
                )
            }
            1 -> {
                StepAppealDashboardCategoryFragment.newInstance(
                    StepAppealStatus.IN_REVIEW,
                    guidelinesUrl
                )
            }
            else -> {
                StepAppealDashboardCategoryFragment.newInstance(
                    StepAppealStatus.HISTORY,
                    guidelinesUrl
                )
            }
        }
    }
}
