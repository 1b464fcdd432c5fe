/*
 * Drives the screen where the user picks Strava or Garmin to link before a cycling challenge. The
 * Next button opens a confirmation bottom sheet. A positive answer either opens the Strava
 * authorize page in an external app or starts Garmin's request-token step. Results come back
 * through the activity-scoped CyclingViewModel, whose LiveData and flows this fragment observes to
 * toggle progress, show errors, store the connected wearable, load cycling metadata and then
 * navigate to the details screen. A Garmin result under GARMIN_REQ_CODE arrives in
 * onActivityResult and triggers the access-token exchange. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.cyclingChallenge.sync

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentSyncBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.activ.reporters.GarminReporter
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class CyclingSyncFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentSyncBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView, so listeners and observers must only touch it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Hands the shared view model to the base fragment as its only entry.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private val garminReporter = GarminReporter()
    /**
     * Scoped to the host activity by activityViewModels, so other fragments of that activity share
     * this instance and its state outlives this fragment's view.
     */
    internal val viewModel: CyclingViewModel by activityViewModels()
    /**
     * Each string set here is shown as a long Toast while the view's lifecycle is active; the Next
     * handler uses it for the missing-selection message.
     */
    val messageLiveData = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSyncBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy after destruction; any later binding access would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        messageLiveData.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun setListeners() = with(binding) {
        // Strava is tested before Garmin, though the change listeners below keep at most one
        // toggle checked through user taps. With neither checked, the make_selection text is
        // toasted.
        btnNext.setOnClickListener {
            when {
                toggleStrava.isChecked -> {
                    // Registered before the sheet is shown so its result under this request key is
                    // caught; a later tap registers again under the same key, replacing the
                    // earlier listener. Only a DIALOG_BTN_RESULT equal to BUTTON_POSITIVE starts
                    // authorization, and any other button does nothing.
                    childFragmentManager.setFragmentResultListener("StravaToggleRequest", this@CyclingSyncFragment) { _, data ->
                        if (data.getInt("DIALOG_BTN_RESULT") == DialogInterface.BUTTON_POSITIVE) {
                            authenticateStrava()
                        }
                    }
                    val bottomSheetSyncHint =
                        BottomSheetSyncHint.newInstance("StravaToggleRequest")
                    bottomSheetSyncHint.show(childFragmentManager, "BOTTOM_SHEET_TAG")
                }
                toggleGarmin.isChecked -> {
                    childFragmentManager.setFragmentResultListener("GarminToggleRequest", this@CyclingSyncFragment) { _, data ->
                        if (data.getInt("DIALOG_BTN_RESULT") == DialogInterface.BUTTON_POSITIVE) {
                            authenticateGarmin()
                        }
                    }
                    val bottomSheetSyncHint =
                        BottomSheetSyncHint.newInstance("GarminToggleRequest")
                    bottomSheetSyncHint.show(childFragmentManager, "BOTTOM_SHEET_TAG")
                }
                else -> messageLiveData.value = getString(R.string.make_selection)
            }
        }
        // Checking one toggle unchecks the other, while unchecking leaves the other as it is.
        toggleGarmin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) toggleStrava.isChecked = false
        }
        toggleStrava.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) toggleGarmin.isChecked = false
        }
    }

    private fun setObservers() {
        // On a not-yet-handled connect response, stores its wearable, which may be null, and
        // requests cycling metadata, whose loading, failure and success streams are observed
        // below.
        viewModel.connectWearableDataSuccess.observe(viewLifecycleOwner) {
            val responseConnectWearable = it?.contentIfNotHandled ?: return@observe
            val wearable : Wearable? = responseConnectWearable.wearable
            viewModel.setWearable(wearable = wearable)
            viewModel.getCyclingMetadata()
        }

        // Observed with the fragment as owner rather than viewLifecycleOwner;
        // contentIfNotHandled keeps one loading event from toggling the progress twice.
        viewModel.connectWearableLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
                if (loading) showProgress() else hideProgress()
            }
        }

        viewModel.getCyclingMetadataFailure.observe(viewLifecycleOwner) {
            hideProgress()
            // peekContent reads the error without consuming it, so a redelivered value shows the
            // error again.
            ViewUtils.showStringError(ResponseError(it?.peekContent()?.errorMessageString))
        }
        viewModel.getCyclingMetadataLoading.observe(viewLifecycleOwner) { showProgress() }
        viewModel.getCyclingMetadataSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            // contentIfNotHandled makes navigation one-shot: when the view is recreated and
            // LiveData redelivers the last value, the handled event yields null and the observer
            // returns before navigating twice.
            viewModel.cyclingMetadata.value = it?.contentIfNotHandled ?: return@observe
            navController?.navigateSafe(R.id.action_cyclingSyncFragment_to_cyclingDetailsFragment)
        }
        viewModel.connectWearableDataFailure.observe(viewLifecycleOwner) {
            ViewUtils.showStringError(ResponseError(it?.peekContent()?.errorMessageString))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, cancelling in
            // the background and resubscribing on return.
            viewModel.getStravaToken.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                when (state) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        Logger.i("CyclingSyncFragment", "failure, ${state.error?.errorBody}")
                        ViewUtils.showStringError(ResponseError(state.error?.errorMessageString.orEmpty()))
                    }
                    is Resource.Success -> {
                        // The credentials themselves are not logged
                        Logger.i("CyclingSyncFragment", "success")
                        // A Success with null data is ignored.
                        state.data?.let { stravaUserCredentialsResponse ->
                            viewModel.connectStravaWearable(stravaUserCredentialsResponse, requireContext())
                        }
                    }
                }
            }
        }
        viewModel.listWearablesDataLoading.observe(viewLifecycleOwner) { showProgress() }
        viewModel.listWearablesDataFailure.observe(viewLifecycleOwner) {
            hideProgress()
            showElements()
        }
        viewModel.listWearablesDataSuccess.observe(viewLifecycleOwner) {
            val response = it?.peekContent()
            hideProgress()
            // A null response or an empty or null wearables list makes the selection views
            // visible; otherwise the list goes to onWearblesListed and visibility is left
            // unchanged.
            if (response == null || response.wearables.isNullOrEmpty()) showElements() else viewModel.onWearblesListed(response)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.syncCheckboxError.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                showCheckboxError()
            }
        }
    }

    /**
     * Reached only when listing wearables fails or finds none.
     */
    private fun showElements() = with(binding) {
        listOf(imgStrava, imgGarmin, txtStrava, toggleStrava, toggleGarmin, btnNext)
            .forEach { it.visibility = View.VISIBLE }
    }

    internal fun showCheckboxError() {
        ViewUtils.showAlert(requireContext(), R.string.sync_checkbox_error)
    }

    private fun authenticateStrava() {
        // The sheet result can arrive when the fragment is detached; getString and startActivity
        // both need an attached host.
        if (!isAdded) return
        // Builds the authorize URI from the app's client id, a custom-scheme redirect, the code
        // response type and a read-all activity scope.
        val uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", getString(R.string.CONSUMER_KEY_STRAVA))
            .appendQueryParameter("redirect_uri", "exampleapp-strava://exampleapp-strava.example/oauth-callbak/auth/oauth2/token")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:read_all")
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun authenticateGarmin() {
        // Progress stays visible until one of the listener callbacks hides it.
        showProgress()
        garminReporter.getRequestTokenGarmin()
        garminReporter.setOnAuthListener(object : GarminReporter.OnResponseAuthListener {
            override fun onError(error: ResponseError) {
                hideProgress()
                ViewUtils.showStringError(error)
            }

            override fun onSuccess(oAuthTokenGarmin: String, oAuthTokenSecretGarmin: String) {
                hideProgress()
                val url =
                    "https://connect.garmin.com/oauthConfirm" +
                            "?oauth_token=$oAuthTokenGarmin&oauth_callback=exampleapp://deeplink.exampleapp.example/exampleapp-garmin-cycling"
                // Both token parts are stored in the view model before the external confirmation
                // page opens; only the token itself goes into the URL.
                viewModel.setGarminOauthToken(oAuthTokenGarmin)
                viewModel.setGarminOauthTokenSecret(oAuthTokenSecretGarmin)
                NavigationUtils.navigateToExternalWeb(requireContext(),url)
            }
        })
    }

    /**
     * Exchanges the request token, its secret and the verifier for an access token pair, and on
     * success passes the pair to connectGarminWearable. Any argument may be null when the result
     * intent lacked that extra.
     */
    private fun getGarminTokens(
        oAuthVerifierGarmin: String?,
        oAuthTokenGarmin: String?,
        oAuthTokenSecretGarmin: String?,
    ) {
        showProgress()
        garminReporter.getAccessToken(
            oAuthTokenGarmin, oAuthVerifierGarmin, oAuthTokenSecretGarmin)
        garminReporter.setOnAccessTokenListener(object :
            GarminReporter.OnResponseAccessTokenListener {
            override fun onError(error: ResponseError?) {
                hideProgress()
                ViewUtils.showStringError(error)
            }

            override fun onSuccess(accessToken: String?, accessTokenSecret: String?) {
                hideProgress()
                viewModel.connectGarminWearable(accessToken!!, accessTokenSecret!!, requireContext())
            }
        })
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GARMIN_REQ_CODE is handled here. A null data intent gives three nulls, which are
        // still passed to getGarminTokens.
        when (requestCode) {
            GARMIN_REQ_CODE -> {
                val oauthVerifier = data?.getStringExtra("com.lantedor.activity.activ.EXTRA_OAUTH_VERIFIER_GARMIN")
                val oAuthTokenGarmin = data?.getStringExtra("com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_GARMIN")
                val oAuthTokenSecretGarmin =
                    data?.getStringExtra("com.lantedor.activity.activ.EXTRA_OAUTH_TOKEN_SECRET_GARMIN")
                getGarminTokens(
                    oauthVerifier,
                    oAuthTokenGarmin,
                    oAuthTokenSecretGarmin
                )
            }
        }
    }

    companion object {
        const val PUBLIC_CHALLENGES = "public"
        const val PRIVATE_CHALLENGES = "private"
        /**
         * Request code matched in onActivityResult for the Garmin verifier result.
         */
        const val GARMIN_REQ_CODE = 10
    }
}
