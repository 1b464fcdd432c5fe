/*
 * Holds a single non-null Wearable as the whole response body.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.model.Wearable

data class ConnectWearableResponse(val wearable: Wearable)
