/*
 * Settings screen that turns taps on its rows into navigation to other screens, external apps or a
 * logged report. onCreate inflates the binding, pads the content by the system bar bottom inset,
 * wires every click handler in initView, then decides whether the Health Connect row is shown.
 * Most row taps first send an analytics event named after the row and then act. Launches that
 * leave the app are wrapped so that a missing handler produces a log entry or a toast instead of a
 * crash.
 */
package com.lantedor.newArch.features.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.health.connect.client.HealthConnectClient
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Config
import com.lantedor.databinding.ActivitySettingsBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.contactus.ContactUsActivity
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountActivity
import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.newArch.features.settings.password.ChangePasswordActivity
import com.lantedor.newArch.features.settings.profile.ProfileActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger

class SettingsActivity: BaseNavActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the bottom inset is applied, so the last rows are not drawn under the navigation
        // bar. Returning the insets unchanged leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        initView()
        // This runs after initView, so the Health Connect listener is already attached. It simply
        // can't be tapped while the row is GONE.
        initWearableVisibility()
    }

    /**
     * Shows the Health Connect row only when the user's wearable is Health Connect
     * and the Health Connect SDK is available on the device.
     */
    private fun initWearableVisibility() {
        // A null user or null wearable makes the safe-call chain yield null, and null == true is
        // false, so the row ends up hidden.
        val userWearable = BookDocApp.getUser()?.wearable
        val healthConnectUserEnabled = userWearable?.isHealthConnect() == true
        // The && short-circuits, so getSdkStatus is only queried when the user's wearable is
        // Health Connect. Any other wearable gives false without touching the SDK.
        val sdkAvailable = healthConnectUserEnabled && HealthConnectClient.getSdkStatus(this) ==
            HealthConnectClient.SDK_AVAILABLE
        binding.clHealthConnect.visibility =
            if (healthConnectUserEnabled && sdkAvailable) View.VISIBLE else View.GONE
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.clProfile.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_profile")
            startActivity(Intent(this@SettingsActivity, ProfileActivity::class.java))
        }

        binding.clPassword.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_password")
            startActivity(Intent(this@SettingsActivity, ChangePasswordActivity::class.java))
        }

        binding.clLanguage.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_language")
            startActivity(Intent(this@SettingsActivity, ChangeLanguageActivity::class.java))
        }

        // Unlike the other rows, this handler sends no analytics event before launching.
        binding.clHealthConnect.setOnClickListener {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14+ Health Connect is part of the platform, so open its
                // permission screen for this app directly.
                Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS")
                    .putExtra("android.intent.extra.PACKAGE_NAME", "com.lantedor.bookdoc")
            } else {
                // The Health Connect app's settings action; the client library's property for it
                // is hidden in the version served.
                Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS")
            }
            // runCatching catches any exception thrown by startActivity, such as
            // ActivityNotFoundException when nothing on the device handles the chosen action. The
            // failure is logged with its throwable, a toast is shown, and the settings screen
            // stays open.
            runCatching { startActivity(intent) }
                .onFailure {
                    Logger.e(
                        "SettingsActivity",
                        "Couldn't launch Health Connect",
                        it
                    )
                    Toast.makeText(this@SettingsActivity, "Couldn't launch Health Connect", Toast.LENGTH_SHORT).show()
                }
        }

        binding.clPrem.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_premium_programme")
            NavigationUtils.navigateToPremiumProgramme(this@SettingsActivity)
        }

        binding.clRating.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_rate_us")
            // The rating flow tries up to two targets. First it opens the configured store link.
            // If no activity resolves it, it retries with a market: URI, which needs an installed
            // store app. If that also fails, only a toast is shown.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Config.APP_STORE_PROD_LINK))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lantedor.bookdoc")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@SettingsActivity, "Couldn't launch app store page", Toast.LENGTH_SHORT).show();
                }
            }
        }

        binding.clFaq.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_faq")
            // The FAQ page opens through NavigationUtils as a custom tab rather than as a new
            // activity of this app.
            NavigationUtils.navigateToCustomTab(
                this@SettingsActivity,
                "https://www.clinicapp.example/faqs/"
            )
        }

        binding.clReport.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_send_report")
            // A new Throwable with a fixed message is passed to Logger.logException, so the report
            // carries whatever that logger records for exceptions. The confirmation toast is shown
            // straight away, without waiting for any result.
            Logger.logException(Throwable("Custom Report"))
            Toast.makeText(this@SettingsActivity, "Report sent.", Toast.LENGTH_SHORT).show();
        }

        binding.clContactUs.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_contact_us")
            startActivity(Intent(this@SettingsActivity, ContactUsActivity::class.java))
        }

        binding.tvDelete.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__settings_delete_account")
            startActivity(Intent(this@SettingsActivity, DeleteAccountActivity::class.java))
        }

        // The version text is built from the string resource with two literal arguments. It has to
        // be edited here by hand, because nothing on this screen reads it from build
        // configuration.
        binding.tvAppVersion.text = getString(R.string.version, "5.19.20", "2012364539")
    }
}
