/*
 * Wraps a plain callback in an androidx Observer that forwards every emitted value straight to
 * that callback.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels


import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import androidx.lifecycle.Observer

internal fun <T> PrescriptionViewModel.observerFor(
    onEvent: (T) -> Unit
): Observer<T> {
    return Observer<T> { value ->
        onEvent(value)
    }
}
