/*
 * Callback pair for an auth request: onSuccess receives the parsed response, and onFailure
 * receives the error and returns a Boolean.
 */
package com.lantedor.oldArch.common.service.active

import com.lantedor.oldArch.common.model.CorosAuthResponse
import com.lantedor.oldArch.common.network.ResponseError

interface CorosAuthListener {
    fun onSuccess(response: CorosAuthResponse)

    fun onFailure(error: ResponseError): Boolean
}
