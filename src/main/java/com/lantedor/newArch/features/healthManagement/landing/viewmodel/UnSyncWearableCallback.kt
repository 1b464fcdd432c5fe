/*
 * Callback for unsyncing a wearable. Its success methods do nothing, and onFailure returns true
 * for any error, null included.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable

class UnSyncWearableCallback : OnUnSyncWearable {
    override fun onFailure(responseError: ResponseError?): Boolean {
       return true
    }

    override fun onUnSyncSuccess() {
    }

    override fun onSuccess() {
    }
}
