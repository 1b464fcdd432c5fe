/*
 * Mirrors the loading flag of each emitted UI state onto the activity's progress dialog, showing
 * it while loading and dismissing it otherwise.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.UiState

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val activity: HealthDataEntryActivity) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value.loading) {
            activity.progressDialog.show()
        } else {
            activity.progressDialog.dismiss()
        }
    }
}
