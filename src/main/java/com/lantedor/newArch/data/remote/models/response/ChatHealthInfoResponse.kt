/*
 * Wraps the body object. It has no SerializedName, so its JSON key is chatHealthInfo itself.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChatHealthInfoResponse(
    val chatHealthInfo: ChatHealthInfoBodyResponse? = null
)
