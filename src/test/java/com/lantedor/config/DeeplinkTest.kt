package com.lantedor.config

import android.content.Intent
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.oldArch.doctor.DoctorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.lantedor.testing.SignedInApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

/**
 * A notification tap hands home its link; home sends the app's own deeplink to the app's package,
 * which the manifest resolves to the screen that reads it.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest : SignedInTest() {
    @Test
    fun notificationLinkOpensTheRewardItNames() {
        val app = RuntimeEnvironment.getApplication()
        val link = Deeplink.ACTIV_REWARDS_DETAILS.generateUri { it + "301" }
        val tap = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_NOTIFICATION_LINK, link.toString())
        val home = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()

        val sent = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertNotNull("home sent no deeplink", sent)
        assertEquals(link, sent!!.data)
        val handler = app.packageManager.resolveActivity(sent, 0)?.activityInfo
        assertNotNull("no screen of the app takes $link", handler)

        // Started as the system would: the resolved screen gets the link as its data.
        val screen = Robolectric.buildActivity(
            Class.forName(handler!!.name).asSubclass(android.app.Activity::class.java),
            Intent(sent).setClassName(app, handler.name),
        ).setup().get()
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == ActivRewardDetailsActivity::class.java.name }
        assertNotNull("the reward link opened no reward details", opened)
        assertEquals(301, opened!!.getIntExtra("EXTRA_REWARD_ID", -1))
        // The details screen loads the reward the link names.
        val details = Robolectric.buildActivity(ActivRewardDetailsActivity::class.java, opened).setup().get()
        SignedInApp.await { "RM10 off any salad bowl" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), "RM10 off any salad bowl" in SignedInApp.texts(details))
    }

    /** A doctor link that names no doctor number (an article whose author has none) opens the doctor screen, which back closes. */
    @Test
    fun doctorLinkWithoutANumberIsClosedWithBack() {
        val app = RuntimeEnvironment.getApplication()
        val link = Deeplink.SEARCH_BOOK_DOCTOR.generateUri { "$it/null" }
        val sent = Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName)
        val handler = app.packageManager.resolveActivity(sent, 0)?.activityInfo
        assertEquals(DoctorActivity::class.java.name, handler?.name)
        val screen = Robolectric.buildActivity(DoctorActivity::class.java, Intent(sent).setClassName(app, handler!!.name)).setup().get()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
