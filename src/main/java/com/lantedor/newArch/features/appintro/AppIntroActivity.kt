/*
 * Hosts the onboarding layout edge to edge and marks itself as not needing a logged-in user.
 */
package com.lantedor.newArch.features.appintro

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivity

class AppIntroActivity : BaseNavActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set up edge to edge first.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_intro)
        changeStatusBarTextColor()
    }
    override val isUserLoginRequiredForThisActivity = false
}
