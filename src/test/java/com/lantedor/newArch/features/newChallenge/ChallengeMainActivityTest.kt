package com.lantedor.newArch.features.newChallenge

import com.lantedor.backend.ChallengesRoutes
import com.lantedor.testing.SignedInApp
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.features.cyclingChallenge.adapter.PagingMyChallengesAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

/** The challenge list: its discover tab shows the stand-in's public and private challenges. */
@RunWith(RobolectricTestRunner::class)
class ChallengeMainActivityTest : SignedInTest() {
    @Test
    fun discoverTabShowsTheChallenges() {
        val screen = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        SignedInApp.await { SignedInApp.texts(screen).containsAll(listOf("Walk to Langkawi", "Lantedor Team Steps Sprint")) }
        val texts = SignedInApp.texts(screen)
        println("[challenges] $texts")
        assertTrue(texts.toString(), "Walk to Langkawi" in texts)
        assertTrue(texts.toString(), "Lantedor Team Steps Sprint" in texts)
    }

    /** The joined ones: the seeded step challenge, the food-log challenge every user is in, and a geofence one with its steps counted. */
    @Test
    fun myChallengesTabListsOnlyTheJoinedOnes() {
        backend.routes<ChallengesRoutes>().joins[308 to 101] = "free" // joined before, as its details join it
        val screen = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(screen) }
        SignedInApp.tap(tab(screen, 1))
        fun myList() = views<RecyclerView>(screen.window.decorView).map { it.adapter }
            .filterIsInstance<PagingMyChallengesAdapter>().firstOrNull()
        SignedInApp.await { myList()?.itemCount == 3 }
        val mine = myList()?.snapshot()?.items.orEmpty()
        assertEquals(listOf("Walk to Langkawi", "Mall Walk Stamp Hunt", "Healthy Plate Week"), mine.map { it.name })
        assertEquals(23_762, mine[1].totalSteps) // the seeded steps since its start, as its dashboard shows
    }

    @Test
    fun achievementsTabCountsTheJoinedChallenges() {
        val screen = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(screen) }
        SignedInApp.tap(tab(screen, 2))
        SignedInApp.await { backend.received.any { it.path == "users/achievements" } && "1" in SignedInApp.texts(screen) }
        println("[achievements] ${SignedInApp.texts(screen)}")
        // One joined step challenge, ranked first of its participants; none has ended, so no medal.
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).count { it == "1" } >= 2)
    }

    private fun tab(screen: ChallengeMainActivity, position: Int): View = views<TabLayout>(screen.window.decorView).first().getTabAt(position)!!.view

    private inline fun <reified T : View> views(v: View): List<T> = allViews(v).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
