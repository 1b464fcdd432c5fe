/*
 * Resolves a picked image URI to a local file, swaps it in as the meal photo and emits a crop
 * event. Path lookup and any copying run on the IO dispatcher, and an unresolvable path is logged
 * and posts nothing.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.net.Uri
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.utils.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun MealDetailsViewModel.savePhotoFromPickerTask(uri: Uri) {
    val file = withContext(Dispatchers.IO) {
        // A null scheme also counts as non-file. For example, a content URI with a "cache" segment
        // is used by its path, while any other content URI is copied to a .jpeg file.
        val filePath = if (!"file".equals(uri.scheme, ignoreCase = true)) {
            if (uri.pathSegments.any { it.contains("cache") }) {
                uri.path
            } else {
                ImageUtils.saveUriToFile(uri, FileRequestType.ImageType(".jpeg"))
            }
        } else uri.path

        if (!filePath.isNullOrEmpty()) {
            File(filePath)
        } else {
            Logger.e("MealDetailsViewModel", "Can't find a filepath for URI $uri")
            null
        }
    }
    // The old photo is deleted before the null check, so a failed lookup still removes it.
    withContext(Dispatchers.IO) { _mealPicLiveData.value?.delete() }
    if (file != null) {
        // postValue is used because this may run off the main thread, while the crop event goes
        // through a state flow.
        _mealPicLiveData.postValue(file)
        _cropResult.update { Event(file) }
    }
}
