/*
 * Shows blood glucose details for one of three measurement kinds (fasting, non-fasting or HbA1c),
 * chosen by the type passed to newInstance. onViewCreated reads that type first, because the
 * static labels, the legend, the gauge ranges and the history adapter all branch on it. It then
 * starts the view model and wires both lists. While the view is at least STARTED, it collects the
 * view model's UI state into the overview card, the semicircular gauge pointer and the article
 * list, and collects paged history into the history adapter. onResume asks the view model again
 * for the latest details and articles and refreshes the history, so the screen reloads every time
 * it comes back to the foreground.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.FragmentHealthDataDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.healthManagement.datadetails.adapter.HealthDataArticleAdapter
import com.lantedor.newArch.features.healthManagement.datadetails.adapter.HealthDataHistoryAdapter
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryType
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.locale
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.LocalDate
import kotlinx.coroutines.launch

class BloodGlucoseDetailsFragment : BaseNavFragmentWithDagger() {
    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentHealthDataDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding
        get() = _binding!!

    /**
     * Formats with exactly one decimal digit and truncates toward zero, so 5.58 shows as 5.5 and
     * 5.5 shows as 5.5. The decimal separator follows locale.
     */
    val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Stays FASTING until onViewCreated reads the argument. setupViews, historyAdapter and
     * segmentRanges all read it, so it must be set before any of them run.
     */
    private var bloodGlucoseDetailsType: BloodGlucoseDetailsType = BloodGlucoseDetailsType.FASTING

    /**
     * Hands this fragment's view model to the base class as a one-item list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(
            viewModel,
        )

    private val viewModel: BloodGlucoseDetailsViewModel by viewModels()
    /**
     * Opens the article detail screen for the tapped article.
     */
    private val articlesAdapter by lazy {
        HealthDataArticleAdapter {
            ArticleDetailsActivity.launch(requireContext(), it)
        }
    }
    /**
     * Lazy, so it captures the type only when first touched. onViewCreated touches it after the
     * argument has been read; touching it earlier would fix it to FASTING for the fragment's
     * lifetime.
     */
    private val historyAdapter by lazy {
        HealthDataHistoryAdapter(
            when (bloodGlucoseDetailsType) {
                BloodGlucoseDetailsType.FASTING -> HealthDataDetailsType.BLOOD_GLUCOSE_FASTING
                BloodGlucoseDetailsType.NON_FASTING -> HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING
                BloodGlucoseDetailsType.HBA1C -> HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C
            }
        ) {
            // Opens the entry screen in update mode for the tapped record. It passes the record's
            // id and value, plus the record's date; when the date string parses to null, today's
            // date is used instead.
            HealthDataEntryActivity.startActivity(
                requireContext(),
                when (bloodGlucoseDetailsType) {
                    BloodGlucoseDetailsType.FASTING -> HealthDataEntryType.BLOOD_GLUCOSE_FASTING
                    BloodGlucoseDetailsType.NON_FASTING -> HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING
                    BloodGlucoseDetailsType.HBA1C -> HealthDataEntryType.BLOOD_GLUCOSE_HBA1C
                },
                it.id,
                recordDate = DateTimeUtilsX.parseZonedDateTime(it.date)?.toLocalDate() ?: LocalDate.now(),
                valueOne = it.value,
                isUpdateMode = true
            )
        }
    }
    /**
     * A getter, so it is rebuilt on each read for the current type. Each list holds three [min,
     * max) bands in the order the legend shows them, and the bands meet end to end.
     */
    private val segmentRanges
        get() = when (bloodGlucoseDetailsType) {
            BloodGlucoseDetailsType.FASTING -> listOf(
                0f to 4.4f,
                4.4f to 7f,
                7f to 11.4f,
            )

            BloodGlucoseDetailsType.NON_FASTING -> listOf(
                0f to 4.4f,
                4.4f to 8.5f,
                8.5f to 12.9f,
            )

            BloodGlucoseDetailsType.HBA1C -> listOf(
                0f to 5.7f,
                5.7f to 6.3f,
                6.3f to 14f,
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container; the fragment framework attaches the
        // returned root view.
        _binding = FragmentHealthDataDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to FASTING when there are no arguments or the key is missing.
        bloodGlucoseDetailsType =
            arguments?.getParcelable(EXTRA_BLOOD_GLUCOSE_DETAILS_TYPE)
                ?: BloodGlucoseDetailsType.FASTING
        // Static views are set before the view model starts, so the first state emission lands on
        // a layout that is already configured for this type.
        setupViews()
        viewModel.init(bloodGlucoseDetailsType)
        binding.rvArticles.adapter = articlesAdapter
        binding.rvHistoricalData.adapter = historyAdapter
        // Runs on every load-state change, but acts only once a refresh has finished. It hides the
        // history section when that refresh produced zero items and shows it again when items
        // exist.
        historyAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                binding.groupHistoricalData.isGone = historyAdapter.itemCount == 0
            }
        }
        setupObserver()
        // Opens the entry screen in create mode for the matching entry type.
        binding.btnAddData.setOnClickListener {
            val type = when (bloodGlucoseDetailsType) {
                BloodGlucoseDetailsType.FASTING -> HealthDataEntryType.BLOOD_GLUCOSE_FASTING
                BloodGlucoseDetailsType.NON_FASTING -> HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING
                BloodGlucoseDetailsType.HBA1C -> HealthDataEntryType.BLOOD_GLUCOSE_HBA1C
            }
            HealthDataEntryActivity.startActivity(
                requireContext(),
                type,
            )
        }
    }

    /**
     * Sets up everything that depends only on the type: the visible group, the unit text, the
     * gauge image, the range captions and the three legend entries.
     */
    private fun setupViews() {
        binding.groupBodyComposition.isGone = true
        binding.groupBloodGlucose.isVisible = true
        binding.tvValueUnits.text = if (bloodGlucoseDetailsType == BloodGlucoseDetailsType.HBA1C) {
            "%"
        } else {
            getString(R.string.label_text_glucose_cholesterol_unit)
        }
        binding.tvLabel.isVisible = true
        binding.ivInfo.isGone = true
        binding.ivCircularRange.setImageResource(
            if (bloodGlucoseDetailsType == BloodGlucoseDetailsType.HBA1C) {
                R.drawable.ic_health_manage_blood_glucose_hba1c_range
            } else {
                R.drawable.ic_health_manage_blood_glucose_range
            }
        )
        binding.tvCircularRange1.text =
            getString(
                when (bloodGlucoseDetailsType) {
                    BloodGlucoseDetailsType.FASTING -> R.string.label_health_manage_blood_glucose_range_1
                    BloodGlucoseDetailsType.NON_FASTING -> R.string.label_health_manage_blood_glucose_range_1
                    BloodGlucoseDetailsType.HBA1C -> R.string.label_health_manage_blood_glucose_range_1_hba1c
                }
            )
        binding.tvCircularRange2.text =
            getString(
                when (bloodGlucoseDetailsType) {
                    BloodGlucoseDetailsType.FASTING -> R.string.label_health_manage_blood_glucose_range_2_fasting
                    BloodGlucoseDetailsType.NON_FASTING -> R.string.label_health_manage_blood_glucose_range_2_non_fasting
                    BloodGlucoseDetailsType.HBA1C -> R.string.label_health_manage_blood_glucose_range_2_hba1c
                }
            )
        // Legend colours follow segment order. HbA1c runs normal, prediabetes, T2DM; the other two
        // types run low, normal, high.
        if (bloodGlucoseDetailsType == BloodGlucoseDetailsType.HBA1C) {
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend1,
                ContextCompat.getColorStateList(requireContext(), R.color.bmi_optimal)
            )
            binding.tvLegend1.text = getString(R.string.normal_bmi)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend2,
                ContextCompat.getColorStateList(requireContext(), R.color.golden_yellow)
            )
            binding.tvLegend2.text = getString(R.string.txt_prediabetes)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend3,
                ContextCompat.getColorStateList(requireContext(), R.color.intense_cherry)
            )
            binding.tvLegend3.text = getString(R.string.txt_t2dm)
        } else {
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend1,
                ContextCompat.getColorStateList(requireContext(), R.color.golden_yellow)
            )
            binding.tvLegend1.text = getString(R.string.txt_low)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend2,
                ContextCompat.getColorStateList(requireContext(), R.color.bmi_optimal)
            )
            binding.tvLegend2.text = getString(R.string.normal_bmi)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvLegend3,
                ContextCompat.getColorStateList(requireContext(), R.color.intense_cherry)
            )
            binding.tvLegend3.text = getString(R.string.high)
        }
    }

    private fun setupObserver() {
        // Collection is cancelled when the view drops below STARTED and restarted when it returns,
        // so the binding is never touched while the view is stopped or destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as it runs, so the UI state and the history
                // are collected in separate coroutines to let both run at once.
                launch {
                    viewModel.uiState.collect { uiState ->
                        if (uiState.loading) {
                            // While loading, only the progress bar changes and the rest of the
                            // screen keeps its previous content.
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()
                            // Fills the card and the gauge when an overview exists; otherwise the
                            // run block below resets them to placeholders.
                            uiState.data?.overview?.also { overview ->
                                binding.tvDateOverview.text = overview.date
                                binding.tvValue.text = numberFormatter.format(overview.value)
                                binding.tvLabel.isVisible = true
                                binding.tvLabel.text = overview.level
                                // Color.parseColor throws IllegalArgumentException on a colour
                                // string it cannot read.
                                binding.tvLabel.setBackgroundColor(
                                    Color.parseColor(
                                        overview.levelBackgroundColor
                                    )
                                )
                                binding.vOverview.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.bg_rounded_rect_top_8
                                    )

                                // Pointer angle: start of the matching segment on the half circle,
                                // plus the value's offset within that segment.
                                val ranges = segmentRanges
                                val segmentCount = ranges.size
                                // Bands are half-open, so a value equal to a boundary goes to the
                                // higher band: fasting 7.0 matches index 2, not 1. A value below 0
                                // or at or above the last max gives -1.
                                val segmentIndex = ranges.indexOfFirst { (min, max) ->
                                    overview.value.toFloat() in min..<max
                                }

                                // Each band's start is placed at its share of a 180 degree arc
                                // beginning at -90. Fasting 5.5 gives index 1, so -90 + 1/3 × 180
                                // = -30. When the index is -1, segmentCount is used instead,
                                // giving -90 + 180 = 90.
                                val rotation =
                                    -90f + (segmentIndex.takeIf { it != -1 }
                                        ?: segmentCount).toFloat() / segmentCount * 180f

                                val segment =
                                    ranges.find { (min, max) ->
                                        overview.value.toFloat() in min..<max
                                    }
                                var finalRotation = rotation
                                // Adds the value's fraction through its band. For fasting 5.5 in
                                // 4.4..7 that is (5.5 − 4.4) / 2.6 ≈ 0.423, and 0.423 × 60 ≈ 25.4,
                                // so the final angle is about -4.6. An out-of-range value has no
                                // band, so it gets no offset and stays at 90.
                                segment?.let { (min, max) ->
                                    val range = max - min
                                    val position =
                                        ((overview.value - min) / range).toFloat()
                                    // With three bands, each band spans 180 / 3 = 60 degrees.
                                    val degreeDelta = 60f
                                    finalRotation += degreeDelta * position
                                }

                                binding.ivCircularRangePointer.isVisible = true
                                binding.ivCircularRangePointer.rotation = finalRotation

                                binding.groupOverviewDesc.isGone = false
                                // Tints the description box with the same colour as the level
                                // label.
                                binding.vDesc.backgroundTintList =
                                    ColorStateList.valueOf(
                                        Color.parseColor(overview.levelBackgroundColor)
                                    )
                                binding.tvDescTitle.text = overview.commentTitle
                                binding.tvDescDesc.text = overview.commentDesc
                                // Makes the whole link title one clickable span that opens the
                                // link in a custom tab.
                                val spannableString =
                                    SpannableString(overview.commentLinkTitle).apply {
                                        setSpan(
                                            clickableSpan(
                                                linkColor = Color.parseColor("#195090")
                                            ) {
                                                NavigationUtils.navigateToCustomTab(
                                                    requireContext(),
                                                    overview.commentLink,
                                                    true
                                                )
                                            },
                                            0,
                                            overview.commentLinkTitle.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                binding.tvDescReference.text = spannableString
                                // Without a link movement method, taps on the clickable span would
                                // not reach it.
                                binding.tvDescReference.movementMethod =
                                    LinkMovementMethodCompat.getInstance()
                            } ?: run {
                                // Clears the card to placeholders, hides the gauge pointer and the
                                // description, and switches the card to the fully rounded
                                // background.
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvLabel.text = getString(R.string.txt_no_data)
                                binding.vOverview.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.bg_rounded_rect_8
                                    )
                                binding.groupOverviewDesc.isGone = true
                                binding.ivCircularRangePointer.isGone = true
                            }
                            // A null article list hides the articles section; a non-null list,
                            // even an empty one, shows it.
                            uiState.articles?.also { articles ->
                                binding.groupArticles.isVisible = true
                                binding.tvArticleTitle.text =
                                    getString(R.string.about) + " " + getString(R.string.txt_blood_glucose)
                                articlesAdapter.submitList(articles)
                                // Re-set on every emission that carries articles; each new
                                // listener replaces the previous one.
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } ?: run {
                                binding.groupArticles.isGone = true
                            }
                        }
                    }
                }
                // Passes each new PagingData to the adapter, which replaces what it showed before.
                launch {
                    viewModel.detailHistory.collect {
                        historyAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Runs on first display and again on every return to this screen, so new or edited entries
     * reload after the entry screen closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getLatestDetails()
        // Passes the host activity's current title as the argument for the article request.
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())
        historyAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the binding does not outlive the view; the fragment itself
        // can outlive it.
        _binding = null
    }

    companion object {
        private const val EXTRA_BLOOD_GLUCOSE_DETAILS_TYPE = "EXTRA_BLOOD_GLUCOSE_DETAILS_TYPE"

        /**
         * Stores the type as a Parcelable in the arguments, so it survives fragment recreation and
         * is read back in onViewCreated.
         */
        fun newInstance(bloodGlucoseDetailsType: BloodGlucoseDetailsType): BloodGlucoseDetailsFragment =
            BloodGlucoseDetailsFragment().apply {
                arguments = bundleOf(
                    EXTRA_BLOOD_GLUCOSE_DETAILS_TYPE to bloodGlucoseDetailsType
                )
            }
    }
}
