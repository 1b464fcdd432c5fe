/*
 * Wraps the chat session object found under the chat_session key.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatSessionDetailsResponse(
	@SerializedName("chat_session")
	val chatSession: ChatSession
)
