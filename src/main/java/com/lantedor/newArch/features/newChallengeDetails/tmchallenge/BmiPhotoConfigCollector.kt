/*
 * Starts a check of earlier BMI submissions whenever the combined photo mode, photo settings and
 * BMI metadata arrive, but only if the recorded BMI is zero or negative.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.BmiSummary
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BmiPhotoConfigCollector(
    private val scope: CoroutineScope,
    private val fragment: ProgressTabFragment,
) : FlowCollector<Triple<Boolean, BmiPhotoSettings, BmiSummary.BmiMetadata>> {

    override suspend fun emit(value: Triple<Boolean, BmiPhotoSettings, BmiSummary.BmiMetadata>) {
        val photoMode = value.first
        val config = value.second
        val metaData = value.third
        // Converts the first-recorded timestamp to a local date in the device's time zone. It
        // stays null when no first record exists.
        val myBmiPausedAt = metaData.firstRecordedAt?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()
        metaData.bmi?.takeIf { it <= 0.0 }?.let {
            scope.launch {
                fragment.checkPreviousBmiSubmissions(photoMode, config, myBmiPausedAt)
            }
        }
    }
}
