package com.lantedor.newArch.utils

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the last camera image URI as an Event; null until a URI is set. Marking it handled keeps
 * the URI readable through peekContent.
 */
class DefaultImageUriHandler : ImageUriHandler {
    private val _cameraImageUri = MutableStateFlow<Event<ImageUri>?>(null)
    override val cameraImageUri: StateFlow<Event<ImageUri>?> = _cameraImageUri.asStateFlow()

    override fun setCameraImageUri(data: ImageUri) {
        _cameraImageUri.value = Event(data)
    }

    override fun setCameraImageHandled() {
        // Reading the content marks the event handled; with no URI set nothing happens.
        _cameraImageUri.value?.contentIfNotHandled
    }
}
