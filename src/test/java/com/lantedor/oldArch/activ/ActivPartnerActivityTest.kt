package com.lantedor.oldArch.activ

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.ActivityHealthRoutes
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.reward.RewardActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import java.util.TimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A user with no wearable opens Activ from home and connects the built-in step tracker: the reward screen shows today's
 * steps, distance and calories; after the tracker's steps sync, a refresh shows the synced ones. Opened by home's BMI card,
 * the screen goes on to the BMI record instead.
 */
@RunWith(RobolectricTestRunner::class)
class ActivPartnerActivityTest : SignedInTest() {
    companion object {
        private val zone = TimeZone.getDefault()
        /** The user's phone is on Malaysian time, the zone the reward screen counts its day in (DateTimeUtils.APP_TIME_ZONE). */
        @BeforeClass @JvmStatic fun malaysianPhone() = TimeZone.setDefault(TimeZone.getTimeZone(DateTimeUtils.APP_TIME_ZONE))
        @AfterClass @JvmStatic fun restoreZone() = TimeZone.setDefault(zone)
    }

    /** Each test links the tracker: the next starts without a wearable again. */
    @After fun unlink() = backend.users.replaceAll { it.copy(wearable = null) }

    /** Home's BMI card with no wearable linked: the partner screen links the tracker, then opens the BMI record. */
    @Test
    fun bmiCardLinksTheTrackerThenOpensTheBmiRecord() {
        val app = RuntimeEnvironment.getApplication()
        PreferencesManagerImpl(app).isBookDocStepTrackerEnabled = true
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-101")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.rvKnowYourNumbers)
        fun bmiCard() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == home.getString(R.string.bmi) }
        SignedInApp.await { bmiCard()?.isShown == true }
        SignedInApp.tap(bmiCard()!!)

        val screen = Robolectric.buildActivity(ActivPartnerActivity::class.java, SignedInApp.started(home, ActivPartnerActivity::class.java)).setup().get()
        SignedInApp.tap(screen.findViewById(R.id.toggleBookdoc))
        SignedInApp.await { screen.findViewById<View>(R.id.btn_next).isEnabled }
        SignedInApp.tap(screen.findViewById(R.id.btn_next))
        val toBmi = SignedInApp.started(screen, ActivBmiDetailsActivity::class.java)
        assertEquals(201, backend.received.toList().last { it.path == "wearables" }.status)
        assertTrue(screen.isFinishing)
        val bmi = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, toBmi).setup().get()
        SignedInApp.await { "22.4" in SignedInApp.texts(bmi) }
        assertTrue(SignedInApp.texts(bmi).toString(), "22.4" in SignedInApp.texts(bmi))
    }

    @Test
    fun connectedTrackerShowsTodaysStepsOnTheRewardScreen() {
        val app = RuntimeEnvironment.getApplication()
        PreferencesManagerImpl(app).isBookDocStepTrackerEnabled = true
        // The phone's id, which a device always has: the tracker is linked to this phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-101")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuActiv)?.isShown == true }
        SignedInApp.tap(home.findViewById(R.id.menuActiv))
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == ActivPartnerActivity::class.java.name }

        val screen = Robolectric.buildActivity(ActivPartnerActivity::class.java, intent).setup().get()
        assertEquals("BookDoc Step Tracker", screen.findViewById<TextView>(R.id.toggleBookdoc).text.toString()) // the switch's device
        assertFalse(screen.findViewById<View>(R.id.toggle_google_fit).isShown) // no Play services here: its group hides the Google Fit row
        SignedInApp.tap(screen.findViewById(R.id.toggleBookdoc))
        SignedInApp.await { screen.findViewById<View>(R.id.btn_next).isEnabled }
        assertEquals(0, IntArray(2).also { screen.findViewById<View>(R.id.includedToolbar).getLocationInWindow(it) }[1]) // the titled toolbar is the top one
        SignedInApp.tap(screen.findViewById(R.id.btn_next))
        SignedInApp.await { BookDocApp.getUser()?.wearable != null }
        val connect = backend.received.toList().last { it.path == "wearables" }
        assertEquals(201, connect.status)
        assertEquals("phone-101", JsonParser.parseString(connect.body).asJsonObject["uuid"].asString)
        assertEquals("BookDoc Step Tracker", BookDocApp.getUser()?.wearable?.wearableType?.name)

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(RewardActivity::class.java.name, opened.component?.className)
        val reward = Robolectric.buildActivity(RewardActivity::class.java, opened).setup().get()
        fun shown(id: Int) = reward.findViewById<TextView>(id).text.toString()
        fun today() = listOf(shown(R.id.txt_today_step), shown(R.id.txt_today_distance), shown(R.id.txt_today_calories))
        // The seed's 8,432 steps today: 6.43 km at 0.762 m a step, 337 kcal at 0.04 a step.
        SignedInApp.await { today() == listOf("8432", "6.43", "337") }
        println("[reward] ${SignedInApp.texts(reward)}")
        assertEquals(listOf("8432", "6.43", "337"), today())

        // The tracker counted more than the backend holds on two days: both go up in one batch, and a refresh shows today's.
        val day = LocalDate.now()
        PreferencesManagerImpl(app).stepTrackerData = hashMapOf(day.toString() to 9500L, day.minusDays(1).toString() to 12000L)
        (app as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
        SignedInApp.await { backend.received.any { it.path == "rewards/bulk" } }
        assertEquals(200, backend.received.toList().single { it.path == "rewards/bulk" }.status)
        assertEquals(12000.0, backend.routes<ActivityHealthRoutes>().daySteps(101)[day.minusDays(1)]!!, 0.0)
        SignedInApp.tap(reward.findViewById(R.id.vRefreshData))
        SignedInApp.await { today() == listOf("9500", "7.24", "380") }
        assertEquals(listOf("9500", "7.24", "380"), today())

        // Linked now: Activ from home opens the reward screen straight away.
        SignedInApp.tap(home.findViewById(R.id.menuActiv))
        assertEquals(RewardActivity::class.java.name, SignedInApp.started(home, RewardActivity::class.java).component?.className)
    }
}
