/*
 * Launches MealDetailsActivity with an AddMealConfig and turns the activity's outcome into an
 * AddMealResult.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AddMealContract : ActivityResultContract<AddMealConfig, AddMealResult?>() {
    override fun createIntent(context: Context, input: AddMealConfig): Intent =
        MealDetailsActivity.getIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): AddMealResult? {
        // Any result code other than RESULT_OK, or a missing EXTRA_MEAL_RESULT extra, gives null.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra<AddMealResult>("EXTRA_MEAL_RESULT")
        } else {
            null
        }
    }
}
