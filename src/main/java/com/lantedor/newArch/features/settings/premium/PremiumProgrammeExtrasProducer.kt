/*
 * Supplies CreationExtras for a ViewModel, calling the given producer first and falling back to
 * the activity's default extras when the producer is absent or returns null.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PremiumProgrammeExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
