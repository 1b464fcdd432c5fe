/*
 * Passes downstream only items that are Resource.Success, whatever their type argument.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class GeofenceChallengeViewModelFilterResourceSuccess2Collector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null, or any other Resource subtype, fails this check and is dropped, so downstream
        // never receives null.
        if (value is Resource.Success<*>) {
            this.downstream.emit(value)
        }
    }
}
