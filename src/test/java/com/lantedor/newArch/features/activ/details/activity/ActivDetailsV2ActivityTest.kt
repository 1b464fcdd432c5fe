/*
 * Opens the activity detail screens through NavigationUtils.navigateToDetailHistory with a
 * measurement number and checks the values they draw. Numbers 4 and 1 open ActivDetailsV2Activity,
 * and 2 and 3 open ActivDetailsContainerActivity. Expected period totals come from total, which
 * sums the seeded steps of today and the two days before that fall in the period, so the checks
 * hold on any day the test runs. Each check first polls with SignedInApp.await, then asserts, so a
 * miss prints what was shown.
 */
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
        // A bare themed activity serves only as the caller whose started intents are read back.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToDetailHistory(host, 4)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ActivDetailsV2Activity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ActivDetailsV2Activity::class.java, intent).setup().get()
        // Polls until today's count shows with its grouping separator, "8,432".
        SignedInApp.await { screen.binding.tvTodayTotalCount.text.toString() == "8,432" }
        val shown = SignedInApp.texts(screen)
        println("[steps] $shown ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        // The screen's data came from a successful user_award_point_histories request.
        assertTrue(backend.received.any { it.path == "user_award_point_histories" && it.status == 200 })
        assertEquals("8,432", screen.binding.tvTodayTotalCount.text.toString())
        // The month's total is the stand-in's steps of this month (today's 8,432 plus the days before it in this month).
        assertTrue(shown.toString(), shown.any { it.startsWith(screen.stepsFormatter.format(monthTotal())) })

        // Week: a new request, and the total of this week's days (Monday to today).
        val requests = backend.received.count { it.path == "user_award_point_histories" }
        // Switching to the week filter must send a fresh request, so the count from before the tap
        // is kept.
        SignedInApp.tap(screen.binding.chipFilterWeek)
        // Both the new request and the week label are awaited, so the total read next is the
        // week's.
        SignedInApp.await { backend.received.count { it.path == "user_award_point_histories" } > requests && screen.binding.tvTotalYear.text.contains(screen.getString(R.string.txt_week)) }
        println("[steps week] ${SignedInApp.texts(screen)}")
        assertTrue(screen.binding.tvTotalYear.text.toString(), screen.binding.tvTotalYear.text.contains(screen.getString(R.string.txt_week)))
        // with(MONDAY) maps a date to the Monday of its week, so equal Mondays mean the same week.
        // On a Wednesday all three seeded days count, 8432 + 10120 + 5210 = 23762; on a Monday
        // only 8432 counts.
        assertTrue(screen.binding.tvTotalYearCount.text.toString().startsWith(screen.stepsFormatter.format(total { it.with(java.time.DayOfWeek.MONDAY) == today().with(java.time.DayOfWeek.MONDAY) })))
    }

    /** Distance, calories and sleep each show today's value of their own type (from today's 8,432 steps and 6 h 50 min in bed). */
    @Test
    fun distanceCaloriesAndSleepShowTheirOwnValues() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        NavigationUtils.navigateToDetailHistory(host, 1)
        val distance = Robolectric.buildActivity(ActivDetailsV2Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Distance from today's steps starts with "6.43".
        SignedInApp.await { distance.binding.tvTodayTotalCount.text.startsWith("6.43") }
        println("[distance] ${SignedInApp.texts(distance)}")
        assertTrue(distance.binding.tvTodayTotalCount.text.toString(), distance.binding.tvTodayTotalCount.text.startsWith("6.43"))

        for ((type, expected) in listOf(2 to "337", 3 to "6h 50m")) {
            NavigationUtils.navigateToDetailHistory(host, type)
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity::class.java.name, intent.component?.className)
            val screen = Robolectric.buildActivity(com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity::class.java, intent).setup().get()
            SignedInApp.await { SignedInApp.texts(screen).any { it.startsWith(expected) } }
            println("[type $type] ${SignedInApp.texts(screen)}")
            assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).any { it.startsWith(expected) })
            // Each container screen offers Week, Month and Year tabs in that order.
            assertEquals(listOf("Week", "Month", "Year"), SignedInApp.texts(screen.findViewById(R.id.tlDateTabs)))
        }
    }

    private fun today() = java.time.LocalDate.now()

    /**
     * On the 2nd of a month this is 8432 + 10120 = 18552; on the 1st it is only 8432.
     */
    private fun monthTotal() = total { it.month == today().month }

    /** The stand-in's seeded steps of the days that [inRange] takes. */
    private fun total(inRange: (java.time.LocalDate) -> Boolean): Double =
        mapOf(0L to 8432.0, 1L to 10120.0, 2L to 5210.0).filter { inRange(today().minusDays(it.key)) }.values.sum()
}
