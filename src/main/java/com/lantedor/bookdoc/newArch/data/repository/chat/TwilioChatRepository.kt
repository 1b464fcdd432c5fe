/*
 * Declares a LiveData-based Twilio chat contract: fetching a single token or a token list, the
 * chat session id list, and one session's details by its Twilio session id, each wrapped in
 * Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.TwilioToken

interface TwilioChatRepository {
    fun getTwilioToken(): LiveData<Resource<String>>

    fun getTwilioTokens(): LiveData<Resource<List<TwilioToken>>>

    fun getTwilioSessions(): LiveData<Resource<TwilioChatSessionIdsResponse>>

    fun getSessionDetails(twilioSessionId: String): LiveData<Resource<ChatSessionDetailsResponse>>
}
