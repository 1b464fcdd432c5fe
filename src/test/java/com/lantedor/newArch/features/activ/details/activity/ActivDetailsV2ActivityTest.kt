package com.lantedor.newArch.features.activ.details.activity

import androidx.appcompat.app.AppCompatActivity
import com.lantedor.R
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

/** The steps screen, opened as the app opens it (measurement 4), shows today's steps and the period's total from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivDetailsV2ActivityTest : SignedInTest() {
    @Test
    fun stepsScreenShowsTodaysStepsAndTheMonthsTotal() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToDetailHistory(host, 4)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ActivDetailsV2Activity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ActivDetailsV2Activity::class.java, intent).setup().get()
        SignedInApp.await { screen.binding.tvTodayTotalCount.text.toString() == "8,432" }
        val shown = SignedInApp.texts(screen)
        println("[steps] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        assertTrue(backend.received.any { it.path == "user_award_point_histories" && it.status == 200 })
        assertEquals("8,432", screen.binding.tvTodayTotalCount.text.toString())
        // The month's total is the stand-in's steps of this month (today's 8,432 plus the days before it in this month).
        assertTrue(shown.toString(), shown.any { it.startsWith(screen.stepsFormatter.format(monthTotal())) })
    }

    private fun monthTotal(): Double {
        val today = java.time.LocalDate.now()
        return mapOf(0L to 8432.0, 1L to 10120.0, 2L to 5210.0)
            .filter { today.minusDays(it.key).month == today.month }.values.sum()
    }
}
