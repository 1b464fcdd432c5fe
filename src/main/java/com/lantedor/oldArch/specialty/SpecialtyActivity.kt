/*
 * Shows the specialty search layout with its own toolbar in place of the hidden action bar. The
 * toolbar takes its title from resources, and its navigation button finishes the activity.
 */
package com.lantedor.oldArch.specialty

import android.os.Bundle
import com.lantedor.R
import com.lantedor.databinding.ActivitySearchBookSpecialtyBinding
import com.lantedor.newArch.features.base.BaseNavActivity

class SpecialtyActivity : BaseNavActivity() {
    private lateinit var binding: ActivitySearchBookSpecialtyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBookSpecialtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.title = getText(R.string.title_activity_specialty)

        val activity = this
        binding.toolbar.setNavigationOnClickListener {
            activity.finish()
        }
    }
}
