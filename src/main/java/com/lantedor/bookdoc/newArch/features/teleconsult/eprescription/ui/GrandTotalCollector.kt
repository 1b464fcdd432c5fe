/*
 * Forwards each emitted pair of flags to the fragment's drawGrandTotal, first value then second.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import kotlinx.coroutines.flow.FlowCollector

internal class GrandTotalCollector(private val fragment: MedicineDeliveryFragment) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        fragment.drawGrandTotal(value.first, value.second)
    }
}
