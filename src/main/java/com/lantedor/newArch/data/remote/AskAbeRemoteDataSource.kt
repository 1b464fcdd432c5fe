/*
 * Implements AskAbeDataSource on top of RemoteService.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.request.AskAbeMessageRequest
import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse
import retrofit2.Response
import javax.inject.Inject

class AskAbeRemoteDataSource @Inject constructor(private val api: RemoteService) : AskAbeDataSource {
    /**
     * The new message and the earlier messages are wrapped together in one AskAbeMessageRequest
     * body. The response comes back unchecked, so callers must check its status.
     */
    override suspend fun sendMessage(
        message: String,
        messages: List<CoachMessageRequest>
    ): Response<CoachResponse> = api.sendAskAbeMessage(AskAbeMessageRequest(message, messages))

    override suspend fun getAskAbe(): Response<AskAbeResponse> = api.getAskAbe()
}
