/*
 * Supplies ViewModel creation extras scoped to the fragment's host activity, preferring a
 * caller-supplied producer.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        val extras = if (producer != null) producer.invoke() else null
        // A missing producer or a null result falls back to the activity's defaults;
        // requireActivity throws if the fragment is detached.
        return extras
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
