package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.lantedor.testing.SignedInTest

/** A challenge's details screen, opened by id, shows what the stand-in holds for that challenge. */
@RunWith(RobolectricTestRunner::class)
class NewChallengeDetailsActivityTest : SignedInTest() {
    @Test
    fun detailsShowTheChallengesName() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), NewChallengeDetailsActivity::class.java)
            .putExtra(NewChallengeDetailsActivity.EXTRA_CHALLENGE_ID, 301)
        val screen = Robolectric.buildActivity(NewChallengeDetailsActivity::class.java, intent).setup().get()
        SignedInApp.await { "Walk to Langkawi" in SignedInApp.texts(screen) }
        val texts = SignedInApp.texts(screen)
        println("[details] $texts ${backend.received.map { it.method + " " + it.path + " " + it.status }}")
        assertTrue(backend.received.any { it.path == "challenges/301" })
        assertTrue(texts.toString(), "Walk to Langkawi" in texts)
    }
}
