/*
 * Upstream values that are not a Resource.Success are dropped, and successful ones go downstream
 * unchanged, whatever their data type.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class TeamDetailsFilterCollector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
