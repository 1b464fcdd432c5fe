package com.lantedor.newArch.features.landing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.ChallengesRoutes
import com.lantedor.newArch.dagger.NetworkModule
import com.lantedor.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment
import com.lantedor.newArch.models.ChatPendingReview
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.newArch.utils.getLocale
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTest : SignedInTest() {
    companion object {
        /** Challenges open for a user with a wearable; without one NavigationUtils sends the user to connect one. */
        @BeforeClass @JvmStatic fun withWearable() = backend.users.replaceAll { it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101")) }
    }

    /** Home's own requests are answered; its events carousel opens an event's details and the Academy tile opens the academy. */
    @Test
    fun homeRequestsEventsCarouselAndAcademy() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) && backend.received.any { it.path == "time_zones" } }
        val shown = SignedInApp.texts(home)
        assertTrue(shown.toString(), "Sunrise Fun Run" in shown)
        val sent = backend.received.filter { it.path in setOf("time_zones", "chat_sessions/pending_review", "rewards") }
        assertTrue(sent.toString(), sent.any { it.path == "time_zones" } && sent.all { it.status == 200 })

        val carousel = home.findViewById<RecyclerView>(R.id.rvEventsNews)
        assertEquals(4, carousel.adapter!!.itemCount) // the three events and the featured article
        SignedInApp.tap(carousel.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "KL Runners" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).containsAll(listOf("Sunrise Fun Run", "KL Runners")))

        SignedInApp.tap(home.findViewById(R.id.menuAcademy))
        // Opened once: the collector that opens it is the only one (home's other starts hold no academy page).
        val started = mutableListOf<Intent>()
        SignedInApp.await { generateSequence { shadowOf(home).nextStartedActivity }.toCollection(started).any { it.hasExtra("EXTRA_URL") } }
        assertEquals(listOf("https://academy.healthapp.example/courses"), started.mapNotNull { it.getStringExtra("EXTRA_URL") })
    }

    /**
     * Home's Challenges row lists the employer's ongoing challenges, each with its name and image; the food-log challenge
     * opens its details as one.
     */
    @Test
    fun challengesRowOpensAChallenge() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = home.findViewById<RecyclerView>(R.id.rvChallenges)
        SignedInApp.await { row.isShown && row.adapter!!.itemCount > 0 }
        assertTrue(home.findViewById<View>(R.id.tvChallenges).isShown && row.isShown)
        fun card(position: Int): View {
            row.scrollToPosition(position)
            SignedInApp.frame(home)
            // its image (the banner's, or the placeholder where it cannot be had) is set once the loader is through
            SignedInApp.await { row.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.ivBanner)?.drawable != null }
            return row.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // (name, whether an image is shown) of each card, read as it is scrolled to
        val cards = (0 until row.adapter!!.itemCount).map { i ->
            card(i).let { it.findViewById<TextView>(R.id.tvTitle).text.toString() to (it.findViewById<ImageView>(R.id.ivBanner).drawable != null) } }
        // the seed's public challenges, all under way today
        assertEquals(backend.routes<ChallengesRoutes>().challenges.filter { it.visibility == "public" }.map { it.name }, cards.map { it.first })
        assertTrue(cards.all { it.second })
        // each banner is as wide as its content, so more than one lies within the window
        assertTrue((0 until row.childCount).count { row.getChildAt(it).right <= row.width } > 1)

        SignedInApp.tap(card(cards.size - 1))
        val toDetails = SignedInApp.started(home, NewChallengeDetailsActivity::class.java)
        assertEquals(311 to true, toDetails.getIntExtra("EXTRA_CHALLENGE_ID", 0) to toDetails.getBooleanExtra("EXTRA_IS_HG_FOOD_CHALLENGE", false))
        val details = Robolectric.buildActivity(NewChallengeDetailsActivity::class.java, toDetails).setup().get()
        SignedInApp.await { "Healthy Plate Week" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), "Healthy Plate Week" in SignedInApp.texts(details))
    }

    /** A mood logged from home's mood card (Sad, with its reason) shows on home when the user comes back: its name and date, no mood picker. */
    @Test
    fun moodLoggedFromHomeShowsOnHome() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        fun moods() = home.findViewById<ViewGroup>(R.id.lLNewMood).getChildAt(1) as? RecyclerView
        SignedInApp.await { moods()?.findViewHolderForAdapterPosition(2) != null }
        assertFalse("mood history without a mood logged today", home.findViewById<View>(R.id.btnLogMoodHistory).isShown)
        SignedInApp.tap(moods()!!.findViewHolderForAdapterPosition(2)!!.itemView) // Sad
        controller.pause()
        val log = Robolectric.buildActivity(MoodContainerDirectActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { log.findViewById<EditText>(R.id.et_reason) != null } // the picked mood goes straight to its question
        log.findViewById<EditText>(R.id.et_reason).setText("a good run")
        SignedInApp.frame(log, 10_000) // the user takes a while to describe the mood
        SignedInApp.await { log.findViewById<View>(R.id.btn_next).isEnabled }
        SignedInApp.tap(log.findViewById(R.id.btn_next))
        SignedInApp.await { log.isFinishing }
        assertEquals(3, JsonParser.parseString(backend.received.last { it.method == "POST" && it.path == "moods" }.body).asJsonObject["mood_type"].asInt)

        controller.resume()
        SignedInApp.await { home.findViewById<View>(R.id.cLLastLoggedMood).isShown }
        val today = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale()).format(LocalDate.now())
        assertEquals(listOf("Sad", today), listOf(R.id.tvLastLoggedMoodName, R.id.tvLastLoggedDate).map { home.findViewById<TextView>(it).text.toString() })
        assertFalse("mood picker", home.findViewById<View>(R.id.cvNewMood).isShown)
    }

    /** The premium tiles stand in their row under "Premium privileges" for the seeded user's plan; a new user without a plan sees none of them. */
    @Test
    fun premiumTilesOnlyWithAPlan() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val benefits = home.getString(R.string.landing_page_employer_benefit)
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) } // the employer's landing page is shown
        val tile = home.findViewById<View>(R.id.menuEmployeeBenefits)
        assertTrue(tile.isShown && benefits in SignedInApp.texts(home) && home.getString(R.string.label2_premium_privileges) in SignedInApp.texts(home))
        val parents = generateSequence(tile.parent) { it.parent }.map { (it as View).id }.takeWhile { it != R.id.scroll_view }.toList()
        assertTrue(parents.containsAll(listOf(R.id.hsvPremium, R.id.rlPremiumProgramme)))

        backend.users += backend.users[0].copy(id = 103, email = "nadia@example.com", firstName = "Nadia", employerIds = emptyList())
        SignedInApp.signIn(backend, "nadia@example.com", "secret123")
        val newHome = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { !newHome.findViewById<View>(R.id.rlPremiumProgramme).isShown } // hidden once home reads the default landing page
        assertFalse(newHome.findViewById<View>(R.id.rlPremiumProgramme).isShown)
        assertFalse(SignedInApp.texts(newHome).toString(), newHome.findViewById<View>(R.id.menuEmployeeBenefits).isShown || benefits in SignedInApp.texts(newHome))
    }

    /** The drawer's "Log out" (opened by home's More tile) signs out at the backend, and home starts again for a guest. */
    @Test
    fun signsOutFromTheDrawer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.tap(home.findViewById(R.id.menuMore))
        SignedInApp.frame(home, 1000)
        val items = home.findViewById<ViewGroup>(R.id.lst_side_nav)
        val logout = home.getString(R.string.start_nav_logout)
        SignedInApp.tap((0 until items.childCount).map { items.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == logout })
        SignedInApp.await { !BookDocApp.isLoggedIn() }
        val sent = backend.received.first { it.path == "users/logout" }
        assertEquals("DELETE" to 200, sent.method to sent.status)
        assertFalse(BookDocApp.isLoggedIn())
        assertTrue(backend.sessions.values.none { it.token == sent.authorization })
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(home.isFinishing)
    }

    /** A landing page that leaves out the features' flags, read as the app's Retrofit reads it, keeps those features on. */
    @Test
    fun landingPageWithoutFeatureFlagsKeepsThemOn() {
        val page = NetworkModule().provideGson().fromJson("""{"employer_name": "Lantedor Health Co"}""", LandingPageResponse::class.java).toModel()
        assertEquals(List(8) { true }, with(page) { listOf(activEnabled, challengesEnabled, mentalHealthEnabled, covid19Enabled,
            teleconsultEnabled, searchBookEnabled, webinarEnabled, healthManagementEnabled) })
    }

    /** Home's pending chat review, closed before its doctor's photo has loaded: home goes on without a crash. */
    @Test
    fun pendingReviewClosedBeforeItsPhotoLoads() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val photo = "${backend.v1Url}chat_categories/1/icon.png"
        val review = PendingReviewDialogFragment.newInstance(ChatPendingReview(6101, "6101", "Dr. Nurul Huda", photo, "General Practitioner")) { _, _ -> }
        review.show(home.supportFragmentManager, "review")
        home.supportFragmentManager.executePendingTransactions()
        SignedInApp.tap(review.requireDialog().findViewById(R.id.ivClose))
        SignedInApp.await { backend.received.any { it.path == "chat_categories/1/icon.png" } && review.dialog == null }
        SignedInApp.frame(home, 500)
        assertTrue(backend.received.any { it.path == "chat_categories/1/icon.png" } && review.dialog == null)
    }
}
