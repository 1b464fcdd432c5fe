/*
 * Callback for an authentication request, reporting a parsed response or an error.
 */
package com.lantedor.bookdoc.oldArch.common.service.active

import com.lantedor.bookdoc.oldArch.common.model.CorosAuthResponse
import com.lantedor.bookdoc.oldArch.common.network.ResponseError

interface CorosAuthListener {
    fun onSuccess(response: CorosAuthResponse)
    fun onFailure(error: ResponseError): Boolean
}
