/*
 * Implements TwilioDataSource by forwarding each call unchanged to the injected RemoteService. It
 * has no state, scheduling or error handling of its own, so subscribers must handle threading and
 * failures.
 */
package com.lantedor.bookdoc.newArch.data.remote.chat

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.MessageRead

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class TwilioDataSourceImpl @Inject constructor(private val remoteService: RemoteService) :
    TwilioDataSource {
    override fun getTwilioSessions(): Single<Response<TwilioChatSessionIdsResponse>> {
        return remoteService.getTwilioChatSessions()
    }

    /**
     * twilioSessionId is sent to getChatSessionDetailsForTwilio;
     * ChatApiRemoteDataSourceImpl.getTwilioChatSessionDetails calls the same endpoint.
     */
    override fun getSessionDetails(twilioSessionId: String): Single<Response<ChatSessionDetailsResponse>> {
        return remoteService.getChatSessionDetailsForTwilio(twilioSessionId)
    }

    override fun getTwilioToken(): Single<Response<String?>> {
        return remoteService.getTwilioToken()
    }

    /**
     * The MessageRead body is passed through as given, unlike ChatApiRemoteDataSourceImpl, which
     * always sends a new MessageRead().
     */
    override fun setMessageReadByPatient(sid: String, messageRead: MessageRead): Completable {
        return remoteService.setMessageReadByPatient(sid, messageRead)
    }

    /**
     * This token list call has no counterpart in ChatApiRemoteDataSourceImpl, which fetches only a
     * single token.
     */
    override fun getTwilioTokens(): Single<Response<TwilioTokenListResponse>> {
        return remoteService.getTwilioTokens()
    }

}
