/*
 * Contract for holding the latest camera capture and marking it handled.
 */
package com.lantedor.bookdoc.newArch.utils

import kotlinx.coroutines.flow.StateFlow

interface ImageUriHandler {
    val cameraImageUri: StateFlow<ImageUri>
    fun setCameraImageUri(data: ImageUri)
    fun setCameraImageHandled()
}
