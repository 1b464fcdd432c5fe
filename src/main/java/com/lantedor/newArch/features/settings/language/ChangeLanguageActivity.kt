/*
 * Shows a language screen whose one action sends the user to the system locale settings instead of
 * changing the language inside the app. The label is read from resources again in onResume, so it
 * is refreshed each time the user comes back, such as from those settings.
 */
package com.lantedor.newArch.features.settings.language

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import com.lantedor.R
import com.lantedor.databinding.ActivityChangeLanguageBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class ChangeLanguageActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangeLanguageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.includedTb.toolbar.title = getString(R.string.txt_settings_language)
        binding.includedTb.toolbar.setNavigationOnClickListener { finish() }

        // Opens the system language settings
        binding.bgLanguage.setOnClickListener {
            Intent(Settings.ACTION_LOCALE_SETTINGS).apply {
                // Assigning flags replaces any flags already set, and NEW_TASK starts the system
                // settings screen in a new task rather than in this activity's task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.run {
                startActivity(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvLanguage.text = getString(R.string.change_language_display)
    }
}
