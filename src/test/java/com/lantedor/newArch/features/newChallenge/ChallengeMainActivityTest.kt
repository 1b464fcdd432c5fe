package com.lantedor.newArch.features.newChallenge

import com.lantedor.backend.ChallengesRoutes
import com.lantedor.testing.SignedInApp
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import android.widget.TextView
import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesOngoingTabFragment
import com.lantedor.oldArch.common.model.Medal
import com.lantedor.oldArch.common.utils.ViewUtils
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
        assertFalse(screen.findViewById<View>(R.id.cvEmptyPublicChallenges).isShown || screen.findViewById<View>(R.id.cvEmptyExclusiveChallenges).isShown)
    }

    /**
     * The joined ones, as the list draws them: the seeded step challenge (its steps as the share of its goal), the geofence
     * one and the food-log challenge every user is in; the empty state's words stay hidden beside them.
     */
    @Test
    fun myChallengesTabListsOnlyTheJoinedOnes() {
        backend.routes<ChallengesRoutes>().joins[308 to 101] = "free" // joined before, as its details join it
        val screen = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(screen) }
        SignedInApp.tap(tab(screen, 1))
        fun ongoing() = fragments(screen.supportFragmentManager).filterIsInstance<MyChallengesOngoingTabFragment>().firstOrNull()?.view
        fun subtitle() = ongoing()?.findViewById<TextView>(R.id.tvEmptySubtitle)
        SignedInApp.await { "Healthy Plate Week" in onScreen(ongoing() ?: screen.window.decorView) && !subtitle()?.text.isNullOrEmpty() }
        val shown = onScreen(ongoing()!!)
        println("[my challenges] $shown")
        val names = backend.routes<ChallengesRoutes>().challenges.map { it.name }
        assertEquals(listOf("Walk to Langkawi", "Mall Walk Stamp Hunt", "Healthy Plate Week"), shown.filter { it in names })
        assertTrue(shown.toString(), "Goal 15%" in shown) // 23,762 seeded steps since its start, of its 150,000
        assertEquals("Join a challenge to get started", subtitle()!!.text.toString())
        assertFalse(shown.toString(), subtitle()!!.isShown)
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

    /** A medal sent without an image (as the stand-in sends them) shows the placeholder; tapping it keeps the dialog. */
    @Test
    fun tappingAMedalWithoutAnImageKeepsItsDialog() {
        val screen = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        val dialog = ViewUtils.showNewMedalInfoDialog(screen, Medal(301, "Walk to Langkawi", null, null, null, 150_000, 1, true, null))!!
        SignedInApp.tap(dialog.findViewById(R.id.ivMedal))
        assertTrue(dialog.isShowing)
    }

    /** Turned (the activity recreated), the page stays on the tab the user chose. */
    @Test
    fun theChosenTabStaysWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup()
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(controller.get()) }
        SignedInApp.tap(tab(controller.get(), 2))
        val screen = controller.recreate().get()
        SignedInApp.await { views<TabLayout>(screen.window.decorView).firstOrNull()?.selectedTabPosition == 2 }
        assertEquals(2, views<TabLayout>(screen.window.decorView).first().selectedTabPosition)
    }

    /** The words drawn under [root] within its window (a 0-high list or page draws none). */
    private fun onScreen(root: View): List<String> = views<TextView>(root)
        .filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun tab(screen: ChallengeMainActivity, position: Int): View = views<TabLayout>(screen.window.decorView).first().getTabAt(position)!!.view

    private inline fun <reified T : View> views(v: View): List<T> = allViews(v).filterIsInstance<T>()

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
