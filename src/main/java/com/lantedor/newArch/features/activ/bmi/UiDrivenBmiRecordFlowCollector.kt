/*
 * Feeds a flow with a loading state and then the repository's BMI details for the stored date.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.oldArch.common.model.BmiDetailsResponse

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class UiDrivenBmiRecordFlowCollector(
    private val model: ActivBmiViewModel, private val date: LocalDate?
) {
    suspend operator fun invoke(collector: FlowCollector<com.lantedor.newArch.data.remote.models.Resource<BmiDetailsResponse>>) {
        collector.emit(com.lantedor.newArch.data.remote.models.Resource.loading<BmiDetailsResponse>())

        // A null date throws here, after loading has already been emitted, so collectors can see
        // loading with no result following.
        collector.emit(model.bmiRepo.getBmiDetails(date!!))
    }
}
