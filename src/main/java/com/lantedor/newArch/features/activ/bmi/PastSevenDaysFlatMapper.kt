/*
 * Casts the incoming value to a LocalDate and hands it, with the view model and collector, to
 * pastSevenDaysOfRecords.
 */
package com.lantedor.newArch.features.activ.bmi

import kotlinx.coroutines.flow.FlowCollector
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import java.time.LocalDate

class PastSevenDaysFlatMapper(private val viewModel: ActivBmiViewModel) {
    /**
     * Null or any value that is not a LocalDate throws on the cast before anything is emitted.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Event<List<Resource<BmiDetailsResponse>>>>,
        date: @JvmSuppressWildcards Any?
    ) = pastSevenDaysOfRecords(viewModel, collector, date as LocalDate)
}
