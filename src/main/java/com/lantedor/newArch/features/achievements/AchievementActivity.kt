/*
 * Displays the achievements screen. It lays the content out edge to edge, inflates the view
 * binding, adjusts the status bar text color, and sets the title and navigation of the included
 * toolbar.
 */
package com.lantedor.newArch.features.achievements

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.lantedor.R
import com.lantedor.databinding.ActivityAchievementBinding
import com.lantedor.oldArch.base.BaseActivity

class AchievementActivity: BaseActivity() {
    private lateinit var binding: ActivityAchievementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()

        // Set up toolbar
        val toolbar = binding.includedTb.toolbar
        toolbar.title = getString(R.string.title_activity_achievement)
        toolbar.setNavigationOnClickListener {
            // Handle up navigation
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

    }

}
