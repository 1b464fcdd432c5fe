/*
 * Supplies ViewModel creation extras as a function object, usable wherever an extras-producer
 * lambda is expected.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * A null producer falls back to the lazily resolved back-stack entry's default extras.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelCreationExtras
}
