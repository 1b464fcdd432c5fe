/*
 * Hosts the QR scanning screen by inflating its view binding, setting the toolbar title and back
 * action, and giving the ActionBarActivity base class a ScanQrFragment and a layout id through its
 * overrides.
 */
package com.lantedor.bookdoc.newArch.features.scanqr

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityScanQrBinding
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr.ScanQrFragment
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity

class ScanQrActivity : ActionBarActivity() {

    private lateinit var binding: ActivityScanQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
    }

    private fun initToolbar() {
        // The toolbar sits in an included layout, so it is reached through includedTb, and tapping
        // its navigation icon just finishes the activity.
        binding.includedTb.toolbar.setTitle(R.string.title_scan_qr_code)
        binding.includedTb.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Each call returns a fresh ScanQrFragment, and the base class decides when to call it.
     */
    override fun createFragment(): Fragment {
        return ScanQrFragment()
    }

    override fun getLayoutResId(): Int = R.layout.activity_scan_qr

}
