/*
 * Shows one image in the zoomImage view by loading, with Glide, the URL string passed in the
 * "getImageUrl" extra, under an edge-to-edge layout with dark status bar icons and no action bar.
 */
package com.lantedor.nestle.utils.view

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.lantedor.databinding.ActivityViewimageBinding
import com.lantedor.nestle.BaseActivity
import com.bumptech.glide.Glide

class ViewImageActivity : BaseActivity() {
    private lateinit var binding: ActivityViewimageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityViewimageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        supportActionBar?.hide()
        val imgUrl = intent.getStringExtra("getImageUrl");
        try {
            // A missing or empty extra, or the literal text "null" in any letter case, leaves the
            // view empty, and any exception thrown while starting the load is swallowed.
            if (!imgUrl.isNullOrEmpty() && !imgUrl.equals("null", true)) {
                Glide.with(this).load(imgUrl).into(binding.zoomImage)
            }
        } catch (_: Exception) {
        }
    }
}
