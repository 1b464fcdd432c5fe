/*
 * Checks that tapping home's single header banner starts the video player, and that the player
 * fetches one media file from the backend and shows its running time.
 */
package com.lantedor.newArch.ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest : SignedInTest() {
    /** Home's video banner opens the player (navigateToVideoPlayer), which loads the video the banner names and shows its length. */
    @Test
    fun homesVideoBannerOpensThePlayer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banners = home.findViewById<RecyclerView>(R.id.rvHeader)
        SignedInApp.await { banners.childCount > 0 }
        assertEquals(1, banners.adapter!!.itemCount)
        SignedInApp.tap(banners.getChildAt(0).findViewById<ImageView>(R.id.ivBanner))
        // Home may start other activities first; this pulls started intents until the player's,
        // and throws if none is left, as the sequence ends at the first null.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == VideoPlayerActivity::class.java.name }
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, opened).setup().get()
        SignedInApp.await { "01:35" in SignedInApp.texts(player) }
        // distinct collapses repeated fetches of the same file, so the list shows that only this
        // path was requested and that it answered 200.
        assertEquals(listOf("GET media/desk-stretch.mp4 200"), backend.received.filter { it.path.startsWith("media/") }.map { "${it.method} ${it.path} ${it.status}" }.distinct())
        assertTrue(SignedInApp.texts(player).toString(), "01:35" in SignedInApp.texts(player))
    }
}
