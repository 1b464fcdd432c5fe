/*
 * Connects Fitbit or Garmin for the swimming challenge through an OAuth round trip in the external
 * browser, then hands the resulting tokens to SwimmingViewModel. onViewCreated wires the listeners
 * and the observers, then asks the view model for the current wearable; each result redraws the
 * screen through showWearableState. Fitbit needs one browser step: its redirect carries a code,
 * which FitbitReporter exchanges for tokens. Garmin needs two: a request token is fetched and kept
 * in this fragment's fields, and after the browser confirms it, the redirect's verifier is
 * exchanged together with that token and secret. onResume checks for a redirect each time the
 * screen comes back from the browser.
 */
package com.lantedor.newArch.features.swimmingChallenge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.lantedor.R
import com.lantedor.databinding.FragmentSwimmingSyncBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.activ.reporters.FitbitReporter
import com.lantedor.oldArch.activ.reporters.GarminReporter
import com.lantedor.oldArch.common.network.ResponseError

/**
 * Connects the wearable that feeds the swimming challenge (Fitbit or Garmin), shows which one is
 * connected, and lets the user refresh its data or unsync it. As the first screen of the swimming
 * graph it moves straight on to the details screen when a wearable is already connected.
 */
class SwimmingSyncFragment : BaseNavFragmentWithDagger() {

    /**
     * Each redirect is recognised by one of these values in handleAuthRedirect.
     */
    companion object {
        private const val FITBIT_REDIRECT_SCHEME = "healthapp-fitbit"
        /**
         * The same value ends the callback URL built in authenticateGarmin and is compared with
         * the redirect's last path segment, so both sides must change together.
         */
        private const val GARMIN_REDIRECT_SEGMENT = "exampleapp-garmin-swimming"
    }

    private var _binding: FragmentSwimmingSyncBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use; with PUBLICATION, if several threads race to create it, the first
     * value published is the one kept.
     */
    private val viewModel: SwimmingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(SwimmingViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private val fitbitReporter by lazy { FitbitReporter() }
    /**
     * The Garmin request-token and access-token calls go through this one instance, which also
     * holds the listeners it reports to.
     */
    private val garminReporter = GarminReporter()

    /**
     * Kept while the browser confirms the Garmin request token; the redirect brings only the
     * verifier.
     */
    private var garminOauthToken: String? = null
    private var garminOauthTokenSecret: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwimmingSyncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observers are registered before getSwimmingWearable runs, so its loading and result events
     * reach this screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setListeners()
        setObservers()
        viewModel.getSwimmingWearable()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the browser resumes this screen, which is when an OAuth redirect can be
        // waiting.
        handleAuthRedirect()
    }

