/*
 * Gson maps the "chat_session" object of a details response into this single-field wrapper.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatSessionDetailsResponse(
	@SerializedName("chat_session")
	val chatSession: ChatSession
)
