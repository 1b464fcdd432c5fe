/*
 * Shows an onboarding screen that offers to sync a device or go back home. onCreate inflates the
 * view binding, hides the action bar, sets the included toolbar's title and builds a description
 * in which the txt_activ string is coloured peachy pink. Sync Now launches ActivPartnerActivity as
 * a built task stack. The toolbar's navigation icon and Maybe Later both call
 * NavigationUtils.navigateToHome and then finish this screen. Back presses go to the superclass.
 */
package com.lantedor.bookdoc.newArch.features.activonboarding

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.app.TaskStackBuilder
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivitySyncDeviceOnboardingBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity

class SyncDeviceOnboardingActivity : BaseNavActivity(){

    private lateinit var binding: ActivitySyncDeviceOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncDeviceOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.includedToolbar.toolbar.title = "Sync A Device"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            NavigationUtils.navigateToHome(this, null)
            // Finishing after navigating home removes this screen from the back stack, so
            // returning from home does not reopen it.
            finish()
        }
        binding.tvDescription.text = SpannableStringBuilder().apply {
            append("Sync your steps and get rewarded!\n\nGo ")
            val colour = getColor(R.color.peachy_pink)
            val colorSpan = ForegroundColorSpan(colour )
            this.append(getString(R.string.txt_activ))
            // The span starts at the prefix length, 38 characters, and ends 38 plus the txt_activ
            // length later, so only the inserted string is coloured. The end is exclusive, so "
            // Now!" appended at that index stays uncoloured.
            this.setSpan(
                colorSpan,
                "Sync your steps and get rewarded!\n\nGo ".length,
                "Sync your steps and get rewarded!\n\nGo ".length + getString(R.string.txt_activ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.append(" Now!")
        }
        binding.btnSyncNow.setOnClickListener {
            val intentNew = Intent(this, ActivPartnerActivity::class.java)
            // The builder adds MainActivity's parent chain from the manifest and puts
            // ActivPartnerActivity on top. startActivities then launches the whole stack, so back
            // navigation from the partner screen follows that chain.
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(intentNew)
            stackBuilder.startActivities()
            finish()
        }
        binding.tvMaybeLater.setOnClickListener {
            NavigationUtils.navigateToHome(this, null)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
