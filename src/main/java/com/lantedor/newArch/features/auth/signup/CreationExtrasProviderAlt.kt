/*
 * Supplies ViewModel creation extras by calling the optional producer, or falling back to the
 * activity's defaultViewModelCreationExtras when it is null.
 */
package com.lantedor.newArch.features.auth.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
