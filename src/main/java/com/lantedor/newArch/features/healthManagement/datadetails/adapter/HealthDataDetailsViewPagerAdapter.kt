/*
 * Supplies the pages of a ViewPager2 for a health data details screen, driven by the
 * HealthDataDetailsType fixed at construction. getItemCount gives two pages for the fasting and
 * non-fasting blood glucose types and one page for every other type. createFragment builds page 0
 * from the type and page 1 as the fasting blood glucose view. FragmentStateAdapter keeps page
 * fragments and their state in the given FragmentManager, bound to the given Lifecycle. The
 * secondary constructor takes both from an activity.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsType
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.BodyFatDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.MuscleMassDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.TotalCholesterolDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.VisceralFatDetailsFragment
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType

class HealthDataDetailsViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val healthDataDetailsType: HealthDataDetailsType
) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Uses the activity's own fragment manager and lifecycle, so pages belong to the activity
     * rather than to a fragment.
     */
    constructor(act: FragmentActivity, healthDataDetailsType: HealthDataDetailsType) : this(
        act.supportFragmentManager,
        act.lifecycle,
        healthDataDetailsType
    )

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            // This when is an expression with no else, so it must cover every
            // HealthDataDetailsType; adding a value to the enum requires a branch here.
            return when (healthDataDetailsType) {
                HealthDataDetailsType.BLOOD_PRESSURE -> BloodPressureDetailsFragment.newInstance()
                HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> BloodGlucoseDetailsFragment.newInstance(
                    BloodGlucoseDetailsType.HBA1C
                )
                HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> BloodGlucoseDetailsFragment.newInstance(
                    BloodGlucoseDetailsType.NON_FASTING
                )
                HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING -> BloodGlucoseDetailsFragment.newInstance(
                    BloodGlucoseDetailsType.NON_FASTING
                )
                HealthDataDetailsType.TOTAL_CHOLESTEROL -> TotalCholesterolDetailsFragment.newInstance()
                HealthDataDetailsType.BODY_FAT -> BodyFatDetailsFragment.newInstance()
                HealthDataDetailsType.VISCERAL_FAT -> VisceralFatDetailsFragment.newInstance()
                HealthDataDetailsType.MUSCLE_MASS -> MuscleMassDetailsFragment.newInstance()
            }
        }
        // Only positions 0 and 1 are reachable, because getItemCount returns at most 2; the plain
        // Fragment branch only satisfies the when.
        return when (position) {
            1 -> BloodGlucoseDetailsFragment.newInstance(BloodGlucoseDetailsType.FASTING)
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        // This count must match the positions createFragment handles; for the two two-page types,
        // page 1 is the fasting view.
        return when (healthDataDetailsType) {
            HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> 2
            HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING -> 2
            else -> 1
        }
    }
}
