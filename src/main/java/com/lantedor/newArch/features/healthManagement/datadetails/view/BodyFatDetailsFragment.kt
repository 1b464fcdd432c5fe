/*
 * Shows the body-fat detail screen: the latest reading with a marker on a three-band range bar,
 * band labels that depend on sex and age, a description with a tappable reference link, related
 * articles and a paged history list. onResume asks the view model to reload its data and refreshes
 * the history. setupObserver then collects the view model's uiState and detailHistory flows and
 * writes them into the shared details layout. getSegmentRanges supplies the bands used both to
 * place the marker and to label the bar. Tapping add or a history row opens the data entry screen
 * in body-fat mode.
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
import androidx.core.view.updateLayoutParams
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
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryType
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.LocalDate

class BodyFatDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun newInstance() = BodyFatDetailsFragment()
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentHealthDataDetailsBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)
    private val viewModel: BodyFatDetailsViewModel by viewModels()

    /**
     * Tapping an article opens its details screen, passing the article's id.
     */
    private val articlesAdapter by lazy { HealthDataArticleAdapter { id -> ArticleDetailsActivity.launch(requireContext(), id) } }
    /**
     * A history row opens the entry screen in update mode with the record's id and value. Its date
     * is the record's parsed local date, or today when parsing yields null.
     */
    private val historyAdapter by lazy {
        HealthDataHistoryAdapter(HealthDataDetailsType.BODY_FAT) {
            HealthDataEntryActivity.startActivity(requireContext(), HealthDataEntryType.BODY_FAT, it.id, recordDate = DateTimeUtilsX.parseZonedDateTime(it.date)?.toLocalDate() ?: LocalDate.now(), valueOne = it.value, isUpdateMode = true)
        }
    }

    /**
     * The headline value keeps exactly one fraction digit and truncates instead of rounding, so
     * 23.78 shows as 23.7 and 23.0 as 23.0, with the locale's decimal separator.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Band labels show whole numbers only; the thresholds from getSegmentRanges are whole, so 20f
     * formats as 20.
     */
    private val rangeNumberFormatter = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthDataDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.rvArticles.adapter = articlesAdapter
        binding.rvHistoricalData.adapter = historyAdapter

        // The history group's visibility is only updated once a refresh has finished without
        // error; an empty result hides it, while loading or error leaves it as it was.
        historyAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                binding.groupHistoricalData.isVisible = historyAdapter.itemCount != 0
            }
        }

        setupObserver()

        binding.btnAddData.setOnClickListener {
            HealthDataEntryActivity.startActivity(requireContext(), HealthDataEntryType.BODY_FAT)
        }
    }

    /**
     * Reloads everything each time the fragment resumes, so values saved on the entry screen
     * appear on return. The activity title is passed as the articles category argument.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
        viewModel.getLatestDetails()
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())
        historyAdapter.refresh()
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adapts the shared details layout to body fat: it hides the blood-glucose group, shows the
     * body-composition group and sets the unit and band images and names.
     */
    private fun setupViews() {
        binding.groupBloodGlucose.isGone = true
        binding.groupBodyComposition.isVisible = true
        binding.tvValue.isVisible = true
        binding.tvLabel.isVisible = true

        binding.tvValueUnits.text = "%"
        binding.ivRange.setImageResource(R.drawable.ic_health_manage_body_fat_range)
        binding.tvRange1Desc.text = getString(R.string.txt_below_optimal)
        binding.tvRange2Desc.text = getString(R.string.bmi_optimal)
        binding.tvRange3Desc.text = getString(R.string.txt_above_optimal)
    }

    private fun setupObserver() {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it starts again. The two child launches run side by side.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { uiState ->
                        if (uiState.loading) {
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()
                            uiState.data?.overview?.let {
                                binding.tvDateOverview.text = it.date
                                binding.tvValue.text = numberFormatter.format(it.value)
                                binding.tvLabel.text = it.level
                                // levelBackgroundColor must be a string Color.parseColor accepts,
                                // otherwise it throws IllegalArgumentException; the same string
                                // tints vDesc.
                                binding.tvLabel.setBackgroundColor(Color.parseColor(it.levelBackgroundColor))
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_top_8)

                                // Each band takes an equal third of the bar, whatever its numeric
                                // width. The marker lands in the band whose lower bound the value
                                // reaches and is placed linearly inside it. For a male aged 30 the
                                // bands are (0,10),(10,20),(20,80). A value of 15 is in band 1 at
                                // 0.5, giving (1+0.5)/3 = 0.5, and a value of 5 gives 0.5/3 ≈
                                // 0.167.
                                val segmentList = getSegmentRanges(it.sex, it.age)
                                // Horizontal position of the thumb along the whole range bar (0..1)
                                val totalBias = run {
                                    val numOfSegments = segmentList.size
                                    // A value below every lower bound makes indexOfLast return -1,
                                    // which is clamped to band 0.
                                    val segmentIndex = segmentList.indexOfLast { (min, _) -> it.value.toFloat() >= min }.coerceIn(0, numOfSegments - 1)

                                    val leftIndex = segmentIndex
                                    val (min, _) = segmentList[leftIndex]
                                    val endIndex = leftIndex + 1
                                    // The top band has no next band, so its own upper bound of 80
                                    // closes it. A value of 90 gives (90-20)/60, which is clamped
                                    // to 1, so the bias becomes 1.
                                    val nextMin = if (endIndex < numOfSegments) segmentList[endIndex].first else segmentList[leftIndex].second
                                    val totalMinMax = nextMin - min

                                    val relativePositionInSegment = ((it.value.toFloat() - min) / totalMinMax).coerceIn(0f, 1f)

                                    (segmentIndex + relativePositionInSegment) / numOfSegments
                                }

                                binding.ivRangeThumb.isVisible = true
                                // horizontalBias slides the thumb between its constraints: 0 is
                                // the left end and 1 the right end.
                                binding.ivRangeThumb.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                    horizontalBias = totalBias
                                }

                                // The first band is shown as "< upper", the last as "> lower" and
                                // the middle one as "lower - upper". The male aged 30 example
                                // gives "< 10", "10 - 20" and "> 20".
                                mutableListOf(binding.tvRange1, binding.tvRange2, binding.tvRange3).forEachIndexed { index, tv ->
                                    val range = segmentList[index]
                                    tv.text = when (index) {
                                        0 -> {
                                            "< " + rangeNumberFormatter.format(range.second)
                                        }
                                        segmentList.lastIndex -> {
                                            "> " + rangeNumberFormatter.format(range.first)
                                        }
                                        else -> {
                                            rangeNumberFormatter.format(range.first) + " - " + rangeNumberFormatter.format(range.second)
                                        }
                                    }
                                }

                                binding.groupOverviewDesc.isVisible = true
                                binding.vDesc.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.levelBackgroundColor))
                                binding.tvDescTitle.text = it.commentTitle
                                binding.tvDescDesc.text = it.commentDesc

                                // The span covers the whole link title; tapping it opens
                                // commentLink in a custom tab.
                                val spannableLink = SpannableString(it.commentLinkTitle).apply {
                                    val clickableSpan = clickableSpan(Color.parseColor("#195090")) { _ ->
                                        NavigationUtils.navigateToCustomTab(requireContext(), it.commentLink, true)
                                    }
                                    setSpan(clickableSpan, 0, it.commentLinkTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                binding.tvDescReference.text = spannableLink
                                // Without a link movement method, a ClickableSpan in a TextView
                                // receives no taps.
                                binding.tvDescReference.movementMethod = LinkMovementMethodCompat.getInstance()
                            } ?: kotlin.run {
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvLabel.text = getString(R.string.txt_no_data)

                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_8)
                                binding.ivRangeThumb.isVisible = false
                                binding.groupOverviewDesc.isVisible = false
                            }

                            // A null article list hides the section. A non-null list, even an
                            // empty one, shows it.
                            uiState.articles?.let {
                                binding.groupArticles.isVisible = true
                                binding.tvArticleTitle.text = getString(R.string.about) + " " + getString(R.string.txt_body_fat)
                                articlesAdapter.submitList(it)
                                // Show more opens the general articles screen.
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } ?: kotlin.run {
                                binding.groupArticles.isVisible = false
                            }
                        }

                        // Runs for every emission, including loading and no-data states, so the
                        // labels follow the profile in uiState even without a reading. Because it
                        // runs after the overview block, these labels replace any labels built
                        // from the overview's sex and age.
                        val segmentList = getSegmentRanges(uiState.sex, uiState.age)
                        mutableListOf(binding.tvRange1, binding.tvRange2, binding.tvRange3).forEachIndexed { index, tv ->
                            val range = segmentList[index]
                            tv.text = when (index) {
                                0 -> {
                                    "< " + rangeNumberFormatter.format(range.second)
                                }
                                segmentList.lastIndex -> {
                                    "> " + rangeNumberFormatter.format(range.first)
                                }
                                else -> {
                                    rangeNumberFormatter.format(range.first) + " - " + rangeNumberFormatter.format(range.second)
                                }
                            }
                        }
                    }
                }

                launch {
                    // Each PagingData emitted by the view model replaces the adapter's current
                    // paged history.
                    viewModel.detailHistory.collect {
                        historyAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Returns three contiguous bands, low to high, for the given sex and age. Only the exact
     * string "male" takes the male thresholds; any other value takes the other branch. The age
     * brackets are up to 39, 40 to 59, and 60 and over. For example, a non-male aged 45 gets
     * (0,22),(22,32),(32,80).
     */
    private fun getSegmentRanges(sex: String, age: Int): List<Pair<Float, Float>> {
        val segment1: Pair<Float, Float>
        val segment2: Pair<Float, Float>
        if (sex == "male") {
            if (age <= 39) {
                segment1 = Pair(0f, 10f)
                segment2 = Pair(10f, 20f)
            } else if (age <= 59) {
                segment1 = Pair(0f, 12f)
                segment2 = Pair(12f, 23f)
            } else {
                segment1 = Pair(0f, 15f)
                segment2 = Pair(15f, 25f)
            }
        } else {
            if (age <= 39) {
                segment1 = Pair(0f, 20f)
                segment2 = Pair(20f, 29f)
            } else if (age <= 59) {
                segment1 = Pair(0f, 22f)
                segment2 = Pair(22f, 32f)
            } else {
                segment1 = Pair(0f, 24f)
                segment2 = Pair(24f, 34f)
            }
        }
        // The top band starts where the second ends. Its 80 upper bound only limits the marker's
        // travel and never appears in a label.
        return listOf(segment1, segment2, Pair(segment2.second, 80f))
    }
}
