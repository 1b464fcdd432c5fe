/*
 * Declares the Twilio-facing remote calls: listing chat session ids, loading one session's
 * details, fetching a single token or a token list, and marking a message read. Each query returns
 * a Retrofit Response inside a Single, while marking a message read returns a Completable with no
 * payload.
 */
package com.lantedor.bookdoc.newArch.data.remote.chat

import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.MessageRead

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface TwilioDataSource {
    fun getTwilioSessions(): Single<Response<TwilioChatSessionIdsResponse>>
    fun getSessionDetails(twilioSessionId: String): Single<Response<ChatSessionDetailsResponse>>
    fun getTwilioToken(): Single<Response<String?>>
    fun setMessageReadByPatient(sid: String, messageRead: MessageRead): Completable
    fun getTwilioTokens(): Single<Response<TwilioTokenListResponse>>
}
