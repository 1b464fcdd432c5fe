/*
 * Adapts AskAbeDataSource calls to Resource results by passing each reply through toResource, with
 * no caching or state beyond the injected source.
 */
package com.lantedor.newArch.data.repository

import com.lantedor.newArch.data.remote.AskAbeDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject

class AskAbeRepositoryImpl @Inject constructor(
    private val dataSource: AskAbeDataSource
):AskAbeRepository {
    override suspend fun sendMessage(
        message: String,
        messages: List<CoachMessageRequest>
    ): Resource<CoachResponse> {
        // Both arguments pass through unchanged.
        return dataSource.sendMessage(message, messages).toResource()
    }

    override suspend fun getAskAbe(): Resource<AskAbeResponse> {
        return dataSource.getAskAbe().toResource()
    }
}
