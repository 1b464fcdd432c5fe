package com.lantedor.newArch.features.foodlog.tabs

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment

internal class ImageSourcePickedListener(
    private val fragment: HomeTabFragment
) : ImageSourcePickDialogFragment.OnImageSourcePickedListener {

    /**
     * Both the document and remove options do nothing on this screen.
     */
    override fun onDocumentPicked() {}
    override fun onImageRemovePicked() {}

    override fun onImageSourcePicked(source: ImageSourcePickDialogFragment.ImageSource) {
        // Sources other than GALLERY and CAMERA fall into an empty branch.
        when (source) {
            ImageSourcePickDialogFragment.ImageSource.GALLERY -> {
                fragment.pickImagesLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }

            ImageSourcePickDialogFragment.ImageSource.CAMERA -> {
                fragment.cameraPermissionLauncher.runWithPermissionCheck(
                    fragment.requireContext()
                ) {
                    fragment.onTakePicClicked()
                }
            }

            else -> {}
        }
    }
}
