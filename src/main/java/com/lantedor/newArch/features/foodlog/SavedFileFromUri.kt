package com.lantedor.newArch.features.foodlog

import android.net.Uri
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.oldArch.common.utils.Logger
import java.io.File

internal fun FoodLogViewModel.savedFileFromUri(uri: Uri): File? {
    val path = when {
        // Image is already available
        "file".equals(uri.scheme, ignoreCase = true) -> uri.path
        // A scheme-less URI with any path segment containing "cache" is used in place, without copying.
        uri.scheme.isNullOrEmpty() && uri.pathSegments.any {
            it.contains("cache")
        } -> uri.path
        // Image needs to be copied to a local cache
        else -> ImageUtils.saveUriToFile(uri, FileRequestType.ImageType(".png"))
    }

    // A null or empty path is logged and gives null, so callers must handle a missing file.
    if (!path.isNullOrEmpty()) {
        return File(path)
    } else {
        Logger.e(
            "FoodLogViewModel",
            "Can't find a filepath for URI $uri"
        )
    }

    return null
}
