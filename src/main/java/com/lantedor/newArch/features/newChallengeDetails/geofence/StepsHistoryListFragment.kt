/*
 * Shows a challenge's day-by-day step history as a header row followed by one row per day, fed by
 * the geofence view model's stepsHistory flow. The view binding exists only between onCreateView
 * and onDestroyView. onViewCreated sets up bottom insets, the combined header and content adapter
 * and the row dividers, then collects Resource states. For each Success it toggles progress,
 * filters and reverses the day records, flags the highest day and switches between the list and
 * the empty layout. Both view models are activity-scoped, so other fragments in the same activity
 * share their state.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.graphics.Color
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.databinding.FragmentStepsHistoryBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.StepsHistoryAdapter
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.StepsHistoryHeaderAdapter
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.StepsHistoryItem
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.launch

class StepsHistoryListFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentStepsHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val geofenceViewModel: GeofenceChallengeViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, geofenceViewModel)

    private val locale: Locale by lazy { getLocale() }
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
    }
    /**
     * Formats whole numbers with locale grouping separators, for example 12345 as 12,345 in an
     * English locale, and is handed to the content adapter.
     */
    val decimalFormat: NumberFormat = DecimalFormat.getIntegerInstance(locale).apply {
        isGroupingUsed = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStepsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the system bar inset plus 24dp so the last row can scroll clear of the
        // navigation bar. Ignoring visibility keeps the padding stable when the bars are hidden.
        // Returning the insets unconsumed leaves them available to other listeners.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight,
                systemBars.bottom + ViewUtils.convertDpToPx(24)
            )
            insets
        }

        val headerAdapter = StepsHistoryHeaderAdapter()
        val contentAdapter = StepsHistoryAdapter(decimalFormat, dateFormatter)
        // The header comes first, so it takes position 0 and the day rows start at position 1.
        val concatAdapter = ConcatAdapter(headerAdapter, contentAdapter)
        binding.rvContent.adapter = concatAdapter
        // The filter skips position 0 so the header gets no divider, and isLastItemDecorated below
        // leaves the final row without one.
        binding.rvContent.addItemDecoration(FilterDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
            itemDividerFilter = { position, _ -> position != 0 }
        ).apply {
            dividerThickness = ViewUtils.convertDpToPx(1)
            dividerColor = Color.parseColor("#1A4E4E4E")
            dividerInsetStart = ViewUtils.convertDpToPx(16)
            dividerInsetEnd = ViewUtils.convertDpToPx(16)
            isLastItemDecorated = false
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running while the fragment is stopped and ends only
            // when the view lifecycle is destroyed.
            geofenceViewModel.stepsHistory.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { dataRes ->
                    when (dataRes) {
                        is Resource.Loading -> showProgress()

                        is Resource.Failure -> hideProgress()

                        is Resource.Success -> {
                            hideProgress()
                            // Uses the system default time zone to decide which records count as
                            // today.
                            val today = LocalDate.now()
                            // Past days are always shown; today only once it has steps
                            val items = dataRes.data
                                ?.filter {
                                    val date = it.date
                                    when {
                                        // Records without a date and records dated after today are
                                        // dropped. A today record with null steps counts as 0 and
                                        // is hidden.
                                        date == null -> false
                                        date.isBefore(today) -> true
                                        date == today -> (it.steps ?: 0) > 0
                                        else -> false
                                    }
                                }
                                ?.asReversed()

                            // Null steps count as 0, and on a tie the first maximum in reversed
                            // order wins. Only its day number is kept, so every record sharing
                            // that day number gets flagged. If that record's day is null, no row
                            // is flagged.
                            val maxSteps = items?.maxByOrNull { it.steps ?: 0 }?.day
                            val stepsItems = items?.map {
                                    // Null or sub-1 day numbers are shown as 1, for example 0
                                    // becomes 1 and -3 becomes 1.
                                    StepsHistoryItem(
                                        day = max(it.day ?: 1, 1),
                                        date = it.date,
                                        stepCount = it.steps ?: 0,
                                        isTargetReached = it.reached_goal == true,
                                        isHighest = if(maxSteps == null) false else it.day == maxSteps
                                    )
                                }
                            contentAdapter.submitList(stepsItems)

                            // Null data and a list emptied by the filter both count as empty,
                            // which hides the whole RecyclerView, header included.
                            val isEmpty = stepsItems.isNullOrEmpty()
                            binding.scrollViewEmptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            binding.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        }
                    }
                }
        }
    }
}
