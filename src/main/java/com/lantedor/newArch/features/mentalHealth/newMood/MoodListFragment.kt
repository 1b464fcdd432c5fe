/*
 * Shows a paged history of logged moods under a title row, and tapping a mood opens its details
 * screen. The view model is shared at activity scope. Its loggedMoodsPager feeds the paged
 * adapter, and its loggedMoodRefresh flag makes the adapter reload before the flag is cleared
 * through loggedMoodsRefreshed. Both collectors run only while the view lifecycle is at least
 * STARTED, which is the flowWithLifecycle default. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentMoodListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthLineItemPagedAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.MoodItem
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.adapter.LineItemTitleAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoodListFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val TAG = "MoodListFragment"
    }

    private var _binding: FragmentMoodListBinding? = null
    /**
     * This throws if it is read outside onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding
        get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentMoodListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view while the fragment
        // itself outlives it.
        _binding = null
    }

    /**
     * Scoped to the host activity, so every fragment there that asks for this type through
     * activityViewModels gets this same instance.
     */
    private val viewModel: MentalHealthViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the system-bar inset plus 24dp. For example, a 48px bar at density 2
        // gives 48 + 48 = 96px. The inset is read ignoring visibility, so the padding stays the
        // same when the bars are hidden. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvMoods) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom + ViewUtils.convertDpToPx(24),
            )
            insets
        }

        // The title adapter comes first, so position 0 of the combined list is the title row,
        // which is why the divider filter rejects position 0.
        val concatAdapter =
            ConcatAdapter(
                LineItemTitleAdapter(R.string.mental_health_mood_logs),
                historicalDataAdapter,
            )

        // Add separators between list items, skipping the title row
        binding.rvMoods.addItemDecoration(
            FilterDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
            ) { position, adapter ->
                position != 0
            }.apply {
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
                // No divider is drawn after the final row.
                isLastItemDecorated = false
            },
        )

        binding.rvMoods.adapter = concatAdapter

        // On a true value the adapter is asked to reload and then the flag is cleared, so each
        // raised flag leads to one reload call.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .loggedMoodRefresh
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { refresh ->
                    if (refresh) {
                        historicalDataAdapter.refresh()
                        viewModel.loggedMoodsRefreshed()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the submitData call for older PagingData when a new one
            // arrives, since submitData suspends while its generation is active.
            viewModel.loggedMoodsPager
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { pagingData ->
                    historicalDataAdapter.submitData(pagingData)
                }
        }
    }

    /**
     * Created lazily once per fragment instance, so it survives view recreation and is first
     * touched in onViewCreated. A tapped MoodItem navigates to mood details with its id under
     * EXTRA_MOOD_DETAILS_ID, and any other item is only logged.
     */
    private val historicalDataAdapter by lazy {
        MentalHealthLineItemPagedAdapter { item ->
            when (item) {
                is MoodItem ->
                    findNavController().navigateSafe(
                        R.id.mental_health_mood_details,
                        bundleOf("EXTRA_MOOD_DETAILS_ID" to item.id),
                    )
                else -> Logger.e(TAG, "dataAdapter - unexpected item")
            }
        }
    }
}
