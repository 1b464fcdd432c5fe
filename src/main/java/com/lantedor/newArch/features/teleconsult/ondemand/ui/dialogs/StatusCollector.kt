package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the current [OnDemandModalBookingDialog] view-model's status. This class
 * passes each collected status and its accompanying value on to
 * [OnDemandModalBookingDialog.handleStatus].
 */
internal class StatusCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<Pair<OnDemandStatus, Int>> {

    override suspend fun emit(value: Pair<OnDemandStatus, Int>) {
        // The status and the Int that comes with it are passed on in pair order, first then
        // second.
        dialog.handleStatus(value.first, value.second)
    }
}
