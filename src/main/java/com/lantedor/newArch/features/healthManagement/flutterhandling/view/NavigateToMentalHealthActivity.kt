/*
 * Forwards the user straight to the mental health screen through NavigationUtils with fixed
 * arguments, then finishes at once so it never stays on the back stack.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils

class NavigateToMentalHealthActivity : BaseNavActivityWithDagger() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_wearable)
        NavigationUtils.navigateToMentalHealth(this, false, null, true)
        finish()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NavigateToMentalHealthActivity::class.java)
            // The new-task flag lets this start from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
