/*
 * Maps each incoming session to one Boolean saying whether its video session can be joined now. If
 * a session is ongoing and not left but lacks usable video details, it is refetched by id through
 * the view model's repository and saved before the check. One Boolean is emitted for each upstream
 * value.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.oldArch.common.utils.Logger
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

///////////////////////////// isAbleToEnterSession
class SessionEnterCheckCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: OnDemandViewModel // Necesario para acceder al repositorio
) : FlowCollector<T> {

    /**
     * The cast fails on null or on any value that is not an OnDemandSession.
     */
    override suspend fun emit(value: T) {
        // El valor recibido del flujo interno es OnDemandSession
        val tod = value as OnDemandSession
        Logger.d("OnDemandViewModel", "isAbleToEnterSession, tod = $tod")

        val found = tod.let {
            it.status == OnDemandStatus.ONGOING &&
                    !it.isLeftByUser
        }

        var session = tod?.videoSession

        if (found
            && (session == null ||
                    session.zoomToken.isNullOrEmpty() ||
                    session.name.isNullOrEmpty())
            && tod?.id != null) {

            // Lógica de recuperación de sesión
            val result = viewModel.repository.getSessionInfo(tod.id!!)

            // Any result that is not Success yields null, so session becomes null and the final
            // check gives false.
            val newSession = (result as? Resource.Success<*>)?.data as OnDemandSession?

            newSession?.let { viewModel.repository.saveSession(it) }

            session = newSession?.videoSession
        }

        Logger.d("OnDemandViewModel", "isAbleToEnterSession, isFound = $found, session = $session")

        // A missing endTime counts as epoch 0, which is in the past, so the result is false.
        val isAbleToEnterSession = found && session != null
                && !session.zoomToken.isNullOrEmpty() && !session.name.isNullOrEmpty()
                && Instant.ofEpochSecond(session.endTime ?: 0L).isAfter(Instant.now())

        // Emitir el final
        downstream.emit(isAbleToEnterSession)
    }
}
