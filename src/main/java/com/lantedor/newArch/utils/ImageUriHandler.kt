/*
 * Stores a camera image's ImageUri and exposes it as a StateFlow of Event wrappers.
 */
package com.lantedor.newArch.utils

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.StateFlow

interface ImageUriHandler {
    fun setCameraImageUri(data: ImageUri)
    fun setCameraImageHandled()
    val cameraImageUri: StateFlow<Event<ImageUri>?>
}
