package com.lantedor.newArch.features.foodlog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.newChallenge.ChallengesFromHome
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestaurantListTest : SignedInTest() {
    companion object {
        /** Challenges open only for a user with a tracker. */
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    /**
     * Restaurants are opened only by a food-log challenge's add-meal screen: from the challenge as home's challenges page
     * hands it on, the joined challenge's add slot, then the restaurant field; the backend's restaurants are listed and a
     * search lists only the matching one.
     */
    @Test
    fun restaurantsListAndSearchFromTheFoodChallenge() {
        val challenge = ChallengesFromHome.open(NewChallengeDetailsActivity::class.java, mapOf("screen_name" to "challengeNative", "challenge_id" to 311))
        SignedInApp.await { challenge.findViewById<View>(R.id.cvContainer)?.isShown == true }
        SignedInApp.tap(challenge.findViewById<View>(R.id.cvContainer))
        SignedInApp.await { challenge.findViewById<View>(R.id.etRestaurant)?.isShown == true }
        SignedInApp.tap(challenge.findViewById<View>(R.id.etRestaurant))
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun dialog() = all(challenge.supportFragmentManager).filterIsInstance<HgFoodPaginatedRestaurantDialog>().single().requireView()
        fun listed() = dialog().findViewById<RecyclerView>(R.id.rvDialogItems).let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.rbDialogSection)?.text?.toString() } }
        SignedInApp.await { runCatching { listed().size == 3 }.getOrDefault(false) }
        assertEquals(listOf("Warung Sihat", "Green Bowl Cafe", "Nasi Kandar Ali"), listed())

        dialog().findViewById<EditText>(R.id.edSearchText).setText("green")
        SignedInApp.await { listed() == listOf("Green Bowl Cafe") }
        assertEquals(listOf("Green Bowl Cafe"), listed())
    }
}
