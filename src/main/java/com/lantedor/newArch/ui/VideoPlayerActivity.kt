/*
 * Hosts video playback in the activity_video_player layout. getIntent puts the URI and the secure
 * flag into extras. onCreate reads the flag, and the player fragment reads the URI.
 */
package com.lantedor.newArch.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.lantedor.R

class VideoPlayerActivity : AppCompatActivity(R.layout.activity_video_player) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra counts as not secure.
        if (intent.getBooleanExtra(EXTRA_IS_SECURE, false)) {
            // Added before super.onCreate so the window already has FLAG_SECURE when its content
            // is set; the flag blocks screenshots and display on non-secure screens.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        super.onCreate(savedInstanceState)
    }

    companion object {
        const val EXTRA_IS_SECURE = "EXTRA_IS_SECURE"
        const val EXTRA_URI = "EXTRA_URI"
        /**
         * Callers that omit isSecure get an unsecured window.
         */
        fun getIntent(context: Context, uri: Uri, isSecure: Boolean = false): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_URI to uri,
                        EXTRA_IS_SECURE to isSecure
                    )
                )
            }
        }
    }
}
