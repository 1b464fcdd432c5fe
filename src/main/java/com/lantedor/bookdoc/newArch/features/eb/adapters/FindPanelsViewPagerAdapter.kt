/*
 * Supplies the five pages of the find-panels flow to a ViewPager: entitlement list, doctor panel
 * list, doctor profile, visit pre-confirmation and visit confirmation. Each page fragment is
 * created once, when the adapter is built, and receives the constructor callback for its step. The
 * host learns each step's outcome through those callbacks, and the companion constants give each
 * page's position.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorProfileFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBPreRegisterVisitConfirmationFragment
import com.lantedor.bookdoc.newArch.features.eb.findPanels.EntitlementsListFragment
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.oldArch.common.model.Doctor

class FindPanelsViewPagerAdapter(
    fragmentManager: FragmentManager,
    onEntitlementChosen: (Entitlement) -> Unit,
    onDoctorSelected: (Doctor) -> Unit,
    onUserClickOnPreRegisterVisitInDoctorProfile: (Boolean) -> Unit,
    onConfirmPreRegisterSuccess: () -> Unit,
    onFinishPreRegisterFlow: () -> Unit
): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order of this list defines page positions and must match the index constants in the
     * companion object.
     */
    private val fragments: ArrayList<BaseNavFragment> = arrayListOf(
        EntitlementsListFragment.newInstance(onEntitlementChosen),
        EBDoctorsPanelFragment.newInstance(onDoctorSelected),
        EBDoctorProfileFragment.newInstance(onUserClickOnPreRegisterVisitInDoctorProfile),
        EBPreRegisterVisitConfirmFragment.newInstance(onConfirmPreRegisterSuccess),
        EBPreRegisterVisitConfirmationFragment.newInstance(onFinishPreRegisterFlow)
    )

    override fun getItem(position: Int): Fragment {
        // Returns the instance created above rather than a new fragment, so every call for a given
        // position gives the same object.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    companion object{
        const val ENTITLEMENTS_LIST_PAGE_INDEX = 0
        const val DOCTORS_PANEL_LIST_PAGE_INDEX = 1
        const val DOCTORS_PROFILE_PAGE_INDEX = 2
        const val PREREGISTRATION_VISIT_PRE_CONFIRMATION_INDEX = 3
        const val PREREGISTRATION_VISIT_CONFIRMATION_INDEX = 4
    }
}
