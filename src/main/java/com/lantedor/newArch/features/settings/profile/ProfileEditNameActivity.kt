/*
 * Fills two text fields from the launching intent, requires a non-empty first name on save, and
 * then sets RESULT_OK with both names before finishing. Leaving through the toolbar's navigation
 * button finishes without calling setResult, so the caller gets the default cancelled result.
 */
package com.lantedor.newArch.features.settings.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.lantedor.R
import com.lantedor.databinding.ActivityProfileEditNameBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Edits the first and last name passed in EXTRA_FIRST_NAME / EXTRA_LAST_NAME and returns
 * them as the activity result under the same keys.
 */
class ProfileEditNameActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityProfileEditNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditNameBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.etFirstName.setText(intent.getStringExtra(EXTRA_FIRST_NAME))
        // A missing last-name extra becomes an empty string before setText.
        binding.etLastName.setText(intent.getStringExtra(EXTRA_LAST_NAME) ?: "")

        binding.tb.toolbar.title = getString(R.string.profile_edit_name_title)
        binding.tb.toolbar.setNavigationOnClickListener { finish() }

        binding.btnSave.setOnClickListener {
            // Only the first name is checked, and only for emptiness, so " " passes and an empty
            // last name is returned as "".
            if (binding.etFirstName.text.isNullOrEmpty()) {
                ViewUtils.showAlert(this, getString(R.string.profile_edit_name_first_name_required))
                // This return leaves only the click lambda, so the activity stays open for the
                // user to correct the name.
                return@setOnClickListener
            }

            val result = Intent().apply {
                putExtra(EXTRA_FIRST_NAME, binding.etFirstName.text.toString())
                putExtra(EXTRA_LAST_NAME, binding.etLastName.text.toString())
            }
            // setResult must come before finish() so the caller receives RESULT_OK along with both
            // names.
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    companion object {
        const val EXTRA_FIRST_NAME = "first_name"
        const val EXTRA_LAST_NAME = "last_name"
    }
}
