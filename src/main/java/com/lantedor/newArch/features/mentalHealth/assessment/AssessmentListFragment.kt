/*
 * Shows the user's logged assessments as a paged list under a title row, and opens the details
 * screen when an assessment row is tapped. The view model is scoped to the hosting activity, so
 * its paging flow and refresh flag are shared with other screens of that activity. Paged data goes
 * from loggedAssessmentsPager into the paged adapter. A true value on loggedAssessmentRefresh
 * makes the adapter reload and is then reported back to the view model. The view binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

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
import com.lantedor.databinding.FragmentAssessmentListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.AssessmentItem
import com.lantedor.newArch.features.mentalHealth.MentalHealthLineItemPagedAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.adapter.LineItemTitleAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class AssessmentListFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only while the view exists, so the binding getter throws if it is used before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentAssessmentListBinding? = null
    private val binding
        get() = _binding!!
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)
    /**
     * Scoped to the activity rather than this fragment, so this instance outlives the fragment's
     * view and is shared with other fragments that request the same type.
     */
    private val viewModel: MentalHealthViewModel by activityViewModels { viewModelFactory }

    companion object {
        private const val TAG = "AssessmentListFragment"
        private const val ASSESSMENT_LIST_SPACING = 24
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAssessmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the list's last items clear of the system bars
        binding.rvAssessments.apply {
            // The padding is rebuilt from the current left, top and right values on every inset
            // dispatch. Because it ignores visibility, the bottom space stays even while the bars
            // are hidden; for example, a 48px bar plus 24dp gives 48px plus that dp value in
            // pixels.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val bottom = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + ViewUtils.convertDpToPx(ASSESSMENT_LIST_SPACING))
                // The insets are returned unconsumed, so other views still receive them.
                insets
            }
        }

        // A lazy local delegate, built on first access, which happens when the ConcatAdapter below
        // is created.
        val historicalDataAdapter: MentalHealthLineItemPagedAdapter by lazy {
            MentalHealthLineItemPagedAdapter { item ->
                if (item is AssessmentItem) {
                    // The tapped item travels in the arguments bundle under the EXTRA_ASSESSMENT
                    // key.
                    findNavController().navigateSafe(
                        R.id.mental_health_assessment_details,
                        bundleOf("EXTRA_ASSESSMENT" to item)
                    )
                } else {
                    Logger.e(TAG, "dataAdapter - unexpected item")
                }
            }
        }

        // Concatenation puts the single title row at position 0, and the paged assessments follow
        // it.
        val adapter = ConcatAdapter(
            LineItemTitleAdapter(R.string.mental_health_assessment),
            historicalDataAdapter
        )

        binding.rvAssessments.apply {
            // The predicate is false only for position 0, the title row.
            addItemDecoration(
                FilterDividerItemDecoration(context = requireContext(), orientation = RecyclerView.VERTICAL) { position, _ ->
                    position != 0  //Skip first
                }.apply {
                    dividerThickness = ViewUtils.convertDpToPx(1)
                    dividerColor = Color.parseColor("#1A4E4E4E")
                    dividerInsetStart = ViewUtils.convertDpToPx(16)
                    dividerInsetEnd = ViewUtils.convertDpToPx(16)
                    isLastItemDecorated = false
                }
            )
            this.adapter = adapter
        }

        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        // flowWithLifecycle stops collection when the view is below STARTED and restarts it when
        // the view returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loggedAssessmentsPager
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    historicalDataAdapter.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loggedAssessmentRefresh
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { shouldRefresh ->
                    if (shouldRefresh) {
                        historicalDataAdapter.refresh()
                        // Reports the handled refresh back to the view model after triggering the
                        // reload.
                        viewModel.loggedAssessmentsRefreshed()
                    }
                }
        }
    }
}
