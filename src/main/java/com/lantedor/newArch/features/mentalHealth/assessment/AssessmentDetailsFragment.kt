/*
 * Shows one mental health assessment as a single list built from three adapters: a title row with
 * name and date, the result rows, and action buttons. The assessment is read from the fragment
 * arguments, and the landing config comes from a view model shared with the activity. If every
 * result is moderate or worse, the health coach flow starts automatically once the view is
 * created. The action buttons can start the same flow or place a phone call.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter

import com.lantedor.R
import com.lantedor.databinding.FragmentAssessmentDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AssessmentStressLevel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.AssessmentItem
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.navigation.handleMentalHealthConditions
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.ui.recyclerview.adapter.LineItemTitleAdapter
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AssessmentDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentAssessmentDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running during the
     * view lifetime may use it.
     */
    private val binding get() = _binding!!
    /**
     * Read again from the arguments on each access; it is null when no argument was passed, and
     * every use goes through safe calls.
     */
    private val assessment
        get() = arguments?.getParcelable<AssessmentItem>(EXTRA_ASSESSMENT)
    /**
     * Scoped to the activity, so the landing config and the selected tab are shared with other
     * fragments in it.
     */
    internal val viewModelMh: MentalHealthViewModel by activityViewModels()

    /**
     * This fragment registers no view models of its own with the base class.
     */
    override val viewModels: List<BaseViewModel> get() = listOf<BaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAssessmentDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the bottom system bar inset to a fixed 32 dp. For example, a 48 px bar at 2x
        // density gives 48 + 64 = 112 px. The insets are returned so that children still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomPadding =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom + ViewUtils.convertDpToPx(
                    32
                )
            v.updatePadding(
                bottom = bottomPadding
            )
            insets
        }

        val assessmentResultAdapter =
            AssessmentResultAdapter(AssessmentResultAdapter.PaddingToggle.TWENTYFOUR, isGraphDisplayed = true)
        val assessmentItemAdapter = LineItemTitleAdapter(
            assessment?.longName ?: R.string.mental_health_assessment, false,
            date = assessment?.date
        )
        // The first callback is the button-press path; the second logs an analytics event and
        // dials the befriender number.
        val adapter = AssessmentActionAdapter({
            handleHealthCoachPrompt(true)
        }, {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__mhl_befriender_call")
            NavigationUtils.navigateToCall(requireContext(), getString(R.string.befriender_phone_Call))
        })
        // The adapter order sets the on-screen order: title, then results, then actions.
        binding.rvDetails.adapter =
            ConcatAdapter(
                assessmentItemAdapter,
                assessmentResultAdapter,
                adapter
            )
        // Prompt the health coach automatically when every result is moderate or worse
        if (assessment?.data?.all {
                // An empty data list passes all and triggers the prompt; null assessment or data
                // yields null, which is not true.
                it.level in setOf(
                    AssessmentStressLevel.EXTREMELY_SEVERE,
                    AssessmentStressLevel.SEVERE,
                    AssessmentStressLevel.MODERATE
                )
            } == true
        ) {
            // Passing false marks this as automatic, which always takes the redirect branch.
            handleHealthCoachPrompt(false)
        }
        assessmentResultAdapter.submitList(
            if (assessment?.getMappedAssessmentType() is Cbi) {
                // Orders CBI results as Personal, Work, Client, then the rest; sortedBy is stable,
                // so other types keep their order. For example, [Client, Work, Personal] becomes
                // [Personal, Work, Client].
                assessment?.data?.sortedBy {
                    when (it.getMappedStressType()) {
                        Cbi.CbiStressType.PERSONAL -> 0
                        Cbi.CbiStressType.WORK -> 1
                        Cbi.CbiStressType.CLIENT -> 2
                        else -> 3
                    }
                }
            } else {
                assessment?.data
            }
        )
    }

    /**
     * Collects the landing config in a lifecycle-bound coroutine and shows progress while it
     * loads. The coroutine cancels itself after the first failure or success, so each call acts at
     * most once.
     */
    private fun handleHealthCoachPrompt(isBtnPress: Boolean) {
        lifecycleScope.launch {
            viewModelMh.landingConfig.collect {
                when (it) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Failure -> {
                        hideProgress()
                        cancel()
                    }

                    is Resource.Success -> {
                        hideProgress()
                        it.data?.let { mhConfig ->
                            mhConfig.mentalHealthInfo?.let { mhInfo ->
                                if (isBtnPress && !mhConfig.premiumPlusEnabled) {
                                    // Only a button press without premium plus takes this path;
                                    // every other case redirects with a forced prompt.
                                    requireContext().handleMentalHealthConditions(mhInfo, null)
                                } else {
                                    requireContext().redirectUrlOrTeleconsultMentalHealth(
                                        info = mhInfo,
                                        isMentalHealthCoachEnabled = mhConfig.isMentalHealthCoachEnabled,
                                        mustShowPrompt = true
                                    ) {
                                        // Leaves this screen, then tells the shared view model to
                                        // switch to the health coach tab.
                                        findNavController().popBackStack()
                                        viewModelMh.selectTabDestination(R.id.mental_health_health_coach_tab)
                                    }
                                }
                            }
                        }
                        // Ends collection even when the config or its info was null.
                        cancel()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument key under which the AssessmentItem is stored.
         */
        const val EXTRA_ASSESSMENT = "EXTRA_ASSESSMENT"
        private const val TAG = "AssessmentDetailsFragment"
    }
}
