/*
 * Returns the extras from the optional producer, or the activity's defaultViewModelCreationExtras
 * when the producer is null or yields null, matching PremiumProgrammeExtrasProducer.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PremiumProgrammeExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
