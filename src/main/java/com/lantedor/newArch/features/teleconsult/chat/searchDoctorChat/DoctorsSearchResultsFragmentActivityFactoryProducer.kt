/*
 * Returns the host activity's default view model factory on each call; requireActivity throws if
 * the fragment is not attached to an activity.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DoctorsSearchResultsFragmentActivityFactoryProducer(private val fragment: Fragment) :  Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
