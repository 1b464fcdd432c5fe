/*
 * Robolectric tests drive the mental health screens against the backend supplied by SignedInTest,
 * tapping a view and then waiting with SignedInApp.await for the next state before reading it. The
 * first test goes from home's tile through logging a Sad mood. It checks the POST body recorded in
 * backend.received, the mood log and the insights board. The second test switches the
 * AuthHomeRoutes landing-page route to fail and expects the insights tab to show the generic error
 * dialog. It restores the flag in finally, so later tests get a working landing page.
 */
package com.lantedor.newArch.features.mentalHealth

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.backend.AuthHomeRoutes
import com.lantedor.newArch.data.local.ApplicationDatabase
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerFragment
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoodCheckInTest : SignedInTest() {
    /**
     * From home's mental health tile: mood log, log a mood (Sad, with its reason), Done. The mood is sent, the mood log
     * shows it, and the insights tab's mood board counts it for the month.
     */
    @Test
    fun checkedInMoodShowsInTheMoodLogAndInsights() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuMentalHealth)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuMentalHealth))
        // The tap only records an intent, so the screen is built from
        // shadowOf(home).nextStartedActivity and keeps whatever extras home put on it.
        val mental = Robolectric.buildActivity(MentalHealthMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { mental.findViewById<View>(R.id.cl_mood_log)?.isShown == true }
        SignedInApp.tap(mental.findViewById<View>(R.id.cl_mood_log))
        SignedInApp.await { mental.findViewById<View>(R.id.btn_log_mood)?.isShown == true }
        // none logged yet: the tab shows no mood history
        SignedInApp.await { mental.findViewById<View>(R.id.tv_historical_data_title)?.isShown == false }
        assertTrue(SignedInApp.texts(mental).toString(), mental.findViewById<View>(R.id.tv_historical_data_title)?.isShown == false)
        SignedInApp.tap(mental.findViewById<View>(R.id.btn_log_mood))

        // This is re-resolved on every call, so each step reads the MoodContainerFragment attached
        // at that moment; single() fails the test if there is none or more than one.
        fun moodScreen(): View = mental.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .fragments.filterIsInstance<MoodContainerFragment>().single().requireView()
        SignedInApp.await { moodScreen().findViewById<RecyclerView>(R.id.rv_moods)?.findViewHolderForAdapterPosition(2) != null }
        // The list index and the sent value differ: position 2 is sent as mood_type 3, as the
        // assertion below checks.
        SignedInApp.tap(moodScreen().findViewById<RecyclerView>(R.id.rv_moods).findViewHolderForAdapterPosition(2)!!.itemView) // Sad
        SignedInApp.await { moodScreen().findViewById<View>(R.id.btn_next).isEnabled }
        SignedInApp.tap(moodScreen().findViewById<View>(R.id.btn_next))
        SignedInApp.await { moodScreen().findViewById<EditText>(R.id.et_reason) != null }
        moodScreen().findViewById<EditText>(R.id.et_reason).setText("work deadline")
        SignedInApp.frame(mental, 10_000) // the user takes a while to pick and describe the mood
        // Next is awaited as enabled again only after the reason text is set and the time has
        // passed, then tapped to save the mood.
        SignedInApp.await { moodScreen().findViewById<View>(R.id.btn_next).isEnabled }
        SignedInApp.tap(moodScreen().findViewById<View>(R.id.btn_next))
        // Both the POST and the Sad label are awaited, so the body and the mood log read below
        // reflect the same save.
        SignedInApp.await { backend.received.any { it.method == "POST" && it.path == "moods" } && "Sad" in SignedInApp.texts(mental) }

        // last() takes the newest mood POST, in case earlier ones were recorded.
        val sent = JsonParser.parseString(backend.received.last { it.method == "POST" && it.path == "moods" }.body).asJsonObject
        assertEquals(3, sent["mood_type"].asInt)
        // LocalDate.toString gives ISO yyyy-MM-dd, so the date sent must be today in that form.
        assertEquals(LocalDate.now().toString(), sent["date"].asString)
        // The reason typed earlier travels as the answer of the first questionnaire entry.
        assertEquals("work deadline", sent.getAsJsonArray("questionnaires")[0].asJsonObject["answer"].asString)
        assertTrue(SignedInApp.texts(mental).toString(), "Sad" in SignedInApp.texts(mental))

        SignedInApp.tap(mental.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.mental_health_insights_tab))
        SignedInApp.await { "Sad leads the way!" in SignedInApp.texts(mental) }
        // "1 mood" holds because this test logs exactly one mood, and it falls in the current
        // month.
        assertTrue(SignedInApp.texts(mental).toString(), SignedInApp.texts(mental).containsAll(listOf("Sad leads the way!", "You logged 1 mood this month.")))
        // every tab of the bottom bar carries its label, not only the selected one
        assertTrue(SignedInApp.texts(mental).toString(), SignedInApp.texts(mental).containsAll(listOf("Home", "Mood Log", "Assessment", "Insights", "Coach")))
    }

    /** The landing page's server fails: the insights tab tells the user so (the generic error), not a board that never loads. */
    @Test
    fun insightsTellWhenTheLandingPageFails() {
        val routes = backend.routes<AuthHomeRoutes>()
        // The routes object is shared with the backend, so every landing-page request fails from
        // here until the flag is reset.
        routes.landingPageFails = true
        try {
            // a phone that has not kept a landing page yet (the app's database lives on from the tests before)
            ApplicationDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.execSQL("DELETE FROM LandingPageEntity")
            // The theme is set before setup so the host inflates under the app theme; the host
            // exists only to start MentalHealthMainActivity through its own helper.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            MentalHealthMainActivity.startActivity(host, latestMood = null)
            val mental = Robolectric.buildActivity(MentalHealthMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            SignedInApp.await { mental.findViewById<View>(R.id.mental_health_insights_tab)?.isShown == true }
            SignedInApp.tap(mental.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.mental_health_insights_tab))
            // This returns the latest dialog's texts only while it is showing and an empty list
            // otherwise, so the await keeps checking until the dialog is up.
            fun error() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { SignedInApp.texts(it.window!!.decorView) }.orEmpty()
            SignedInApp.await { mental.getString(R.string.err_unknown) in error() }
            // The message lists the statuses of the landing-page requests, showing on failure how
            // the route answered.
            assertTrue("${error()} ${backend.received.filter { it.path.startsWith("mobile_landing_pages") }.map { it.status }}",
                mental.getString(R.string.err_unknown) in error())
        } finally {
            // This runs even when an assertion throws, so the failing route never reaches other
            // tests.
            routes.landingPageFails = false
        }
    }
}
