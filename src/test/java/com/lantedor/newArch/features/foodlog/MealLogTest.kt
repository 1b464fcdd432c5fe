package com.lantedor.newArch.features.foodlog

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.foodlog.addmeal.CommentListBottomSheetDialog
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity
import com.lantedor.newArch.features.foodlog.addmeal.MealPhotoGuideDialog
import com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeFilterDialog
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import java.io.OutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MealLogTest : SignedInTest() {
    companion object {
        /**
         * This host has no GPU (EGL's native side is missing), so the cropper cannot ask it for its largest texture: it
         * gets the size it falls back to on a device that cannot tell it, 2048.
         */
        @BeforeClass @JvmStatic fun noGpu() {
            Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        }
    }

    /**
     * From home's food log tile: + then Breakfast, through the photo guide, a photo taken with the camera, cropped, named
     * on the meal form and listed in the diary; then + Lunch with a photo from the gallery the same way (the guide no
     * longer shows). A comment on the breakfast is sent and listed.
     */
    @Test
    fun mealsWithPhotosFromCameraAndGalleryShowInTheDiary() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuFoodLog)?.isShown == true }
        SignedInApp.tap(home.findViewById(R.id.menuFoodLog))
        val foodLog = Robolectric.buildActivity(FoodLogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "0 logs" in SignedInApp.texts(foodLog) }
        val diary = foodLog.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()

        addMeal(foodLog, diary, R.id.btnAddMealBreakfast, camera = true, "Nasi lemak")
        addMeal(foodLog, diary, R.id.btnAddMealLunch, camera = false, "Roti canai")
        val sent = backend.received.filter { it.method == "POST" && it.path == "meals" }.map { it.body }
        assertEquals(2, sent.size)
        assertTrue(sent[0], "name=\"image\"" in sent[0] && "Nasi lemak" in sent[0] && "breakfast" in sent[0])
        assertTrue(sent[1], "name=\"image\"" in sent[1] && "Roti canai" in sent[1] && "lunch" in sent[1])
        // each cropped photo went to the food recognition first, which recognised nothing: the form was left to the user
        assertEquals(listOf(200, 200), backend.received.filter { it.path == "meals/analyze" }.map { it.status })

        // a comment on the breakfast, from its details screen
        SignedInApp.tap(foodLog.findViewById<RecyclerView>(R.id.rvBreakfastContent).getChildAt(0))
        val viewed = Robolectric.buildActivity(MealDetailsActivity::class.java, shadowOf(foodLog).nextStartedActivityForResult.intent).setup().get()
        // the add-comment row is shown before the meal's comments have loaded, and answers only once they have
        SignedInApp.await { viewed.findViewById<View>(R.id.no_comment_tv_add_comment)?.hasOnClickListeners() == true }
        SignedInApp.tap(viewed.findViewById(R.id.no_comment_tv_add_comment))
        fun comments() = viewed.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CommentListBottomSheetDialog>().single().requireView()
        SignedInApp.await { runCatching { comments() }.isSuccess }
        comments().findViewById<EditText>(R.id.etComment).setText("Less sambal next time?")
        SignedInApp.tap(comments().findViewById(R.id.tvPost))
        SignedInApp.await { comments().findViewById<RecyclerView>(R.id.rvComments).childCount > 0 }
        assertEquals("context=Less%20sambal%20next%20time%3F", backend.received.last { it.method == "POST" && it.path.endsWith("meal_comments") }.body)
        val listed = comments().findViewById<RecyclerView>(R.id.rvComments).getChildAt(0)
        assertEquals("Less sambal next time?", listed.findViewById<TextView>(R.id.tvComment).text.toString())
        // with a comment, the meal no longer shows "No comments yet. Add a comment"
        SignedInApp.await { viewed.getString(R.string.label_no_comment_add_comment) !in SignedInApp.texts(viewed) }
        assertTrue(SignedInApp.texts(viewed).toString(), viewed.getString(R.string.label_no_comment_add_comment) !in SignedInApp.texts(viewed))
    }

    /** From home's food log tile, the recipes tab lists the backend's recipes; the level filter "Easy" lists only the easy ones. */
    @Test
    fun recipesListAndFilterByLevel() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuFoodLog)?.isShown == true }
        SignedInApp.tap(home.findViewById(R.id.menuFoodLog))
        val foodLog = Robolectric.buildActivity(FoodLogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // the tabs answer once the diary is set up (after the BMI check); a tap before that does nothing
        SignedInApp.await { "0 logs" in SignedInApp.texts(foodLog) } // the day's meals listed (an empty section is folded: its list never shows)
        assertTrue(SignedInApp.texts(foodLog).toString(), SignedInApp.texts(foodLog).containsAll(listOf("Home", "Activity", "Recipes"))) // each tab's label
        SignedInApp.tap(foodLog.findViewById(R.id.food_log_recipe_fragment))
        val all = listOf("Grilled Chicken Salad", "Overnight Oats", "Steamed Fish with Ginger", "Vegetable Curry")
        SignedInApp.await { SignedInApp.texts(foodLog).containsAll(all) }
        assertTrue(SignedInApp.texts(foodLog).toString(), SignedInApp.texts(foodLog).containsAll(all))

        SignedInApp.tap(foodLog.findViewById(R.id.chip_filter_levels))
        fun filter() = foodLog.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RecipeFilterDialog>().single().requireView()
        SignedInApp.await { runCatching { filter().findViewById<RecyclerView>(R.id.rv_section_level_content).childCount > 0 }.getOrDefault(false) }
        val levels = filter().findViewById<RecyclerView>(R.id.rv_section_level_content)
        SignedInApp.tap((0 until levels.childCount).map { levels.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_label).text == "Easy" })
        SignedInApp.tap(filter().findViewById(R.id.btn_apply))
        SignedInApp.await { "Vegetable Curry" !in SignedInApp.texts(foodLog) }

        val shown = SignedInApp.texts(foodLog)
        assertTrue(shown.toString(), shown.containsAll(listOf("Grilled Chicken Salad", "Overnight Oats")) && "Vegetable Curry" !in shown && "Steamed Fish with Ginger" !in shown)
    }

    /** On the diary, two quick taps on the water glasses, the second before the first is answered, log two glasses. */
    @Test
    fun twoQuickWaterTapsLogTwoGlasses() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuFoodLog)?.isShown == true }
        SignedInApp.tap(home.findViewById(R.id.menuFoodLog))
        val foodLog = Robolectric.buildActivity(FoodLogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "0 logs" in SignedInApp.texts(foodLog) && backend.received.any { it.path == "meals/water_intake" } }
        val glasses = foodLog.findViewById<RecyclerView>(R.id.rvWaterIntake)
        SignedInApp.tap(glasses.getChildAt(0).findViewById(R.id.ivWaterIntake))
        SignedInApp.tap(glasses.getChildAt(1).findViewById(R.id.ivWaterIntake))
        fun sent() = backend.received.filter { it.method == "PUT" && it.path == "meals/water_intake" }.map { it.query["serving_size"] }
        val shown = foodLog.findViewById<TextView>(R.id.tvWaterIntakeValue)
        SignedInApp.await { sent().size == 2 && shown.text.toString() == "2" }
        assertEquals(listOf("1", "2"), sent())
        assertEquals("2", shown.text.toString())
    }

    /**
     * + then the meal's button; the photo guide the first time (its last page ticks "do not show again"); the photo from
     * the camera (which writes it where the app asked) or the gallery; Crop; the meal form, named and done; the diary.
     */
    private fun addMeal(foodLog: Activity, diary: HomeTabFragment, button: Int, camera: Boolean, name: String) {
        // the meal buttons answer once the day's meals have come ("0 logs" shows while they load, under the progress)
        SignedInApp.await { diary.requireView().findViewById<View>(button).hasOnClickListeners() }
        SignedInApp.tap(diary.requireView().findViewById(R.id.fabAddMeal))
        SignedInApp.tap(diary.requireView().findViewById(button))
        SignedInApp.await { diary.childFragmentManager.fragments.any { it is MealPhotoGuideDialog || it.tag == "ImageSourcePickDialogFragment" } }
        diary.childFragmentManager.fragments.filterIsInstance<MealPhotoGuideDialog>().singleOrNull()?.let { guide ->
            repeat(4) { page ->
                SignedInApp.await { guide.requireView().findViewById<View>(R.id.btn_next).isShown }
                if (page == 3) SignedInApp.tap(guide.requireView().findViewById(R.id.cb_do_not_show))
                SignedInApp.tap(guide.requireView().findViewById(R.id.btn_next))
            }
        }
        SignedInApp.await { diary.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") != null }
        val sources = ((diary.childFragmentManager.findFragmentByTag("ImageSourcePickDialogFragment") as DialogFragment).dialog as android.app.AlertDialog).listView
        assertTrue(sources.isShown)
        SignedInApp.tapItem(sources, if (camera) 1 else 0)

        SignedInApp.await { shadowOf(foodLog).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(foodLog).nextStartedActivityForResult.intent
        fun jpeg(out: OutputStream) = out.use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.action)
            // the app's file provider shares its cache: the camera writes the file the app named
            jpeg(File(foodLog.cacheDir, pick.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).outputStream())
            shadowOf(foodLog).receiveResult(pick, Activity.RESULT_OK, null)
        } else {
            val photo = File(foodLog.cacheDir, "gallery-$name.jpg").also { jpeg(it.outputStream()) }
            shadowOf(foodLog).receiveResult(pick, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(photo)))
        }

        SignedInApp.await { shadowOf(foodLog).peekNextStartedActivityForResult() != null }
        val cropIntent = shadowOf(foodLog).nextStartedActivityForResult.intent
        assertEquals(PhotoCropActivity::class.java.name, cropIntent.component?.className)
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, cropIntent).setup().get()
        SignedInApp.await { crop.findViewById<com.canhub.cropper.CropImageView>(R.id.cropView).wholeImageRect != null } // the photo has loaded
        assertTrue(crop.findViewById<com.canhub.cropper.CropImageView>(R.id.cropView).wholeImageRect != null)
        SignedInApp.tap(crop.findViewById(R.id.action_crop))
        SignedInApp.await { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(foodLog).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        SignedInApp.await { shadowOf(foodLog).peekNextStartedActivityForResult()?.intent?.component?.className == MealDetailsActivity::class.java.name }
        val formIntent = shadowOf(foodLog).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(MealDetailsActivity::class.java, formIntent).setup().get()
        SignedInApp.await { form.findViewById<EditText>(R.id.et_food_name)?.isShown == true }
        assertFalse("photo error on a form with its photo", form.findViewById<View>(R.id.tv_meal_photo_required).isShown)
        form.findViewById<EditText>(R.id.et_food_name).setText(name)
        assertTrue("Done is off the screen", form.findViewById<View>(R.id.btn_action).getGlobalVisibleRect(android.graphics.Rect())) // under the fields
        SignedInApp.tap(form.findViewById(R.id.btn_action))
        SignedInApp.await { shadowOf(form).resultCode == Activity.RESULT_OK } // the meal is added: the screen stays open, showing it
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(foodLog).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        SignedInApp.await { name in SignedInApp.texts(foodLog) }
        assertTrue("diary: ${SignedInApp.texts(foodLog)}", name in SignedInApp.texts(foodLog))
    }
}
