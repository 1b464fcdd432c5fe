/*
 * Activity that inflates activity_atw_container, which contains the atw_navigation host, and owns
 * an AtwContainerViewModel created with getViewModelWithParams. It registers that view model as a
 * lifecycle observer and ends itself when back is pressed on the landing destination.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class AtwContainerActivity : BaseNavActivityWithDagger() {

    private val containerViewModel: AtwContainerViewModel by lazy {
        getViewModelWithParams(this, AtwContainerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atw_container)
        initObservers()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        findNavController(R.id.atw_navigation).currentDestination?.let {
            // On the landing destination the activity finishes; super.onBackPressed still runs
            // afterwards in every case.
            if (it.id == R.id.atw_landing) finish()
        }
        super.onBackPressed()
    }

    private fun initObservers() {
        // addObserver requires a LifecycleObserver, so the view model receives this activity's
        // lifecycle events.
        lifecycle.addObserver(containerViewModel)
        containerViewModel.myTeamSuccess.nonNullObserve(this) {
        }
    }

    companion object {
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        @JvmStatic
        fun startActivity(context: Context) {
            // Starts the activity with a plain Intent; no extras, including EXTRA_NOTIFICATION,
            // are added here.
            context.startActivity(
                Intent(context, AtwContainerActivity::class.java)
            )
        }
    }
}
