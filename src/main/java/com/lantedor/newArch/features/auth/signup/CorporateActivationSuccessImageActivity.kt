/*
 * Shows a full-screen image after a corporate activation, loading it with Glide from a URL passed
 * in the launching intent, and then forwards to the slide-up splash screen. Callers go through
 * start, which stores the image URL and an optional splash image URL as intent extras. The OK
 * button and the back gesture both call proceedToSplash, which reads the splash extra, navigates,
 * and finishes this activity so it does not stay on the back stack.
 */
package com.lantedor.newArch.features.auth.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityCorporateActivationSuccessImageBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide

class CorporateActivationSuccessImageActivity : BaseNavActivity() {

    private lateinit var binding: ActivityCorporateActivationSuccessImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate so the window draws behind the system bars;
        // the insets listener below then adds top and bottom padding back.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityCorporateActivationSuccessImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the root so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom come from the system bar insets; left and right keep whatever
            // padding the layout already set.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        // Load image from extra
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivCorporateImage)

        binding.btnOk.setOnClickListener {
            proceedToSplash()
        }

        // Back is intercepted so leaving this screen goes through the same splash navigation as
        // the OK button instead of just popping the activity.
        onBackPressedDispatcher.addCallback(this) {
            proceedToSplash()
        }
    }

    private fun proceedToSplash() {
        val splashImage = intent.getStringExtra(EXTRA_SPLASH_IMAGE_URL)
        NavigationUtils.navigateToSplashSlideUpScreen(this, splashImage)
        finish()
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_SPLASH_IMAGE_URL = "EXTRA_SPLASH_IMAGE_URL"

        fun start(context: Context, imageUrl: String, splashImage: String?) {
            val intent = Intent(context, CorporateActivationSuccessImageActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_SPLASH_IMAGE_URL, splashImage)
            }
            context.startActivity(intent)
        }
    }
}
