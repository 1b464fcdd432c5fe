/*
 * Supplies a ViewPager2 with activity-details pages: a single Monthly page when isMonthly is set,
 * otherwise Weekly, Monthly and Yearly pages. Each page is built on demand in createFragment. That
 * method turns the position into an ActivDetailsDateType and measurementType into the matching
 * details fragment, and passes challengeId and requestKey only to the fragment factories that take
 * them.
 */
package com.lantedor.newArch.features.activ.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.activ.details.types.BmiActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.CaloriesActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.DistanceActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.StepsActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.TimeInBedActivDetailsFragment
import com.lantedor.newArch.features.activ.details.types.WeightActivDetailsFragment

class ActivDetailsDateAdapter(
    fm: FragmentManager, lifecycle: Lifecycle,
    private val measurementType: Int,
    private val challengeId: Int? = null,
    private val requestKey: String? = null,
    private val isMonthly: Boolean = false,
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Hosts pages in the activity's support FragmentManager, tied to the activity lifecycle.
     */
    constructor(activity: FragmentActivity, measurementType: Int, challengeId: Int? = null, requestKey: String? = null, isMonthly: Boolean = false) : this(
        activity.supportFragmentManager, activity.lifecycle, measurementType, challengeId, requestKey, isMonthly
    )

    /**
     * Uses the child FragmentManager and the view lifecycle, so it must be called once the
     * fragment's view exists, because viewLifecycleOwner throws before that.
     */
    constructor(fragment: Fragment, measurementType: Int, challengeId: Int? = null, requestKey: String? = null, isMonthly: Boolean = false) : this(
        fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle, measurementType, challengeId, requestKey, isMonthly
    )

    override fun getItemCount(): Int {
        return if (isMonthly){
            1
        } else
            3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is Monthly in monthly mode, since it is then the only page; otherwise
        // positions 0, 1 and 2 map to Weekly, Monthly and Yearly.
        val detailsType = when (position) {
            0 -> {
                if (isMonthly) ActivDetailsDateType.Monthly else ActivDetailsDateType.Weekly
            }
            1 -> ActivDetailsDateType.Monthly
            else -> ActivDetailsDateType.Yearly
        }

        // Non-positive ids count as no challenge: 0 or -1 become null, while 7 stays 7. Only the
        // steps fragment receives this value.
        val challengeId = if (challengeId == null || challengeId <= 0) null else challengeId
        // An unmatched measurementType fails only when a page is created, not when the adapter is
        // built.
        return when (measurementType) {
            4 -> StepsActivDetailsFragment.newInstance(detailsType, challengeId, requestKey)
            2 -> CaloriesActivDetailsFragment.newInstance(detailsType, requestKey)
            1 -> DistanceActivDetailsFragment.newInstance(detailsType, requestKey = requestKey)
            5 -> WeightActivDetailsFragment.newInstance(detailsType)
            6 -> BmiActivDetailsFragment.newInstance(detailsType)
            3 -> TimeInBedActivDetailsFragment.newInstance(detailsType)
            else -> throw IllegalStateException("Undefined details type")
        }
    }
}