    private fun initToolbar() = with(binding.includedToolbar) {
        toolbar.title = getString(R.string.sync_a_device)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setListeners() = with(binding) {
        // The two toggles clear each other, so at most one service is chosen.
        toggleFitbit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) toggleGarmin.isChecked = false
        }
        toggleGarmin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) toggleFitbit.isChecked = false
        }
        // Fitbit is checked first; the toggles clear each other, so at most one branch matches,
        // and with neither checked a toast asks for a choice.
        btnNext.setOnClickListener {
            when {
                toggleFitbit.isChecked -> authenticateFitbit()
                toggleGarmin.isChecked -> authenticateGarmin()
                else -> Toast.makeText(requireContext(), getString(R.string.make_selection), Toast.LENGTH_LONG).show()
            }
        }
        vRefreshData.setOnClickListener { viewModel.triggerSync() }
        tvUnsync.setOnClickListener { viewModel.unsyncWearable() }
    }

    private fun setObservers() {
        // All four operations drive the same progress indicator through their own loading events.
        viewModel.getSwimmingWearableLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { loading -> if (loading) showProgress() else hideProgress() }
        }
        viewModel.getSwimmingWearableSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                showWearableState()
                // Opened as the first screen with a wearable already connected: go straight on.
                if (viewModel.wearable != null && navController?.previousBackStackEntry == null) {
                    navController?.navigateSafe(R.id.action_swimmingSyncFragment_to_swimmingDetailsFragment)
                }
            }
        }
        viewModel.getSwimmingWearableFailure.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { showWearableState() }
        }

        viewModel.connectWearableLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { loading -> if (loading) showProgress() else hideProgress() }
        }
        viewModel.connectWearableDataSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                showWearableState()
                // After a new connection the screen always moves on to the details, whatever the
                // back stack holds.
                navController?.navigateSafe(R.id.action_swimmingSyncFragment_to_swimmingDetailsFragment)
            }
        }
        viewModel.connectWearableDataFailure.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { error ->
                val message = if (binding.toggleGarmin.isChecked) {
                    getString(R.string.err_connect_wearable_garmin, error?.errorMessageString.orEmpty())
                } else {
                    getString(R.string.err_connect_wearable_fitbit, error?.errorMessageString.orEmpty())
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.unsyncWearableLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { loading -> if (loading) showProgress() else hideProgress() }
        }
        viewModel.unsyncWearableSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { showWearableState() }
        }

        viewModel.triggerSyncLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { loading -> if (loading) showProgress() else hideProgress() }
        }
        viewModel.triggerSyncSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                Toast.makeText(requireContext(), getString(R.string.steps_synced_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Connected: the service's name with refresh and unsync; not connected: the device choice.
     */
    private fun showWearableState() {
        val wearable = viewModel.wearable
        with(binding) {
            grpSyncedWith.isVisible = wearable != null
            grpRefreshData.isVisible = wearable != null
            grpSelectDevice.isVisible = wearable == null
            btnNext.isVisible = wearable == null
            // With no wearable the name is empty, but this text sits in the group hidden in that
            // case.
            tvConnectedTo.text = getString(R.string.txt_synced, wearable?.wearableType?.name.orEmpty())
            if (wearable != null) {
                // Any wearable that is not Fitbit shows the Garmin image, copied from the image
                // views already in the layout.
                ivSyncWith.setImageDrawable(if (wearable.isFitbit()) imgFitbit.drawable else imgGarmin.drawable)
            }
        }
    }

    private fun authenticateFitbit() {
        // The code comes back later as a redirect with FITBIT_REDIRECT_SCHEME, handled in
        // handleAuthRedirect.
        NavigationUtils.navigateToExternalWeb(requireContext(), fitbitReporter.activitiesAuthorizationUrl)
    }

    private fun authenticateGarmin() {
        // Progress stays up until the reporter calls one of the two listener methods.
        showProgress()
        garminReporter.getRequestTokenGarmin()
        garminReporter.setOnAuthListener(object : GarminReporter.OnResponseAuthListener {
            override fun onError(error: ResponseError) {
                hideProgress()
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(oAuthTokenGarmin: String, oAuthTokenSecretGarmin: String) {
                hideProgress()
                // Both values are kept for getGarminTokens, because the redirect brings back only
                // the verifier.
                garminOauthToken = oAuthTokenGarmin
                garminOauthTokenSecret = oAuthTokenSecretGarmin
                // The callback's last path segment is GARMIN_REDIRECT_SEGMENT, which
                // handleAuthRedirect uses to recognise the Garmin redirect.
                val url = "https://connect.garmin.com/oauthConfirm" +
                        "?oauth_token=$oAuthTokenGarmin&oauth_callback=exampleapp://deeplink.exampleapp.example/$GARMIN_REDIRECT_SEGMENT"
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        })
    }

    /**
     * The OAuth redirects come back to the host activity, which hands them to the graph as deep
     * links to this screen; the data is cleared once read so the same redirect is not handled
     * twice.
     */
    private fun handleAuthRedirect() {
        // The deep-link intent in the arguments is used only when it carries data; otherwise the
        // activity's intent is read, and with neither the method returns.
        @Suppress("DEPRECATION")
        val intent = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
            ?.takeIf { it.data != null }
            ?: activity?.intent
            ?: return
        val uri: Uri = intent.data ?: return
        when {
            uri.scheme == FITBIT_REDIRECT_SCHEME -> {
                // Data is cleared before the request starts, so a later onResume finds nothing; a
                // Fitbit redirect without a code is dropped after this.
                intent.data = null
                uri.getQueryParameter("code")?.let { getFitbitTokens(it) }
            }
            uri.lastPathSegment == GARMIN_REDIRECT_SEGMENT -> {
                // Same clearing as for Fitbit; the verifier may be null and is still passed on.
                intent.data = null
                getGarminTokens(uri.getQueryParameter("oauth_verifier"))
            }
        }
    }

    private fun getFitbitTokens(code: String) {
        showProgress()
        // The listener is set before getFitbitToken so the result of the exchange reaches it.
        fitbitReporter.setAuthListener(object : FitbitReporter.OnResponseAuthListener {
            override fun onSuccess(accessToken: String, refreshToken: String, id: String, tokenType: String) {
                // The tokens go to the view model with the client id and secret from resources;
                // the connection result arrives through connectWearableDataSuccess or
                // connectWearableDataFailure.
                hideProgress()
                viewModel.connectFitbitWearable(
                    accessToken,
                    refreshToken,
                    getString(R.string.FITBIT_CLIENT_ID),
                    getString(R.string.FITBIT_CLIENT_SECRET)
                )
            }

            override fun onError(error: ResponseError?) {
                hideProgress()
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }
        })
        fitbitReporter.getFitbitToken(code, true)
    }

    private fun getGarminTokens(oAuthVerifier: String?) {
        showProgress()
        garminReporter.setOnAccessTokenListener(object : GarminReporter.OnResponseAccessTokenListener {
            override fun onSuccess(accessToken: String?, accessTokenSecret: String?) {
                hideProgress()
                // If either token is null, the progress is hidden and nothing else happens: no
                // toast and no connection.
                if (accessToken != null && accessTokenSecret != null) {
                    viewModel.connectGarminWearable(
                        accessToken,
                        accessTokenSecret,
                        "YOUR_GARMIN_CONSUMER_KEY",
                        "YOUR_GARMIN_CONSUMER_SECRET"
                    )
                }
            }

            override fun onError(error: ResponseError?) {
                hideProgress()
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }
        })
        // Token and secret come from authenticateGarmin on this same instance; they are null if
        // that call never succeeded here.
        garminReporter.getAccessToken(garminOauthToken, oAuthVerifier, garminOauthTokenSecret)
    }
}
