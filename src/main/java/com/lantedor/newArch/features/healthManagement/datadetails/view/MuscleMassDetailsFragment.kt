/*
 * Shows the muscle mass details screen: the latest reading with a level label, a three-band range
 * bar with a marker, an advice text with a tappable reference, an articles list and a paged
 * history list. onViewCreated sets up the shared layout and adapters, then collects the view
 * model's uiState and detailHistory flows while the view is STARTED. onResume asks the view model
 * to reload user info, latest details and articles, and refreshes the history. The view binding
 * exists only between onCreateView and onDestroyView. getSegmentRanges supplies the band
 * thresholds, which are used both to place the marker and to label the bands.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryType
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.LocalDate
import kotlinx.coroutines.launch

class MuscleMassDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun newInstance() = MuscleMassDetailsFragment()
    }

    private val viewModel: MuscleMassDetailsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException from the !! below.
     */
    private var _binding: FragmentHealthDataDetailsBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Keeps exactly one decimal and truncates toward zero, so 42.79 shows as 42.7, not 42.8, with
     * the locale's decimal separator.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Whole numbers only, for the band limits; the thresholds from getSegmentRanges are whole, so
     * no rounding shows.
     */
    private val rangeNumberFormatter = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }

    /**
     * Built lazily on first use in onViewCreated; requireContext is only called when an article is
     * tapped, while the fragment is attached.
     */
    private val articlesAdapter by lazy {
        HealthDataArticleAdapter {
            ArticleDetailsActivity.launch(requireContext(), it)
        }
    }

    /**
     * Tapping a history row opens the entry screen in update mode for that record; if the record
     * date cannot be parsed (null result), today is used as the record date.
     */
    private val historyAdapter by lazy {
        HealthDataHistoryAdapter(HealthDataDetailsType.MUSCLE_MASS) {
            HealthDataEntryActivity.startActivity(
                requireContext(),
                HealthDataEntryType.MUSCLE_MASS,
                it.id,
                recordDate = DateTimeUtilsX.parseZonedDateTime(it.date)
                    ?.toLocalDate() ?: LocalDate.now(),
                valueOne = it.value,
                isUpdateMode = true
            )
        }
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthDataDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        binding.rvArticles.adapter = articlesAdapter
        binding.rvHistoricalData.adapter = historyAdapter

        // The item count is only read once a refresh has finished without error, so the section
        // hides only when the history is truly empty; loading and error states leave its
        // visibility unchanged.
        historyAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                val empty = historyAdapter.itemCount == 0
                binding.groupHistoricalData.isGone = empty
            }
        }
        setupObserver()

        binding.apply {
            btnAddData.setOnClickListener {
                HealthDataEntryActivity.startActivity(requireContext(), HealthDataEntryType.MUSCLE_MASS)
            }
        }
    }

    /**
     * Configures the shared details layout for muscle mass: the body composition group, a percent
     * unit and three band captions, matching the three segments returned by getSegmentRanges.
     */
    private fun setupViews() {
        binding.apply {
            groupBloodGlucose.isVisible = false
            groupBodyComposition.isVisible = true

            tvValue.isVisible = true
            tvLabel.isVisible = true

            tvValueUnits.text = "%"

            ivRange.setImageResource(R.drawable.ic_health_manage_muscle_mass_range)

            tvRange1Desc.text = getString(R.string.txt_below_optimal)
            tvRange2Desc.text = getString(R.string.bmi_optimal)
            tvRange3Desc.text = getString(R.string.txt_above_optimal)
        }
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. The binding is touched
            // only while the view exists, and collection restarts after a return from another
            // screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        // While loading, only the spinner changes, but the band labels at the end
                        // of this block are still rewritten on every emission.
                        if (it.loading) {
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()

                            if (it.data?.overview != null){
                                val overview = it.data.overview

                                binding.tvDateOverview.text = overview.date
                                binding.tvValue.text = numberFormatter.format(overview.value)
                                binding.tvLabel.text = overview.level
                                // Color.parseColor throws IllegalArgumentException if the string
                                // is not a colour it recognises.
                                val backgroundColor = Color.parseColor(overview.levelBackgroundColor)
                                binding.tvLabel.setBackgroundColor(backgroundColor)
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_top_8)

                                // Example, sex "male", age 45: the bands are (0,34), (34,42),
                                // (42,80); for value 38 the last band whose min is at most 38 is
                                // index 1, segMin 34, segMax 42, fraction 4/8 = 0.5.
                                val gradeRanges = getSegmentRanges(overview.sex, overview.age)
                                val n = gradeRanges.size
                                val value = overview.value.toFloat()
                                // indexOfLast returns -1 when no min is at most the value, which
                                // can only happen below 0; it is clamped to band 0, and the
                                // fraction below is then clamped to 0.
                                val idx = gradeRanges.indexOfLast { (min, _) -> value >= min }
                                    .coerceIn(0, n - 1)
                                val (gMin, _) = gradeRanges[idx]
                                val segMin = gMin
                                // The top band has no next band, so its own upper bound is used; a
                                // value of 90 with a top band of (42,80) gives a fraction of 1.5,
                                // clamped to 1, which puts the marker at the far right.
                                val segMax = if (idx < n - 1) gradeRanges[idx + 1].first else gradeRanges[idx].second
                                val fraction = ((value - segMin) / (segMax - segMin)).coerceIn(0f, 1f)

                                // Each segment takes an equal share of the bar
                                val globalFraction = (idx + fraction) / n
                                // Continuing the example: (1 + 0.5) / 3 = 0.5, the middle of the
                                // bar, even though 38 is not halfway along 0 to 80.
                                val displayBias = globalFraction

                                binding.ivRangeThumb.isVisible = true
                                // horizontalBias places the marker between its start and end
                                // constraints, from 0 to 1; the layout params are assigned back so
                                // the view lays out again.
                                val thumbLP = binding.ivRangeThumb.layoutParams as ConstraintLayout.LayoutParams
                                thumbLP.horizontalBias = displayBias
                                binding.ivRangeThumb.layoutParams = thumbLP

                                // getSegmentRanges always returns three pairs, so each index has a
                                // label; for the bands above, the labels read "< 34", "34 - 42"
                                // and "> 42".
                                val rangeLabels = listOf(binding.tvRange1, binding.tvRange2, binding.tvRange3)
                                val rangeNumberFormatter = rangeNumberFormatter
                                gradeRanges.forEachIndexed { index, (min, max) ->
                                    val text = when (index) {
                                        0 -> "< ${
                                            rangeNumberFormatter.format(
                                                max.toDouble()
                                            )
                                        }"
                                        gradeRanges.lastIndex -> "> ${
                                            rangeNumberFormatter.format(
                                                min.toDouble()
                                            )
                                        }"
                                        else -> "${
                                            rangeNumberFormatter.format(
                                                min.toDouble()
                                            )
                                        } - ${
                                            rangeNumberFormatter.format(
                                                max.toDouble()
                                            )
                                        }"
                                    }
                                    rangeLabels[index].text = text
                                }
                                binding.groupOverviewDesc.isVisible = true
                                binding.vDesc.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor(overview.levelBackgroundColor))
                                binding.tvDescTitle.text = overview.commentTitle
                                binding.tvDescDesc.text = overview.commentDesc

                                // The span covers the whole link title, so tapping any part of the
                                // text opens commentLink in a custom tab; LinkMovementMethodCompat
                                // is needed for the span to receive taps.
                                val spannableString = SpannableString(overview.commentLinkTitle)
                                spannableString.setSpan(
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
                                binding.tvDescReference.text = spannableString
                                binding.tvDescReference.movementMethod =
                                    LinkMovementMethodCompat.getInstance()
                            } else {
                                // Placeholder for when no overview exists: a dash date, zero
                                // value, "no data" label, a fully rounded background and a hidden
                                // advice section.
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvLabel.text = getString(R.string.txt_no_data)
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_8)
                                binding.groupOverviewDesc.isVisible = false
                            }

                            // A null list hides the section; an empty list still shows it, with no
                            // rows.
                            if (it.articles != null){
                                binding.groupArticles.isVisible = true
                                binding.tvArticleTitle.text = getString(R.string.about) + " " + getString(R.string.txt_muscle_mass)
                                articlesAdapter.submitList(it.articles)

                                // The listener is set again on each emission, replacing the
                                // previous one.
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } else {
                                binding.groupArticles.isVisible = false
                            }
                        }
                        // Runs for every emission, including loading, using the state's own sex
                        // and age, so the band labels appear even without an overview; when an
                        // overview exists, these values overwrite the labels written above.
                        val gradeRanges = getSegmentRanges(it.sex, it.age)

                        val rangeLabels = listOf(binding.tvRange1, binding.tvRange2, binding.tvRange3)
                        val rangeNumberFormatter = rangeNumberFormatter
                        gradeRanges.forEachIndexed { index, (min, max) ->
                            val text = when (index) {
                                0 -> "< ${
                                    rangeNumberFormatter.format(
                                        max.toDouble()
                                    )
                                }"
                                gradeRanges.lastIndex -> "> ${
                                    rangeNumberFormatter.format(
                                        min.toDouble()
                                    )
                                }"
                                else -> "${
                                    rangeNumberFormatter.format(
                                        min.toDouble()
                                    )
                                } - ${
                                    rangeNumberFormatter.format(
                                        max.toDouble()
                                    )
                                }"
                            }
                            rangeLabels[index].text = text
                        }
                    }
                }
                // A separate child coroutine, because the uiState collect above never returns, and
                // history placed after it would never be collected.
                launch {
                    viewModel.detailHistory.collect {
                        // submitData suspends until the next PagingData arrives; the adapter then
                        // switches to that new stream.
                        historyAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Reloads on every resume, so that records added or edited on the entry screen show up on
     * return; the activity title is passed as the article category.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getUserInfo()

        viewModel.getLatestDetails()
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())

        // Makes the paging source reload from the start, which ends with a refresh load state that
        // the listener in onViewCreated reads.
        historyAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are dropped here.
        _binding = null
    }

    /**
     * Any sex value other than exactly "male" uses the second table. The age bands are up to 39,
     * 40 to 59, and 60 and over. The list is destructured through component1 to component4, and
     * the result is three contiguous pairs that run from 0 to 80, each band starting where the
     * previous one ends.
     */
    private fun getSegmentRanges(sex: String, age: Int): List<Pair<Float, Float>> {
        val (min, thresholdLow, thresholdHigh, max) = if (sex == "male") {
            when {
                age <= 39 -> listOf(0f, 38f, 45f, 80f)
                age <= 59 -> listOf(0f, 34f, 42f, 80f)
                else -> listOf(0f, 30f, 38f, 80f)
            }
        } else {
            when {
                age <= 39 -> listOf(0f, 29f, 35f, 80f)
                age <= 59 -> listOf(0f, 27f, 34f, 80f)
                else -> listOf(0f, 24f, 31f, 80f)
            }
        }

        return listOf(
            min to thresholdLow,
            thresholdLow to thresholdHigh,
            thresholdHigh to max
        )
    }
}
