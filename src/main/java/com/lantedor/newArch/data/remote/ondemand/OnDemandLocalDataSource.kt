/*
 * Reads and writes on-demand sessions through the DAO. Only getSessionInfo overrides the shared
 * contract, so the other contract calls keep their NoInternet failure defaults. The extra helpers
 * expose sessions by id, status or recency, either as suspend reads or as Flows.
 */
package com.lantedor.newArch.data.remote.ondemand

import com.lantedor.newArch.data.local.dao.OnDemandDao
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class OnDemandLocalDataSource @Inject constructor(
    val dao: OnDemandDao,
) : OnDemandDataSource {
    /**
     * Always wraps the DAO result in a success, whatever the DAO returns for that id.
     */
    override suspend fun getSessionInfo(id: Int): Resource<OnDemandSession> =
        Resource.success(
            dao.getSession(id)
        )


    suspend fun getLatestSession() = dao.getLatestSession()
    fun getLatestSessionFlow() = dao.getLatestSessionFlow().distinctUntilChanged()
    fun getSessionFlow(id: Int) = dao.getSessionFlow(id).distinctUntilChanged()
    suspend fun getSession(status:OnDemandStatus) = dao.getSession(status)
    fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?> = dao.getSessionFlow(status)

    suspend fun saveSession(session: OnDemandSession) {
        dao.upsertOnDemandSession(session)
    }
}
