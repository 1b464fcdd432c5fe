/*
 * Shows a paged list of points records under a title row, fed by the challenge details view model
 * it shares with its activity. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated pads the list for the system bars, adds dividers and joins the title and paged
 * adapters in one ConcatAdapter. It then streams the view model's pointsRecord into the paged
 * adapter while the view is on screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.FragmentPointsRecordListBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.ui.recyclerview.adapter.LineItemTitleAdapter
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PointsRecordListFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPointsRecordListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes the instance to the hosting activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(
        viewModel
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsRecordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment, which can outlive its view, from holding on to
        // the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // rv 底部留出系统栏高度加 24dp 的空间
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvFoodRecords) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            // Because the insets are read ignoring visibility, the padding stays the same when the
            // bars are hidden; for example, a 63px bar with 24dp converting to 72px gives 135px.
            v.updatePadding(
                bottom = systemBars.bottom + ViewUtils.convertDpToPx(24)
            )

            insets
        }

        val adapter = PointsRecordPagedAdapter()
        // The filter lambda returns false only for position 0, which in the ConcatAdapter below is
        // the title row.
        binding.rvFoodRecords.addItemDecoration(
            FilterDividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ) { position, _ ->
                position != 0
            }.apply {
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerColor = Color.parseColor("#044E4E4E")
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
                isLastItemDecorated = false
            }
        )
        // The title adapter comes first, so the title takes position 0 and records start at
        // position 1.
        binding.rvFoodRecords.adapter = ConcatAdapter(
            LineItemTitleAdapter(R.string.txt_activities),
            adapter
        )

        // The view lifecycle scope cancels this collection when the view is destroyed, and
        // flowWithLifecycle pauses it below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pointsRecord
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // submitData suspends while a PagingData is in use, so collectLatest cancels
                    // the old one when a newer one arrives.
                    adapter.submitData(it)
                }
        }
    }
}
