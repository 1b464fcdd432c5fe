/*
 * Routes the user's choice from the image source dialog. Gallery opens the fragment's image-only
 * photo picker. Camera runs the fragment's take-picture step through its camera permission
 * launcher. Any other source does nothing.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment

internal class ImageSourcePickedListener(
    private val fragment: UpdateMealFragment
) : ImageSourcePickDialogFragment.OnImageSourcePickedListener {
    override fun onImageSourcePicked(
        source: ImageSourcePickDialogFragment.ImageSource
    ) {
        // Sources other than gallery and camera return without action.
        when (source) {
            ImageSourcePickDialogFragment.ImageSource.GALLERY -> {
                fragment.pickImagesLauncher
                    .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            // The take-picture call is wrapped in a lambda and handed to the permission launcher
            // instead of being called directly.
            ImageSourcePickDialogFragment.ImageSource.CAMERA -> fragment.cameraPermissionLauncher.runWithPermissionCheck(
                fragment.requireContext()
            ) { fragment.onTakePicClicked() }
            else -> return
        }
    }

    /**
     * Removing an image and picking a document have no effect on this screen.
     */
    override fun onImageRemovePicked() {}

    override fun onDocumentPicked() {}
}
