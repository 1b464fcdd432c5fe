/*
 * Shows a blood pressure details screen: the latest reading with its level colour and reference
 * link, related articles, and a paged history of past readings. onViewCreated wires the adapters
 * and click handlers and starts collecting two view model flows, uiState and detailHistory, only
 * while the view is at least STARTED. onResume asks the view model to reload the latest details
 * and the articles, and refreshes the history, so data entered elsewhere appears on return. The
 * binding exists only between onCreateView and onDestroyView, and every UI update runs inside that
 * window.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isGone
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
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel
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

class BloodPressureDetailsFragment : BaseNavFragmentWithDagger() {
    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing in its arguments bundle.
         */
        fun newInstance(): BloodPressureDetailsFragment {
            return BloodPressureDetailsFragment()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's checkNotNull throws
     * IllegalStateException if it is read outside that span.
     */
    private var _binding: FragmentHealthDataDetailsBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val numberFormatter = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    private val viewModel: BloodPressureDetailsViewModel by viewModels()

    /**
     * Hands the base class the single view model this screen uses.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Lazy, and requireContext is only called when an article is clicked, so the adapter can be
     * built before the context is needed.
     */
    private val articlesAdapter by lazy { HealthDataArticleAdapter { ArticleDetailsActivity.launch(requireContext(), it) } }
    private val historyAdapter by lazy {
        // Clicking a history row opens the entry screen for that reading, passing both ids, both
        // values and true as the last argument. If the row's date fails to parse to null, today's
        // date is used instead.
        HealthDataHistoryAdapter(HealthDataDetailsType.BLOOD_PRESSURE) {
            HealthDataEntryActivity.startActivity(
                requireContext(), HealthDataEntryType.BLOOD_PRESSURE, it.id, it.id2,
                DateTimeUtilsX.parseZonedDateTime(it.date)?.toLocalDate() ?: LocalDate.now(),
                it.value, it.value2, true
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHealthDataDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout also holds body composition and blood glucose sections, so those are hidden
        // and the level label and info icon are shown for blood pressure.
        binding.groupBodyComposition.visibility = View.GONE
        binding.groupBloodGlucose.visibility = View.GONE
        binding.tvLabel.visibility = View.VISIBLE
        binding.ivInfo.visibility = View.VISIBLE

        binding.rvArticles.adapter = articlesAdapter
        binding.rvHistoricalData.adapter = historyAdapter
        // Visibility changes only after a refresh finishes; while loading or after an error the
        // history group keeps its last state. Zero items after a refresh hides the group.
        historyAdapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                val empty = historyAdapter.itemCount == 0
                binding.groupHistoricalData.isGone = empty
            }
        }

        setupObserver()
        binding.btnAddData.setOnClickListener {
            HealthDataEntryActivity.startActivity(requireContext(), HealthDataEntryType.BLOOD_PRESSURE)
        }

        binding.ivInfo.setOnClickListener {
            BloodPressureChartDialogFragment.newInstance().show(childFragmentManager)
        }
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and restarted when it starts again,
            // so the binding is never touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect never returns, and a
                // second collect in the same coroutine would never run.
                launch {
                    viewModel.uiState.collect {
                        // While loading only the spinner changes, and the views keep the previous
                        // content.
                        if (it.loading) {
                            binding.progressBar.show()
                        } else {
                            binding.progressBar.hide()

                            it.data?.overview?.let { overview ->
                                binding.tvDateOverview.text = overview.date
                                binding.tvValue.text = overview.value
                                binding.tvValueUnits.text = getString(R.string.txt_unit_blood)
                                binding.tvLabel.text = overview.level
                                // Color.parseColor throws IllegalArgumentException if
                                // levelBackgroundColor is not a colour string it can parse.
                                binding.tvLabel.setBackgroundColor(Color.parseColor(overview.levelBackgroundColor))

                                // Only the top corners are rounded here because the description
                                // block is attached below the overview.
                                binding.vOverview.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_top_8))
                                binding.groupOverviewDesc.visibility = View.VISIBLE
                                binding.vDesc.backgroundTintList = ColorStateList.valueOf(Color.parseColor(overview.levelBackgroundColor))
                                binding.tvDescTitle.text = overview.commentTitle
                                binding.tvDescDesc.text = overview.commentDesc
                                // The span covers the whole link title: a 12-character title is
                                // spanned from 0 to 12. Tapping it opens commentLink in a custom
                                // tab.
                                val spanned = SpannableString(overview.commentLinkTitle)
                                spanned.setSpan(
                                    clickableSpan(Color.parseColor("#195090"), onClick = {
                                        NavigationUtils.navigateToCustomTab(requireContext(), overview.commentLink, true)
                                    }),
                                    0, overview.commentLinkTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.tvDescReference.text = spanned
                                // Without a movement method the TextView does not pass taps on to
                                // the ClickableSpan.
                                binding.tvDescReference.movementMethod = LinkMovementMethodCompat.getInstance()
                            } ?: run {
                                binding.tvDateOverview.text = "-"
                                binding.tvValue.text = "0"
                                binding.tvValueUnits.text = getString(R.string.txt_unit_blood)
                                binding.tvLabel.text = getString(R.string.txt_no_data)

                                binding.vOverview.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_8))
                                binding.groupOverviewDesc.visibility = View.GONE
                            }

                            // Only a null list hides the section; an empty list still shows it
                            // with no rows.
                            it.articles?.let {
                                binding.groupArticles.visibility = View.VISIBLE
                                binding.tvArticleTitle.text = getString(R.string.about) + " " + getString(R.string.txt_blood_pressure)
                                articlesAdapter.submitList(it)
                                // The listener is set again on every emission, and each new one
                                // replaces the previous one.
                                binding.btnShowMore.setOnClickListener {
                                    NavigationUtils.navigateToArticles(requireActivity())
                                }
                            } ?: run {
                                binding.groupArticles.visibility = View.GONE
                            }
                        }
                    }
                }
                launch {
                    // Runs in its own coroutine, so submitting paging data never holds up uiState
                    // updates.
                    viewModel.detailHistory.collect {
                        historyAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including returns from the entry screen. The articles request uses the
     * host activity's title as its argument.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getLatestDetails()
        viewModel.getLatestArticlesCategories(requireActivity().title.toString())
        historyAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone at this point, so the reference is dropped. Any later access
        // through binding fails fast.
        _binding = null
    }
}
