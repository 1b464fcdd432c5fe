/*
 * A singleton no-argument function whose every call builds and returns a new
 * DeliveredMedicationAdapter.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.adapters.DeliveredMedicationAdapter

internal object MedicineAdapterFactory : () -> DeliveredMedicationAdapter {
    override fun invoke(): DeliveredMedicationAdapter = DeliveredMedicationAdapter()
}
