/*
 * Holds an optional id, which defaults to null when absent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class ChatHealthInfoBodyResponse(
    val id: String? = null,
)
