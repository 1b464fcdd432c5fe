/*
 * Collects image URI events and launches the fragment's takePictureLauncher with the file provider
 * URI; nothing is launched when the event content or its URI is null.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.ImageUri
import kotlinx.coroutines.flow.FlowCollector

class ImageUriEventCollector(private val fragment: UpdateMealFragment) : FlowCollector<Event<ImageUri>> {
    override suspend fun emit(value: Event<ImageUri>) {
        val imageUri = value.getContentIfNotHandled()
        imageUri?.fileProviderUri?.let {
            fragment.takePictureLauncher.launch(it)
        }
    }
}
