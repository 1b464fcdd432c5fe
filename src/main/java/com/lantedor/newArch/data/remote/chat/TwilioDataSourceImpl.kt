/*
 * Implements TwilioDataSource by forwarding each call unchanged to the injected RemoteService. It
 * returns the same Rx or suspend types with no scheduling, mapping or state. Some of these calls
 * are also reachable through ChatApiRemoteDataSourceImpl.
 */
package com.lantedor.newArch.data.remote.chat

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.remote.models.response.TwilioTokenListResponse
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.MessageRead

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class TwilioDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService
) : TwilioDataSource {

    override fun getTwilioSessions(): Single<Response<TwilioChatSessionIdsResponse>> {
        return remoteService.getTwilioChatSessions()
    }

    override fun getSessionDetails(twilioSessionId: String): Single<Response<ChatSessionDetailsResponse>> {
        return remoteService.getChatSessionDetailsForTwilio(twilioSessionId)
    }

    override fun getTwilioToken(): Single<Response<String>> {
        return remoteService.getTwilioToken()
    }

    /**
     * The caller supplies the MessageRead body, whereas ChatApiRemoteDataSourceImpl always sends a
     * default instance.
     */
    override fun setMessageReadByPatient(sid: String, messageRead: MessageRead): Completable {
        return remoteService.setMessageReadByPatient(sid, messageRead)
    }

    /**
     * Runs as a suspend call with no error handling here, so failures reach the calling coroutine.
     */
    override suspend fun getTwilioTokens(): Response<TwilioTokenListResponse> {
        return remoteService.getTwilioTokens()
    }
}
