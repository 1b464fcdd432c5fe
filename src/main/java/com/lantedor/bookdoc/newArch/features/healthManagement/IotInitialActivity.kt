/*
 * Acts only as an entry point: it sets up its layout and a progress dialog, then at once opens
 * AboutMonitorActivity and finishes itself.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class IotInitialActivity : BaseNavActivityWithDagger(){

    lateinit var progress: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.iot_activity_initial)
        this.supportActionBar?.hide()
        this.progress = this.createProgressBar()
        navigateToOnboardingActivity()
    }

    private fun navigateToOnboardingActivity() {
        this.startActivity(Intent(this,AboutMonitorActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing back from
        // AboutMonitorActivity does not return here.
        finish()
    }

    override fun onResume() {
        super.onResume()

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in,R.anim.iot_fade_out)
    }

}
