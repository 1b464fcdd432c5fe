/*
 * Launcher activity that observes connectivity from SplashViewModel and, once connected, asks it
 * to resolve the next screen from the landing page data. When the nextScreen event arrives, it
 * starts that destination and finishes itself. The activeDialog field tracks the no-connection
 * alert so that repeated offline updates do not stack alerts.
 */
package com.lantedor.newArch.features.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivitySplashBinding
import com.lantedor.newArch.features.appintro.AppIntroActivity
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.observeEventIfNotHandled

/**
 * The launcher. Shows the app's splash while SplashViewModel works out the next screen, and waits
 * for a network before going on, since every next screen loads from the server.
 */
class SplashActivity : BaseNavActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()

    override val isUserLoginRequiredForThisActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgSplashScreen.setImageResource(R.drawable.ic_bookdoc_logo)

        // Runs on every connectivity update, so going offline and back online resolves the next
        // screen again.
        viewModel.isNetworkConnected.observe(this) { connected ->
            if (connected) {
                activeDialog = null
                viewModel.resolveNextScreen((application as BookDocApp).landingPageDao)
            } else if (activeDialog?.isShowing != true) {
                showConnectionError()
            }
        }

        viewModel.nextScreen.observeEventIfNotHandled(this) { destination ->
            when (destination) {
                is SplashDestination.AppIntro -> startActivity(Intent(this, AppIntroActivity::class.java))
                is SplashDestination.SlideUp -> NavigationUtils.navigateToSplashSlideUpScreen(this, destination.splashImage)
                is SplashDestination.Home -> startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing after every destination takes the splash off the back stack, so back does
            // not return to it.
            finish()
        }
    }

    private fun showConnectionError() {
        // Stored so the observer can tell whether it is still showing; OK only dismisses it, and
        // the activity keeps waiting for a connection.
        activeDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(R.string.err_no_internet_connection)
            .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
