/*
 * Acts as a pass-through screen: it sets an empty layout, asks FlutterManager to open the Menarini
 * pain-management route, then finishes itself.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lantedor.R
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class MenariniPainManagementActivity : BaseNavActivityWithDagger() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        FlutterManager.open(this, "/special-banner/menarini-pain-management")

        finish()
    }

    companion object {
        fun startActivity(context: Context) {
            Intent(context, MenariniPainManagementActivity::class.java).apply {
                // The new-task flag lets callers start this screen from a context that is not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
