package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.ImageUri

import kotlinx.coroutines.flow.FlowCollector

internal class TakePictureCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<Event<ImageUri>> {

    override suspend fun emit(value: Event<ImageUri>) {
        value.contentIfNotHandled?.let {
            // No capture starts when fileProviderUri is null.
            it.fileProviderUri?.let { uri ->
                fragment.takePictureLauncher.launch(uri)
            }
        }
    }
}
