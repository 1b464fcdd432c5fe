/*
 * Lets the user edit a first and last name prefilled from the launching intent's extras, and
 * returns both to the caller as RESULT_OK extras under the same keys. Save refuses an empty first
 * name with an alert. Toolbar back navigation finishes without setting a result, so the caller
 * receives the default canceled result.
 */
package com.lantedor.bookdoc.newArch.features.settings.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityProfileEditNameBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ProfileEditNameActivity : BaseNavActivityWithDagger() {

    companion object {
        /**
         * The same keys are read from the incoming intent and written to the result intent.
         */
        const val EXTRA_FIRST_NAME = "first_name"
        const val EXTRA_LAST_NAME = "last_name"
    }

    private lateinit var binding: ActivityProfileEditNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileEditNameBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.etFirstName.setText(intent.getStringExtra(EXTRA_FIRST_NAME))
        // The last name falls back to "" when the extra is missing.
        binding.etLastName.setText(intent.getStringExtra(EXTRA_LAST_NAME) ?: "")

        binding.tb.toolbar.title = getString(R.string.profile_edit_name_title)
        binding.tb.toolbar.setNavigationOnClickListener { finish() }

        binding.btnSave.setOnClickListener {
            // Only the first name is required and only emptiness is checked, so a first name of
            // spaces passes; an empty last name is returned as "".
            if (binding.etFirstName.text.isNullOrEmpty()) {
                ViewUtils.showAlert(this, getString(R.string.profile_edit_name_first_name_required))
                return@setOnClickListener
            }

            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_FIRST_NAME, binding.etFirstName.text.toString())
                putExtra(EXTRA_LAST_NAME, binding.etLastName.text.toString())
            })
            finish()
        }
    }
}
