/*
 * Receives the outcome of a Huawei health read: the summary list on success, or the exception on
 * failure.
 */
package com.lantedor.newArch.data.managers.activ.managers

import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse

interface HuaweiHealthDataListener {
    fun onSuccess(results: List<HealthDataSummaryDataResponse>)
    fun onFailure(exception: Exception)
    fun onGooglePlayBuild() {}
}
