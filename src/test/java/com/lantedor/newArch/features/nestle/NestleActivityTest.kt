package com.lantedor.newArch.features.nestle

import com.lantedor.backend.StandInBackend
import com.lantedor.nestle.activity.challenge.MainChallengeActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Nestle challenge, opened from home for a user with a wearable, shows what the Nestle API holds for it. */
@RunWith(RobolectricTestRunner::class)
class NestleActivityTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            val seed = StandInBackend.Seed.default()
            backend = StandInBackend(seed.copy(users = seed.users.map { it.copy(wearable = mapOf("id" to 1, "uuid" to "fitbit-1")) }))
                .start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    @Before
    fun signIn() { SignedInApp.signIn(backend) }

    @Test
    fun challengeOpensOnItsMainScreen() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        NavigationUtils.navigateToNestleChallenge(home, 77)
        val toNestle = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NestleActivity::class.java.name }
        val nestle = Robolectric.buildActivity(NestleActivity::class.java, toNestle).setup().get()
        val toMain = shadowOf(nestle).nextStartedActivity
        assertEquals(MainChallengeActivity::class.java.name, toMain?.component?.className)

        val screen = Robolectric.buildActivity(MainChallengeActivity::class.java, toMain).setup().get()
        SignedInApp.await { "Nestle Walk Together" in SignedInApp.texts(screen) }
        val asked = backend.received.lastOrNull { it.path.startsWith("nestle/api/challenges/") }
        assertNotNull(backend.received.map { it.path }.toString(), asked)
        assertEquals("nestle/api/challenges/77", asked!!.path)
        assertEquals(200, asked.status) // signed in: the token went along
        assertTrue(SignedInApp.texts(screen).toString(), "Nestle Walk Together" in SignedInApp.texts(screen))
    }
}
