/*
 * A Function0 that hands back the fragment it was built with, unchanged, on every call.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment

class DoctorsSearchResultsFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
