/*
 * Shows the swimming challenge summary screen. It embeds a ChallengeMainFragment set to the
 * swimming activity type, and it wires toolbar icons to the sync and chart destinations. It also
 * fills four stat fields from metadata loaded through a SwimmingViewModel that is shared with
 * other screens. For a Fitbit wearable it first triggers a sync, and the sync's success event then
 * starts the metadata fetch; any other wearable fetches metadata straight away. Each observer
 * consumes its event once through contentIfNotHandled, and the loading events from both the sync
 * and the fetch drive the same progress indicator.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSwimmingDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.newArch.utils.toDouble
import kotlin.LazyThreadSafetyMode

class SwimmingDetailsFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentSwimmingDetailsBinding

    /**
     * With PUBLICATION mode, concurrent first accesses may each run the initializer, but only the
     * first result is stored and returned.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(SwimmingViewModel::class.java)
    }

    /**
     * Hands the view model to the base class so it can be managed alongside this fragment.
     */
    override fun getViewModels(): List<BaseViewModel?> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwimmingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initMainFragment()
        initObservers()
        // Runs after the child fragment and observers are set up, so a deep-link navigation here
        // leaves this screen fully built underneath.
        checkActivityIntent()
        initWearable()
    }

    private fun initWearable() {
        // Comparing with true sends a null wearable down the direct metadata fetch path.
        if (viewModel.getWearable()?.isFitbit == true)
            viewModel.triggerSync()
        else
            viewModel.getSwimmingMetadata()
    }

    /**
     * The value -1 means no challenge id was passed. After navigating, the extra is removed, so a
     * later view recreation does not open the same challenge details again.
     */
    private fun checkActivityIntent() {
        val challengeId =
            (activity as SwimmingMainActivity).intent.getIntExtra(
                SwimmingMainActivity.EXTRA_CHALLENGE_ID,
                -1
            )
        if (challengeId != -1) {
            NavigationUtils.navigateToNewChallengeDetails(
                requireContext(),
                challengeId
            )
            (activity as SwimmingMainActivity).intent.removeExtra(SwimmingMainActivity.EXTRA_CHALLENGE_ID)
        }
    }

    /**
     * The activity type goes into the arguments under the literal key "EXTRA_ACTIVITY_TYPE", which
     * ChallengeMainFragment must read with the same key. Using replace means a recreated view
     * swaps in a fresh child instead of stacking a second one.
     */
    private fun initMainFragment() {
        val fragment = ChallengeMainFragment()
        val bundle = Bundle()
        bundle.putSerializable(
            "EXTRA_ACTIVITY_TYPE",
            ChallengeActivityType.SWIMMING_CHALLENGE
        )
        fragment.arguments = bundle
        childFragmentManager
            .beginTransaction()
            .replace(R.id.flMainFragment, fragment)
            .commit()
    }

    private fun initToolbar() {
        binding.includedToolbar.run {
            toolbar.title = "Swimming"
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            ivUnsync.visibility = View.VISIBLE
            ivUnsync.setOnClickListener {
                navController?.navigateSafe(R.id.action_swimmingDetailsFragment_to_swimmingSyncFragment)
            }
            ivChart.visibility = View.VISIBLE
            ivChart.setOnClickListener {
                navController?.navigateSafe(R.id.action_swimmingDetailsFragment_to_chartsFragment)
            }
        }
    }

    /**
     * Running on the view model lets its LiveData fields be named directly. The fragment itself is
     * passed as lifecycle owner, so the observers follow the fragment's lifecycle rather than the
     * view's.
     */
    private fun initObservers() = viewModel.run {
        val owner = this@SwimmingDetailsFragment

        triggerSyncLoading.nonNullObserve(owner) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }

        // The sync response itself is ignored; a successful sync only serves to start the metadata
        // refresh.
        triggerSyncSuccess.nonNullObserve(owner) {
            it?.contentIfNotHandled?.let { response ->
                viewModel.getSwimmingMetadata()
            }
        }

        getSwimmingMetadataSuccess.nonNullObserve(owner) { event ->
            event?.contentIfNotHandled?.let { data ->
                initMetadata(data)
            }
        }

        // The failure event is only consumed, nothing is shown for it
        getSwimmingMetadataFailure.nonNullObserve(owner) {
            it.contentIfNotHandled
        }

        getSwimmingMetadataLoading.nonNullObserve(owner) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }
    }

    /**
     * Speeds and distances come from a cycling-named response type. Calling toInt truncates rather
     * than rounds, so 12.9 becomes 12.
     */
    private fun initMetadata(metadata: CyclingMetadataResponse) {
        binding.apply {
            tvTotalDistance.text = metadata.totalDistance?.toInt()?.toCommaSeparated()
            tvAvgDistance.text = metadata.avgDistance?.toInt()?.toCommaSeparated()
            tvAvgSpeed.text = metadata.avgSpeed?.toDouble(1).toString()
            tvTotalCalories.text = metadata.totalCalories?.toInt().toString()
        }
    }

}
