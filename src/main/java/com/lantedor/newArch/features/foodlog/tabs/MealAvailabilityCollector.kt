/*
 * Drives the home tab's four add-meal buttons from a flow of meal-availability lists. Loading
 * shows the progress indicator and failure hides it. On success each button is matched to a meal
 * type and restyled. A button is dimmed only when a matching entry exists and says the meal is
 * closed. A dimmed button still takes taps, but its listener shows a popup about the challenge
 * time window instead of starting the photo flow.
 */
package com.lantedor.newArch.features.foodlog.tabs

import android.view.View

import androidx.core.os.bundleOf

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.DailyMealAvailabilityItem
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

import kotlinx.coroutines.flow.FlowCollector

class MealAvailabilityCollector(
    val fragment: HomeTabFragment
) : FlowCollector<Resource<List<DailyMealAvailabilityItem>>> {

    override suspend fun emit(value: Resource<List<DailyMealAvailabilityItem>>) {
        when (value) {
            is Resource.Loading -> {
                fragment.showProgress()
            }

            is Resource.Failure -> {
                fragment.hideProgress()
            }

            is Resource.Success -> {
                fragment.hideProgress()

                val data = value.data

                // The snack button is bound to MealType.OTHERS, so availability entries for that
                // type control it.
                setMealButtonEnabled(data, fragment, fragment.binding.btnAddMealBreakfast,
                    MealType.BREAKFAST
                )
                setMealButtonEnabled(data, fragment, fragment.binding.btnAddMealLunch,
                    MealType.LUNCH
                )
                setMealButtonEnabled(data, fragment, fragment.binding.btnAddMealDinner,
                    MealType.DINNER
                )
                setMealButtonEnabled(data, fragment, fragment.binding.btnAddMealSnack,
                    MealType.OTHERS
                )

            }
        }
    }

    /**
     * Each call replaces the button's click listener, so the latest emission decides what a tap
     * does.
     */
    private fun setMealButtonEnabled(
        data: List<DailyMealAvailabilityItem>?,
        fragment: HomeTabFragment,
        mealButton: View,
        mealType: MealType
    ) {
        // The first entry for the meal type is used and any later duplicates are ignored; null
        // data or no match gives null.
        val mealTypeAvailability = data?.firstOrNull { it.meal_type == mealType }
        // Null availability and a null is_open both compare unequal to false, so the button stays
        // active unless the server explicitly reports the meal as closed.
        val isDisabled = mealTypeAvailability?.is_open == false

        // Set enabled state based on availability
        val buttonAlpha =
            if (isDisabled) {
                0.5f
            } else {
                1f
            }
        // Only the alpha changes and the view is never disabled, so taps on a dimmed button still
        // reach the listener set below.
        mealButton.alpha = buttonAlpha

        if (isDisabled) {
            mealButton.setOnClickListener {
                // Start and end times are converted when the button is tapped, not when the data
                // is emitted.
                val startTime = mealTypeAvailability.start_time?.toLocalTime()
                val endTime = mealTypeAvailability.end_time?.toLocalTime()

                // If either bound is missing, no time range can be shown, so the generic "not
                // supported" message is used instead.
                if (startTime != null && endTime != null) {
                    val startTimeStr = fragment.timeFormatter.format(startTime)
                    val endTimeStr = fragment.timeFormatter.format(endTime)

                    (fragment.viewModel as BaseViewModel).sendPopup(
                        "You are currently participating in a Food Log challenge. Adding ${
                            mealType.getDisplayLabel(fragment.requireContext())
                        } is only available from $startTimeStr to $endTimeStr."
                    )

                } else {
                    (fragment.viewModel as BaseViewModel).sendPopup(
                        "You are currently participating in a Food Log challenge. Adding ${
                            mealType.getDisplayLabel(fragment.requireContext())
                        } is not supported at this time."
                    )

                }

            }

        } else {
            mealButton.setOnClickListener {

                // The analytics event is sent before the floating menu closes and the photo flow
                // starts, tagged with the meal type's value.
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__flp_home_add_meal",
                    bundleOf(
                        "type" to mealType.value
                    )
                )

                fragment.toggleFloatingFoodLog(setOpen = false)

                fragment.startTakePhotoWithGuide(mealType)
            }

        }
    }
}
