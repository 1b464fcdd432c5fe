/*
 * Wraps an optional chat health info body, which defaults to null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class ChatHealthInfoResponse(
    val chatHealthInfo: ChatHealthInfoBodyResponse? = null,
)
