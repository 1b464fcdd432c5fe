package com.lantedor.oldArch.common.service.gcm

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import com.google.gson.JsonParser
import com.huawei.hms.push.RemoteMessage
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GcmHandlerTest : SignedInTest() {
    /** A push while the app is in the background is posted; tapping it opens home, which opens the push's link (an article). */
    @Test
    fun backgroundPushIsPostedAndOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val posted = SignedInApp.pushInBackground("""{"type":"manual","n_id":77,"title":"Sleep better tonight",""" +
            """"message":"Five habits that help","link":"https://deeplink.clinic.example/articles/701"}""")
        assertEquals("Sleep better tonight", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // savedIntent is the intent Robolectric kept when the PendingIntent was made, so its
        // target can be read without sending it.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        // setup() runs create, start and resume, and home then starts the screens it opens, among
        // them an ACTION_VIEW for the push's link.
        val home = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        // Robolectric keeps a single queue of started intents, so the sequence drains it and skips
        // everything before the first ACTION_VIEW; first() throws when none was started.
        val link = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == android.content.Intent.ACTION_VIEW }
        // The link is matched against the manifest as the system would pick its handler; !! fails
        // the test when no screen declares it.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // The handler screen gets a copy of the link pinned to its class, so it reads the same
        // data it would on a device.
        val screen = Robolectric.buildActivity(Class.forName(handler).asSubclass(Activity::class.java),
            android.content.Intent(link).setClassName(app, handler)).setup().get()
        val article = shadowOf(screen).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, article.component?.className)
        // The id 701 comes from the link's last path segment; the default of -1 makes a missing
        // extra fail rather than pass.
        assertEquals(701, article.getIntExtra("id", -1))
    }

    /** A referral push is posted; tapping it opens the referred doctor's search result. */
    @Test
    fun referralPushIsPostedAndOpensTheDoctor() {
        val posted = SignedInApp.pushInBackground("""{"type":"fireReferralEvent","n_id":78,"title":"You were referred",""" +
            """"message":"Dr. Tan Wei Ming was recommended to you","doctor_id":"401"}""")
        assertEquals("You were referred", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(FindDoctorResultActivity::class.java.name, open.component?.className)
        // This key is the one the result screen reads its options from; doctor_id arrives as the
        // string "401" and must reach the options as the Int 401.
        val options = open.getSerializableExtra("com.lantedor.activity.finddoctor.searchresults.options") as FindDoctorOptions
        assertEquals(401, options.doctorId)
    }

    /** A push that carries only its data part, with no notification part, is posted as any other. */
    @Test
    fun dataOnlyPushIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        // These steps repeat pushInBackground except that the RemoteMessage below has a null
        // notification part, so the handler must build the notification from the data alone.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(Activity::class.java).setup().pause() // the user left the app
        Robolectric.buildService(GcmHandler::class.java).create().get().onMessageReceived(RemoteMessage(
            """{"type":"manual","n_id":79,"title":"Your results are in","message":"Open the app to read them"}""", null))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // await gives up after about 30 s; if nothing was posted, single() on the next line fails.
        SignedInApp.await { notifications.allNotifications.isNotEmpty() }
        assertEquals("Your results are in", notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /** A push with no notification id is posted under the handler's default id. */
    @Test
    fun pushWithoutAnIdIsPosted() {
        // The JSON has no n_id key at all, so the handler has to post without it.
        val posted = SignedInApp.pushInBackground("""{"type":"manual","title":"Time for a walk","message":"A short walk after lunch"}""")
        assertEquals("Time for a walk", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /** A cancellation push opens its appointment, and opening it marks the push read. */
    @Test
    fun cancellationPushOpensTheAppointmentAndMarksItRead() {
        val posted = SignedInApp.pushInBackground("""{"type":"cancel","n_id":5001,"title":"Appointment cancelled",""" +
            """"message":"Your appointment was cancelled","appointment_id":"90"}""")
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(AppointmentActivity::class.java.name, open.component?.className)
        Robolectric.buildActivity(AppointmentActivity::class.java, open).setup()
        SignedInApp.await { backend.received.any { it.method == "PUT" && it.path == "notifications/read" } }
        // Exactly one such request with one id is expected, and that id is 5001, the push's n_id;
        // a second request would make the list two long and fail.
        assertEquals(listOf(5001), backend.received.filter { it.method == "PUT" && it.path == "notifications/read" }
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonArray("notification_ids").single().asInt })
    }
}
