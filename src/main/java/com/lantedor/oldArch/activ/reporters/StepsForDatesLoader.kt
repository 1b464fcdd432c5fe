package com.lantedor.oldArch.activ.reporters

import com.lantedor.oldArch.common.model.ActivHealthData
import java.time.LocalDate

/**
 * Coroutine body for [HealthConnectReporter.getStepsForDates].
 *
 * Converts the [dateTimes] strings (ISO LocalDate, e.g.
 * "2025-06-01") to [LocalDate] objects and delegates to
 * [HealthConnectReporter.coGetStepsForRange]. Notifies
 * [HealthConnectReporter.stepsResultListener] with a copy of the
 * result and returns it.
 */
internal class StepsForDatesLoader(
    private val dateTimes: MutableList<String>,
    private val reporter: HealthConnectReporter,
) {
    suspend operator fun invoke(): MutableList<ActivHealthData> {
        val hcRecords = reporter.coGetStepsForRange(
            true,
            dateTimes.map { LocalDate.parse(it) },
        )
        // The listener gets its own copy, so changes it makes do not reach the returned list.
        reporter.stepsResultListener?.onResult(ArrayList(hcRecords))
        return hcRecords.toMutableList()
    }
}
