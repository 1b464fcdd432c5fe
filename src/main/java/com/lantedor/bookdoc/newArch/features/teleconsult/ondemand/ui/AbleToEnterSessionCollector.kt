/*
 * Turns each upstream session value into one Boolean telling whether the user can enter the video
 * session, refetching and saving the session through the view model's repository when the local
 * copy lacks video credentials.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class AbleToEnterSessionCollector<T>(private val collector: FlowCollector<Boolean>,
                                                                  private val viewModel: OnDemandViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null upstream value means there is no session, so entry is refused.
        val tod = value as? OnDemandSession ?: return collector.emit(false)
        Logger.d("OnDemandViewModel", "isAbleToEnterSession, tod = $tod")
        // A null isLeftByUser fails this check, as does any status other than ONGOING.
        val isFound = tod.status == OnDemandStatus.ONGOING && tod.isLeftByUser == false

        // When not found the result is false anyway, so the local video session is kept only for
        // the log.
        val session = if (!isFound) {
            tod.videoSession
        } else {
            // Reload the session from the server when the local copy lacks the video credentials
            if ((tod.videoSession == null ||
                tod.videoSession?.zoomToken.isNullOrEmpty() || tod.videoSession?.name.isNullOrEmpty()) &&
                tod.id != null) {
                // A non-Success result, or data that is not an OnDemandSession, gives null here,
                // and the emission becomes false.
                val newTod = (viewModel.repository.getSessionInfo(tod.id!!) as? Resource.Success<*>)?.let { it.data as? OnDemandSession }
                newTod?.let { viewModel.repository.saveSession(it) }
                newTod?.videoSession
            } else {
                tod.videoSession
            }
        }
        Logger.d("OnDemandViewModel", "isAbleToEnterSession, isFound = $isFound, session = $session")
        // An absent end time maps to epoch second 0, which is never after now, so it yields false.
        collector.emit(isFound && session != null &&
                !session.zoomToken.isNullOrEmpty() && !session.name.isNullOrEmpty() &&
                Instant.ofEpochSecond(session?.endTime ?: 0L).isAfter(Instant.now()))
    }
}
