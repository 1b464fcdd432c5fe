/*
 * Shows a health alert built from intent extras: a message, a list of warnings and a flag for the
 * daily type. onCreate inflates the binding and lifts the later button above the system bars. It
 * then reads the extras into the views and into isDailyType, and only after that wires the buttons
 * according to that flag. The non-daily type becomes an alert with a single Ok button that opens
 * the main monitor. The daily type keeps the layout's own texts, and its main button opens
 * AboutMonitorActivity.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityIotNotificationAlertBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.oldArch.common.utils.ViewUtils

class NotificationIotAlertActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityIotNotificationAlertBinding
    private var isDailyType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityIotNotificationAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Margin is the system bar bottom inset plus 16 dp. getInsetsIgnoringVisibility keeps that
        // space even when the bars are hidden. The cast requires the button's parent to be a
        // RelativeLayout, and the insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnLater) { view, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = systemBars.bottom + ViewUtils.convertDpToPx(16)
            view.layoutParams = params
            insets
        }
        // isDailyType must be read from the extras before the listeners use it
        checkExtras()
        setListeners()
    }

    private fun checkExtras() {
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        // Example: ["High pulse", "Low sleep"] becomes "- High pulse\n- Low sleep"; without this
        // extra the description keeps its layout text.
        val description = intent.getStringArrayExtra(EXTRA_WARNINGS)
        // A missing flag defaults to false, which gives the alert variant.
        isDailyType = intent.getBooleanExtra(EXTRA_IS_DAILY, false)
        binding.tvText.text = message
        description?.let {
            binding.tvDescription.text = it.joinToString(separator = "\n") { warning ->
                "- $warning"
            }
        }
    }

    private fun setListeners() {
        if (!isDailyType) {
            binding.tvTitle.text = "Alert"
            binding.btnDoItNow.text = "Ok"
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            binding.btnLater.visibility = View.INVISIBLE
            binding.btnDoItNow.setOnClickListener {
                navigateToMainMonitor()
            }
        } else {
            binding.btnDoItNow.setOnClickListener {
                navigateToHealthManagement()
            }
        }
    }

    private fun navigateToHealthManagement() {
        startActivity(Intent(this, AboutMonitorActivity::class.java))
        finish()
    }

    private fun navigateToMainMonitor() {
        startActivity(Intent(this, MainMonitorActivity::class.java))
        finish()
    }

    /**
     * Callers must put their intent extras under these keys for checkExtras to find them.
     */
    companion object {
        const val EXTRA_IS_DAILY = "EXTRA_IS_DAILY_TYPE"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_WARNINGS = "EXTRA_WARNINGS"
    }
}
