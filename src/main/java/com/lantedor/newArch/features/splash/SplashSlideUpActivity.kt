/*
 * Shows a full-screen image loaded from the URL extra on top of a default splash. It leaves for
 * MainActivity on an upward fling anywhere on the screen or a tap on the arrow. Glide hides the
 * default splash only once the image is ready, so a failed load or an absent URL keeps it in view.
 * Both exits go through navigateToHome, whose leaving flag lets only the first trigger start
 * MainActivity.
 */
package com.lantedor.newArch.features.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lantedor.R
import com.lantedor.databinding.ActivitySplashSlideUpBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.main.MainActivity

/**
 * The employer's own splash, shown after the app's splash for a signed-in user whose landing page
 * names one (EXTRA_SPLASH_IMAGE_URL). The default splash stays visible until the image has loaded;
 * sliding up, or tapping the arrow, opens home.
 */
class SplashSlideUpActivity : BaseNavActivity() {

    private lateinit var binding: ActivitySplashSlideUpBinding

    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Set by the first navigateToHome call; later flings or taps return early, so MainActivity
     * starts only once.
     */
    private var leaving = false

    override val isUserLoginRequiredForThisActivity = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashSlideUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val splashImage = intent.getStringExtra(EXTRA_SPLASH_IMAGE_URL)
        // Shown explicitly so the default stays in place while the remote image loads, or for good
        // when no URL is given.
        binding.ivDefaultSplash.isVisible = true
        if (!splashImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(splashImage)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure as usual, and the default
                    // splash stays visible.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hidden once the image is ready; returning false still lets Glide set the
                        // image on the view.
                        binding.ivDefaultSplash.isVisible = false
                        return false
                    }
                })
                .into(binding.imgSplashScreen)
        }

        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event makes the detector receive the rest of the gesture, so it
            // can report a fling.
            override fun onDown(e: MotionEvent): Boolean = true

            // An upward slide has a negative y velocity that is larger than the x velocity:
            // velocityY -1200 with velocityX 300 leaves, while velocityX -1500 does not.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Only an upward slide leaves.
                if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
                    navigateToHome()
                    return true
                }
                return false
            }
        })
        // Every touch on the root goes to the detector, and its result decides whether the root
        // consumes the event.
        binding.root.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        binding.ivScrollDown.setOnClickListener { navigateToHome() }
    }

    private fun navigateToHome() {
        if (leaving) return
        leaving = true
        startActivity(Intent(this, MainActivity::class.java))
        // Called right after startActivity so the fade replaces the default transition into
        // MainActivity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing takes this screen off the back stack, so back from MainActivity does not
        // return to the splash.
        finish()
    }

    companion object {
        const val EXTRA_SPLASH_IMAGE_URL = "EXTRA_SPLASH_IMAGE_URL"
    }
}
