/*
 * Holds a single id string, which defaults to null when not supplied.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChatHealthInfoBodyResponse(
    val id: String? = null
)
