package com.lantedor.newArch.features.foodlog

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.testing.SignedInApp
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class MealLogTest : SignedInTest() {
    /** A meal added with its photo on the meal screen is sent and then shows in that day's diary. */
    @Test
    fun loggedMealShowsInTheDiary() {
        val today = LocalDate.now()
        val intent = Intent(RuntimeEnvironment.getApplication(), MealDetailsActivity::class.java)
            .putExtra(MealDetailsActivity.EXTRA_INPUT_USE_CASE, MealDetailsUseCase.Insert(today))
        val activity = Robolectric.buildActivity(MealDetailsActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[MealDetailsViewModel::class.java]
        activity.lifecycleScope.launch { vm.mealDate.collect {} }
        var added = false
        vm.addNewMealSuccess.observe(activity) { added = true }

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "meal.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        vm.setMealPic(photo)
        vm.onMealTypeSelected(MealType.LUNCH)
        SignedInApp.await { vm.mealDate.value != null && vm.selectMealTypeLiveData.value != null }
        vm.onAddMealClicked("Nasi lemak", "1 plate", "extra sambal", null, listOf("rice"))
        SignedInApp.await { added }
        val sent = backend.received.last { it.method == "POST" && it.path == "meals" }.body
        assertTrue(sent, "name=\"image\"" in sent && "Nasi lemak" in sent && "lunch" in sent)

        val diary = ViewModelProvider(activity)[FoodLogViewModel::class.java]
        diary.setSelectedDate(today)
        activity.lifecycleScope.launch { diary.mealsByDate.collect {} }
        SignedInApp.await { diary.mealsByDate.value is Resource.Success }
        val day = (diary.mealsByDate.value as Resource.Success<DailyMealsDetailsResponse>).data!!
        assertEquals(listOf("Nasi lemak"), day.getMealsByType(MealType.LUNCH).map { it.name })
    }

    /** A new meal without a photo is not sent; the photo error is flagged for the screen. */
    @Test
    fun mealWithoutPhotoIsNotSent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MealDetailsActivity::class.java)
            .putExtra(MealDetailsActivity.EXTRA_INPUT_USE_CASE, MealDetailsUseCase.Insert(LocalDate.now()))
        val activity = Robolectric.buildActivity(MealDetailsActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[MealDetailsViewModel::class.java]
        activity.lifecycleScope.launch { vm.mealDate.collect {} }
        vm.onMealTypeSelected(MealType.DINNER)
        SignedInApp.await { vm.mealDate.value != null && vm.selectMealTypeLiveData.value != null }
        vm.onAddMealClicked("Roti canai", "2 pieces", null, null, emptyList())
        SignedInApp.await { vm.addMealFieldValidation.value != null }

        val flags = vm.addMealFieldValidation.value!!
        assertEquals(false, flags.get(R.id.group_meal_photo_error))
        assertEquals(true, flags.get(R.id.til_food_name))
        assertTrue(backend.received.none { it.method == "POST" && it.path == "meals" && "Roti canai" in it.body })
    }
}
