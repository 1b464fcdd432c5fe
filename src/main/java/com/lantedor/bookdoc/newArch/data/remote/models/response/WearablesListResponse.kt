/*
 * Response model holding a list of WearableData entries under "wearables".
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class WearablesListResponse(
    val wearables: List<WearableData>
)
