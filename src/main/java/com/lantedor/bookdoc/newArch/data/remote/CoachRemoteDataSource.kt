/*
 * Implements the coach contract on RemoteService and returns its Retrofit responses unchanged.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.request.AskAbeMessageRequest
import com.lantedor.bookdoc.newArch.data.repository.AskAbeResponse
import com.lantedor.bookdoc.newArch.data.repository.CoachMessageRequest
import com.lantedor.bookdoc.newArch.data.repository.CoachResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class CoachRemoteDataSource @Inject constructor(val api: RemoteService) : CoachDataSource {
    override fun sendMessage(
        message: String,
        messages: List<CoachMessageRequest>
    ): Single<Response<CoachResponse>> {
        // The new message and the message list are wrapped into one AskAbeMessageRequest body
        // before sending.
        return api.sendAskAbeMessage(AskAbeMessageRequest(message, messages))
    }

    override fun getAskAbe(): Single<Response<AskAbeResponse>> {
        return api.getAskAbe()
    }

}
