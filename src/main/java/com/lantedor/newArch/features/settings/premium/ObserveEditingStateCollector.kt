/*
 * Forwards each Boolean emitted by a collected flow to the activity's showEditing method.
 */
package com.lantedor.newArch.features.settings.premium

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveEditingStateCollector(
    private val activity: PremiumProgrammeActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.showEditing(value)
    }
}
