/*
 * Handles one-shot photo file events. When the paired flag is true, the file is compressed and
 * posted for food recognition. When it is false, the file becomes the meal picture.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.graphics.Bitmap
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class FoodPhotoCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<Pair<Event<out File>, Boolean>> {
    override suspend fun emit(value: Pair<Event<out File>, Boolean>) {
        // A null result from contentIfNotHandled skips the emission entirely.
        value.first.contentIfNotHandled?.let { file ->
            if (value.second) {
                // The image is requested at width and height 512 with JPEG quality 20. If
                // compression returns null, nothing is posted.
                ImageUtils.getCompressedImage(
                    file = file,
                    quality = 20,
                    outputFormat = Bitmap.CompressFormat.JPEG,
                    width = 512,
                    height = 512
                )?.let {
                    // The format passed here matches the format used for compression.
                    fragment.viewModel.postFoodRecognition(it, Bitmap.CompressFormat.JPEG)
                }
            } else {
                fragment.viewModel.setMealPic(file)
            }
        }
    }
}
