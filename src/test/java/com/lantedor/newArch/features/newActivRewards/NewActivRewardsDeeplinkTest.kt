package com.lantedor.newArch.features.newActivRewards

import android.content.Intent
import com.lantedor.testing.SignedInApp
import com.lantedor.backend.StandInBackend
import com.lantedor.config.Deeplink
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A reward link (https://deeplink.clinic.example/activ-rewards/details/<id>) opens that reward's details. */
@RunWith(RobolectricTestRunner::class)
class NewActivRewardsDeeplinkTest {

    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StandInBackend().start()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.shutdown() }
    }

    @Before
    fun signIn() {
        SignedInApp.signIn(backend)
    }

    @Test
    fun rewardDetailsLinkOpensThatRewardsDetails() {
        val link = Deeplink.ACTIV_REWARDS_DETAILS.generateUri { it + "42" }
        val intent = Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), NewActivRewardsMainActivity::class.java)
        val controller = Robolectric.buildActivity(NewActivRewardsMainActivity::class.java, intent).setup()

        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.toList()
        val opened = started.singleOrNull { it.component?.className == ActivRewardDetailsActivity::class.java.name }
        assertTrue(started.map { it.component?.className }.toString(), opened != null)
        assertEquals(42, opened!!.getIntExtra("EXTRA_REWARD_ID", -1))
        assertTrue(controller.get().isFinishing)
    }
}
