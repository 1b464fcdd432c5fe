/*
 * Shows a cycling challenge's summary figures and embeds a ChallengeMainFragment set to the
 * cycling type. It reads the challenge id from the host activity's intent, either from an extra or
 * from a cycling-challenges deep link, and passes it to the shared CyclingViewModel. LiveData
 * observers react to the results: a private-challenge failure shows an alert, and a loaded
 * ChallengeDetailsResponse navigates to the details screen. Intent extras and deep-link data are
 * removed once used, so the same request is not repeated.
 */
package com.lantedor.newArch.features.cyclingChallenge.details

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.lantedor.R
import com.lantedor.databinding.FragmentCyclingDetailsBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlin.LazyThreadSafetyMode

class CyclingDetailsFragment : BaseNavFragmentWithDagger() {
    lateinit var binding: FragmentCyclingDetailsBinding
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but every caller gets
     * the first value stored.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }
    private val loading by lazy { createProgressBar() }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCyclingDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainFragment()
        setObservers()
        setListeners()
        // Runs after setObservers, so the observers are already in place when onChallengeClicked
        // starts the request.
        checkActivityIntent()
    }

    override fun onResume() {
        super.onResume()
        // The extra is removed once it is handled, so only the first resume after it arrives
        // replaces the child fragment again.
        if (activity?.intent?.hasExtra("EXTRA_NAVIGATE_MY_MEDALS") == true) {
            initMainFragment()
            activity?.intent?.removeExtra("EXTRA_NAVIGATE_MY_MEDALS")
        }
    }

    private fun initMainFragment() {
        val fragment = ChallengeMainFragment()
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_ACTIVITY_TYPE", ChallengeActivityType.CYCLING_CHALLENGE)
        // The argument is true only when the extra is present and set to true; a missing extra
        // gives false.
        bundle.putBoolean(
            "EXTRA_NAVIGATE_MY_MEDALS",
            activity?.intent?.getBooleanExtra(
                "EXTRA_NAVIGATE_MY_MEDALS",
                false
            ) == true
        )
        fragment.arguments = bundle
        // replace, not add, keeps a single child in flMainFragment however often this runs.
        childFragmentManager.beginTransaction().replace(R.id.flMainFragment, fragment).commit()
    }

    private fun checkActivityIntent() {
        val activity = activity as CyclingChallengeMainActivity
        val intent = activity.intent
        // -1 means no id was supplied.
        val idFromIntent =
            intent.getIntExtra("EXTRA_CHALLENGE_ID", -1)
        // A deep link of the form .../cycling-challenges/<id> overrides the id from the extras
        val idFromLinkString = intent.data?.pathSegments?.firstOrNull()?.let { string ->
            if (string == "cycling-challenges" && intent.data?.lastPathSegment?.trim()
                    ?.let {
                        TextUtils.isDigitsOnly(it)
                    } == true
            ) {
                // For a path such as /cycling-challenges/42, the first segment matches and the
                // last segment "42" becomes 42. Clearing intent.data stops a later call from
                // parsing the link again.
                intent.data?.lastPathSegment!!.trim().toInt().also {
                    intent.data = null
                }
            } else {
                null
            }
        }
        val finalId = idFromLinkString ?: idFromIntent
        // The link id wins over the extra. The extra is removed after use, so recreating the view
        // does not reopen the challenge.
        if (finalId != -1) {
            viewModel.onChallengeClicked(finalId)
            intent.removeExtra("EXTRA_CHALLENGE_ID")
        }
    }

    private fun setListeners() {
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.observe(viewLifecycleOwner) {}
        viewModel.getChallengeDetailsDataFailure.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { error ->
                loading.hide()
                // Only this exact message string shows an alert; any other failure just hides the
                // loader.
                if (error.errorMessageString == "Private challenge") {
                    ViewUtils.showAlert(
                        requireContext(),
                        getString(R.string.cycling_error_private_challenge)
                    )
                }
            }
        }
        viewModel.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) {
            // contentIfNotHandled hands out the payload once, so a redelivered event does not
            // navigate a second time.
            if (it?.contentIfNotHandled is ChallengeDetailsResponse) {
                loading.hide()
                Navigation.findNavController(
                    requireActivity(),
                    R.id.cycling_nav_fragment
                ).navigateSafe(
                    R.id.challengeDetailsFragment
                )
            }
        }
        viewModel.cyclingMetadata.observe(viewLifecycleOwner) {
            fillView(it!!)
        }
        viewModel.unsyncWearableDataLoading.observe(viewLifecycleOwner) {
            showProgress()
        }
        viewModel.unsyncWearableDataSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            // A successful unsync closes the whole host activity, not just this screen.
            requireActivity().finish()
        }
        viewModel.loadingEvent.nonNullObserve(this) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun fillView(athlete: CyclingMetadataResponse) {
        binding.tvTotalDistance.text = athlete.totalDistance?.div(1000)?.toDouble(1).toString()
        binding.tvAvgDistance.text = athlete.avgDistance?.div(1000)?.toDouble(1).toString()
        // 3.6 converts metres per second to kilometres per hour, so 5.0 becomes 18.0.
        binding.tvAvgSpeed.text =
            athlete.avgSpeed?.times(3.6f)?.toDouble(1).toString()
        hideProgress()
    }
}
