/*
 * Hosts ChallengeMainFragment in R.id.container under a toolbar whose navigation button closes the
 * activity. The intent's EXTRA_NAVIGATE_MY_MEDALS flag is handed to the fragment as an argument,
 * both on first creation and on each new intent.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewChallengeMainBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class ChallengeMainActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityNewChallengeMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewChallengeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // After recreation the fragment manager restores the existing fragment, so it is replaced
        // only on a fresh start.
        if (savedInstanceState == null) {
            initMainFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initMainFragment reads getIntent(), so the new intent must be stored first or its flag
        // would be ignored.
        setIntent(intent)
        initMainFragment()
    }

    private fun initToolbar() {
        binding.toolbar.title = "Challenges"
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initMainFragment() {
        val fragment = ChallengeMainFragment()
        fragment.arguments = bundleOf(
            "EXTRA_NAVIGATE_MY_MEDALS" to intent.getBooleanExtra(
                "EXTRA_NAVIGATE_MY_MEDALS",
                false
            ),
        )
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
    }

}
