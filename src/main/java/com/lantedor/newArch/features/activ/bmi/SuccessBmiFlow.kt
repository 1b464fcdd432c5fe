/*
 * Re-emits each upstream value as a BMI Resource.Success, or as null when the value is anything
 * else.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessBmiFlow(private val source: Flow<Any?>) : Flow<Resource.Success<BmiDetailsResponse>?> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<BmiDetailsResponse>?>
    ) {
        // Only the Success class is checked, not its data type; loading and failure values become
        // null and are not dropped.
        source.collect { it ->
            collector.emit(it as? Resource.Success<BmiDetailsResponse>)
        }
    }
}
