/*
 * Wraps one non-null list of Wearable objects in a data class.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.model.Wearable

data class WearablesListResponse(
    val wearables: List<Wearable>
)
