package com.lantedor.newArch.features.activ.bmi

import android.net.Uri
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.oldArch.common.utils.Logger
import java.io.File

class SavedFileResolver(private val uri: Uri) {
    suspend operator fun invoke(): File? {
        // Non-file schemes either point into a cache directory or get copied out, so callers
        // always receive a path on disk or null.
        val path = if (!"file".equals(uri.scheme, ignoreCase = true)) {
            // A bare path in a cache directory (a crop's result) is used in place; a content URI's
            // path is no file path, so it and anything else is copied to a file first.
            if (!"content".equals(uri.scheme, ignoreCase = true) && uri.pathSegments.any { it.contains("cache") }) {
                uri.path
            } else {
                ImageUtils.saveUriToFile(uri, FileRequestType.ImageType(".jpg"))
            }
        } else {
            uri.path
        }
        // A failed copy or a URI without a path ends here, logged and returned as null rather than
        // a File for an empty name.
        if (path.isNullOrEmpty()) {
            Logger.e("ActivBmiViewModel", "Can't find a filepath for URI $uri")
            return null
        }
        return path?.let { File(it) }
    }
}
