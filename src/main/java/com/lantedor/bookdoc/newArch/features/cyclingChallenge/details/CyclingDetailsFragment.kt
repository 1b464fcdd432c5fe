/*
 * Shows a cycling challenge screen: a cycling ChallengeMainFragment is embedded in a child
 * container, and a challenge id from the host activity's intent is opened. The id comes from an
 * extra or a deep link. On view creation the child is attached and observers are registered on the
 * shared CyclingViewModel before the intent is read. That order lets the details success event,
 * which navigates to the challenge details destination, reach a registered observer. Intent extras
 * and link data are cleared after use, so later passes do not act on them again.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.details

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentCyclingDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class CyclingDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Obtained lazily; PUBLICATION mode lets threads racing on first access each compute, but all
     * see the first stored value.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, CyclingViewModel::class.java)
    }

    private val loading: Dialog by lazy { createProgressBar() }


    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    lateinit var binding: FragmentCyclingDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCyclingDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers must be registered before checkActivityIntent calls onChallengeClicked, or the
        // resulting events could arrive with nothing observing them.
        initMainFragment()
        setObservers()
        setListeners()
        checkActivityIntent()
    }

    override fun onResume() {
        super.onResume()

        // When the medals extra is present, the child is rebuilt and the extra removed, so later
        // resumes skip the rebuild.
        if (activity?.intent?.hasExtra("EXTRA_NAVIGATE_MY_MEDALS") == true) {
            initMainFragment()
            activity?.intent?.removeExtra("EXTRA_NAVIGATE_MY_MEDALS")
        }
    }

    private fun initMainFragment() {
        val fragment = ChallengeMainFragment()
        val bundle = Bundle()
        bundle.putSerializable(
            "EXTRA_ACTIVITY_TYPE",
            ChallengeActivityType.CYCLING_CHALLENGE
        )
        // The flag is true only when the extra exists and is true; a missing activity or extra
        // gives false.
        bundle.putBoolean(
            "EXTRA_NAVIGATE_MY_MEDALS",
            activity?.intent?.getBooleanExtra(
                "EXTRA_NAVIGATE_MY_MEDALS", false
            ) == true
        )
        fragment.arguments = bundle

        // replace discards any child already in flMainFragment, so repeated calls keep a single
        // instance.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.flMainFragment, fragment)
            .commit()
    }

    private fun checkActivityIntent() {
        // The host must be CyclingChallengeMainActivity, or this cast throws ClassCastException.
        val intent = (activity as CyclingChallengeMainActivity).intent

        // -1 marks "no challenge requested".
        var id = intent.getIntExtra("EXTRA_CHALLENGE_ID", -1)
        // A cycling challenge deep link carries the challenge id as its last path segment
        val pathSegments = intent.data?.pathSegments
        val type = pathSegments?.firstOrNull()
        // A matching link overrides the extra: for a path cycling-challenges/42, the segments are
        // ["cycling-challenges", "42"], so id becomes 42.
        if (type == "cycling-challenges" && intent.data?.lastPathSegment?.trim()
                ?.let { TextUtils.isDigitsOnly(it) } == true
        ) {
            id = intent.data!!.lastPathSegment!!.trim().toInt()
            // Clearing the data stops the same link from being parsed on a later call.
            intent.data = null
        }

        // Removing the extra after the request stops a later call from reopening the same
        // challenge.
        if (id != -1) {
            viewModel.onChallengeClicked(id)
            intent.removeExtra("EXTRA_CHALLENGE_ID")
        }
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.observe(viewLifecycleOwner) {
        }

        viewModel.getChallengeDetailsDataFailure.observe(viewLifecycleOwner) {
            val errorResponse = it?.contentIfNotHandled
            errorResponse?.let {
                loading.hide()
                // Only the "Private challenge" message shows an alert; any other error just hides
                // the dialog.
                if (it.errorMessageString == "Private challenge") {
                    ViewUtils.showAlert(
                        requireContext(),
                        getString(R.string.cycling_error_private_challenge)
                    )
                }
            }
        }

        viewModel.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) {
            val challengeResponse = it?.contentIfNotHandled
            challengeResponse?.let {
                loading.hide()
                Navigation.findNavController(
                    requireActivity(),
                    R.id.cycling_nav_fragment
                ).navigateSafe(R.id.challengeDetailsFragment)
            }
        }
        viewModel.cyclingMetadata.observe(viewLifecycleOwner) {
            // A null metadata value would throw here.
            fillView(it!!)
        }

        viewModel.unsyncWearableDataLoading.observe(viewLifecycleOwner) {
            showProgress()
        }

        // A successful wearable unsync closes the whole host activity, not just this screen.
        viewModel.unsyncWearableDataSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            requireActivity().finish()
        }
        // This one is observed with the fragment itself as owner rather than viewLifecycleOwner.
        viewModel.loadingEvent.nonNullObserve(this) { if (it) showProgress() else hideProgress() }

    }


    private fun fillView(athlete: CyclingMetadataResponse) {
        binding.tvTotalDistance.text =
            athlete.totalDistance?.div(1000)?.toDouble(1).toString()
        binding.tvAvgDistance.text =
            athlete.avgDistance?.div(1000)?.toDouble(1).toString()
        binding.tvAvgSpeed.text = athlete.avgSpeed?.times(3.6)?.toDouble(1).toString()
        hideProgress()
    }

    private fun setListeners() {
    }
}
