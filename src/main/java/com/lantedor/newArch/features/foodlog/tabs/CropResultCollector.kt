package com.lantedor.newArch.features.foodlog.tabs

import android.graphics.Bitmap

import androidx.core.net.toUri

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.addmeal.AddMealConfig
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

internal class CropResultCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<Pair<Event<File>, Boolean>> {

    override suspend fun emit(value: Pair<Event<File>, Boolean>) {
        val (photoEvent, isCrop) = value
        photoEvent.contentIfNotHandled?.let {
            if (isCrop) {
                // The same format is used for compression and passed to postFoodRecognition, so
                // both sides agree on the encoding.
                val picFormat = Bitmap.CompressFormat.JPEG
                // If getCompressedImage returns null, no recognition is requested.
                ImageUtils.getCompressedImage(it, 20, picFormat, 512, 512)?.let { bitmap ->
                    fragment.viewModel.postFoodRecognition(bitmap, picFormat)
                }
            } else {
                fragment.mealDetailsLauncher.launch(
                    AddMealConfig(
                        MealDetailsUseCase.Insert(
                            date = fragment.viewModel.selectedDate.value
                        ),
                        mealType = fragment.viewModel.takePhoto.value?.peekContent(),
                        photo = it.toUri(),
                        maxBackdateDays = (fragment.viewModel.mealsByDate.value as? Resource.Success)
                            ?.data
                            ?.metadata?.maxUploadBackdateDays,
                        isGalleryUploadDisabled = fragment.viewModel.isGalleryUploadDisabled.value
                    )
                )
            }
        }
    }
}
