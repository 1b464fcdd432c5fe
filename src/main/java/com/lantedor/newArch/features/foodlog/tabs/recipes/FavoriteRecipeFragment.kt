/*
 * Shows a paged list of favourited recipes, with a search field and four filter chips. The search
 * text and the filter dialog's choices go into RecipeTabViewModel's filter state. The fragment
 * collects filterState to tint the chips and show a count badge. It collects favouritedRecipeFlow
 * to feed PagingRecipeAdapter, and refreshSignal to toggle progress and reload the adapter. The
 * load-state listener reads the binding, so it is attached in onViewCreated and removed in
 * onDestroyView, the span in which _binding is non-null.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.FragmentFavoriteRecipeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.adapters.PagingRecipeAdapter
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.strongPopBack
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoriteRecipeFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentFavoriteRecipeBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * viewModel is scoped to this fragment, while mainViewModel is shared at activity scope and
     * read here only for the premium flag.
     */
    private val viewModel by viewModels<RecipeTabViewModel>()
    private val mainViewModel by activityViewModels<FoodLogViewModel>()

    /**
     * Only the fragment's own view model is handed to the base class, not the activity-scoped one.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoriteRecipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // pagingAdapter is lazy and lives as long as the fragment, not its view, so the listener
        // is removed before _binding is nulled; otherwise a later load-state change would hit the
        // null binding.
        pagingAdapter.removeLoadStateListener(loadStateListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access here creates the lazy adapter; later view recreations reuse the same
        // instance and re-attach the listener.
        pagingAdapter.addLoadStateListener(loadStateListener)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }
        // This only swaps the end icon between search (tinted grey) and close (default tint);
        // typing does not change the query, which is applied on the IME search action or cleared
        // below.
        binding.etSearch.onTextUpdated { text ->
            if (text.isNullOrBlank()) {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_search)
                binding.tilSearch.setEndIconTintList(ColorStateList.valueOf("#4E4E4E".toColorInt()))
            } else {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_close)
                binding.tilSearch.setEndIconTintList(null)
            }
        }
        // The query is reset even when the field is already blank, so a query left over after the
        // user erased the text by hand is still dropped; setText runs only if there is text to
        // clear.
        binding.tilSearch.setEndIconOnClickListener {
            if (binding.etSearch.text?.isNotBlank() == true) {
                binding.etSearch.setText("")
            }
            viewModel.updateFilterState { it.copy(searchQuery = "") }
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null field text becomes an empty query through orEmpty.
                viewModel.updateFilterState { it.copy(searchQuery = binding.etSearch.text?.toString().orEmpty()) }
                activity?.window?.let { window ->
                    WindowCompat.getInsetsController(window, binding.etSearch)
                        .hide(WindowInsetsCompat.Type.ime())
                }
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.chipFilterTotal.setOnClickListener {
            // All four chips open the same dialog under childFragmentManager with the same tag;
            // only the RecipeFilterLaunch value differs per chip.
            RecipeFilterDialog.newInstance(RecipeFilterLaunch.ALL).show(childFragmentManager, "BOTTOM_SHEET_TAG")
        }

        binding.chipFilterMeal.setOnClickListener {
            RecipeFilterDialog.newInstance(RecipeFilterLaunch.MEAL).show(childFragmentManager, "BOTTOM_SHEET_TAG")
        }

        binding.chipFilterTools.setOnClickListener {
            RecipeFilterDialog.newInstance(RecipeFilterLaunch.TOOLS).show(childFragmentManager, "BOTTOM_SHEET_TAG")
        }
        binding.chipFilterLevels.setOnClickListener {
            RecipeFilterDialog.newInstance(RecipeFilterLaunch.LEVEL).show(childFragmentManager, "BOTTOM_SHEET_TAG")
        }

        val defaultColor = "#F2F2F7".toColorInt()
        val pinkColor = "#FFE1E1".toColorInt()
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, 2 meal, 0 tools and 1 level filters show a badge of 3, tint the meal
            // and level chips pink and leave tools default; a total of 0 hides the badge.
            viewModel.filterState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                val totalFilters = state.meal.size + state.tools.size + state.level.size
                binding.tvFilterTotalCount.isVisible = totalFilters > 0
                binding.ivFilterTotalCount.isVisible = totalFilters > 0
                binding.tvFilterTotalCount.text = totalFilters.toString()
                binding.chipFilterMeal.backgroundTintList =
                    ColorStateList.valueOf(if (state.meal.isEmpty()) defaultColor else pinkColor)
                binding.chipFilterTools.backgroundTintList =
                    ColorStateList.valueOf(if (state.tools.isEmpty()) defaultColor else pinkColor)
                binding.chipFilterLevels.backgroundTintList =
                    ColorStateList.valueOf(if (state.level.isEmpty()) defaultColor else pinkColor)
            }
        }
        initRvRecipes()
    }

    private val pagingAdapter: PagingRecipeAdapter by lazy {
        PagingRecipeAdapter(
            onItemClicked = { recipe ->
                val intent = Intent(requireContext(), RecipeDetailsActivity::class.java).apply {
                    putExtra("EXTRA_RECIPE", recipe)
                    // The premium flag is read at click time, so the extra carries its value at
                    // that moment.
                    putExtra("EXTRA_IS_USER_PREMIUM", mainViewModel.isPremiumPlusEnabled.value)
                }
                startActivity(intent)
            }
        ).apply {
            setOnItemFavoriteClicked { recipe ->
                recipe.id?.also {
                    if (recipe.isFavourited == true) {
                        viewModel.unfavoriteRecipe(it)
                    } else {
                        viewModel.favoriteRecipe(it)
                    }
                }
            }
        }
    }

    // Shows the empty state once paging has ended without any items.
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isListEmpty = loadState.source.append is LoadState.NotLoading
                && loadState.source.append.endOfPaginationReached
                && pagingAdapter.itemCount <= 0
        binding.rvRecipeList.isVisible = !isListEmpty
        binding.llEmptyState.isVisible = isListEmpty
    }

    private fun initRvRecipes() {
        binding.rvRecipeList.adapter = pagingAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshSignal
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Only Success reloads the list through pagingAdapter.refresh(); Failure just
                    // hides the progress indicator.
                    when (it) {
                        is Resource.Failure -> hideProgress()
                        is Resource.Loading -> showProgress()
                        is Resource.Success -> {
                            hideProgress()
                            pagingAdapter.refresh()
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favouritedRecipeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // collectLatest cancels the previous submitData when new PagingData arrives,
                    // since submitData suspends for as long as that generation is active.
                    pagingAdapter.submitData(it)
                }
        }
    }
}
