/*
 * Stores the chosen range on the activity. For non-weekly ranges that end in the current year, the
 * end is replaced with today, so a Monthly range ending this month ends today. A null value clears
 * the range.
 */
package com.lantedor.newArch.features.activ.details.activity

import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class SelectedDateCollector(private val activity: ActivDetailsV2Activity) :
    FlowCollector<Pair<LocalDate, LocalDate>?> {
    override suspend fun emit(value: Pair<LocalDate, LocalDate>?) {
        activity.selectedDateStartEnd = value?.takeIf { pair ->
            activity.dateType == ActivDetailsDateType.Weekly || pair.second?.year != LocalDate.now().year
        } ?: value?.copy(second = LocalDate.now())
    }
}
