/*
 * Gson-mapped reply that wraps a single non-null WearableData value.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class ConnectWearableResponse(val wearable: WearableData)
