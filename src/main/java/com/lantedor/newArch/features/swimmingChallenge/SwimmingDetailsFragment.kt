/*
 * Builds the swimming challenge summary screen. On view creation it sets up the toolbar, embeds a
 * ChallengeMainFragment given the swimming type, registers observers, consumes any challenge id in
 * the host activity's intent, then requests data. A Fitbit wearable triggers a sync first, and
 * metadata is fetched only after triggerSyncSuccess delivers a WearablesListResponse; any other
 * case fetches metadata at once. Both loading streams drive the same progress indicator.
 */
package com.lantedor.newArch.features.swimmingChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentSwimmingDetailsBinding
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.newArch.features.swimmingChallenge.SwimmingMainActivity.Companion.EXTRA_CHALLENGE_ID
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.newArch.utils.toDouble

class SwimmingDetailsFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentSwimmingDetailsBinding

    /**
     * PUBLICATION mode lets the initializer run on several threads at once, but only the first
     * returned instance is kept.
     */
    private val viewModel: SwimmingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(SwimmingViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSwimmingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initObservers runs before initWearable, so the observers are registered before any sync or
     * metadata request starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initMainFragment()
        initObservers()
        checkActivityIntent()
        initWearable()
    }

    /**
     * A null or non-Fitbit wearable goes straight to the metadata request; only a Fitbit takes the
     * sync path, whose success observer then requests the metadata.
     */
    private fun initWearable() {
        val wearable = viewModel.wearable
        if (wearable != null) {
            if (wearable.isFitbit()) {
                viewModel.triggerSync()
                return
            }
        }

        viewModel.getSwimmingMetadata()
    }

    private fun checkActivityIntent() {
        // Requires the host to be SwimmingMainActivity, or the cast throws; -1 is the default that
        // means the extra is absent.
        val challengeId =
            (activity as SwimmingMainActivity).intent.getIntExtra(EXTRA_CHALLENGE_ID, -1)
        if (challengeId != -1) {
            NavigationUtils.navigateToNewChallengeDetails(
                requireContext(),
                challengeId
            )
            (activity as SwimmingMainActivity).intent.removeExtra(EXTRA_CHALLENGE_ID)
        }
    }

    private fun initMainFragment() {
        val challengeMainFragment = ChallengeMainFragment()
        val bundle = Bundle().apply {
            // The child fragment receives the swimming activity type under the EXTRA_ACTIVITY_TYPE
            // key.
            putSerializable("EXTRA_ACTIVITY_TYPE", ChallengeActivityType.SWIMMING_CHALLENGE)
        }
        challengeMainFragment.arguments = bundle
        // Using replace rather than add means a recreated view still ends up with one child in
        // flMainFragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.flMainFragment, challengeMainFragment)
            .commit()
    }

    private fun initToolbar() {
        with(binding.includedToolbar) {
            toolbar.title = "Swimming"
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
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

    private fun initObservers() {
        viewModel.triggerSyncLoading.nonNullObserve(this) { loading ->
            loading.contentIfNotHandled?.let {
                // The let runs only when contentIfNotHandled is non-null: true shows the progress
                // indicator and false hides it.
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        viewModel.triggerSyncSuccess.nonNullObserve(this) {
            // Only a WearablesListResponse result leads to the metadata request; any other
            // content, including null, is ignored.
            when(it.contentIfNotHandled){
                is WearablesListResponse -> {
                    viewModel.getSwimmingMetadata()
                }
            }
        }

        viewModel.getSwimmingMetadataSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                initMetadata(it)
            }
        }

        viewModel.getSwimmingMetadataFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }

        viewModel.getSwimmingMetadataLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
    }

    private fun initMetadata(metadata: CyclingMetadataResponse) {
        with(binding){
            // A null distance makes the safe-call chain yield null, and that null is what the
            // TextView receives.
            tvTotalDistance.text = metadata.totalDistance?.toInt()?.toCommaSeparated()
            tvAvgDistance.text = metadata.avgDistance?.toInt()?.toCommaSeparated()

            tvAvgSpeed.text = metadata.avgSpeed?.toDouble(1).toString()
            tvTotalCalories.text = """${metadata.totalCalories?.toInt()}"""
        }
    }
}
