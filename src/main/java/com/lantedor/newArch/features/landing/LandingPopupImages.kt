/*
 * Shows at most one popup image dialog per emission of popupImagesToShow, collected only while the
 * fragment's lifecycle is at least started. A newer list cancels work on the previous one.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LandingFragment.collectPopupImages() {
    viewModel.popupImagesToShow
        .flowWithLifecycle(lifecycle)
        .collectLatest { images ->
            if (images.isNotEmpty()) {
                // Show the one with the highest priority (lowest number)
                val highestPriorityImage = images.minByOrNull { it.priority }
                // When priorities are equal, minByOrNull keeps the first such image in the list.
                highestPriorityImage?.let { image ->
                    if (childFragmentManager.findFragmentByTag(image.id.toString()) == null) {
                        // The dialog is tagged with the image id, so a later emission with the
                        // same image finds it and does not show a duplicate.
                        PopupImageDialog.newInstance(
                            popupId = image.id,
                            imageUrl = image.imageUrl,
                            linkUrl = image.linkUrl,
                            forceDisplayDuration = image.forceDisplaySeconds
                        ).show(childFragmentManager, image.id.toString())
                    }
                }
            }
        }
}
