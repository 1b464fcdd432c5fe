/*
 * Declares suspend chat operations: send a message with its prior history, and fetch opening
 * content.
 */
package com.lantedor.newArch.data.repository

import com.lantedor.newArch.data.remote.models.Resource

interface AskAbeRepository {
    suspend fun sendMessage(message: String, messages: List<CoachMessageRequest>): Resource<CoachResponse>

    suspend fun getAskAbe(): Resource<AskAbeResponse>
}
