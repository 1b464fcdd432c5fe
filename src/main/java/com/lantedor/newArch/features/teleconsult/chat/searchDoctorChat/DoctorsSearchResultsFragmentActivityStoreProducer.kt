/*
 * Returns the host activity's ViewModelStore, so view models kept in it live as long as that
 * store, not the fragment.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DoctorsSearchResultsFragmentActivityStoreProducer(
    private val fragment: Fragment
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
