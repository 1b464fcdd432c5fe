/*
 * Declares the Retrofit endpoints for Aini chat: load the latest open conversation, send a
 * message, and finalize the chat. Each returns the raw Response, so callers must check the status
 * and a possibly null body.
 */
package com.lantedor.newArch.features.ai.aini.remote

import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AiniRemoteApi {
    @GET("ainis")
    suspend fun getLatestOpenConversation(): Response<AiniMessageResponse>

    @POST("ainis/chat")
    suspend fun postChat(@Body body : AiniNewMessageRequest): Response<AiniMessageResponse>

    @GET("ainis/finalize_chat")
    suspend fun finalizeChat(): Response<SuccessResponse>
}
