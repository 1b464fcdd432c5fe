/*
 * A photo slot is either a remote URL with an optional cached file, a local file, or an upload
 * placeholder whose id defaults to -1.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

import java.io.File

sealed interface AppealPhoto {
    val id: Int

    data class Remote (override val id: Int, val url: String, val cachedFile: File? = null) : AppealPhoto
    data class Local (override val id: Int, val photo: File) : AppealPhoto
    data class UploadPlaceholder (override val id: Int = -1) : AppealPhoto
}
