/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer's extras when a
 * producer is passed, and otherwise the host activity's defaults, which needs the fragment
 * attached.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DoctorsSearchResultsFragmentActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
