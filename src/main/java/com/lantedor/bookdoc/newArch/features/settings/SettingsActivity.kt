/*
 * Builds the settings menu, where each row first sends its own analytics event and then opens a
 * matching screen. Deleting an account is allowed only for non-corporate users, and the footer
 * shows a version line built from fixed strings.
 */
package com.lantedor.bookdoc.newArch.features.settings

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivitySettingsBinding
import com.lantedor.bookdoc.databinding.ActivityTwilioOngoingVideoCallBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.lantedor.bookdoc.newArch.features.settings.deleteAccount.DeleteAccountActivity
import com.lantedor.bookdoc.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.bookdoc.newArch.features.settings.password.ChangePasswordActivity
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileActivity
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SettingsActivity : BaseNavActivity() {

    private lateinit var binding: ActivityTwilioOngoingVideoCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwilioOngoingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // DataBindingUtil.setContentView makes activity_settings the content view and returns its
        // binding. This local shadows the field, so every view wired below comes from this layout.
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this,
            R.layout.activity_settings)

        // The navigation icon closes the screen without returning a result.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The event is sent before the activity starts, so the tap is logged even if the user
        // leaves the next screen at once.
        binding.llProfile.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__settings_profile"
            )
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        binding.llPassword.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__settings_password"
            )
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        binding.llLanguage.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__settings_language"
            )
            startActivity(Intent(this, ChangeLanguageActivity::class.java))
        }


        binding.llPremiumProgramme.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__settings_premium_programme"
            )
            startActivity(Intent(this, PremiumProgrammeActivity::class.java))
        }

        // The delete event is logged on every tap, whether or not the user is corporate.
        binding.llDeleteAccount.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__settings_delete_account"
            )
            // Corporate users never reach DeleteAccountActivity and instead see an alert built
            // from the delete_account_deactivate_premium_programme string.
            if (!Utils.isUserACorporateUser()) {
                startActivity(Intent(this, DeleteAccountActivity::class.java))
            } else {
                ViewUtils.showAlert(this,
                    getString(R.string.delete_account_deactivate_premium_programme))
            }
        }

        // The version resource takes two format arguments, and both are passed as fixed literals
        // here instead of being read from the build.
        binding.tvAppVersion.text =
            getString(R.string.version, "5.16.55", "2012364274")

    }

}
