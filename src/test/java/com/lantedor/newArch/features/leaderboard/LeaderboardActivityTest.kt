package com.lantedor.newArch.features.leaderboard

import android.view.View
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The leaderboard, opened by its deeplink: the employer's users ranked by the month's steps. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardActivityTest : SignedInTest() {
    @Test
    fun deeplinkShowsTheMonthsRanking() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Deeplink.LEADERBOARD.navigateToDeeplink(home)
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.data == Deeplink.LEADERBOARD.uri }
        // The manifest's filter for the link names this screen.
        assertEquals(LeaderboardActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(LeaderboardActivity::class.java, intent).setup().get()
        SignedInApp.await { SignedInApp.texts(screen).any { "Aisha" in it } }
        val today = LocalDate.now()
        val month = backend.routes<com.lantedor.backend.ActivityHealthRoutes>().daySteps(101).filterKeys { it.month == today.month }.values.sum()
        assertTrue(backend.received.any { it.path == "leaderboard" && it.status == 200 })
        assertTrue(SignedInApp.texts(screen).toString(), "Aisha Rahman" in SignedInApp.texts(screen))
        assertTrue(SignedInApp.texts(screen).toString(), "%,d".format(month.toInt()) in SignedInApp.texts(screen))
        // The user's own rank stands in its card.
        assertTrue(screen.findViewById<android.view.ViewGroup>(R.id.cvContainer).findViewById<android.widget.TextView>(R.id.tvName).let { it.isShown && it.text.toString() == "Aisha Rahman" })
        // With a ranking to show, the error state (no results, or still calculating) stays hidden.
        assertFalse(SignedInApp.texts(screen).toString(), screen.findViewById<View>(R.id.tvErrorTitle).isShown)
    }
}
