/*
 * Callback for Huawei health summary fetches, reporting either a result list or an exception.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.managers

import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse

interface HuaweiHealthDataListener {

    /**
     * This has a default no-op body, so implementers may skip it.
     */
    fun onGooglePlayBuild() {}
    fun onSuccess(list: MutableList<HealthDataSummaryDataResponse>)
    fun onFailure(exception: Exception)
}
