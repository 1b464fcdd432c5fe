/*
 * Shows the total cholesterol details screen: the latest reading with a marker on a three-segment
 * range bar, related articles, and a paged list of past records. The shared layout is configured
 * once in onViewCreated. State flows from the view model are then collected while the view is at
 * least STARTED. Each onResume asks the view model for the latest details and articles and
 * refreshes the history pager. Tapping a history row opens the entry screen in update mode for
 * that record, and the add button opens it for a new record.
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
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.TotalCholesterolDetailsViewModel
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

class TotalCholesterolDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun newInstance() = TotalCholesterolDetailsFragment()
    }

    private var _binding: FragmentHealthDataDetailsBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Always shows exactly one decimal and truncates instead of rounding, so 5.29 becomes 5.2 with
     * the separator of the locale returned by getLocale.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    private val viewModel by viewModels<TotalCholesterolDetailsViewModel>()
    /**
     * Hands the single view model to the base fragment as a list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Created lazily on first use in onViewCreated; tapping an article opens its details by id.
     */
    private val articlesAdapter by lazy {
        HealthDataArticleAdapter { id ->
            ArticleDetailsActivity.launch(requireContext(), id)
        }
    }

    private val historyAdapter by lazy {
        // The row's date string is parsed for the record date, and today's date is used when
        // parsing yields null.
        HealthDataHistoryAdapter(HealthDataDetailsType.TOTAL_CHOLESTEROL) {
            HealthDataEntryActivity.startActivity(
                context = requireContext(),
                healthDataEntryType = HealthDataEntryType.TOTAL_CHOLESTEROL,
                recordIdOne = it.id,
                recordDate = DateTimeUtilsX.parseZonedDateTime(it.date)?.toLocalDate() ?: LocalDate.now(),
                valueOne = it.value,
                isUpdateMode = true
            )
        }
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

        // Acts only after a refresh finishes: the history group is shown when at least one item
        // loaded and hidden when none did, while loading or error states leave it unchanged.
        historyAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                binding.groupHistoricalData.isVisible = historyAdapter.itemCount != 0
            }
        }

        setupObserver()

        binding.btnAddData.setOnClickListener {
            HealthDataEntryActivity.startActivity(
                context = requireContext(),
                healthDataEntryType = HealthDataEntryType.TOTAL_CHOLESTEROL
            )
        }
    }

    /**
     * Adapts the shared details layout for cholesterol by hiding the blood glucose group and
     * filling the unit, range image and three range labels with their descriptions.
     */
    private fun setupViews() {
        binding.groupBloodGlucose.isVisible = false
        binding.tvValue.isVisible = true
        binding.tvLabel.isVisible = true
        binding.tvValueUnits.text = getString(R.string.label_text_glucose_cholesterol_unit)
        binding.ivRange.setImageResource(R.drawable.ic_health_manage_visceral_fat_range)
        binding.tvRange1.text = getString(R.string.label_health_manage_total_cholesterol_range_1)
        binding.tvRange2.text = getString(R.string.label_health_manage_total_cholesterol_range_2)
        binding.tvRange3.text = getString(R.string.label_health_manage_total_cholesterol_range_3)
        binding.tvRange1Desc.text = getString(R.string.bmi_optimal)
        binding.tvRange2Desc.text = getString(R.string.txt_intermediate)
        binding.tvRange3Desc.text = getString(R.string.high)

        binding.groupBodyComposition.isVisible = true
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns, so the binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        // While loading, only the progress bar changes and the previously shown
                        // content stays in place.
                        if (it.loading) {
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()

                            it.data?.overview?.let { overview ->
                                binding.tvDateOverview.text = overview.date
                                binding.tvValue.text = numberFormatter.format(overview.value)
                                binding.tvLabel.isVisible = true
                                binding.tvLabel.text = overview.level
                                // levelBackgroundColor must be a string Color.parseColor accepts,
                                // such as "#RRGGBB", or it throws.
                                binding.tvLabel.setBackgroundColor(Color.parseColor(overview.levelBackgroundColor))
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_top_8)

                                // The thumb bias is the segment index divided by the segment count
                                // plus the fraction within that segment. For 5.7, the index is 1,
                                // giving 1/3, and the progress is (5.7 - 5.2) / 1.0 = 0.5, adding
                                // 0.5 / 3, so the bias is 0.5. A value of 12.4 or more matches no
                                // half-open segment, so the index becomes 3 and the bias is 1.0.
                                val segments = getSegmentRanges()
                                val totalSegments = segments.size

                                // Determine segment index for the value
                                val segmentIndex = segments.indexOfFirst { overview.value.toFloat() in it.first..<it.second }.takeIf { it != -1 } ?: totalSegments

                                // Continuous bias: segmentIndex + interpolation within segment
                                var biasOffset = segmentIndex.toFloat() / totalSegments

                                // Find current segment range
                                val currentSegment = segments.firstOrNull { overview.value.toFloat() in it.first..<it.second }

                                // Interpolation applies only inside a segment; unmatched values
                                // keep the bias of 1.0 at the right end.
                                if (currentSegment != null) {
                                    val (start, end) = currentSegment
                                    val segmentProgress = (overview.value - start) / (end - start)
                                    biasOffset += (segmentProgress / totalSegments).toFloat()
                                }

                                // Set ivRangeThumb visible and apply layout param
                                binding.ivRangeThumb.isVisible = true
                                // horizontalBias, from 0 to 1, places the thumb between its
                                // constraints, and assigning the params back requests a new
                                // layout.
                                val lp = binding.ivRangeThumb.layoutParams as ConstraintLayout.LayoutParams
                                lp.horizontalBias = biasOffset
                                binding.ivRangeThumb.layoutParams = lp

                                // === Overview Desc ===
                                binding.groupOverviewDesc.isVisible = true
                                // The description box is tinted with the same level color as the
                                // label.
                                binding.vDesc.backgroundTintList = ColorStateList.valueOf(Color.parseColor(overview.levelBackgroundColor))
                                binding.tvDescTitle.text = overview.commentTitle
                                binding.tvDescDesc.text = overview.commentDesc
                                // Create a SpannableString for the comment link title
                                // Set the fully formatted, clickable title in the TextView
                                binding.tvDescReference.text = SpannableString(overview.commentLinkTitle).apply {
                                    // The span covers the whole link title, and a tap opens
                                    // commentLink in a custom tab.
                                    setSpan(
                                        clickableSpan(
                                            linkColor = Color.parseColor("#195090"),
                                            onClick = { view ->
                                                NavigationUtils.navigateToCustomTab(requireContext(), overview.commentLink, true)
                                            }
                                        ),
                                        0,
                                        overview.commentLinkTitle.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }

                                // Enable text view to respond to clicks
                                binding.tvDescReference.movementMethod = LinkMovementMethodCompat.getInstance()
                            } ?: run {
                                // Without an overview, placeholders are shown, the flat rounded
                                // background is restored, and the description and thumb are
                                // hidden; tvLabel stays visible from setupViews.
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvLabel.text = getString(R.string.txt_no_data)
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_8)
                                binding.groupOverviewDesc.isVisible = false

                                // Hide the thumb
                                binding.ivRangeThumb.isVisible = false
                            }

                            // Only a null list hides the section; an empty non-null list still
                            // shows it with no items.
                            it.articles?.let {
                                binding.groupArticles.isVisible = true
                                binding.tvArticleTitle.text = "${getString(R.string.about)} ${getString(R.string.label_text_total_cholesterol)}"
                                articlesAdapter.submitList(it)

                                // The click listener is set again on every emission and replaces
                                // the previous one.
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } ?: run {
                                binding.groupArticles.isVisible = false
                            }
                        }
                    }
                }
                launch {
                    // Each new PagingData replaces the one the adapter is currently consuming.
                    viewModel.detailHistory.collect {
                        historyAdapter.submitData(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getLatestDetails()
        // The host activity's title text is passed as the argument of the article request.
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())
        // Reloading the history pager ends in a NotLoading refresh, which updates the history
        // group's visibility through the load state listener.
        historyAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is destroyed.
        _binding = null
    }

    // Value ranges of the three segments on the range bar
    private fun getSegmentRanges(): List<Pair<Float, Float>> {
        // Lower bounds are inclusive and upper bounds exclusive, so a value of 5.2 falls in the
        // second segment.
        return listOf(0.0f to 5.2f, 5.2f to 6.2f, 6.2f to 12.4f)
    }
}
