package com.lantedor.newArch.ui

import android.app.Activity
import android.net.Uri
import com.lantedor.backend.StandInBackend
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.testing.SignedInApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    companion object {
        /** Serves nothing but keeps what is asked of it: the player's request names the video it was given. */
        private lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = SignedInApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    /** The player screen as navigateToVideoPlayer opens it (for a home banner's video link) loads the video it was given. */
    @Test
    fun playerLoadsTheGivenVideo() {
        val video = Uri.parse(backend.v1Url).buildUpon().path("/media/stretching.mp4").build()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.navigateToVideoPlayer(host, video)
        Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        SignedInApp.await { backend.received.any { it.path.startsWith("media/") } }
        assertEquals(listOf("GET media/stretching.mp4"), backend.received.map { "${it.method} ${it.path}" }.filter { "media/" in it }.distinct())
    }
}
