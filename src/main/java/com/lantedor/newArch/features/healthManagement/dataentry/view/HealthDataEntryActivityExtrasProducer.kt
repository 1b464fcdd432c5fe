package com.lantedor.newArch.features.healthManagement.dataentry.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies ViewModel creation extras, using the caller's producer when given and the activity's
 * defaults when the producer is null; the producer may also return null.
 */
class HealthDataEntryActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
