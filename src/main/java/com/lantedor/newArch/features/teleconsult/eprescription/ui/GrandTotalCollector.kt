/*
 * Passes each emitted pair to the fragment's drawGrandTotal, the first element as the first
 * argument and the second as the second.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import kotlinx.coroutines.flow.FlowCollector

private class GrandTotalCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        fragment.drawGrandTotal(value.first, value.second)
    }
}
