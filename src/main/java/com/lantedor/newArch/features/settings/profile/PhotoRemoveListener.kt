package com.lantedor.newArch.features.settings.profile

interface PhotoRemoveListener {
    /** Notifies that a photo was removed so the UI can be updated. */
    fun notifyUiForPhotoRemoval()
}
