/*
 * Lets the user pick a wearable or health data source and connects it to the user's Activ account.
 * Next passes the selected WearableProvider to onProviderConfirmed. Each provider then runs its
 * own step: a permission check or phone-side read, an OAuth web view, or a Google sign-in. Every
 * successful path ends in presenter.connectWearable, and the presenter answers through the
 * ActivView callbacks createdWearableSuccess or showWearableError. Progress is shown when a flow
 * starts and hidden on every failure, cancellation or answer. Result launchers are created in
 * onCreate, and the Google Health exchange is held in disposables so that onDestroy can cancel it.
 */
package com.lantedor.oldArch.activ

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager
import com.lantedor.newArch.features.landing.LandingViewModel
import com.lantedor.newArch.utils.ActivUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.activ.fitbit.WebViewFitbitActivity
import com.lantedor.oldArch.activ.garmin.GarminWebviewActivity
import com.lantedor.oldArch.activ.garmin.GarminWebviewFragment
import com.lantedor.oldArch.activ.reporters.FitbitReporter
import com.lantedor.oldArch.activ.reporters.GarminReporter
import com.lantedor.oldArch.activ.reporters.GoogleFitReporter
import com.lantedor.oldArch.activ.reporters.GoogleHealthManager
import com.lantedor.oldArch.activ.reporters.HealthConnectReporter
import com.lantedor.oldArch.activ.reporters.SHealthReporter
import com.lantedor.oldArch.base.BaseFragment
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.active.ActivServiceImpl
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The wearable picker behind the Activ partner screens. The subclass inflates the layout and sets
 * mView and mBtnNext; Next starts the sign-in or permission flow of the provider chosen in
 * viewModel, and once that provider has granted access the wearable is registered with the backend
 * through the Activ presenter.
 */
abstract class ActivPartnerBaseFragment : BaseFragment(), ActivView {

    @Inject
    lateinit var landingViewModel: LandingViewModel

    protected lateinit var mBtnNext: Button

    protected val viewModel: ActivPartnerViewModel by viewModels()

    private lateinit var presenter: ActivPresenter
    private lateinit var healthConnectReporter: HealthConnectReporter
    private lateinit var healthConnectPermissionChecker: HealthConnectReporter.ActivPermissionChecker
    private val disposables = CompositeDisposable()

    private lateinit var fitbitLauncher: ActivityResultLauncher<Intent>
    private lateinit var garminLauncher: ActivityResultLauncher<Intent>
    private lateinit var corosLauncher: ActivityResultLauncher<Intent>
    private lateinit var googleHealthLauncher: ActivityResultLauncher<Intent>

