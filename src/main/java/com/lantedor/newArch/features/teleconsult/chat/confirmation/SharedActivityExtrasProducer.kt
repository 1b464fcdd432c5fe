/*
 * Supplies creation extras for a ViewModel shared through the host activity, using the caller's
 * producer when given, otherwise the activity's defaults.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SharedActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
