/*
 * Reacts to a flag paired with a meal-type event from HomeTabFragment. When the event yields
 * content, the flag picks between going straight to the camera behind a permission check and
 * showing ImageSourcePickDialogFragment, whose choice ImageSourcePickedListener handles.
 */
package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment
import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.FlowCollector

internal class CameraPermissionCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<Pair<Boolean, Event<MealType>>> {

    override suspend fun emit(value: Pair<Boolean, Event<MealType>>) {
        val (showLog, mealEvent) = value
        // Nothing happens when contentIfNotHandled returns null.
        mealEvent.contentIfNotHandled?.let {
            if (showLog) {
                fragment.cameraPermissionLauncher.runWithPermissionCheck(
                    fragment.requireContext()
                ) {
                    fragment.onTakePicClicked()
                }
            } else {
                ImageSourcePickDialogFragment.show(
                    fm = fragment.childFragmentManager,
                    onImageSourcePickedListener = ImageSourcePickedListener(fragment)
                )
            }
        }
    }
}
