/*
 * Language screen that sends the user to the system locale settings instead of switching language
 * inside the app. onCreate inflates the layout and wires the toolbar back arrow and the language
 * row. onResume reloads the label text each time the screen becomes visible.
 */
package com.lantedor.bookdoc.newArch.features.settings.language

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityChangeLanguageBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class ChangeLanguageActivity : BaseNavActivityWithDagger() {



    private lateinit var binding: ActivityChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate always runs before onResume, so the lateinit binding is set before onResume
        // reads it.
        binding = ActivityChangeLanguageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.includedTb.toolbar.title =getString(R.string.txt_settings_language)
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.bgLanguage.setOnClickListener {
            val intent =Intent(Settings.ACTION_LOCALE_SETTINGS)
            // The system settings screen is started in its own task instead of on top of this
            // activity's stack.
            intent.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The label is reloaded on every resume, not only on creation, so it is read again from
        // resources after the user returns from system settings.
        binding.tvLanguage.text = getString(R.string.change_language_display)
    }

}
