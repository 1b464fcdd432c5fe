/*
 * Shows the visceral fat details screen, made of a latest-reading overview with a thumb placed on
 * a three-segment range bar, a list of related articles and a paged history of past entries.
 * onViewCreated wires both adapters and starts collecting the view model's uiState and
 * detailHistory flows while the view is at least STARTED. onResume then asks the view model for
 * the latest details and articles and refreshes the history, so data reloads each time the screen
 * returns. Tapping a history row opens the entry screen in update mode for that record, while the
 * add button opens it for a new one.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel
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

class VisceralFatDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentHealthDataDetailsBinding? = null
    private val viewModel: VisceralFatDetailsViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentHealthDataDetailsBinding get() = _binding!!

    /**
     * Always shows exactly one decimal and truncates toward zero, so 12.39 and 12.31 both format
     * as 12.3 in the locale's notation.
     */
    private val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(getLocale()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    private val articlesAdapter: HealthDataArticleAdapter by lazy {
        HealthDataArticleAdapter { articleId: Int ->
            ArticleDetailsActivity.launch(requireContext(), articleId)
        }
    }

    private val historyAdapter: HealthDataHistoryAdapter by lazy {
        // If the record's date cannot be parsed, the entry screen is opened with today's date
        // instead.
        HealthDataHistoryAdapter(HealthDataDetailsType.VISCERAL_FAT) {
            HealthDataEntryActivity.startActivity(
                context = requireContext(),
                healthDataEntryType = HealthDataEntryType.VISCERAL_FAT,
                recordIdOne = it.id,
                valueOne = it.value,
                recordDate = DateTimeUtilsX.parseZonedDateTime(it.date)?.toLocalDate() ?: LocalDate.now(),
                isUpdateMode = true
            )
        }
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthDataDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.rvArticles.adapter = articlesAdapter
        binding.rvHistoricalData.adapter = historyAdapter
        // Only a finished refresh decides visibility, so the history group stays as it was while
        // loading or after an error and is hidden when the refresh yields zero rows.
        historyAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                val isEmpty = historyAdapter.itemCount == 0
                binding.groupHistoricalData.isGone = isEmpty
            }
        }
        setupObserver()
        binding.btnAddData.setOnClickListener {
            HealthDataEntryActivity.startActivity(
                requireContext(),
                HealthDataEntryType.VISCERAL_FAT
            )
        }
    }

    private fun setupViews() {
        // Of the groups this layout holds, only the body-composition one is shown here, and the
        // unit label is hidden.
        binding.groupBloodGlucose.isGone = true
        binding.groupBodyComposition.isVisible = true
        binding.tvValue.isVisible = true
        binding.tvLabel.isVisible = true
        binding.tvValueUnits.isGone = true

        binding.ivRange.setImageResource(R.drawable.ic_health_manage_visceral_fat_range)
        // These three labels and descriptions pair in order with the three segments returned by
        // getSegmentRanges.
        binding.tvRange1.text = getString(R.string.label_health_manage_visceral_fat_range_1)
        binding.tvRange2.text = getString(R.string.label_health_manage_visceral_fat_range_2)
        binding.tvRange3.text = getString(R.string.label_health_manage_visceral_fat_range_3)
        binding.tvRange1Desc.text = getString(R.string.normal_bmi)
        binding.tvRange2Desc.text = getString(R.string.high)
        binding.tvRange3Desc.text = getString(R.string.very_high)
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled when the view drops below STARTED and restarted
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        if (it.loading) {
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()
                            // With an overview, the value, level and range thumb are filled in,
                            // and without one the run branch shows placeholders.
                            it.data?.overview?.also { data ->
                                binding.tvDateOverview.text = data.date
                                binding.tvValue.text = numberFormatter.format(data.value)
                                binding.tvLabel.text = data.level
                                // levelBackgroundColor must be a string Color.parseColor accepts,
                                // such as #RRGGBB, or parsing throws.
                                binding.tvLabel.setBackgroundColor(Color.parseColor(data.levelBackgroundColor))
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_top_8)
                                val segmentRanges = getSegmentRanges()

                                // Thumb position: start of the matching segment plus the relative offset inside it
                                val value = data.value.toFloat()
                                val segmentCount = segmentRanges.size
                                // Segment ends are exclusive, so a value of 10 falls in the second
                                // segment; a value outside every segment (below 0, or 28 and
                                // above) gets index segmentCount.
                                val segmentIndex = segmentRanges.indexOfFirst { (start, end) ->
                                    value in start..<end
                                }.let {
                                    if (it == -1) segmentCount else it
                                }

                                // Each segment takes an equal share of the bar, so segment 1 of 3
                                // starts at 1/3 regardless of how wide its number range is.
                                val basePos = segmentIndex.toFloat() / segmentCount.toFloat()
                                // Example: 12 lies in 10..14, so the offset is (12-10)/4 = 0.5,
                                // which scaled to one segment is 0.5/3 ≈ 0.167; added to 1/3 this
                                // puts the thumb at 0.5. An out-of-range value gets bias 0 on
                                // basePos 1.0 and sits at the right edge.
                                val bias = segmentRanges.find { (start, end) ->
                                    value in start..<end
                                }?.let { (start, end) ->
                                    val offsetInSegment = (data.value - start) / (end - start)
                                    (offsetInSegment / segmentCount).toFloat()
                                } ?: 0f
                                val horizontalBias = basePos + bias

                                binding.ivRangeThumb.isVisible = true
                                // A ConstraintLayout horizontal bias runs from 0 at the start
                                // constraint to 1 at the end, so the computed fraction maps
                                // directly onto the bar.
                                binding.ivRangeThumb.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                    this.horizontalBias = horizontalBias
                                }

                                binding.groupOverviewDesc.isVisible = true
                                binding.vDesc.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.levelBackgroundColor))
                                binding.tvDescTitle.text = data.commentTitle
                                binding.tvDescDesc.text = data.commentDesc
                                // The whole link title is one clickable span that opens
                                // commentLink in a custom tab.
                                val spannable = SpannableString(data.commentLinkTitle).apply {
                                    setSpan(
                                        clickableSpan(Color.parseColor("#195090")) {
                                            NavigationUtils.navigateToCustomTab(requireContext(), data.commentLink, true)
                                        },
                                        0,
                                        data.commentLinkTitle.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                binding.tvDescReference.text = spannable
                                // Without a link movement method the TextView does not pass taps
                                // to the clickable span.
                                binding.tvDescReference.movementMethod = LinkMovementMethodCompat.getInstance()
                            } ?: run {
                                // No overview: show placeholder date, value and label, and hide
                                // both the description group and the thumb so no stale position
                                // remains.
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvLabel.text = getString(R.string.txt_no_data)
                                binding.vOverview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_8)
                                binding.groupOverviewDesc.isVisible = false
                                binding.ivRangeThumb.isVisible = false
                            }
                            // A null articles list hides the whole articles section; a non-null
                            // list, even an empty one, shows it.
                            it.articles?.also { data ->
                                binding.groupArticles.isVisible = true
                                binding.tvArticleTitle.text = getString(R.string.about) + " " + getString(R.string.txt_visceral_fat)
                                articlesAdapter.submitList(data)
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } ?: run {
                                binding.groupArticles.isGone = true
                            }
                        }
                    }
                }
                launch {
                    // submitData suspends until the next PagingData arrives, so it runs in its own
                    // launch to keep it from blocking the uiState collector.
                    viewModel.detailHistory.collect { data ->
                        historyAdapter.submitData(data)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getLatestDetails()
        // The host activity's current title is passed to the view model as text.
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())
        // Reloads the paged history from the start so records added or edited on the entry screen
        // appear on return.
        historyAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here and recreated in
        // onCreateView.
        _binding = null
    }

    /**
     * Contiguous segments with exclusive ends that together cover 0 up to 28; changing the count
     * also changes each segment's share of the bar and must stay in step with the three range
     * labels.
     */
    private fun getSegmentRanges() = listOf(
        0f to 10f,
        10f to 14f,
        14f to 28f
    )

    companion object {
        fun newInstance() = VisceralFatDetailsFragment()
    }
}
