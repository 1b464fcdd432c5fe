/*
 * Holds the latest camera image URI in a state flow that observers read. Setting replaces the
 * value. Marking it handled copies the current value with isHandled set, and does nothing while
 * the value is null.
 */
package com.lantedor.bookdoc.newArch.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DefaultImageUriHandler : ImageUriHandler {
    private val _cameraImageUri = MutableStateFlow<ImageUri?>(null)
    override val cameraImageUri: StateFlow<ImageUri?> = _cameraImageUri.asStateFlow()


    override fun setCameraImageUri(data: ImageUri) {
        _cameraImageUri.update { data }
    }

    override fun setCameraImageHandled() {
        _cameraImageUri.update { it?.copy(isHandled = true) }
    }

}
