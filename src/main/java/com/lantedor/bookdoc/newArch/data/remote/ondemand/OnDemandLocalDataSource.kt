/*
 * Serves stored on-demand sessions from the DAO, either as one-shot suspend reads or as Flows that
 * emit again as the stored data changes. Only getSessionInfo overrides the shared interface, so
 * the other interface calls on this class return the default failure. saveSession is the write
 * path that those reads and flows observe.
 */
package com.lantedor.bookdoc.newArch.data.remote.ondemand

import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class OnDemandLocalDataSource @Inject constructor(
    val dao: OnDemandDao,
) : OnDemandDataSource{

    /**
     * Always a success, and a null payload means no session with that id was found.
     */
    override suspend fun getSessionInfo(id: Int): Resource<OnDemandSession?> {
        return Resource.success(dao.getSession(id))
    }

    suspend fun getLatestSession(): OnDemandSession? {
        return dao.getLatestSession()
    }

    fun getLatestSessionFlow(): Flow<OnDemandSession?> {
        // distinctUntilChanged drops consecutive emissions that are equal, so collectors are not
        // re-run when the DAO emits an unchanged session.
        return dao.getLatestSessionFlow().distinctUntilChanged()
    }

    fun getSessionFlow(id: Int): Flow<OnDemandSession?> {
        return dao.getSessionFlow(id).distinctUntilChanged()
    }

    suspend fun getSession(status: OnDemandStatus): OnDemandSession? {
        return dao.getSession(status)
    }

    fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?> {
        // Unlike the other two flows, this one is not filtered, so repeated equal values reach
        // collectors.
        return dao.getSessionFlow(status)
    }

    suspend fun saveSession(session:  OnDemandSession) {
        dao.upsertOnDemandSession(session)
    }
}
