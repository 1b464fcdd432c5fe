/*
 * Shows a bottom sheet where the user picks recipe filters in up to three sections (meal, tools,
 * level). The launch mode in the arguments decides which sections appear. It shares
 * RecipeTabViewModel with its parent fragment. observeData pairs the non-null filter options with
 * the current filter state and rebuilds each visible section's adapter, pre-checking options whose
 * value is already in the state. Reset only unchecks the adapters. Apply reads the checked
 * encodedValue of each option, writes them into the shared filter state through updateFilterState,
 * then dismisses.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.BottomSheetRecipeFilterListBinding
import com.lantedor.newArch.data.remote.models.response.RecipeFilterOption
import com.lantedor.newArch.data.remote.models.response.RecipeListFilter
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.adapters.RecipeFilterListAdapter
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RecipeFilterDialog: BaseBottomSheetDialogWithDagger() {
    private var _binding: BottomSheetRecipeFilterListBinding? = null
    /**
     * Valid only after onCreateView has run; reading it earlier throws a NullPointerException from
     * the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so the filter state written here is the one the parent sees.
     * The dialog must be shown as a child fragment, otherwise requireParentFragment throws
     * IllegalStateException.
     */
    private val viewModel: RecipeTabViewModel by viewModels({ requireParentFragment() })
    /**
     * Hands the shared view model to the base class as a one-element list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Re-read from the arguments on every access; missing arguments or a missing key fall back to
     * ALL, which shows every section.
     */
    private val launchMode: RecipeFilterLaunch
        get() = arguments?.getParcelable(EXTRA_LAUNCH_MODE) ?: RecipeFilterLaunch.ALL

    companion object {
        private const val EXTRA_LAUNCH_MODE = "EXTRA_LAUNCH_MODE"
        private const val TAG = "RecipeFilterDialog"

        /**
         * Keeping the mode in the argument bundle rather than a field lets it survive fragment
         * recreation; reading it back with getParcelable needs RecipeFilterLaunch to be
         * Parcelable.
         */
        fun newInstance(
            launchMode: RecipeFilterLaunch = RecipeFilterLaunch.ALL
        ): RecipeFilterDialog {
            return RecipeFilterDialog().apply {
                arguments = bundleOf(EXTRA_LAUNCH_MODE to launchMode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRecipeFilterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully open when shown, so the sections are not cut off at the peek
        // height.
        dialog?.setOnShowListener {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.btnDialogClose.setOnClickListener { dismiss() }
        // Unchecks boxes in the current adapters only; nothing reaches the view model, so
        // dismissing after Reset leaves the applied filters unchanged.
        binding.btnReset.setOnClickListener {
            val mealAdapter = binding.rvSectionMealContent.adapter as? RecipeFilterListAdapter
            val toolsAdapter = binding.rvSectionToolsContent.adapter as? RecipeFilterListAdapter
            val levelAdapter = binding.rvSectionLevelContent.adapter as? RecipeFilterListAdapter

            mealAdapter?.clearAllCheckboxes()
            toolsAdapter?.clearAllCheckboxes()
            levelAdapter?.clearAllCheckboxes()
        }
        binding.btnApply.setOnClickListener {
            val mealAdapter = binding.rvSectionMealContent.adapter as? RecipeFilterListAdapter
            val toolsAdapter = binding.rvSectionToolsContent.adapter as? RecipeFilterListAdapter
            val levelAdapter = binding.rvSectionLevelContent.adapter as? RecipeFilterListAdapter
            val mealList = mealAdapter?.data
            val toolsList = toolsAdapter?.data
            val levelList = levelAdapter?.data

            // The result is null when a section's adapter was never set, for example when the
            // section is hidden or had no data, and the when below then keeps the current value.
            // An adapter with nothing checked gives an empty set, which clears that filter.
            val mealFilters = mealList?.filter { it.isSelected }?.map { it.encodedValue }?.toSet()
            val toolsFilters = toolsList?.filter { it.isSelected }?.map { it.encodedValue }?.toSet()
            val levelFilters = levelList?.filter { it.isSelected }?.map { it.encodedValue }?.toSet()

            // Only the sections shown for the current launch mode are written back
            viewModel.updateFilterState { currentFilterState ->
                when(launchMode) {
                    RecipeFilterLaunch.MEAL -> currentFilterState.copy(
                        meal = mealFilters ?: currentFilterState.meal
                    )
                    RecipeFilterLaunch.TOOLS -> currentFilterState.copy(
                        tools = toolsFilters ?: currentFilterState.tools
                    )
                    RecipeFilterLaunch.LEVEL -> currentFilterState.copy(
                        level = levelFilters ?: currentFilterState.level
                    )
                    RecipeFilterLaunch.ALL -> currentFilterState.copy(
                        meal = mealFilters ?: currentFilterState.meal,
                        tools = toolsFilters ?: currentFilterState.tools,
                        level = levelFilters ?: currentFilterState.level
                    )
                }
            }

            // Closed only after the state update has been issued, so the parent already has the
            // new filters.
            dismiss()
        }

        observeData()

        // Two-column spacing of 8 dp; the decoration sits on the RecyclerView, so it stays when
        // initRvList swaps in new adapters.
        binding.rvSectionMealContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.convertDpToPx(8),
                false
            )
        )
        binding.rvSectionToolsContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.convertDpToPx(8),
                false
            )
        )
        binding.rvSectionLevelContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.convertDpToPx(8),
                false
            )
        )
    }

    private fun observeData() {
        // flowWithLifecycle suspends collection while the lifecycle is below STARTED and resumes
        // it afterwards.
        lifecycleScope.launch {
            // Emits only after both flows have produced a value, then again on every change to
            // either one, each time rebuilding the lists.
            combine(
                viewModel.filterOptions.filterNotNull(),
                viewModel.filterState
            ) { filterOptions, filterState -> filterOptions to filterState }
                .flowWithLifecycle(lifecycle)
                .collect { (filterOptions, filterState) ->
                    initRvList(filterState, filterOptions)
                }
        }
    }

    /**
     * Builds a fresh adapter per visible section on each call, so checkbox changes not yet applied
     * are replaced by the state passed in.
     */
    private fun initRvList(filterState: FilterState, filterData: RecipeListFilter) {
        val shouldShowMeal =
            launchMode == RecipeFilterLaunch.ALL || launchMode == RecipeFilterLaunch.MEAL
        val shouldShowTools =
            launchMode == RecipeFilterLaunch.ALL || launchMode == RecipeFilterLaunch.TOOLS
        val shouldShowLevel =
            launchMode == RecipeFilterLaunch.ALL || launchMode == RecipeFilterLaunch.LEVEL

        binding.grpMeal.isVisible = shouldShowMeal
        if (shouldShowMeal) {
            // A null category leaves the section visible but without a new adapter. Example: meal
            // state {"b"} with entries A→"a" and B→"b" gives two options, where only B is checked.
            filterData.category?.let { categoryData ->
                val list = categoryData.map {
                    RecipeFilterOption(
                        it.key,
                        it.value,
                        isSelected = filterState.meal.contains(it.value)
                    )
                }
                binding.rvSectionMealContent.adapter =
                    RecipeFilterListAdapter(list.toMutableList())
            }
        }

        binding.grpTools.isVisible = shouldShowTools
        if (shouldShowTools) {
            // Same build as the meal section, matching each entry's value against the tools set of
            // the state.
            filterData.tool?.let { toolData ->
                val list = toolData.map {
                    RecipeFilterOption(
                        it.key,
                        it.value,
                        isSelected = filterState.tools.contains(it.value)
                    )
                }
                binding.rvSectionToolsContent.adapter =
                    RecipeFilterListAdapter(list.toMutableList())
            }
        }

        binding.grpLevel.isVisible = shouldShowLevel
        if (shouldShowLevel) {
            // Same build again for the level section, matched against the level set; a null level
            // map leaves the group shown with no new adapter.
            filterData.level?.let { levelData ->
                val list = levelData.map {
                    RecipeFilterOption(
                        it.key,
                        it.value,
                        isSelected = filterState.level.contains(it.value)
                    )
                }
                binding.rvSectionLevelContent.adapter =
                    RecipeFilterListAdapter(list.toMutableList())
            }
        }
    }
}
