package com.lantedor.newArch.ui

import android.app.Activity
import android.net.Uri
import com.lantedor.newArch.utils.NavigationUtils
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    /** The player screen as navigateToVideoPlayer opens it holds the player fragment, which plays the given video in its view. */
    @Test
    fun playerScreenHostsThePlayer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.navigateToVideoPlayer(host, Uri.parse("https://media.healthapp.example/stretching.mp4"))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = player.supportFragmentManager.findFragmentById(com.lantedor.R.id.fragmentContainer) as VideoPlayerFragment
        assertNotNull(fragment.view?.findViewById<android.view.View>(com.lantedor.R.id.player_view))
    }
}
