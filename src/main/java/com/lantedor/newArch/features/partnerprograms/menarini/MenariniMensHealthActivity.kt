/*
 * Hosts the men's-health program screens: it switches the window to edge-to-edge drawing, runs the
 * base activity's setup, and then sets the inflated layout as content.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.lantedor.databinding.ActivityMenariniMensHealthBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class MenariniMensHealthActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityMenariniMensHealthBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
        val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

        // Runs before super.onCreate, so the window is already edge-to-edge when the base class's
        // onCreate runs.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityMenariniMensHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
