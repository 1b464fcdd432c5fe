/*
 * Resolves or copies a picked image on the IO dispatcher, then deletes the file held as the
 * previous crop. It posts the new file as a one-shot crop event only when a file was produced.
 */
package com.lantedor.newArch.features.foodlog

import android.net.Uri
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FoodLogViewModel.savePhotoFromPickerWork(uri: Uri) {
    val result = withContext(Dispatchers.IO) {
        savedFileFromUri(uri)
    }

    // Delete any previous photo that we were working with
    withContext(Dispatchers.IO) {
        deletePreviousCrop()
    }

    result?.let { _cropResult.postValue(Event(it)) }
}
