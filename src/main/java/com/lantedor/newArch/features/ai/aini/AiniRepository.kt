/*
 * Forwards the Aini chat calls to AiniRemoteApi and converts each raw result into a Resource
 * through toResource, keeping no state of its own.
 */
package com.lantedor.newArch.features.ai.aini

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.ai.aini.remote.AiniMessageResponse
import com.lantedor.newArch.features.ai.aini.remote.AiniNewMessageRequest
import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject

class AiniRepository @Inject constructor(
    private val remoteApi: AiniRemoteApi,
) {

    suspend fun getLatestOpenConversation(): Resource<AiniMessageResponse> {
        return remoteApi.getLatestOpenConversation().toResource()
    }

    /**
     * Wraps the text in an AiniNewMessageRequest; the reply comes back as the same
     * AiniMessageResponse type that getLatestOpenConversation returns.
     */
    suspend fun postChat(message: String): Resource<AiniMessageResponse> {
        return remoteApi.postChat(
            AiniNewMessageRequest(
                message = message,
            ),
        ).toResource()
    }

    /**
     * Unlike the other two calls, this one yields a SuccessResponse, not a message.
     */
    suspend fun finalizeChat(): Resource<SuccessResponse> {
        return remoteApi.finalizeChat().toResource()
    }

}
