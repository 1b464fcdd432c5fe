/*
 * Contract for the Ask Abe chat backend: send a message along with earlier messages, or fetch the
 * Ask Abe data, each returning a raw Retrofit Response.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse
import retrofit2.Response

interface AskAbeDataSource {
    suspend fun sendMessage(message: String, messages: List<CoachMessageRequest>): Response<CoachResponse>
    suspend fun getAskAbe(): Response<AskAbeResponse>
}
