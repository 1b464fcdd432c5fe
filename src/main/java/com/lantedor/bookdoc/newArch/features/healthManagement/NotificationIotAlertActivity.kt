/*
 * Shows an alert screen filled from intent extras, with one button that sends the user on. The
 * extras are read before the button is wired, because the daily flag chooses both its labels and
 * its destination. Either destination finishes this screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.databinding.ActivityIotNotificationAlertBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.jaeger.library.StatusBarUtil

class NotificationIotAlertActivity: BaseNavActivityWithDagger() {

    companion object {
        /**
         * Keys callers use for the message string, the warnings string array and the daily flag.
         */
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_WARNINGS = "EXTRA_WARNINGS"
        const val EXTRA_IS_DAILY = "EXTRA_IS_DAILY_TYPE"
    }


    private lateinit var binding: ActivityIotNotificationAlertBinding


    private var isDailyType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIotNotificationAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.hide()
        StatusBarUtil.setTranslucentForImageViewInFragment(this,20,null)
        // Extras must be read first so that isDailyType is known when listeners are set
        checkExtras()
        setListeners()
    }

    private fun checkExtras() {

        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val description = intent.getStringArrayExtra(EXTRA_WARNINGS)

        // A missing flag reads as false, so the screen falls back to the alert variant.
        isDailyType = intent.getBooleanExtra(EXTRA_IS_DAILY , false)


        binding.tvText.text = message
        // With no warnings array the description keeps the layout's text; otherwise each entry
        // becomes a dashed line, e.g. ["High pulse", "Low oxygen"] gives "- High pulse" and "- Low
        // oxygen" on two lines.
        description?.let {
            binding.tvDescription.text = it.joinToString(separator = "\n") { "- $it" }
        }
    }


    private fun setListeners() {
        if (!isDailyType) {

            binding.tvTitle.text = "Alert"
            binding.btnDoItNow.text = "Ok"
            // INVISIBLE rather than GONE, so the hidden view still keeps its space in the layout.
            binding.tvLater.visibility = View.INVISIBLE

            this.binding.btnDoItNow.setOnClickListener {
                navigatetToMainMonitor()
            }
        } else {

            this.binding.btnDoItNow.setOnClickListener {
                navigateToHealthManagement()
            }
        }
    }


    private fun navigateToHealthManagement() {
        startActivity(Intent(this, AboutMonitorActivity::class.java))
        finish()
    }


    private fun navigatetToMainMonitor() {
        startActivity(Intent(this, MainMonitorActivity::class.java))
        finish()
    }
}
