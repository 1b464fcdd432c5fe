/*
 * Shows the phone verification screen edge to edge on BaseNavActivity; the app bar is padded below
 * the status bar, and the toolbar's back arrow tries up navigation before finishing the activity.
 */
package com.lantedor.newArch.features.verifyPhoneNo

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityVerifyPhoneNoBinding
import com.lantedor.newArch.features.base.BaseNavActivity

class VerifyPhoneNoActivity : BaseNavActivity() {
    private lateinit var binding: ActivityVerifyPhoneNoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityVerifyPhoneNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding follows the system bar inset; side and bottom padding keep
            // their layout values.
            v.setPadding(v.paddingLeft, systemInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            val handled = onSupportNavigateUp()
            if (!handled) finish()
        }
    }
}
