/*
 * Reconciles the locally stored popup images with an incoming list and records when popups were
 * shown. updatePopupsFromIncoming reads every stored entity, deletes those whose id is missing
 * from the incoming list, and then upserts the incoming ones, carrying over lastShownDate from
 * stored matches. setPopupsShown runs on the repository's own IO scope, so failures there are
 * logged by the exception handler rather than thrown to the caller.
 */
package com.lantedor.newArch.data.repository

import com.lantedor.newArch.data.local.models.PopupImageEntity
import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource
import com.lantedor.newArch.models.userinfo.LandingPagePopupImage
import com.lantedor.newArch.utils.toListModel
import com.lantedor.oldArch.common.utils.Logger
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "PopupImageRepository"

class PopupImageRepository @Inject constructor(
        private val dataSource: PopupImageDataSource,
) : CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
    Logger.e(TAG, "coroutine exception", exception)
}) {

    suspend fun updatePopupsFromIncoming(popups: List<LandingPagePopupImage>): List<PopupImageEntity> {
        val allPopups = dataSource.getAll()
        val remotePopups = popups.toListModel()
        // Ids are matched by equality, so an empty incoming list deletes every stored popup.
        val popupsToDelete = allPopups.filter { oldPopup -> remotePopups.none { remotePopup -> remotePopup.id == oldPopup.id } }
        dataSource.deleteAll(*popupsToDelete.toTypedArray())
        val existingPopups = allPopups.filter { oldPopup -> remotePopups.any { remotePopup -> remotePopup.id == oldPopup.id } }

        // Keep the last shown date of popups that were already stored locally
        val popupsToInsert = remotePopups.mapNotNull { remotePopup -> existingPopups.firstOrNull { it.id == remotePopup.id }
                ?.let { remotePopup.copy(lastShownDate = it.lastShownDate) }
                ?: remotePopup }

        dataSource.upsert(*popupsToInsert.toTypedArray())

        // The returned list is exactly what was written, with the preserved dates.
        return popupsToInsert
    }

    // This returns at once; callers join the Job to wait for the write, which stamps today's date
    // on copies of the given entities.
    fun setPopupsShown(vararg popups: PopupImageEntity): Job = launch {
        dataSource.upsert(*popups.map { it.copy(lastShownDate = LocalDate.now()) }.toTypedArray())
    }
}
