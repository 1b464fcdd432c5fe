/*
 * Hosts the cycling challenge navigation graph under a shared toolbar, and changes that toolbar's
 * title, elevation and buttons on each destination change. Strava and Garmin OAuth redirects reach
 * the activity as deep-link intent data, either at launch or through onNewIntent. Strava's code
 * and scope go straight to CyclingViewModel. Garmin's verifier is first exchanged for access
 * tokens through GarminReporter, and the result is then passed to the view model. The view model
 * also observes this activity's lifecycle.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityCyclingChallengeMainBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.activ.GarminReporter
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlin.LazyThreadSafetyMode

class CyclingChallengeMainActivity : BaseNavActivityWithDagger(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityCyclingChallengeMainBinding
    /**
     * PUBLICATION lets concurrent first reads each run the initializer, but every caller gets the
     * same published instance.
     */
    private val cyclingViewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(CyclingViewModel::class.java)
    }
    private val garminReporter = GarminReporter()

    companion object {
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.WHITE)
        changeStatusBarTextColor()
        super.onCreate(savedInstanceState)
        binding = ActivityCyclingChallengeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container fragment is missing or is not a NavHostFragment.
        val navHost: NavHostFragment =
                supportFragmentManager.findFragmentById(binding.cyclingNavFragment.id)
                        as NavHostFragment
        val navController = navHost.navController

        binding.layoutSyncToolbar.tbSync.setNavigationOnClickListener { onBackPressed() }

        // Adding the listener also calls it at once for the current destination, so binding must
        // already be assigned.
        navController.addOnDestinationChangedListener(this)

        lifecycle.addObserver(cyclingViewModel)

        // Unlike onNewIntent, the URI host is not checked here. Both values are null when the
        // launch intent has no data.
        cyclingViewModel.onStravaAuthenticated(
                intent.data?.getQueryParameter("code"),
                intent.data?.getQueryParameter("scope"),
                this
        )

        binding.layoutSyncToolbar.icChart.setOnClickListener {
            // This action starts from cyclingDetailsFragment, which is the only destination where
            // the chart icon is visible.
            navigateSafe(
                    navController,
                    R.id.action_cyclingDetailsFragment_to_chartsFragment
            )
        }
        binding.layoutSyncToolbar.ivUnsync.setOnClickListener {
            cyclingViewModel.unsyncWearable()
        }
    }

    override fun onDestinationChanged(
            controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Only the details screen gets a 4dp toolbar shadow; every other destination is flat.
        if (destination.id == R.id.cyclingDetailsFragment) {
            binding.layoutSyncToolbar.toolbarContainer.elevation =
                    ViewUtils.convertDpToPx(4).toFloat()
        } else {
            binding.layoutSyncToolbar.toolbarContainer.elevation = 0f
        }
        // A destination without a label falls back to the generic cycling title.
        binding.layoutSyncToolbar.syncTitle.text = destination.label
                ?: getString(R.string.cycling_title)
        // The chart and unsync buttons appear only on the details screen.
        if (destination.id == R.id.cyclingDetailsFragment) {
            binding.layoutSyncToolbar.icChart.visibility = View.VISIBLE
            binding.layoutSyncToolbar.ivUnsync.visibility = View.VISIBLE
        } else {
            binding.layoutSyncToolbar.icChart.visibility = View.GONE
            binding.layoutSyncToolbar.ivUnsync.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent return this redirect, not the
        // launch one.
        setIntent(intent)
        intent.data?.let { uri ->
            logDeeplinkAccess(uri)
            // Strava is matched on host and Garmin on the last path segment. A URI that matches
            // neither is only logged.
            if (uri.host == "bookdoc-strava") {
                cyclingViewModel.onStravaAuthenticated(
                        intent.data?.getQueryParameter("code"),
                        intent.data?.getQueryParameter("scope"),
                        this
                )
            } else if (uri.lastPathSegment == "bookdoc-garmin-cycling") {
                // The verifier comes from the redirect, while the request token and secret are
                // read back from the view model.
                getGarminTokens(
                        uri.getQueryParameter("oauth_verifier"),
                        cyclingViewModel.garminOauthToken,
                        cyclingViewModel.garminOauthTokenSecret
                )
            }
        }
    }

    private fun getGarminTokens(
            oAuthVerifier: String?,
            oAuthTokenGarmin: String?,
            oAuthTokenSecretGarmin: String?
    ) {
        // The progress dialog stays up until one of the listener callbacks below dismisses it.
        progressDialog.show()
        garminReporter.getAccessToken(
                oAuthTokenGarmin,
                oAuthVerifier,
                oAuthTokenSecretGarmin
        )
        garminReporter.setOnAccessTokenListener(object :
                GarminReporter.OnResponseAccessTokenListener {
            override fun onError(error: ResponseError) {
                progressDialog.dismiss()
                ViewUtils.showStringError(error)
            }

            // Both tokens must be non-null here; a null one throws NullPointerException before the
            // view model is called.
            override fun onSuccess(accessToken: String?, accessTokenSecret: String?) {
                progressDialog.dismiss()
                cyclingViewModel.connectGarminWearable(
                        accessToken!!,
                        accessTokenSecret!!,
                        this@CyclingChallengeMainActivity
                )
            }
        })
    }
}
