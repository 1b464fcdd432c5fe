package com.lantedor.oldArch.common.service.active

import com.google.gson.JsonParser
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The background step sync as home queues it (no month history: the worker reads it from the landing page): a user on
 * the built-in step tracker who walked more today than the backend holds gets today's steps sent to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ActivWorkerTest : SignedInTest() {

    companion object {
        @BeforeClass @JvmStatic
        fun withTracker() = backend.users.replaceAll {
            it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101", "wearable_type" to mapOf("id" to "9", "name" to "BookDoc Step Tracker")))
        }
    }

    @Test
    fun syncSendsTodaysTrackerStepsToTheBackend() {
        val today = LocalDate.now().toString()
        // The tracker counted 9,000 steps today; the stand-in holds 8,432 for today.
        PreferencesManagerImpl(RuntimeEnvironment.getApplication()).stepTrackerData = hashMapOf(today to 9000L)

        (RuntimeEnvironment.getApplication() as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
        SignedInApp.await { backend.received.any { it.path == "rewards" } }
        println("[sync] ${backend.received.map { it.method + " " + it.path + " " + it.status }}")

        val reward = backend.received.single { it.path == "rewards" }
        assertEquals(200, reward.status)
        val body = JsonParser.parseString(reward.body).asJsonObject
        assertEquals(today, body["time"].asString)
        assertEquals("9000", body["steps"].asString)
        assertTrue(backend.received.none { it.path == "rewards/bulk" })
    }

    @Test
    fun syncSendsNothingWhenTheBackendHoldsMoreStepsThanTheTracker() {
        val from = backend.received.size
        // The tracker counted 8,000 steps today; the stand-in already holds 8,432 for today (never lowered by a sync).
        PreferencesManagerImpl(RuntimeEnvironment.getApplication()).stepTrackerData = hashMapOf(LocalDate.now().toString() to 8000L)

        (RuntimeEnvironment.getApplication() as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
        SignedInApp.await { backend.received.drop(from).any { it.path == "mobile_landing_pages/0" } }
        SignedInApp.settle(backend)

        val after = backend.received.drop(from).map { it.path }
        assertTrue(after.toString(), "mobile_landing_pages/0" in after)
        assertTrue(after.toString(), after.none { it.startsWith("rewards") })
    }
}
