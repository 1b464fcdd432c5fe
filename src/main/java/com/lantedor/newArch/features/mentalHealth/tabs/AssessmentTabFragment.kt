/*
 * Builds the assessment tab of the mental health screen. It shows either the latest DASS21 result
 * or an empty-state prompt, then up to three past assessments and a list of articles. Taps route
 * to assessment flows, details, article pages or a coach redirect. All data comes from an
 * activity-scoped MentalHealthViewModel, so its flows and LiveData outlive this fragment's view
 * and are shared with sibling tabs. onViewCreated wires the adapters first, then starts
 * view-lifecycle collectors that write into the binding, and only then requests assessments if
 * none have loaded.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMentalHealthAssessmentTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.mentalHealth.AssessmentItem
import com.lantedor.newArch.features.mentalHealth.MentalArticlesAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthLineItemAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultAdapter
import com.lantedor.newArch.features.mentalHealth.assessment.Cbi
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import com.lantedor.newArch.features.mentalHealth.assessment.Phq
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.locale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Builds on the dagger base class so viewModelFactory is ready when viewModel is first read, and
 * viewModels hands the shared view model to that base.
 */
class AssessmentTabFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val TAG = "AssessmentTabFragment"
    }

    private var _binding: FragmentMentalHealthAssessmentTabBinding? = null
    /**
     * Throws IllegalStateException when read outside the onCreateView to onDestroyView window, so
     * every collector and click listener that touches it must run while the view exists.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Created on first access and kept for the fragment's whole life, across view recreation. A
     * tap logs the article id and opens ArticleDetailsActivity, passing 0 when the article has no
     * chatCategoryId.
     */
    private val articlesAdapter by lazy {
        MentalArticlesAdapter {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__mha_article_select",
                    bundleOf("id" to it.id)
                )
            ArticleDetailsActivity.launch(
                requireContext(),
                it.id,
                it.chatCategoryId ?: 0
            )
        }
    }

    /**
     * Only AssessmentItem rows navigate; they carry the item under EXTRA_ASSESSMENT to the details
     * destination through navigateSafe. Any other row type is logged and ignored.
     */
    internal val historicalDataAdapter by lazy {
        MentalHealthLineItemAdapter {
            when (it) {
                is AssessmentItem -> {
                    findNavController().navigateSafe(
                        R.id.mental_health_assessment_details, bundleOf("EXTRA_ASSESSMENT" to it)
                    )
                }
                else -> {
                    Logger.e(TAG, "dataAdapter - unexpected item")
                }
            }
        }
    }

    /**
     * Renders the score rows of the latest DASS21 assessment with sixteen padding and no graph.
     */
    internal val assessmentResultAdapter by lazy {
        AssessmentResultAdapter(
            paddingToggle = AssessmentResultAdapter.PaddingToggle.SIXTEEN,
            isGraphDisplayed = false,
        )
    }

    /**
     * Scoped to the activity, so the same instance and its cached results are reused when this
     * tab's view is recreated.
     */
    private val viewModel by activityViewModels<MentalHealthViewModel> { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentMentalHealthAssessmentTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view tree while the fragment may stay on the back
        // stack; later binding reads then fail at once instead of touching a dead view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha")

        binding.rvAssessmentData.adapter = assessmentResultAdapter
        // These dividers also draw below the final row, unlike the ones on the history list.
        binding.rvAssessmentData.addItemDecoration(
            MaterialDividerItemDecoration(
                requireContext(),
                MaterialDividerItemDecoration.VERTICAL
            ).apply {
                isLastItemDecorated = true
                // One dp converted to pixels for the current screen density.
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerColor = Color.parseColor("#104E4E4E")
            }
        )

        binding.rvHistoricalData.adapter = historicalDataAdapter
        binding.rvHistoricalData.addItemDecoration(
            MaterialDividerItemDecoration(
                requireContext(),
                MaterialDividerItemDecoration.VERTICAL
            ).apply {
                isLastItemDecorated = false
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerThickness = ViewUtils.convertDpToPx(1)
            }
        )

        // DASS21 and CBI assessment
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector runs in the view's lifecycleScope and touches binding;
            // flowWithLifecycle limits collection to the view's STARTED state.
            viewModel.getAssessments
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Loading and Failure only toggle the progress indicator, so the content stays
                    // as the last Success left it.
                    when(it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()

                            // A null payload counts as locked, which hides the CBI and PHQ-9
                            // entries.
                            val isAssessmentsUnlocked = it.data?.unlockAssessments == true
                            binding.grpOtherAssessments.isVisible = isAssessmentsUnlocked

                            // Listeners are reassigned on every Success emission, so each new one
                            // replaces the earlier one rather than adding to it.
                            if (isAssessmentsUnlocked) {
                                binding.tvLabelCbi.text = getString(R.string.mental_health_cbi)
                                binding.llCbi.setOnClickListener {
                                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_add_cbi")
                                    findNavController().navigate(
                                        R.id.mental_health_assessment_navigation,
                                        bundleOf(
                                            "EXTRA_SELECTED_ASSESSMENT" to Cbi,
                                        )
                                    )
                                }
                                binding.tvLabelPhq.text = getString(R.string.mental_health_phq9)
                                binding.llPhq.setOnClickListener {
                                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_add_phq9")
                                    findNavController().navigate(
                                        R.id.mental_health_assessment_navigation,
                                        bundleOf(
                                            "EXTRA_SELECTED_ASSESSMENT" to Phq,
                                        )
                                    )
                                }
                            }

                            val latestDassAssessment = it.data?.latestDassAssessment
                            // A latest assessment without a name is handled like no assessment at
                            // all, which shows the empty-state prompt and start button.
                            if (latestDassAssessment?.name != null) {
                                binding.tvOverview.text = getString(R.string.txt_overview)
                                binding.clDassAssessment.isGone = true
                                binding.clLastDassAssessment.isVisible = true

                                // Falls back to the raw server name when the type cannot be mapped
                                // to a known label.
                                binding.tvAssessmentName.text =
                                    latestDassAssessment.getMappedAssessmentType()?.let { assessment ->
                                        getString(assessment.displayedLabel)
                                    } ?: latestDassAssessment.name
                                // Formats the date in the medium localized style for the app's
                                // locale, or shows the literal Unknown when the date is missing.
                                binding.tvAssessmentDate.text = latestDassAssessment.date?.let { date ->
                                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                                        .withLocale(locale)
                                        .format(date)
                                } ?: "Unknown"
                                assessmentResultAdapter.submitList(latestDassAssessment.data)

                                binding.btnRetake.setOnClickListener {
                                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_add")
                                    findNavController().navigate(
                                        R.id.mental_health_assessment_navigation,
                                        bundleOf(
                                            "EXTRA_SELECTED_ASSESSMENT" to Dass21
                                        )
                                    )
                                }
                                // Launched in the fragment's lifecycleScope rather than the
                                // view's, so the view's destruction does not cancel it. Each tap
                                // starts a new collector.
                                binding.btnHealthCoach.setOnClickListener { _ ->
                                    lifecycleScope.launch {
                                        // Collection continues through Loading emissions and ends
                                        // at the first Success or Failure. At that point cancel()
                                        // cancels this launched coroutine.
                                        viewModel.landingConfig.collect {
                                            when (it) {
                                                is Resource.Loading -> showProgress()
                                                is Resource.Success -> {
                                                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_talk_health_coach")
                                                    hideProgress()
                                                    val data = it.data
                                                    val mentalHealthInfo = data?.mentalHealthInfo
                                                    // When the config or its mental health info is
                                                    // missing, nothing opens, but progress is still
                                                    // hidden and the collector still stops. The trailing
                                                    // lambda asks the shared view model to select the
                                                    // health coach tab.
                                                    if (data != null && mentalHealthInfo != null) {
                                                        requireContext().redirectUrlOrTeleconsultMentalHealth(
                                                            isMentalHealthCoachEnabled = data.isMentalHealthCoachEnabled,
                                                            info = mentalHealthInfo,
                                                        ) {
                                                            viewModel.selectTabDestination(
                                                                R.id.mental_health_health_coach_tab
                                                            )
                                                        }
                                                    }
                                                    cancel()
                                                }
                                                is Resource.Failure -> {
                                                    hideProgress()
                                                    cancel()
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                binding.tvOverview.text = getString(R.string.label_mental_health_assessment_empower)
                                binding.clDassAssessment.isVisible = true
                                binding.clLastDassAssessment.isGone = true
                            }
                        }
                    }
                }
        }
        // Requests assessments only when the cached value is not already Success. Returning to the
        // tab therefore reuses data that has already loaded, and the collector above handles
        // whatever the view model emits next.
        if (viewModel.getAssessments.value !is Resource.Success) {
            viewModel.getAssessments()
        }

        // Historical data
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the assessments collector, this one is not limited by flowWithLifecycle; it
            // runs until the view is destroyed. A null or empty list hides the history group.
            viewModel.assessmentList.collect { assessments ->
                binding.grpHistoricalData.isGone = assessments.isNullOrEmpty()
                // Only the first three mapped entries are shown. For example, five assessments
                // yield rows for the first three in list order. A null list submits null, which
                // clears the adapter. Unmapped types get a longName of 0 and a null shortName.
                historicalDataAdapter.submitList(
                    assessments?.map {
                        AssessmentItem(
                            shortName = it.getMappedAssessmentType()?.displayedLabelShort,
                            longName = it.getMappedAssessmentType()?.displayedLabel ?: 0,
                            _date = it._date,
                            data = it.data,
                        )
                    }?.take(3)
                )
            }
        }

        // Opens the same DASS21 flow as the Retake button, reached here from the empty state.
        binding.btnAssessment.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_add")
            findNavController().navigate(
                R.id.mental_health_assessment_navigation,
                bundleOf(
                    "EXTRA_SELECTED_ASSESSMENT" to Dass21
                )
            )
        }
        binding.btnViewAll.setOnClickListener {
            findNavController().navigate(R.id.mental_health_assessment_list)
        }

        binding.btnShowMore.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_article_explore")
            NavigationUtils.navigateToArticles(requireActivity())
        }
        binding.rvArticles.adapter = articlesAdapter
        // The observer is bound to the view lifecycle. A null value or null tips submits null,
        // which empties the article list.
        viewModel.getArticlesSuccess.observe(viewLifecycleOwner) {
            articlesAdapter.submitList(it?.tips)
        }
    }
}
