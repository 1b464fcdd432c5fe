package com.lantedor.newArch.features.foodlog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.newChallenge.ChallengesFromHome
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog
import com.lantedor.oldArch.common.views.RadioButtonDialogPaginationList
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RestaurantListTest : SignedInTest() {
    companion object {
        /** Challenges open only for a user with a tracker. */
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    /**
     * Restaurants are opened only by a food-log challenge's add-meal screen: from the challenge as home's challenges page
     * hands it on, the joined challenge's add slot, then the restaurant field; the backend's restaurants are listed and a
     * search lists only the matching one. A meal there, its food picked from the list and its photo and receipt from the
     * gallery, is logged: the challenge counts it, 1 of its 7 meals.
     */
    @Test
    fun restaurantsListedAndAMealLoggedCountsInTheFoodChallenge() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val challenge = ChallengesFromHome.open(NewChallengeDetailsActivity::class.java, mapOf("screen_name" to "challengeNative", "challenge_id" to 311))
        fun count() = challenge.findViewById<TextView>(R.id.tvMealCount)?.takeIf { it.isShown }?.text?.toString()
        SignedInApp.await { challenge.findViewById<View>(R.id.cvContainer)?.isShown == true && count() != null }
        assertEquals("0 / 7", count())
        SignedInApp.tap(challenge.findViewById<View>(R.id.cvContainer))
        SignedInApp.await { challenge.findViewById<View>(R.id.etRestaurant)?.isShown == true }
        SignedInApp.tap(challenge.findViewById<View>(R.id.etRestaurant))
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun dialog(type: Class<out RadioButtonDialogPaginationList<*>>) = all(challenge.supportFragmentManager).filter { type.isInstance(it) && it.isVisible }.single().requireView()
        fun rows(type: Class<out RadioButtonDialogPaginationList<*>>) = dialog(type).findViewById<RecyclerView>(R.id.rvDialogItems)
            .let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.rbDialogSection) } }
        fun listed() = rows(HgFoodPaginatedRestaurantDialog::class.java).map { it.text.toString() }
        SignedInApp.await { runCatching { listed().size == 3 }.getOrDefault(false) }
        assertEquals(listOf("Warung Sihat", "Green Bowl Cafe", "Nasi Kandar Ali"), listed())

        dialog(HgFoodPaginatedRestaurantDialog::class.java).findViewById<EditText>(R.id.edSearchText).setText("green")
        SignedInApp.await { listed() == listOf("Green Bowl Cafe") }
        assertEquals(listOf("Green Bowl Cafe"), listed())

        // Green Bowl Cafe, then its Nasi lemak from the food list
        pick(HgFoodPaginatedRestaurantDialog::class.java, "Green Bowl Cafe", ::dialog, ::rows)
        SignedInApp.await { challenge.findViewById<EditText>(R.id.etRestaurant).text.toString() == "Green Bowl Cafe" }
        SignedInApp.tap(challenge.findViewById(R.id.ed_food_name))
        pick(HgFoodPaginatedFoodListDialog::class.java, "Nasi lemak", ::dialog, ::rows)
        SignedInApp.await { challenge.findViewById<EditText>(R.id.ed_food_name).text.toString() == "Nasi lemak" }
        assertEquals("Nasi lemak", challenge.findViewById<EditText>(R.id.ed_food_name).text.toString())

        // the meal's photo from the gallery, then its receipt (the receipt asks camera or gallery first)
        SignedInApp.tap(challenge.findViewById(R.id.iv_picture))
        fromGallery(challenge, "meal")
        SignedInApp.await { challenge.findViewById<ImageView>(R.id.iv_meal_photo).drawable != null }
        assertFalse("no receipt attached yet", challenge.findViewById<View>(R.id.tvReceiptName).isShown)
        SignedInApp.tap(challenge.findViewById(R.id.tvAddReceipt))
        SignedInApp.await { all(challenge.supportFragmentManager).any { it.tag == "ImageSourcePickDialogFragment" } }
        val sources = (all(challenge.supportFragmentManager).first { it.tag == "ImageSourcePickDialogFragment" } as DialogFragment).dialog as android.app.AlertDialog
        SignedInApp.tapItem(sources.listView, 0)
        fromGallery(challenge, "receipt")
        fun receipt() = challenge.findViewById<TextView>(R.id.tvReceiptName).takeIf { it.isShown }?.text?.toString().orEmpty()
        SignedInApp.await { receipt().endsWith(".jpg") }
        assertTrue(receipt(), challenge.findViewById<ImageView>(R.id.iv_meal_photo).drawable != null && receipt().endsWith(".jpg"))

        SignedInApp.tap(challenge.findViewById(R.id.btn_add))
        SignedInApp.await { count() == "1 / 7" }
        assertEquals(201, backend.received.last { it.method == "POST" && it.path == "challenges/311/meals" }.status)
        assertEquals("1 / 7", count())
    }

    /** Marks the row that reads [name] in the shown [type] of dialog and confirms it with Select. */
    private fun pick(type: Class<out RadioButtonDialogPaginationList<*>>, name: String, dialog: (Class<out RadioButtonDialogPaginationList<*>>) -> View,
                     rows: (Class<out RadioButtonDialogPaginationList<*>>) -> List<TextView>) {
        SignedInApp.await { runCatching { rows(type).any { it.text == name } }.getOrDefault(false) }
        SignedInApp.tap(rows(type).first { it.text == name })
        SignedInApp.tap(dialog(type).findViewById(R.id.btnSelect))
    }

    /** The gallery the app opened over [activity] answers with a new photo. */
    private fun fromGallery(activity: Activity, name: String) {
        SignedInApp.await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.cacheDir, "$name.jpg").also { f -> f.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }
}
