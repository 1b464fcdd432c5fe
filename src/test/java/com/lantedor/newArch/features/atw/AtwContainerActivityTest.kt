package com.lantedor.newArch.features.atw

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.backend.ChallengesRoutes
import com.lantedor.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.newArch.features.atw.ui.GenerateTeamCountryFragment
import com.lantedor.newArch.features.newChallenge.ChallengesFromHome
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Around the world, from the challenges page: the user joins, then forms a team, or joins another user's team by its code. */
@RunWith(RobolectricTestRunner::class)
class AtwContainerActivityTest : SignedInTest() {
    companion object {
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    /** Each test starts with a user who has not joined around the world (Ben's seeded team stays). */
    @Before fun notJoinedYet() {
        backend.routes<ChallengesRoutes>().run {
            atwPlayers.remove(101)
            atwTeams.values.removeIf { it.third.remove(101) && it.third.isEmpty() }
        }
    }

    @Test
    fun formATeamThenSeeIt() {
        val atw = joinAroundTheWorld()
        tap(atw, "tv_my_team") // no team yet: the team is named first
        val name = roots(atw).flatMap { all(it) }.last { named(atw, it, "ed_team_name") } as EditText
        name.setText("S") // too short: the name screen stays
        tap(atw, "btnNext")
        assertTrue(allFragments(atw).none { it is GenerateTeamCountryFragment })
        name.setText("Step Squad")
        tap(atw, "btnNext")
        tap(atw, "v_asia")
        val countries = roots(atw).flatMap { all(it) }.last { named(atw, it, "rv_countries") } as RecyclerView
        SignedInApp.tap(countries.getChildAt(0)) // Malaysia
        SignedInApp.await { sent().any { it.method == "POST" && it.path == "atw/teams" } }
        val created = sent().last { it.method == "POST" && it.path == "atw/teams" }
        assertEquals(200, created.status)
        assertTrue(created.body, "Step Squad" in created.body && "601" in created.body)
        val code = backend.routes<ChallengesRoutes>().atwTeams.entries.first { 101 in it.value.third }.key.let { "ATW$it" }
        // The success screen shows the team's invitation code; the team screen its name, code and that no one else is in it yet.
        SignedInApp.await { code in SignedInApp.texts(atw) }
        assertTrue(SignedInApp.texts(atw).toString(), code in SignedInApp.texts(atw))
        tap(atw, "btnDone") // back on the map
        tap(atw, "tv_view_more")
        tap(atw, "tv_my_team")
        SignedInApp.await { "Step Squad" in SignedInApp.texts(atw) }
        assertTrue(SignedInApp.texts(atw).toString(), SignedInApp.texts(atw).containsAll(listOf("Step Squad", code, "No one has joined your team yet")))
        // The team is in no battle royale: its goal, ruler steps and restart countdown stay hidden.
        assertTrue(!shown(atw, "tvGoalSteps") && !shown(atw, "tvRestartStepsTime"))
    }

    @Test
    fun joinATeamByItsCode() {
        val atw = joinAroundTheWorld()
        code(atw, "ATW1") // no team has it: the menu says so
        SignedInApp.await { shown(atw, "tvCodeFailure") }
        assertEquals(404, sent().last { it.path == "atw/invitations/search" }.status)
        assertTrue(SignedInApp.texts(atw).toString(), "This invitation code is not valid" in texts(atw))
        code(atw, "ATW90") // Ben's team
        SignedInApp.await { shown(atw, "ivCodeSuccess") }
        tap(atw, "ivCodeSuccess")
        SignedInApp.await { texts(atw).any { "Trail Blazers" in it } }
        assertTrue(texts(atw).toString(), texts(atw).any { "Trail Blazers" in it } && "Japan" in texts(atw))
        tap(atw, "btnAccept")
        assertEquals(200, sent().last { it.path == "atw/teams/90/team_members" }.status)
        tap(atw, "tv_view_more")
        tap(atw, "tv_my_team")
        SignedInApp.await { "Trail Blazers" in SignedInApp.texts(atw) }
        assertTrue(SignedInApp.texts(atw).toString(), SignedInApp.texts(atw).containsAll(listOf("Trail Blazers", "ATW90", "Ben Tan", "Aisha Rahman")))
        // The members ranked by their steps: Aisha's seeded 23,762 first, Ben with none second.
        val members = roots(atw).flatMap { all(it) }.filter { named(atw, it, "tvMemberName") && it.isShown }.map { it.parent as View }
            .map { row -> listOf(R.id.tvMemberName, R.id.tvMemberRank, R.id.tv_total_steps).map { row.findViewById<TextView>(it).text.toString() } }
        assertEquals(setOf(listOf("Aisha Rahman", "1", "23762"), listOf("Ben Tan", "2", "0")), members.toSet())
    }

    @Test
    fun theCountryMapOpensItsBattle() {
        val atw = toTheCountryMap()
        SignedInApp.await { "VIEW THE BATTLE" in texts(atw) }
        assertTrue(texts(atw).toString(), "VIEW THE BATTLE" in texts(atw))
        tap(atw, "layout_battle_royale_button")
        SignedInApp.await { shown(atw, "btnConquerNow") }
        assertEquals(200, sent().last { it.path == "atw/battle_royales" }.status)
        assertTrue(texts(atw).toString(), "Conquer now" in texts(atw) && allFragments(atw).any { it is com.lantedor.newArch.features.atw.ui.AtwBattleRoyaleDetailFragment })
    }

    @Test
    fun aLockedCheckpointLetsASoloPlayerCreateATeam() {
        val atw = toTheCountryMap()
        SignedInApp.await { shown(atw, "ivProfilePicture") }
        SignedInApp.tap(roots(atw).flatMap { all(it) }.last { named(atw, it, "ivProfilePicture") }.parent.parent as View) // the checkpoint's marker
        SignedInApp.await { "Create team" in texts(atw) } // locked, and the user plays solo
        assertTrue(texts(atw).toString(), "Malaysia Old Town" in texts(atw) && "Create team" in texts(atw))
        tap(atw, "tv_action_red")
        SignedInApp.await { shown(atw, "ed_team_name") }
        assertTrue(allFragments(atw).any { it is com.lantedor.newArch.features.atw.ui.GenerateTeamNameFragment } && shown(atw, "ed_team_name"))
    }

    @Test
    fun aVisitedCountrysFlagOpensItsDetailsUnderItsLabel() {
        val atw = joinAroundTheWorld()
        tap(atw, "tv_my_passport")
        SignedInApp.await { shown(atw, "tv_country_title") }
        assertTrue(texts(atw).toString(), "Malaysia" in texts(atw) && "Malaysia Old Town" in texts(atw))
        // Malaysia, where the solo player is, is visited: its flag is the one stamp that opens
        val flag = roots(atw).flatMap { all(it) }.first { named(atw, it, "tv_stamp_title") && it.isShown && (it.parent as View).hasOnClickListeners() } as TextView
        val label = flag.text.toString()
        SignedInApp.tap(flag.parent as View)
        step(atw)
        SignedInApp.await { "Country visited" in texts(atw) }
        assertTrue(texts(atw).toString(), "Country visited" in texts(atw) && "100 points" in texts(atw))
        val details = allFragments(atw).filterIsInstance<com.lantedor.newArch.features.atw.ui.MyPassportFragmentDetails>().single().requireView()
        assertEquals(label, details.findViewById<TextView>(R.id.tv_stamp_title).text.toString())
    }

    /** From home's challenges page into around the world: the user starts, is ready and lands on the map, then opens the menu. */
    private fun joinAroundTheWorld(): AtwContainerActivity {
        val atw = toTheCountryMap()
        atw.onBackPressedDispatcher.onBackPressed()
        step(atw)
        tap(atw, "tv_view_more")
        return atw
    }

    private fun toTheCountryMap(): AtwContainerActivity {
        val atw = ChallengesFromHome.open(AtwContainerActivity::class.java, mapOf("screen_name" to "atw_challenge"))
        SignedInApp.frame(atw, 2000) // the splash
        step(atw)
        tap(atw, "btn_toggle_challenge") // "Start"
        tap(atw, "btn_ready")
        SignedInApp.await { sent().any { it.path == "atw/countries" } }
        step(atw)
        assertEquals(200, sent().last { it.path == "atw/players" }.status)
        assertTrue(SignedInApp.texts(atw).toString(), "Sync now" in SignedInApp.texts(atw))
        tap(atw, "btn_congratulation_confirm") // to the first country's map
        return atw
    }

    private fun code(atw: FragmentActivity, code: String) =
        (roots(atw).flatMap { all(it) }.last { named(atw, it, "ed_code_input") } as EditText).setText(code)

    /** Lets the screen's requests reach the stand-in and their answers the screen, frame by frame. */
    private fun step(a: Activity) = repeat(20) { SignedInApp.frame(a); Thread.sleep(50) }

    private fun allFragments(a: FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun walk(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun roots(a: FragmentActivity) = listOf(a.window.decorView) +
        allFragments(a).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun texts(a: FragmentActivity) = roots(a).flatMap { all(it) }
        .filter { it.isShown && it is android.widget.TextView && it.text.isNotBlank() }.map { (it as android.widget.TextView).text.toString() }

    private fun shown(a: FragmentActivity, name: String) = roots(a).flatMap { all(it) }.any { named(a, it, name) && it.isShown }

    /** Taps the view named [name] on the screen or dialog on top, then lets the screen answer. */
    private fun tap(a: FragmentActivity, name: String) {
        SignedInApp.tap(roots(a).flatMap { all(it) }.last { named(a, it, name) })
        step(a)
        SignedInApp.settle(backend) // what the tap asked for has come back (a busy machine needs more than a second)
    }

    private fun named(a: Activity, v: View, name: String) = v.id != View.NO_ID && runCatching { a.resources.getResourceEntryName(v.id) }.getOrNull() == name

    /** What the app sent so far (the stand-in adds to it from its own thread). */
    private fun sent() = synchronized(backend.received) { backend.received.toList() }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
