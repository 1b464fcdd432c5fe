package com.lantedor.newArch.features.scanqr

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.databinding.ActivityScanQrBinding
import com.lantedor.newArch.features.base.BaseNavActivity

/**
 * QR scanner screen drawn edge to edge with a toolbar.
 */
class ScanQrActivity : BaseNavActivity() {

    private lateinit var binding: ActivityScanQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is already edge to edge when the content is
        // laid out.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()

        initToolbar()
    }

    /** Applies the status bar inset to the app bar and wires the navigation button. */
    private fun initToolbar() {
        // With edge to edge the app bar would sit under the status bar; only the top inset is
        // applied here, so bottom content is left to draw under the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val bars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top)
            insets
        }
        binding.toolbar.setNavigationOnClickListener {
            // Falls back to finish when there is no parent to navigate up to, so the button always
            // leaves the screen.
            if (!onSupportNavigateUp()) finish()
        }
    }
}
