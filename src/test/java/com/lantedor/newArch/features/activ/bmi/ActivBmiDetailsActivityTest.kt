package com.lantedor.newArch.features.activ.bmi

import androidx.appcompat.app.AppCompatActivity
import com.lantedor.R
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

/** BMI details, opened as the app opens it, starts on the record container and shows the user's record from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivBmiDetailsActivityTest : SignedInTest() {
    @Test
    fun bmiDetailsShowsTheUsersRecord() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToBmiRecord(host, LocalDate.now())
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ActivBmiDetailsActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ActivBmiDetailsActivity::class.java, intent).setup().get()
        SignedInApp.await { SignedInApp.texts(screen).any { it.contains("22.4") } }
        val shown = SignedInApp.texts(screen)
        println("[bmi] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        // 62.5 kg at 167 cm, the stand-in's record of today: BMI 22.4.
        assertTrue(shown.toString(), shown.containsAll(listOf("22.4", "62.5", "167")))
    }
}
