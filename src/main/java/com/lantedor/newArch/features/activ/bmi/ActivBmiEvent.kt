/*
 * Defines a closed set of events for saving weight and height measurements, with one variant also
 * carrying photo URIs.
 */
package com.lantedor.newArch.features.activ.bmi

import android.net.Uri
import java.time.LocalDateTime

sealed interface ActivBmiEvent {

    /**
     * If omitted, weight and height are 0f and date is the moment the event object is created.
     */
    data class SaveMeasurements(
        val weight: Float = 0f,
        val height: Float = 0f,
        val date: LocalDateTime = LocalDateTime.now(),
    ) : ActivBmiEvent

    data class SaveMeasurementsWithPhotos(
        val weight: Float = 0f,
        val height: Float = 0f,
        val date: LocalDateTime = LocalDateTime.now(),
        val photoUris: List<Uri>
    ) : ActivBmiEvent
}
