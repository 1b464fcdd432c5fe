/*
 * Turns a session JSON message from the websocket into a session model, logs it, and saves it
 * through the view model's repository. When the action is pending doctor, the status is
 * overwritten with pending doctor before saving; otherwise the converted session is saved
 * unchanged.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandAction
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.oldArch.common.utils.Logger

/**
 * Saves session info received from the websocket through the repository.
 */
internal class SaveSessionOnWebsocket(
    private val model: OnDemandViewModel
) {
    suspend operator fun invoke(json: TeleconsultOnDemandJson) {
        val session = json.toModel()
        Logger.d("OnDemandViewModel", "saveSession, connectToWebsocket, session = $session")
        val sessionWithStatus = if (session.action == OnDemandAction.PENDING_DOCTOR) {
            // a pending-doctor action also marks the status as pending doctor
            session.copy(status = OnDemandStatus.PENDING_DOCTOR)
        } else session

        // The repository receives the adjusted copy, not the session as first converted.
        model.repository.saveSession(sessionWithStatus)
    }
}
