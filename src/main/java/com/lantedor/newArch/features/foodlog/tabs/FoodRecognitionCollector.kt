package com.lantedor.newArch.features.foodlog.tabs

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.addmeal.AddMealConfig
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

internal class FoodRecognitionCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<Resource<FoodRecognitionResponse>> {

    override suspend fun emit(value: Resource<FoodRecognitionResponse>) {
        // The photo and meal type are read with peekContent rather than contentIfNotHandled. A
        // missing event leaves the photo URI or meal type null in the config.
        val croppedPhoto =
            fragment.viewModel.cropResult.value?.peekContent()
        val mealType = fragment.viewModel.takePhoto.value?.peekContent()
        val currentSelectedDate = fragment.viewModel.selectedDate.value
        when (value) {
            is Resource.Failure -> {
                fragment.mealDetailsLauncher.launch(
                    AddMealConfig(
                        MealDetailsUseCase.Insert(
                            date = currentSelectedDate
                        ),
                        mealType = mealType,
                        photo = croppedPhoto?.toUri(),
                        maxBackdateDays = (fragment.viewModel.mealsByDate.value as? Resource.Success)
                            ?.data
                            ?.metadata?.maxUploadBackdateDays,
                        isGalleryUploadDisabled = fragment.viewModel.isGalleryUploadDisabled.value
                    )
                )
                fragment.viewModel.resetFoodRecognition()
            }

            is Resource.Loading -> {
                // navigateSafe handles the loader route; Loading neither launches the details
                // screen nor resets anything.
                fragment.findNavController()
                    .navigateSafe(R.id.action_home_tab_to_loader)
            }

            is Resource.Success -> {
                Logger.i("HomeTabFragment", "result = ${value.data}")
                val result = value.data
                val resultName = result?.name
                // A name counts as recognised only if it is non-null, non-empty and not "N/A" in
                // any case. For example, "Apple" passes, while null, "" or "n/a" fall through to
                // the plain insert without foodRecognition.
                if (!resultName.isNullOrEmpty() && !resultName.equals(
                        "N/A",
                        ignoreCase = true
                    )
                ) {
                    fragment.mealDetailsLauncher.launch(
                        AddMealConfig(
                            MealDetailsUseCase.Insert(
                                date = currentSelectedDate,
                                foodRecognition = result
                            ),
                            mealType = mealType,
                            photo = croppedPhoto?.toUri(),
                            maxBackdateDays = (fragment.viewModel.mealsByDate.value as? Resource.Success)
                                ?.data
                                ?.metadata?.maxUploadBackdateDays,
                            isGalleryUploadDisabled = fragment.viewModel.isGalleryUploadDisabled.value
                        )
                    )
                } else {
                    // This is the same config as the Failure branch, with no foodRecognition
                    // result attached.
                    fragment.mealDetailsLauncher.launch(
                        AddMealConfig(
                            MealDetailsUseCase.Insert(
                                date = currentSelectedDate
                            ),
                            mealType = mealType,
                            photo = croppedPhoto?.toUri(),
                            maxBackdateDays = (fragment.viewModel.mealsByDate.value as? Resource.Success)
                                ?.data
                                ?.metadata?.maxUploadBackdateDays,
                            isGalleryUploadDisabled = fragment.viewModel.isGalleryUploadDisabled.value
                        )
                    )
                }
                // This runs after either Success branch.
                fragment.viewModel.resetFoodRecognition()
            }
        }
    }
}
