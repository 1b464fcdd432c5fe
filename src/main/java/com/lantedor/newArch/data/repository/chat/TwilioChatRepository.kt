/*
 * Declares the chat data contract, where session ids, one session's details and a single token
 * arrive as LiveData of Resource, while the token list comes from a suspend call that returns a
 * Resource directly.
 */
package com.lantedor.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.TwilioToken

interface TwilioChatRepository {
    fun getSessionDetails(twilioSessionId: String): LiveData<Resource<ChatSessionDetailsResponse>>

    fun getTwilioToken(): LiveData<Resource<String>>

    suspend fun getTwilioTokens(): Resource<List<TwilioToken>>

    fun getTwilioSessions(): LiveData<Resource<TwilioChatSessionIdsResponse>>
}
