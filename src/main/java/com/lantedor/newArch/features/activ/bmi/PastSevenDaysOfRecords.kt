/*
 * Emits a loading event, fetches BMI details for the given date and the six days before it
 * concurrently, then emits all seven results together.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import java.time.LocalDate
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun pastSevenDaysOfRecords(
    model: ActivBmiViewModel,
    collector: FlowCollector<Event<List<Resource<BmiDetailsResponse>>>>,
    date: LocalDate
) {
    collector.emit(Event(listOf(Resource.loading())))
    // Offsets 0..6 give seven dates, newest first: the given date back to six days earlier.
    val datesToFetch: List<LocalDate> = (0..6).map { date.minusDays(it.toLong()) }
    // coroutineScope returns only after every async child finishes, so awaitAll below just gathers
    // completed results; a failing child cancels the rest and throws here, skipping the final
    // emit.
    val deferredResults = coroutineScope {
        fetchDeferredResults(
            model = model,
            datesToFetch = datesToFetch,
        )
    }
    val results = deferredResults.awaitAll()

    collector.emit(Event(results))
}
