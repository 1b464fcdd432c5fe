package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value must be a Resource of SetBmiResponse, mapped while keeping its loading or failure
 * state.
 */
class ExistingBmiRecordFlow(private val source: Flow<Any?>) : Flow<Resource<BmiDetailsResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<BmiDetailsResponse>>) {
        source.collect {
            collector.emit(
                (it as Resource<SetBmiResponse>).map(ExistingBmiRecordMapper::invoke)
            )
        }
    }
}
