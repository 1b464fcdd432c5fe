/*
 * Lets the user choose Strava or Garmin as a cycling data source, runs that service's OAuth flow,
 * and passes the resulting tokens to CyclingViewModel to connect the wearable and load cycling
 * metadata. Pressing Next shows a hint bottom sheet whose callback starts authentication: Strava
 * opens an authorize URL in a browser, while Garmin fetches a request token through GarminReporter
 * and then opens Garmin's confirmation page. Results return through view model LiveData and a
 * flow: a Strava token leads to connectStravaWearable, a connect success leads to setWearable and
 * getCyclingMetadata, and a metadata success navigates to the details screen. The Garmin
 * access-token exchange starts from onActivityResult when the request code is GARMIN_REQ_CODE.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.sync

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSyncBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.activ.GarminReporter
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class CyclingSyncFragment : BaseNavFragmentWithDagger() {
    companion object {
        /**
         * Matched in onActivityResult to route Garmin OAuth extras into the access-token exchange.
         */
        const val GARMIN_REQ_CODE = 10
        const val PUBLIC_CHALLENGES = "public"
        const val PRIVATE_CHALLENGES = "private"
    }

    lateinit var binding: FragmentSyncBinding
    /**
     * One reporter per fragment instance; both the request-token and access-token listeners are
     * registered on it.
     */
    private val garminReporter = GarminReporter()
    /**
     * With PUBLICATION mode, concurrent first reads may run the initializer more than once, but
     * only the first stored result is returned.
     */
    internal val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, CyclingViewModel::class.java)
    }
    /**
     * Each value set here is shown as a long toast by the observer registered in onViewCreated.
     */
    val messageLiveData = MutableLiveData<String>()

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container, so the passed
        // inflater and container go unused.
        binding = FragmentSyncBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls read binding and viewLifecycleOwner, so they must run after
        // onCreateView has assigned binding.
        setListeners()
        setObservers()
        messageLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun setListeners() = binding.apply {
        btnNext.setOnClickListener {
            // Strava is checked first, but the toggle listeners below keep at most one toggle on
            // after a user change; with neither on, the make_selection toast is shown instead.
            if (toggleStrava.isChecked) {
                val bottomsheet = BottomSheetSyncHint {
                    authenticateStrava()
                }
                // Requires the host to be CyclingChallengeMainActivity; with any other context the
                // cast throws.
                bottomsheet.show(
                    (context as CyclingChallengeMainActivity).supportFragmentManager,
                    "BOTTOM_SHEET_TAG"
                )
            } else if (toggleGarmin.isChecked) {
                val bottomsheet = BottomSheetSyncHint {
                    authenticateGarmin()
                }
                bottomsheet.show(
                    (context as CyclingChallengeMainActivity).supportFragmentManager,
                    "BOTTOM_SHEET_TAG"
                )
            } else messageLiveData.value = getString(R.string.make_selection)
        }

        // Turning one toggle on switches the other off, but turning it off leaves the other
        // untouched, so both may end up off.
        toggleGarmin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                toggleStrava.isChecked = false
            }
        }

        toggleStrava.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                toggleGarmin.isChecked = false
            }
        }
    }

    private fun setObservers() {
        // Chain step: a successful connect records the wearable and immediately requests metadata,
        // whose success observer below performs the navigation.
        viewModel.connectWearableDataSuccess.observe(viewLifecycleOwner) {
            val data = it?.contentIfNotHandled ?: return@observe
            viewModel.setWearable(data.wearable)
            viewModel.getCyclingMetadata()
        }
        // Unlike the other observers, this one is tied to the fragment itself rather than
        // viewLifecycleOwner.
        viewModel.connectWearableLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress()
                else hideProgress()
            }
        }
        viewModel.getCyclingMetadataFailure.observe(viewLifecycleOwner) {
            // peekContent reads the error without consuming it; a null wrapper or message still
            // produces a ResponseError with a null message.
            val errorMessage = it?.peekContent()?.errorMessageString
            hideProgress()
            ViewUtils.showStringError(ResponseError(errorMessage))
        }
        // Any emission shows progress; the emitted value is ignored.
        viewModel.getCyclingMetadataLoading.observe(viewLifecycleOwner) {
            showProgress()
        }
        viewModel.getCyclingMetadataSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            val metadata = it?.contentIfNotHandled ?: return@observe
            // Stored on the view model's cyclingMetadata before navigating away from this screen.
            viewModel.cyclingMetadata.value = metadata
            navController?.navigateSafe(R.id.action_cyclingSyncFragment_to_cyclingDetailsFragment)
        }
        viewModel.connectWearableDataFailure.observe(viewLifecycleOwner) {
            val errorMessage = it?.peekContent()?.errorMessageString
            ViewUtils.showStringError(ResponseError(errorMessage))
        }
        // Collect returned state from view model
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED,
            // cancelling on stop and restarting collection on the next start.
            viewModel.getStravaToken.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            Logger.i("CyclingSyncFragment", "success, ${result.data}")
                            // A success with null data is logged but starts no connection.
                            result.data?.let { authToken ->
                                viewModel.connectStravaWearable(authToken,requireContext())
                            }
                        }
                        is Resource.Failure -> {
                            val error = result.error
                            Logger.i("CyclingSyncFragment", "failure, ${error?.errorBody}")
                            // A null error or message falls back to an empty string for the
                            // displayed error.
                            val errorMessage = error?.errorMessageString ?: ""
                            ViewUtils.showStringError(ResponseError(errorMessage))
                        }
                        is Resource.Loading -> {

                        }
                        else -> {

                        }
                    }
                }
        }
        viewModel.listWearablesDataLoading.observe(viewLifecycleOwner) {
            showProgress()
        }
        viewModel.listWearablesDataFailure.observe(viewLifecycleOwner) {
            hideProgress()
            showElements()
        }
        // A null or empty wearables list reveals the selection controls; a non-empty one is passed
        // to onWearblesListed instead.
        viewModel.listWearablesDataSuccess.observe(viewLifecycleOwner) {
            val data = it?.peekContent()
            hideProgress()
            if (data?.wearables.isNullOrEmpty()) showElements()
            else viewModel.onWearblesListed(data)
        }
        viewModel.syncCheckboxError.observe(viewLifecycleOwner) {
            showCheckboxError()
        }
    }

    /**
     * Forces the Strava and Garmin icons, label, toggles and Next button visible; it is called
     * after a wearable list failure or an empty list.
     */
    private fun showElements() = binding.apply {
        listOf(
            imgStrava,
            imgGarmin,
            txtStrava,
            toggleStrava,
            toggleGarmin,
            btnNext
        ).forEach {
            it.visibility = View.VISIBLE
        }
    }

    private fun showCheckboxError() {
        ViewUtils.showAlert(requireContext(), R.string.sync_checkbox_error)
    }

    internal fun authenticateStrava() {
        // getString and startActivity need an attached fragment, so a detached call returns
        // without doing anything.
        if (!isAdded) return
        // Builds the authorize request from a client_id string resource, a custom-scheme
        // redirect_uri, response_type code, approval_prompt auto and the activity:read_all scope.
        val uri: Uri =
            Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
                .appendQueryParameter(
                    "client_id",
                    getString(R.string.CONSUMER_KEY_STRAVA)
                )
                .appendQueryParameter(
                    "redirect_uri",
                    "exampleapp-strava://exampleapp-strava/oauth-callbak/auth/oauth2/token"
                )
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("approval_prompt", "auto")
                .appendQueryParameter("scope", "activity:read_all")
                .build()

        // Opened with a generic VIEW intent, so whichever installed app or browser handles the URI
        // shows the consent page.
        val viewIntent = Intent("android.intent.action.VIEW", uri)
        startActivity(viewIntent)
    }

    internal fun authenticateGarmin() {
        showProgress()
        // The getter is read before the listener is attached; the result reaches this screen only
        // through the listener set next.
        garminReporter.requestTokenGarmin
        garminReporter.setOnAuthListener(object : GarminReporter.OnResponseAuthListener {
            override fun onSuccess(oauthToken: String, oauthTokenSecret: String) {
                hideProgress()
                // The confirmation URL carries the request token and an HTTPS deep-link callback.
                val url =
                    "https://connect.garmin.com/oauthConfirm?oauth_token=$oauthToken&oauth_callback=https://deeplink.exampleapp.example/exampleapp-garmin-cycling"
                // The request token and secret are kept on the view model; the later exchange in
                // getGarminTokens takes its values from the result Intent extras instead.
                viewModel.garminOauthToken = oauthToken
                viewModel.garminOauthTokenSecret = oauthTokenSecret
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }

            override fun onError(error: ResponseError) {
                hideProgress()
                ViewUtils.showStringError(error)
            }
        })
    }

    private fun getGarminTokens(
        oAuthVerifier: String?,
        oAuthTokenGarmin: String?,
        oAuthTokenSecretGarmin: String?
    ) {
        showProgress()
        // Arguments go in token, verifier, secret order, which differs from this method's
        // parameter order.
        garminReporter.getAccessToken(oAuthTokenGarmin, oAuthVerifier, oAuthTokenSecretGarmin)
        garminReporter.setOnAccessTokenListener(object :
            GarminReporter.OnResponseAccessTokenListener {
            override fun onSuccess(accessToken: String?, accessTokenSecret: String?) {
                hideProgress()
                // Both values are force-unwrapped, so a success reporting a null token or secret
                // throws here.
                viewModel.connectGarminWearable(
                    accessToken!!,
                    accessTokenSecret!!,
                    requireContext()
                )
            }

            override fun onError(error: ResponseError?) {
                hideProgress()
                ViewUtils.showStringError(error)
            }

        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GARMIN_REQ_CODE is handled; a null data Intent sends three nulls into
        // getGarminTokens.
        when (requestCode) {
            GARMIN_REQ_CODE -> {
                val oAuthVerifier =
                    data?.getStringExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_VERIFIER_GARMIN")
                val oAuthTokenGarmin =
                    data?.getStringExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_TOKEN_GARMIN")
                val oAuthTokenSecretGarmin =
                    data?.getStringExtra("com.lantedor.bookdoc.activity.activ.EXTRA_OAUTH_TOKEN_SECRET_GARMIN")
                getGarminTokens(oAuthVerifier, oAuthTokenGarmin, oAuthTokenSecretGarmin)
            }
        }
    }
}
