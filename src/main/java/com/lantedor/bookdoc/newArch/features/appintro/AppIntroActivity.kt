/*
 * Hosts the onboarding layout and returns false from BaseNavActivity's login-required hook.
 */
package com.lantedor.bookdoc.newArch.features.appintro

import android.os.Bundle
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity

class AppIntroActivity : BaseNavActivity() {
    override fun isUserLoginRequiredForThisActivity() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_intro)
    }
}
