package com.lantedor.newArch.features.atw

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.newArch.features.atw.ui.GenerateTeamCountryFragment
import com.lantedor.newArch.features.newChallenge.ChallengeMainActivity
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
import org.robolectric.shadows.ShadowLooper

/** Around the world, from the challenges' banner: the user joins, then forms a team in a country. */
@RunWith(RobolectricTestRunner::class)
class AtwContainerActivityTest : SignedInTest() {
    companion object {
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    @Test
    fun joinThenFormATeam() {
        val challenges = Robolectric.buildActivity(ChallengeMainActivity::class.java).setup().get()
        // The discover tab shows the banner once atw/challenges answers.
        SignedInApp.await { runCatching { (view(challenges, "rvHeaderBanners") as RecyclerView).let { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }.getOrDefault(false) }
        val banners = view(challenges, "rvHeaderBanners") as RecyclerView
        SignedInApp.texts(challenges) // lays the banner row out
        all(banners.getChildAt(banners.childCount - 1)).first { named(challenges, it, "ivBanner") }.performClick()
        val intent = generateSequence { shadowOf(challenges).nextStartedActivity }.first { it.component?.className == AtwContainerActivity::class.java.name }
        val atw = Robolectric.buildActivity(AtwContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS) // the splash
        step(atw)
        click(atw, "btn_toggle_challenge") // "Start"
        step(atw)
        click(atw, "btn_ready")
        SignedInApp.await { backend.received.any { it.path == "atw/countries" } }
        step(atw)
        assertEquals(200, backend.received.last { it.path == "atw/players" }.status)
        assertTrue(SignedInApp.texts(atw).toString(), "Sync steps" in SignedInApp.texts(atw))
        click(atw, "btn_congratulation_confirm") // to the first country's map
        step(atw)
        atw.onBackPressedDispatcher.onBackPressed()

        click(atw, "tv_view_more")
        step(atw)
        click(atw, "tv_my_team") // no team yet: the team is named first
        step(atw)
        val name = roots(atw).flatMap { all(it) }.last { named(atw, it, "ed_team_name") } as EditText
        name.setText("S") // too short: the name screen stays
        click(atw, "btnNext")
        step(atw)
        assertTrue(allFragments(atw).none { it is GenerateTeamCountryFragment })
        name.setText("Step Squad")
        click(atw, "btnNext")
        step(atw)
        click(atw, "v_asia")
        step(atw)
        val countries = roots(atw).flatMap { all(it) }.last { named(atw, it, "rv_countries") } as RecyclerView
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        countries.layout(0, 0, 1080, countries.measuredHeight)
        countries.getChildAt(0).performClick() // Malaysia
        step(atw)
        val created = backend.received.last { it.method == "POST" && it.path == "atw/teams" }
        println("[atw] ${SignedInApp.texts(atw)} ${created.body}")
        assertEquals(200, created.status)
        assertTrue(created.body, "Step Squad" in created.body && "601" in created.body)
        // The success screen shows the team's invitation code from the stand-in.
        assertTrue(SignedInApp.texts(atw).toString(), SignedInApp.texts(atw).any { it.startsWith("ATW") })
    }

    /** Lets the screen's requests reach the stand-in and their answers the screen. */
    private fun step(a: FragmentActivity) = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun allFragments(a: FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun walk(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun roots(a: FragmentActivity) = listOf(a.window.decorView) +
        allFragments(a).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun click(a: FragmentActivity, name: String) = roots(a).flatMap { all(it) }.last { named(a, it, name) }.performClick()

    private fun named(a: Activity, v: View, name: String) = v.id != View.NO_ID && runCatching { a.resources.getResourceEntryName(v.id) }.getOrNull() == name

    private fun view(a: Activity, name: String): View = all(a.window.decorView).first { named(a, it, name) }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
