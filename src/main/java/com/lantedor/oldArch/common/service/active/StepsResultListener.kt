/*
 * Callback receiving a list of health data entries, or the failure's Throwable.
 */
package com.lantedor.oldArch.common.service.active

import com.lantedor.oldArch.common.model.ActivHealthData

interface StepsResultListener {
    fun onResult(resultData: ArrayList<ActivHealthData>)
    fun onFailure(exception: Throwable?)
}
