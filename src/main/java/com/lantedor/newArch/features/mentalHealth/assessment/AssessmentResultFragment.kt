/*
 * Shows the first assessment from the shared mental health view model: its name, localized date
 * and per-result rows in an `AssessmentResultAdapter`. While the view is at least started, the
 * fragment collects `getAssessments` and toggles progress on each emission. If every result level
 * is moderate or above, it opens the health coach prompt by itself. The coach and befriender
 * buttons log analytics events first. The coach prompt reads `landingConfig` until its first
 * success or failure, then stops.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAssessmentResultBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AssessmentStressLevel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.navigation.handleMentalHealthConditions
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AssessmentResultFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the assessment navigation graph, so it is shared by the fragments in that graph
     * and lives as long as the graph's back stack entry.
     */
    private val viewModel: AssessmentViewModel by navGraphViewModels(R.id.mental_health_assessment_navigation) { viewModelFactory }
    private val mhViewModel: MentalHealthViewModel by activityViewModels()

    private var _binding: FragmentAssessmentResultBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(mhViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAssessmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment itself may stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the existing left, top and right padding and replaces only the bottom with the
        // system bar inset. Ignoring visibility keeps that padding even while the bars are hidden.
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            windowInsets
        }

        val adapter = AssessmentResultAdapter(
            paddingToggle = AssessmentResultAdapter.PaddingToggle.TWENTYFOUR,
            isGraphDisplayed = true
        )
        binding.rvResults.adapter = adapter

        // `flowWithLifecycle` stops collecting when the view drops below STARTED and resumes when
        // it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            mhViewModel.getAssessments.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is Resource.Loading -> {
                        showProgress()
                    }
                    is Resource.Failure, null -> {
                        hideProgress()
                    }
                    is Resource.Success -> {
                        hideProgress()

                        // Only the first assessment is used. With no assessments everything below
                        // gets null: the name is empty, the date reads "Unknown" and the list is
                        // cleared.
                        val assessment = it.data?.assessments?.firstOrNull()
                        val mappedType = assessment?.getMappedAssessmentType()

                        // Call health coach by default if all assessment levels are moderate or above
                        assessment?.data?.let { results ->
                            if (results.all { result ->
                                    result.level in setOf(
                                        AssessmentStressLevel.EXTREMELY_SEVERE,
                                        AssessmentStressLevel.SEVERE,
                                        AssessmentStressLevel.MODERATE)
                                }) {
                                // `all` is true for an empty list, so an assessment with empty
                                // data also opens the prompt. Passing false skips the premium-plus
                                // check in `handleHealthCoachPrompt` and always takes the redirect
                                // branch.
                                handleHealthCoachPrompt(false)
                            }
                        }

                        // Prefers the label resource of the mapped type and uses the server name
                        // when the type does not map.
                        binding.tvAssessmentName.text = if (mappedType != null) {
                            getString(mappedType.displayedLabel) ?: assessment?.name
                        } else {
                            assessment?.name
                        }
                        binding.tvAssessmentDate.text = assessment?.date?.let { date ->
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                                .withLocale(getLocale())
                                .format(date)
                        } ?: "Unknown"

                        // `sortedBy` is stable. For results [CLIENT, WORK, PERSONAL] the keys are
                        // 2, 1 and 0, so they show as PERSONAL, WORK, CLIENT. Unmapped stress
                        // types get key 3, go last and keep their relative order.
                        adapter.submitList(
                            if (assessment != null && assessment.getMappedAssessmentType() is Cbi) {
                                // Sort so Personal, Work, and then Client are displayed in that order
                                assessment.data?.sortedBy { assessmentResult ->
                                    when (assessmentResult.getMappedStressType()) {
                                        Cbi.CbiStressType.PERSONAL -> 0
                                        Cbi.CbiStressType.WORK -> 1
                                        Cbi.CbiStressType.CLIENT -> 2
                                        else -> 3
                                    }
                                }
                            } else {
                                // Types other than `Cbi` are shown in the order received.
                                assessment?.data
                            }
                        )
                    }
                }
            }
        }

        binding.layoutActionContainer.btnHealthCoach.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_result_talk_health_coach")
            handleHealthCoachPrompt(true)
        }
        binding.layoutActionContainer.btnBefriender.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_result_call_befriender")
            NavigationUtils.navigateToCall(requireContext(), getString(R.string.befriender_phone_Call))
        }
    }

    private fun handleHealthCoachPrompt(isBtnPress: Boolean) {
        // Runs in the fragment's scope, not the view's, so it can finish after the view is
        // destroyed. Each call starts a new collector. Loading only shows progress and keeps
        // waiting, and `cancel()` ends this coroutine after the first failure or success.
        lifecycleScope.launch {
            mhViewModel.landingConfig.collect {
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
                        // If data or `mentalHealthInfo` is null, nothing opens, but the collector
                        // is still cancelled below.
                        it.data?.mentalHealthInfo?.let { mhInfo ->
                            if (isBtnPress && it.data.premiumPlusEnabled == false) {
                                requireContext().handleMentalHealthConditions(mhInfo, null)
                            } else {
                                requireContext().redirectUrlOrTeleconsultMentalHealth(
                                    it.data.isMentalHealthCoachEnabled,
                                    mhInfo,
                                    true,
                                    null
                                ) {
                                    // Pops this result screen before switching the shared view
                                    // model to the health coach tab.
                                    findNavController().popBackStack()
                                    mhViewModel.selectTabDestination(R.id.mental_health_health_coach_tab)
                                }
                            }
                        }
                        cancel()
                    }
                }
            }
        }
    }
}
