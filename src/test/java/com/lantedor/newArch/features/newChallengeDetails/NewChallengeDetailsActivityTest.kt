package com.lantedor.newArch.features.newChallengeDetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lantedor.backend.ChallengesRoutes
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A challenge's details as NavigationUtils opens them from home: progress from the synced steps, joining free and by private code. */
@RunWith(RobolectricTestRunner::class)
class NewChallengeDetailsActivityTest : SignedInTest() {
    companion object {
        /** Challenges open for a user with a wearable; without one NavigationUtils sends the user to connect one. */
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    private fun open(navigate: (MainActivity) -> Unit): NewChallengeDetailsActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navigate(home)
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NewChallengeDetailsActivity::class.java.name }
        return Robolectric.buildActivity(NewChallengeDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailsShowTheChallengesName() {
        val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, 301) }
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(screen) }
        val texts = SignedInApp.texts(screen)
        println("[details] $texts ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertTrue(backend.received.any { it.path == "challenges/301" })
        assertTrue(texts.toString(), "Walk to Langkawi" in texts)
        // Joined: the progress tab shows the seeded steps of the challenge's days (8,432 + 10,120 + 5,210 of 150,000).
        assertTrue(texts.toString(), "15%" in texts)
    }

    @Test
    fun joinFreeShowsTheProgress() {
        val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, 303) }
        SignedInApp.await { "Ten Thousand a Day" in SignedInApp.texts(screen) }
        assertTrue("7%" !in SignedInApp.texts(screen))
        view(screen, "cvJoinFree").performClick()
        SignedInApp.await { "7%" in SignedInApp.texts(screen) }
        println("[joined] ${SignedInApp.texts(screen)} ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertEquals(200, backend.received.last { it.method == "POST" && it.path == "challenges/303" }.status)
        assertTrue(SignedInApp.texts(screen).toString(), "7%" in SignedInApp.texts(screen))
    }

    @Test
    fun joinByPrivateCode() {
        val screen = open { NavigationUtils.navigateToChallengeActivation(it) }
        SignedInApp.await { runCatching { view(screen, "et_code") }.isSuccess }
        val code = view(screen, "et_code") as EditText
        code.setText("NOSUCH")
        view(screen, "btnNext").performClick()
        SignedInApp.await { backend.received.any { it.path == "challenges/by_code" } }
        assertEquals(404, backend.received.last { it.path == "challenges/by_code" }.status)
        assertTrue(started(screen).none { it.component?.className == ChallengeJoinActivity::class.java.name })

        code.setText("sprint26")
        view(screen, "btnNext").performClick()
        SignedInApp.await { shadowOf(screen).peekNextStartedActivity() != null }
        val toJoin = started(screen).first { it.component?.className == ChallengeJoinActivity::class.java.name }
        val join = Robolectric.buildActivity(ChallengeJoinActivity::class.java, toJoin).setup().get()
        SignedInApp.await { join.isFinishing }
        println("[join] ${backend.received.map { it.method + " " + it.path + " " + it.status + " " + it.body }.takeLast(4)}")
        assertTrue(backend.received.last { it.path == "join_campaigns" }.body.startsWith("code=sprint26"))
        shadowOf(screen).receiveResult(toJoin, shadowOf(join).resultCode, shadowOf(join).resultIntent)
        // The activation screen reloads the challenge and shows that it is joined.
        SignedInApp.await { SignedInApp.texts(screen).any { "Lantedor Team Steps Sprint" in it } }
        println("[private joined] ${SignedInApp.texts(screen)}")
        assertEquals(200, backend.received.last { it.path == "challenges/302" }.status)
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).any { "Lantedor Team Steps Sprint" in it })
    }

    @Test
    fun pointsChallengeLeaderboard() {
        joined(304)
        val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, 304) }
        SignedInApp.await { "Step Points Month" in SignedInApp.texts(screen) }
        SignedInApp.await { runCatching { (view(screen, "tabs_layout") as TabLayout).tabCount > 1 }.getOrDefault(false) }
        (view(screen, "tabs_layout") as TabLayout).getTabAt(1)!!.select()
        // A point for each full 1,000 steps of a day: 8 + 10 + 5.
        SignedInApp.await { "Aisha Rahman" in SignedInApp.texts(screen) }
        println("[points] ${SignedInApp.texts(screen)} ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertTrue(SignedInApp.texts(screen).toString(), "23" in SignedInApp.texts(screen))
        // "View all" opens All Participants, whose paged list sends no request here (see the report).
    }

    @Test
    fun quizTabListsTheAvailableQuizzes() {
        joined(307)
        val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, 307) }
        SignedInApp.await { "Healthy Habits Quiz Walk" in SignedInApp.texts(screen) }
        SignedInApp.await { runCatching { (view(screen, "tabs_layout") as TabLayout).tabCount > 2 }.getOrDefault(false) }
        (view(screen, "tabs_layout") as TabLayout).getTabAt(2)!!.select()
        SignedInApp.await { "Walking basics" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Question count: 2" in SignedInApp.texts(screen))
        println("[quiz] ${SignedInApp.texts(screen)} ${backend.received.map { it.method + " " + it.path + " " + it.status }.takeLast(3)}")
        assertEquals(200, backend.received.last { it.path == "challenges/307/quizes" }.status)
        // Take the first quiz: the first answer right, the second wrong; the stand-in scores what was sent.
        view(screen, "btn_take_quiz").performClick()
        SignedInApp.await { "10,000" in SignedInApp.texts(screen) }
        answer(screen, "10,000")
        SignedInApp.await { "Skipping water" in SignedInApp.texts(screen) }
        answer(screen, "Skipping water")
        SignedInApp.await { ShadowDialog.getLatestDialog()?.let { "1/2" in texts(it.window!!.decorView) } == true }
        println("[quiz result] ${texts(ShadowDialog.getLatestDialog().window!!.decorView)} ${backend.received.last { it.path.endsWith("/submit") }.body}")
        assertEquals(200, backend.received.last { it.path == "challenges/307/quizes/3701/submit" }.status)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("1/2", "50%")))
    }

    @Test
    fun multiEntryAndCampaignDetails() {
        joined(310)
        for ((id, name) in listOf(309 to "City Fun Run Entries", 310 to "Healthy Weight Campaign")) {
            val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, id) }
            SignedInApp.await { name in SignedInApp.texts(screen) }
            println("[type $id] ${SignedInApp.texts(screen)} ${backend.received.map { it.method + " " + it.path + " " + it.status }.takeLast(8)}")
            assertTrue(SignedInApp.texts(screen).toString(), name in SignedInApp.texts(screen))
            if (id == 310) {
                // Joined, the campaign shows its tabs (the tab graph resets to Home whenever the challenge reloads, as the progress tab does on start: see the report).
                SignedInApp.await { runCatching { view(screen, "bottom_navigation").isShown }.getOrDefault(false) }
                assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).containsAll(listOf("Home", "Progress", "Newsfeed")))
            }
        }
    }

    private fun answer(screen: Activity, text: String) {
        all(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        SignedInApp.await { view(screen, "btn_next").isEnabled }
        view(screen, "btn_next").performClick()
    }

    private fun texts(root: View): List<String> = all(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    @Test
    fun geofenceMallsDashboardAndStamps() {
        joined(308)
        val screen = open { NavigationUtils.navigateToNewChallengeDetails(it, 308) }
        SignedInApp.await { "Lantedor Mall Midvalley" in SignedInApp.texts(screen) }
        SignedInApp.await { runCatching { (view(screen, "tabs_layout") as TabLayout).tabCount > 1 }.getOrDefault(false) }
        (view(screen, "tabs_layout") as TabLayout).getTabAt(1)!!.select()
        SignedInApp.await { backend.received.any { it.path == "challenges/308/aeon" } && runCatching { view(screen, "cl_stamp_collection") }.isSuccess }
        println("[aeon] ${SignedInApp.texts(screen)} ${backend.received.map { it.method + " " + it.path + " " + it.status }.takeLast(6)}")
        // The dashboard: day 8 of the challenge and the seeded steps since its start.
        assertTrue(SignedInApp.texts(screen).toString(), "23,762 total steps" in SignedInApp.texts(screen))
        view(screen, "cl_stamp_collection").performClick()
        SignedInApp.await { SignedInApp.texts(screen).any { "stamps collected: 0" in it } }
        println("[stamps] ${SignedInApp.texts(screen)}")
        assertEquals(200, backend.received.last { it.path == "challenges/308/stamps" }.status)
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).any { "stamps collected: 0" in it })
    }

    /** A paid entry no stand-in payment completes: the user is put in the challenge as the backend would after paying. */
    private fun joined(challengeId: Int) { backend.routes<ChallengesRoutes>().joins[challengeId to 101] = "premium" }

    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun view(activity: Activity, name: String): View =
        all(activity.window.decorView).first { it.id != View.NO_ID && runCatching { activity.resources.getResourceEntryName(it.id) }.getOrNull() == name }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
