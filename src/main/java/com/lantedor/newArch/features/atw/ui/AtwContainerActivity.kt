/*
 * Hosts the activity_atw_container layout and owns the activity-scoped AtwContainerViewModel,
 * which fragments reach through activityViewModels. onCreate enables edge-to-edge before calling
 * super, sets the content, and then wires the view model to the lifecycle and to myTeamSuccess.
 */
package com.lantedor.newArch.features.atw.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.lantedor.R
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.nonNullObserve

class AtwContainerActivity : BaseNavActivityWithDagger() {

    companion object {

        /**
         * Key constant; this class itself never reads it.
         */
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        // ---START--- Static methods----------------------------------------------------------------------------------------

        // Start the activity
        @JvmStatic
        fun startActivity(context: Context) {
            // Starts the activity with no extras, so callers can pass only a context.
            context.startActivity(Intent(context, AtwContainerActivity::class.java))
        }
    }

    private val viewModel: AtwContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atw_container)
        initObservers()
    }

    private fun initObservers() {
        // The view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.apply {
            // The handler is empty, so updates cause no change in this activity.
            myTeamSuccess.nonNullObserve(this@AtwContainerActivity) {}
        }
    }
}