    private val googleHealthManager by lazy { GoogleHealthManager() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that landingViewModel is set before any
        // lifecycle callback or presenter answer can use it.
        BookDocApp.appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reports back to this fragment as its ActivView, so it must exist before
        // any launcher result or reporter callback calls it.
        presenter = ActivPresenterImpl(this)

        // Result launchers and the Health Connect permission request must be registered before
        // the fragment is started.
        healthConnectReporter = HealthConnectReporter(requireContext(), this)
        // A denied permission only hides the spinner without an error popup. A grant that arrives
        // after the permission request registers HEALTH_CONNECT.
        healthConnectPermissionChecker = healthConnectReporter.ActivPermissionChecker(
            onAnyDenied = { hideProgress() },
            onGranted = { connectProvider(WearableProvider.HEALTH_CONNECT) }
        )
        // The connection goes on only when the web view returned RESULT_OK with a non-empty code.
        // Cancelling or closing without a code just hides the progress.
        fitbitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra(WebViewFitbitActivity.EXTRA_CODE_FITBIT_WEBVIEW)
            if (result.resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
                getFitbitToken(code)
            } else {
                hideProgress()
            }
        }
        // The verifier and request token are both required. A missing token secret does not stop
        // the exchange, because it is passed on as an empty string.
        garminLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val verifier = data?.getStringExtra(EXTRA_OAUTH_VERIFIER_GARMIN)
            val token = data?.getStringExtra(EXTRA_OAUTH_TOKEN_GARMIN)
            val tokenSecret = data?.getStringExtra(EXTRA_OAUTH_TOKEN_SECRET_GARMIN)
            if (result.resultCode == Activity.RESULT_OK && verifier != null && token != null) {
                getGarminAccessToken(token, verifier, tokenSecret ?: "")
            } else {
                hideProgress()
            }
        }
        // The authorization code goes straight to the presenter, which registers the wearable
        // itself, so there is no separate token step here.
        corosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra(WebViewCorosActivity.EXTRA_CODE)
            if (result.resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
                presenter.connectCorosAuth(
                    code,
                    getString(R.string.COROS_APP_ID),
                    getString(R.string.COROS_APP_SECRET)
                )
            } else {
                hideProgress()
            }
        }
        // The result code is not checked. A cancelled or failed sign-in shows up as a null code
        // from getServerAuthCode, and then only the progress is hidden.
        googleHealthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = googleHealthManager.getServerAuthCode(result.data)
            if (code.isNullOrEmpty()) {
                hideProgress()
            } else {
                exchangeGoogleHealthCode(code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next starts out enabled only if a provider was already selected when the view was
        // created. A click with no selection does nothing.
        mBtnNext.isEnabled = viewModel.selectedProvider.value != null
        mBtnNext.setOnClickListener {
            viewModel.selectedProvider.value?.let { onProviderConfirmed(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the disposables drops a pending Google Health code exchange, so its callbacks
        // cannot run on a destroyed fragment.
        disposables.clear()
    }

    /**
     * Days read from the provider on connection: this month up to today.
     */
    private fun syncDates(): ArrayList<String> = ActivUtils.generateMonthSteps(null)

    /**
     * Dispatches on the chosen provider. The OAuth branches show progress here before launching a
     * web view or sign-in screen; the other helpers show it themselves. BOOKDOC is registered at
     * once with no progress and no permission step.
     */
    private fun onProviderConfirmed(provider: WearableProvider) {
        Logger.d(TAG, "Connecting ${provider.label}")
        when (provider) {
            WearableProvider.BOOKDOC -> connectProvider(provider)
            WearableProvider.S_HEALTH -> connectSamsungHealth()
            WearableProvider.GOOGLE_FIT -> connectGoogleFit()
            WearableProvider.HEALTH_CONNECT -> connectHealthConnect()
            WearableProvider.HUAWEI_HEALTH -> connectHuaweiHealth()
            WearableProvider.FITBIT -> {
                showProgress()
                val intent = Intent(requireContext(), WebViewFitbitActivity::class.java)
                intent.putExtra(
                    WebViewFitbitActivity.EXTRA_URL_FITBIT,
                    FitbitReporter().authorizationUrl
                )
                fitbitLauncher.launch(intent)
            }
            WearableProvider.GARMIN -> requestGarminToken()
            WearableProvider.COROS -> {
                showProgress()
                // Builds the authorization request from the app id and the redirect URI that
                // ActivServiceImpl also holds. The code in the redirect comes back through
                // corosLauncher.
                val url = "https://open.coros.com/oauth2/authorize?client_id=" +
                    getString(R.string.COROS_APP_ID) +
                    "&redirect_uri=" + ActivServiceImpl.COROS_REDIRECT_URI +
                    "&response_type=code&state=coros"
                corosLauncher.launch(
                    Intent(requireContext(), WebViewCorosActivity::class.java)
                        .putExtra(WebViewCorosActivity.EXTRA_URL, url)
                )
            }
            WearableProvider.GOOGLE_HEALTH -> {
                showProgress()
                googleHealthLauncher.launch(googleHealthManager.getSignInIntent(requireActivity()))
            }
            // Providers the picker does not offer.
            else -> Toast.makeText(requireContext(), R.string.err_unknown, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registers a provider read on the phone; the uuid is this device.
     */
    private fun connectProvider(provider: WearableProvider) {
        // Only providers read on the phone have an app id and secret pair here. The OAuth
        // providers register through their own token paths, so for them this returns without doing
        // anything.
        val (appId, appSecret) = when (provider) {
            WearableProvider.BOOKDOC -> R.string.bookdoc_app_id to R.string.bookdoc_app_secret
            WearableProvider.S_HEALTH -> R.string.SHEALTH_APP_ID to R.string.SHEALTH_APP_SECRET
            WearableProvider.GOOGLE_FIT -> R.string.GOOGLE_FIT_APP_ID to R.string.GOOGLE_FIT_APP_SECRET
            WearableProvider.HEALTH_CONNECT -> R.string.HEALTH_CONNECT_APP_ID to R.string.HEALTH_CONNECT_APP_SECRET
            WearableProvider.HUAWEI_HEALTH -> R.string.huwaei_app_id to R.string.huwaei_app_secret
            else -> return
        }
        // The call can come from a reporter or permission callback after the fragment has
        // detached. getString needs an attached fragment, so the call stops here in that case.
        if (!isAdded) return
        // These providers fill only the label, app credentials and device id. The token slots that
        // the OAuth paths fill stay null.
        presenter.connectWearable(
            provider.label,
            getString(appId),
            getString(appSecret),
            Utils.getDeviceId(),
            null,
            null,
            null,
            null
        )
    }

    /**
     * Reading this month's data serves as the access check. The data returned is not used; any
     * success registers S_HEALTH. A rejected permission hides progress without an error popup.
     */
    private fun connectSamsungHealth() {
        showProgress()
        val reporter = SHealthReporter(requireActivity())
        reporter.setListener(object : SHealthReporter.OnResponse {
            override fun onSuccess(activHealthData: ArrayList<ActivHealthData>) {
                connectProvider(WearableProvider.S_HEALTH)
            }

            override fun onError() {
                hideProgress()
                showErrorPopup(getString(R.string.err_unknown))
            }

            override fun onPermissionRejected() {
                hideProgress()
            }
        })
        reporter.getShealthData(syncDates())
    }

    /**
     * Connecting and reading steps for syncDates checks that access was granted. On error the
     * spinner is hidden but no popup is shown.
     */
    private fun connectGoogleFit() {
        showProgress()
        val reporter = GoogleFitReporter(requireActivity(), syncDates(), requireContext())
        reporter.setOnListener(object : GoogleFitReporter.OnResponse {
            override fun onSuccess(stepDatas: ArrayList<ActivHealthData>) {
                connectProvider(WearableProvider.GOOGLE_FIT)
            }

            override fun onError(error: Exception?) {
                hideProgress()
            }
        })
        reporter.connectGoogleFitAndGetStepsData()
    }

    /**
     * Connects at once when the permissions are already granted; otherwise the permission request
     * is shown and the connection follows its grant.
     */
    private fun connectHealthConnect() {
        showProgress()
        lifecycleScope.launch {
            // Connects at once when the permissions are already granted. Otherwise the granted
            // result only goes to the log, and the checker's onGranted does the connection later.
            val granted = healthConnectPermissionChecker.coCheckPermissionsAndRun {
                connectProvider(WearableProvider.HEALTH_CONNECT)
            }
            Logger.d(TAG, "Health Connect permissions granted = $granted")
        }
    }

    /**
     * Authentication is run over this month's dates, with this fragment passed as the host.
     * Success registers HUAWEI_HEALTH; failure is logged and hides progress.
     */
    private fun connectHuaweiHealth() {
        showProgress()
        HuaweiWearableManager(requireContext()).authenticate(
            syncDates(),
            this,
            { connectProvider(WearableProvider.HUAWEI_HEALTH) },
            { e ->
                Logger.e(TAG, "Huawei Health authentication failed: ${e.message}")
                hideProgress()
            }
        )
    }

    /**
     * Second half of the FITBIT flow: the code from the web view is exchanged for tokens. The
     * returned id is sent in the slot where other providers send the device id.
     */
    private fun getFitbitToken(code: String) {
        val reporter = FitbitReporter()
        reporter.setAuthListener(object : FitbitReporter.OnResponseAuthListener {
            override fun onSuccess(accessToken: String, refreshToken: String, id: String, tokenType: String) {
                // The token answer may arrive after the fragment has detached, and then it is
                // dropped without a message.
                if (!isAdded) return
                presenter.connectWearable(
                    WearableProvider.FITBIT.label,
                    getString(R.string.FITBIT_CLIENT_ID),
                    "",
                    id,
                    refreshToken,
                    accessToken,
                    null,
                    null
                )
            }

            override fun onError(error: ResponseError) {
                hideProgress()
                showErrorPopup(getString(R.string.err_unknown))
            }
        })
        reporter.getFitbitToken(code, false)
    }

    /**
     * First leg of the GARMIN OAuth flow: a request token is fetched, then the user approves it in
     * a web view. The token and its secret go along in the intent, so that the result at
     * garminLauncher can return them together with the verifier.
     */
    private fun requestGarminToken() {
        showProgress()
        val reporter = GarminReporter()
        reporter.setOnAuthListener(object : GarminReporter.OnResponseAuthListener {
            override fun onSuccess(requestToken: String, requestTokenSecret: String) {
                // This check guards requireContext and the launcher against a response that
                // arrives after the fragment has detached.
                if (!isAdded) return
                val intent = Intent(requireContext(), GarminWebviewActivity::class.java)
                intent.putExtra(GarminWebviewFragment.EXTRA_URL, reporter.getTokenUserGarmin(requestToken))
                intent.putExtra(GarminWebviewFragment.EXTRA_OAUTH_TOKEN_GARMIN, requestToken)
                intent.putExtra(GarminWebviewFragment.EXTRA_OAUTH_TOKEN_SECRET_GARMIN, requestTokenSecret)
                garminLauncher.launch(intent)
            }

            override fun onError(errors: ResponseError) {
                hideProgress()
                showErrorPopup(getString(R.string.err_unknown))
            }
        })
        reporter.getRequestTokenGarmin()
    }

    /**
     * Final leg: the request token, verifier and secret are exchanged for an access token and
     * secret, which are registered against this device's id.
     */
    private fun getGarminAccessToken(token: String, verifier: String, tokenSecret: String) {
        val reporter = GarminReporter()
        reporter.setOnAccessTokenListener(object : GarminReporter.OnResponseAccessTokenListener {
            override fun onSuccess(stringAccessToken: String, stringAccessTokenSecret: String) {
                if (!isAdded) return
                presenter.connectWearable(
                    WearableProvider.GARMIN.label,
                    "",
                    "",
                    Utils.getDeviceId(),
                    null,
                    stringAccessToken,
                    stringAccessTokenSecret,
                    null
                )
            }

            override fun onError(errors: ResponseError) {
                hideProgress()
                showErrorPopup(getString(R.string.err_unknown))
            }
        })
        reporter.getAccessToken(token, verifier, tokenSecret)
    }

    /**
     * The subscription is added to disposables so that onDestroy can cancel an exchange still in
     * flight.
     */
    private fun exchangeGoogleHealthCode(code: String) {
        disposables.add(
            googleHealthManager.exchangeAuthCode(
                code,
                onSuccess = { auth ->
                    if (isAdded) {
                        // auth.openId takes the slot where the other providers send the device or
                        // user id.
                        presenter.connectWearable(
                            WearableProvider.GOOGLE_HEALTH.label,
                            getString(R.string.GOOGLE_HEALTH_APP_ID),
                            getString(R.string.GOOGLE_HEALTH_APP_SECRET),
                            auth.openId,
                            auth.refreshToken,
                            auth.accessToken,
                            null,
                            null
                        )
                    }
                },
                onError = {
                    hideProgress()
                    showErrorPopup(getString(R.string.err_unknown))
                }
            )
        )
    }

    /**
     * A non-empty server message is shown as is. Otherwise the error resource text is shown with
     * the email appended, or nothing appended when email is null.
     */
    override fun showWearableError(error: Int, email: String?, msg: String?) {
        if (!isAdded) return
        hideProgress()
        val message = if (!msg.isNullOrEmpty()) msg else getString(error) + (email ?: "")
        showErrorPopup(message)
    }

    /**
     * The wearable is now on the user; the landing page is refreshed and the screen this picker was
     * opened for is shown.
     */
    override fun createdWearableSuccess(wearable: Wearable) {
        // Refreshes the landing page so that it reflects the new wearable, then chooses where to
        // go from the fragment arguments.
        hideProgress()
        landingViewModel.getLandingPage()
        val args = arguments
        val backToCheckWearable = args?.getBoolean("INTENT_BACK_TO_CHECK_WEARABLE", false) == true
        val fromMonitoring = args?.getInt("IS_FROM_MAIN_MONITORING_PAGE", 0) == 1
        // When the screen was opened to check the wearable or from the monitoring page, the caller
        // gets RESULT_OK and no further screen is opened.
        if (backToCheckWearable || fromMonitoring) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
            return
        }
        if (args?.getBoolean("EXTRA_TO_BMI", false) == true) {
            // Opens the BMI record screen for today.
            NavigationUtils.navigateToBmiRecord(requireContext(), LocalDate.now())
        } else {
            // A missing challenge argument is passed as -1 and a missing nutrition coach flag as
            // false.
            navigateToReward(
                wearable,
                true,
                args?.getInt("EXTRA_NAVIGATE_TO_CHALLENGE", -1) ?: -1,
                args?.getBoolean("NAVIGATE_TO_NUTRITION_COACH", false) ?: false
            )
        }
        // Both navigation branches close the host activity, so Back does not return to the picker.
        activity?.finish()
    }

    override fun onUpdateWearableDataSuccess() {
        // A data update needs no navigation; it only ends the progress.
        hideProgress()
    }

    /**
     * The Garmin keys are the ones read from the web view result in garminLauncher. They must
     * match the keys the web view writes its result under.
     */
    companion object {
        private const val TAG = "ActivPartnerBaseFragment"
        private const val EXTRA_OAUTH_VERIFIER_GARMIN = "com.lantedor.activity.activ.EXTRA_OAUTH_VERIFIER_GARMIN"
        private const val EXTRA_OAUTH_TOKEN_GARMIN = "com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_GARMIN"
        private const val EXTRA_OAUTH_TOKEN_SECRET_GARMIN =
            "com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_SECRET_GARMIN"
    }
}
