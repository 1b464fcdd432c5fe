/*
 * Supplies the five pages of the find-panels flow to a ViewPager from a fixed list of fragments
 * that is built once, when the adapter is created. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the page on screen is resumed and the other pages are at most started.
 */
package com.lantedor.newArch.features.eb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.eb.findPanels.EBDoctorProfileFragment
import com.lantedor.newArch.features.eb.findPanels.EBDoctorsPanelFragment
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment
import com.lantedor.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment
import com.lantedor.newArch.features.eb.findPanels.EntitlementsListFragment

class FindPanelsViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Each index must match its fragment's position in the fragments list below, so reordering
         * the list means changing these constants too.
         */
        const val ENTITLEMENTS_LIST_PAGE_INDEX = 0
        const val DOCTORS_PANEL_LIST_PAGE_INDEX = 1
        const val DOCTORS_PROFILE_PAGE_INDEX = 2
        const val PREREGISTRATION_VISIT_PRE_CONFIRMATION_INDEX = 3
        const val PREREGISTRATION_VISIT_CONFIRMATION_INDEX = 4
    }

    private val fragments: ArrayList<BaseNavFragmentWithDagger> = arrayListOf(
        EntitlementsListFragment.newInstance(),
        EBDoctorsPanelFragment.newInstance(),
        EBDoctorProfileFragment.newInstance(),
        EBPreRegisterVisitConfirmFragment.newInstance(),
        EBPreRegisterVisitConfirmationFragment.newInstance()
    )

    /**
     * Returns the same prebuilt instance on every call instead of creating a new fragment.
     */
    override fun getItem(position: Int): Fragment  = fragments[position]

    override fun getCount(): Int = fragments.size
}
