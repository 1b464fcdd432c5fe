/*
 * Supplies ViewModel creation extras, using the given producer when it is present and otherwise
 * falling back to the hosting activity's default extras.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
