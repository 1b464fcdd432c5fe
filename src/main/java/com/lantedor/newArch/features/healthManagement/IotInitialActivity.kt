/*
 * Entry screen that checks whether health management is enabled and routes the user. onCreate sets
 * the layout, hides the action bar and sets up fade transitions, then collects the view model's
 * isFeatureEnabled flow. Null values are skipped. True opens the landing screen and finishes this
 * one; false shows the feature-disabled dialog. On API 34 and later the close transition is
 * registered once in onCreate; on older versions it is applied in onStop.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class IotInitialActivity : BaseNavActivityWithDagger() {
    private val viewModel: IotInitialViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.iot_activity_initial)
        supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.iot_fade_in,
                R.anim.iot_fade_out
            )
        }

        // flowWithLifecycle with its default STARTED state stops collecting while the activity is
        // stopped and starts again when it returns, so the dialog or navigation only happens while
        // the screen is visible.
        lifecycleScope.launch {
            viewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect{
                    if(it){
                        HealthManagementLandingActivity.startActivity(this@IotInitialActivity)
                        // Finishing after starting the landing screen removes this screen from the
                        // back stack, so Back does not return to it.
                        finish()
                    }
                    else ViewUtilsKt.showFeatureDisabledDialog(this@IotInitialActivity)
                }
        }
    }

    override fun onStop() {
        super.onStop()
        // Older versions lack overrideActivityTransition, so the fade is applied through the
        // deprecated call instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
        }
    }

    private fun navigateToOnboardingActivity() {
        startActivity(Intent(this, AboutMonitorActivity::class.java))
        finish()
    }

}
