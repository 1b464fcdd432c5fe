/*
 * Hosts the cycling challenge navigation graph and its shared sync toolbar, and passes returning
 * OAuth deep links to CyclingViewModel. On creation it inflates the layout and wires the toolbar
 * buttons to the NavController and the view model. It also passes any code and scope query
 * parameters from the launch intent to onStravaAuthenticated. Each destination change retitles the
 * toolbar and shows the chart and unsync buttons, with raised elevation, only on the details
 * screen. Later intents are routed by URI: a Strava host repeats the Strava step, while a Garmin
 * path segment exchanges the verifier and the view model's stored request token and secret for
 * access tokens through GarminReporter.
 */
package com.lantedor.newArch.features.cyclingChallenge

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import com.lantedor.R
import com.lantedor.databinding.ActivityCyclingChallengeMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.activ.reporters.GarminReporter
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils

class CyclingChallengeMainActivity : BaseNavActivityWithDagger(),
  NavController.OnDestinationChangedListener {
  companion object {
    const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
  }

  private lateinit var binding: ActivityCyclingChallengeMainBinding
  private val cyclingViewModel: CyclingViewModel by viewModels()
  private val garminReporter: GarminReporter = GarminReporter()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate and setContentView, so the window's edge-to-edge setup comes
    // before any content is attached.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivityCyclingChallengeMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    changeStatusBarTextColor()

    val navHost = supportFragmentManager
      .findFragmentById(binding.cyclingNavFragment.id) as NavHostFragment
    val navController = navHost.navController

    // The back arrow goes up the nav stack first; when onSupportNavigateUp reports there is
    // nowhere to go, the activity is closed instead.
    binding.layoutSyncToolbar.tbSync.setNavigationOnClickListener {
      if (!onSupportNavigateUp())
        finish()
    }	// <<== navigation back

    navController.addOnDestinationChangedListener(this)
    // Both values are null when the launch intent has no data URI, and they are still passed to
    // onStravaAuthenticated in that case.
    val code = intent.data?.getQueryParameter("code")
    val scope = intent.data?.getQueryParameter("scope")
    cyclingViewModel.onStravaAuthenticated(code, scope, this)

    binding.layoutSyncToolbar.icChart.setOnClickListener {
      navController.navigateSafe(R.id.action_cyclingDetailsFragment_to_chartsFragment)
    }

    binding.layoutSyncToolbar.ivUnsync.setOnClickListener {
      cyclingViewModel.unsyncWearable()
    }
  }

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
  ) {
    when (destination.id) {
      R.id.cyclingDetailsFragment -> {
        // A 4dp elevation, converted to pixels, is applied only on the details screen; every other
        // destination gets a flat toolbar.
        binding.layoutSyncToolbar.toolbarContainer.elevation = ViewUtils.convertDpToPx(4).toFloat()
      }
      else -> {
        binding.layoutSyncToolbar.toolbarContainer.elevation = 0F
      }
    }
    // Destinations without a label fall back to the generic cycling title.
    binding.layoutSyncToolbar.syncTitle.text = destination.label ?: getString(R.string.cycling_title)
    if(destination.id == R.id.cyclingDetailsFragment){
      binding.layoutSyncToolbar.icChart.visibility = View.VISIBLE
      binding.layoutSyncToolbar.ivUnsync.visibility = View.VISIBLE
    } else {
      binding.layoutSyncToolbar.icChart.visibility = View.GONE
      binding.layoutSyncToolbar.ivUnsync.visibility = View.GONE
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replaces the stored intent, so later reads of intent see this deep link rather than the one
    // that launched the activity.
    setIntent(intent)

    intent.data?.let { uri ->
      logDeeplinkAccess(uri)
      if (uri.host == "exampleapp-strava.example") {
        val code = intent.data?.getQueryParameter("code")
        val scope = intent.data?.getQueryParameter("scope")
        cyclingViewModel.onStravaAuthenticated(code, scope, this)
      } else if (uri.lastPathSegment == "exampleapp-garmin-cycling") {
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

    // The dialog is dismissed in both listener callbacks, whether the token exchange succeeds or
    // fails.
    progressDialog.show()
    garminReporter.getAccessToken(oAuthTokenGarmin, oAuthVerifier, oAuthTokenSecretGarmin)
    garminReporter.setOnAccessTokenListener(object :
      GarminReporter.OnResponseAccessTokenListener {
      override fun onSuccess(accessToken: String?, accessTokenSecret: String?) {
        progressDialog.dismiss()
        cyclingViewModel.connectGarminWearable(accessToken!!, accessTokenSecret!!, this@CyclingChallengeMainActivity)
      }

      override fun onError(error: ResponseError?) {
        progressDialog.dismiss()
        ViewUtils.showStringError(error)
      }
    })
  }
}
