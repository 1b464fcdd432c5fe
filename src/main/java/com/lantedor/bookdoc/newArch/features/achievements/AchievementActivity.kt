/*
 * Hosts the achievement screen: inflates its layout through view binding, titles the included
 * toolbar from a string resource and closes the activity when the toolbar's navigation button is
 * tapped.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityAchievementBinding
import com.lantedor.bookdoc.oldArch.base.BaseActivity

class AchievementActivity : BaseActivity() {
  private lateinit var binding: ActivityAchievementBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAchievementBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.includedTb.toolbar.let {
      it.title = getString(R.string.title_activity_achievement)
      it.setNavigationOnClickListener { finish() }
    }
  }
}
