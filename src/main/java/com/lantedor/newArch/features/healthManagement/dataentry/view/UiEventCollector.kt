/*
 * Reacts to view-model UI events: after a successful upload it may show a warning alert, may open
 * challenge details, then closes the activity.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.UiEvent
import com.lantedor.newArch.utils.NavigationUtils

import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val activity: HealthDataEntryActivity) :
    FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.UploadSuccess -> {
                value.warning?.let {
                    NavigationUtils.navigateToNotificationIotAlert(activity, it)
                }

                // A challenge id above -1 triggers the redirect, while -1 or lower skips it and
                // goes straight to finish.
                if (activity.challengeId > -1) {
                    activity.redirectToDetailsForChallenge()
                }

                activity.finish()
            }
        }
    }
}
