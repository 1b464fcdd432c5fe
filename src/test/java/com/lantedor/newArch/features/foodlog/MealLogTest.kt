package com.lantedor.newArch.features.foodlog

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.features.foodlog.addmeal.CommentListBottomSheetDialog
import androidx.fragment.app.FragmentActivity
import com.lantedor.R
import com.lantedor.newArch.features.foodlog.addmeal.AddMealConfig
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeFilterDialog
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp") // room for every row
class MealLogTest : SignedInTest() {
    /**
     * From home's food log tile: the diary opens; breakfast added with its photo on the meal screen the diary opens is
     * sent and then listed in the diary, and a comment on it is sent and listed; lunch without a photo is refused on the
     * meal screen and never sent.
     */
    @Test
    fun breakfastWithPhotoShowsInTheDiaryAndLunchWithoutIsRefused() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuFoodLog)?.isShown == true }
        home.findViewById<View>(R.id.menuFoodLog).performClick()
        val foodLog = Robolectric.buildActivity(FoodLogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "0 logs" in SignedInApp.texts(foodLog) }
        val diary = foodLog.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "breakfast.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val breakfast = addMeal(foodLog, diary, MealType.BREAKFAST, Uri.fromFile(photo), "Nasi lemak")
        assertEquals(Activity.RESULT_OK, shadowOf(breakfast).resultCode)
        val sent = backend.received.last { it.method == "POST" && it.path == "meals" }.body
        assertTrue(sent, "name=\"image\"" in sent && "Nasi lemak" in sent && "breakfast" in sent)
        shadowOf(foodLog).receiveResult(breakfast.intent, shadowOf(breakfast).resultCode, shadowOf(breakfast).resultIntent)
        SignedInApp.await { "Nasi lemak" in SignedInApp.texts(foodLog) }
        assertTrue("diary: ${SignedInApp.texts(foodLog)}", "Nasi lemak" in SignedInApp.texts(foodLog))

        // a comment on the breakfast, from its details screen
        foodLog.findViewById<RecyclerView>(R.id.rvBreakfastContent).getChildAt(0).performClick()
        val viewed = Robolectric.buildActivity(MealDetailsActivity::class.java, shadowOf(foodLog).peekNextStartedActivityForResult().intent).setup().get()
        SignedInApp.await { viewed.findViewById<View>(R.id.no_comment_tv_add_comment)?.isShown == true }
        viewed.findViewById<View>(R.id.no_comment_tv_add_comment).performClick()
        fun comments() = viewed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CommentListBottomSheetDialog>().single().requireView()
        SignedInApp.await { runCatching { comments() }.isSuccess }
        comments().findViewById<EditText>(R.id.etComment).setText("Less sambal next time?")
        comments().findViewById<View>(R.id.tvPost).performClick()
        SignedInApp.await { comments().findViewById<RecyclerView>(R.id.rvComments).childCount > 0 }
        assertEquals("context=Less%20sambal%20next%20time%3F", backend.received.last { it.method == "POST" && it.path.endsWith("meal_comments") }.body)
        val listed = comments().findViewById<RecyclerView>(R.id.rvComments).getChildAt(0)
        assertEquals("Less sambal next time?", listed.findViewById<TextView>(R.id.tvComment).text.toString())

        val posts = backend.received.count { it.method == "POST" && it.path == "meals" }
        val lunch = addMeal(foodLog, diary, MealType.LUNCH, null, "Roti canai")
        assertTrue(!lunch.isFinishing && lunch.findViewById<View>(R.id.tv_meal_photo_required).isShown)
        assertEquals(posts, backend.received.count { it.method == "POST" && it.path == "meals" })
    }

    /** From home's food log tile, the recipes tab lists the backend's recipes; the level filter "Easy" lists only the easy ones. */
    @Test
    fun recipesListAndFilterByLevel() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuFoodLog)?.isShown == true }
        home.findViewById<View>(R.id.menuFoodLog).performClick()
        val foodLog = Robolectric.buildActivity(FoodLogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // the tabs answer once the diary is set up (after the BMI check); a tap before that does nothing
        SignedInApp.await { foodLog.findViewById<View>(R.id.rvBreakfastContent)?.isShown == true }
        foodLog.findViewById<View>(R.id.food_log_recipe_fragment).performClick()
        val all = listOf("Grilled Chicken Salad", "Overnight Oats", "Steamed Fish with Ginger", "Vegetable Curry")
        SignedInApp.await { SignedInApp.texts(foodLog).containsAll(all) }
        assertTrue(SignedInApp.texts(foodLog).toString(), SignedInApp.texts(foodLog).containsAll(all))

        foodLog.findViewById<View>(R.id.chip_filter_levels).performClick()
        fun filter() = foodLog.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RecipeFilterDialog>().single().requireView()
        SignedInApp.await { runCatching { filter().findViewById<RecyclerView>(R.id.rv_section_level_content).childCount > 0 }.getOrDefault(false) }
        val levels = filter().findViewById<RecyclerView>(R.id.rv_section_level_content)
        (0 until levels.childCount).map { levels.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_label).text == "Easy" }.performClick()
        filter().findViewById<View>(R.id.btn_apply).performClick()
        SignedInApp.await { "Vegetable Curry" !in SignedInApp.texts(foodLog) }

        val shown = SignedInApp.texts(foodLog)
        assertTrue(shown.toString(), shown.containsAll(listOf("Grilled Chicken Salad", "Overnight Oats")) && "Vegetable Curry" !in shown && "Steamed Fish with Ginger" !in shown)
    }

    /** Opens the meal screen as the diary opens it (its launcher, with the photo taken), names the meal and taps Done. */
    private fun addMeal(foodLog: FragmentActivity, diary: HomeTabFragment, type: MealType, photo: Uri?, name: String): Activity {
        diary.mealDetailsLauncher.launch(AddMealConfig(MealDetailsUseCase.Insert(LocalDate.now()), mealType = type, photo = photo))
        val details = Robolectric.buildActivity(MealDetailsActivity::class.java, shadowOf(foodLog).peekNextStartedActivityForResult().intent).setup().get()
        SignedInApp.await { details.findViewById<EditText>(R.id.et_food_name) != null }
        details.findViewById<EditText>(R.id.et_food_name).setText(name)
        details.findViewById<View>(R.id.btn_action).performClick()
        SignedInApp.await { details.isFinishing }
        return details
    }
}
