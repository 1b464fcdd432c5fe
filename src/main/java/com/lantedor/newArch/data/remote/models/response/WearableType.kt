/*
 * Nullable id and name of a wearable type, serializable through java.io.Serializable.
 */
package com.lantedor.newArch.data.remote.models.response

import java.io.Serializable

data class WearableType(
    val id: String?,
    val name: String?
) : Serializable
