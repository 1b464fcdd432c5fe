/*
 * Declares the session, token and read-receipt calls for the chat session service, keyed by string
 * ids.
 */
package com.lantedor.newArch.data.remote.chat

import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.MessageRead

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface TwilioDataSource {
    fun getTwilioSessions(): Single<Response<TwilioChatSessionIdsResponse>>
    fun getSessionDetails(twilioSessionId: String): Single<Response<ChatSessionDetailsResponse>>
    fun getTwilioToken(): Single<Response<String>>
    fun setMessageReadByPatient(sid: String, messageRead: MessageRead): Completable

    /**
     * The only suspend member; the others return RxJava Single or Completable.
     */
    suspend fun getTwilioTokens(): Response<TwilioTokenListResponse>
}
