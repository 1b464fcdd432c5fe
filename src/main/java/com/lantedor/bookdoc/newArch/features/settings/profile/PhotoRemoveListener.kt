/*
 * Declares one no-argument callback that implementers use to update their UI after photo removal.
 */
package com.lantedor.bookdoc.newArch.features.settings.profile

interface PhotoRemoveListener {
    fun notifyUiForPhotoRemoval()
}
