package com.lantedor.oldArch.activ

import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.backend.ActivityHealthRoutes
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.utils.NavigationUtils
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

/** A user with no wearable opens Activ from home, connects the built-in step tracker, and its steps sync. */
@RunWith(RobolectricTestRunner::class)
class ActivPartnerActivityTest : SignedInTest() {
    @Test
    fun connectingTheStepTrackerLinksItAndItsStepsSync() {
        val app = RuntimeEnvironment.getApplication()
        PreferencesManagerImpl(app).isBookDocStepTrackerEnabled = true
        // The phone's id, which a device always has: the tracker is linked to this phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-101")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToActiv(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ActivPartnerActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ActivPartnerActivity::class.java, intent).setup().get()
        println("[partner] ${SignedInApp.texts(screen)}")
        screen.findViewById<View>(R.id.toggleBookdoc).performClick()
        SignedInApp.await { screen.findViewById<View>(R.id.btn_next).isEnabled }
        screen.findViewById<View>(R.id.btn_next).performClick()
        SignedInApp.await { BookDocApp.getUser()?.wearable != null }

        val connect = backend.received.single { it.path == "wearables" }
        assertEquals(201, connect.status)
        val sent = JsonParser.parseString(connect.body).asJsonObject
        assertEquals("BookDoc Step Tracker", sent["provider"].asString)
        assertEquals("phone-101", sent["uuid"].asString)
        assertEquals("BookDoc Step Tracker", BookDocApp.getUser()?.wearable?.wearableType?.name)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("BookDoc Step Tracker", next.getStringExtra("com.lantedor.activity.reward.wearable.name"))

        // The tracker counted more than the backend holds on two days: both go up in one batch.
        val today = LocalDate.now()
        PreferencesManagerImpl(app).stepTrackerData = hashMapOf(today.toString() to 9500L, today.minusDays(1).toString() to 12000L)
        (app as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
        SignedInApp.await { backend.received.any { it.path == "rewards/bulk" } }
        println("[sync] ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertEquals(200, backend.received.single { it.path == "rewards/bulk" }.status)
        val steps = backend.routes<ActivityHealthRoutes>().daySteps(101)
        assertEquals(9500.0, steps[today]!!, 0.0)
        assertEquals(12000.0, steps[today.minusDays(1)]!!, 0.0)
        assertTrue(backend.received.none { it.path == "rewards" })
    }
}
