/*
 * Shows the step appeals of one status as a list, or an empty-state view when there are none.
 * newInstance stores the status and an optional guidelines URL in the fragment arguments. Every
 * onResume asks the view model to load that status. Collectors started in onViewCreated then send
 * emptiness from uiState to view visibility and the appeal list from uiEvent to the adapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.details.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.databinding.FragmentStepAppealDashboardCategoryBinding
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog
import com.lantedor.newArch.features.activ.details.adapter.StepAppealDashboardItemAdapter
import com.lantedor.newArch.features.activ.details.constant.StepAppealStatus
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardCategoryViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import kotlinx.coroutines.launch

class StepAppealDashboardCategoryFragment: BaseNavFragmentWithDagger() {

    private var _binding: FragmentStepAppealDashboardCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<StepAppealDashboardCategoryViewModel>()
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Read from the arguments on every access, and falls back to HISTORY when no status was
     * passed.
     */
    private val stepAppealStatus: StepAppealStatus
        get() {
            // API 33 and above use the typed getParcelable overload; older devices use the untyped
            // one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                return arguments?.getParcelable(
                    EXTRA_STEP_APPEAL_STATUS, StepAppealStatus::class.java) ?: StepAppealStatus.HISTORY
            }
            return arguments?.getParcelable(EXTRA_STEP_APPEAL_STATUS)
                ?: StepAppealStatus.HISTORY
        }
    /**
     * Empty when no URL was passed, which matches the default in newInstance.
     */
    private val guidelinesUrl: String
        get() = arguments?.getString(EXTRA_GUIDELINES_URL) ?: ""

    /**
     * Lazy, so the arguments are read on first use and the adapter outlives view recreation; each
     * new view reattaches the same adapter.
     */
    private val adapter by lazy {
        StepAppealDashboardItemAdapter(stepAppealStatus) { history ->
            // Only pending appeals can be opened for upload
            if (stepAppealStatus == StepAppealStatus.PENDING) {
                // A null or missing id is sent as 0, and the dialog is shown on the parent
                // fragment manager under a fixed request key.
                StepsAppealUploadDialog
                    .newInstance(
                        "APPEAL_REQUEST_KEY",
                        history.id?.toInt() ?: 0,
                        guidelinesUrl
                    )
                    .show(parentFragmentManager)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStepAppealDashboardCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration is added to each newly inflated RecyclerView, so decorations do not pile
        // up across view recreations.
        binding.rvAppeals.adapter = adapter
        binding.rvAppeals
            .addItemDecoration(
                VerticalMarginItemDecorator(12)
            )

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again each time the fragment returns to
        // the foreground.
        viewModel.init(stepAppealStatus)
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting stops when the view drops below STARTED and restarts on return, so the
            // binding is never touched after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        binding.rvAppeals.isVisible = !state.isEmpty
                        // The list and the empty view are toggled opposite each other, so exactly
                        // one of them is visible.
                        binding.cLEmpty.isVisible = state.isEmpty
                    }
                }
                launch {
                    viewModel.uiEvent.collect { uiEvent ->
                        when(uiEvent) {
                            is StepAppealDashboardCategoryViewModel.UiEvent.HasAppeals -> {
                                // The items come only through this event; uiState carries nothing
                                // but the empty flag.
                                adapter.submitList(uiEvent.appealsList)
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        private const val EXTRA_STEP_APPEAL_STATUS = "EXTRA_STEP_APPEAL_STATUS"
        private const val EXTRA_GUIDELINES_URL = "EXTRA_GUIDELINES_URL"

        /**
         * The status goes into the Bundle as a Parcelable, matching the getParcelable reads above.
         */
        fun newInstance(
            status: StepAppealStatus,
            guidelinesUrl: String = ""
        ) =
            StepAppealDashboardCategoryFragment().apply {
                arguments = bundleOf(
                    EXTRA_STEP_APPEAL_STATUS to status,
                    EXTRA_GUIDELINES_URL to guidelinesUrl
                )
            }
    }
}
