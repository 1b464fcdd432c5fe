/*
 * Shows a recipe browsing tab: a two-column grid of paged recipes with a search field, four filter
 * chips and a favourites menu item. Premium access is read from the activity-scoped
 * FoodLogViewModel. Recipe taps and favourite taps from both adapters go through onRecipeClicked
 * and onRecipeFavouriteClicked. These log an analytics event and then open the details screen,
 * toggle the favourite through RecipeTabViewModel, or show FoodLogPlusUpsellDialog. onViewCreated
 * wires the toolbar, search and chip listeners and collects the filter state; initRvRecipes then
 * collects the refresh signal, the search query and the two paging flows. The binding is only
 * valid between onCreateView and onDestroyView, and every collector is tied to the view lifecycle
 * so it stops with the view.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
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
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentRecipeTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.adapters.HorizontalNestedRecipeAdapter
import com.lantedor.newArch.features.foodlog.adapters.PagingRecipeAdapter
import com.lantedor.newArch.features.foodlog.adapters.RecipeTitleAdapter
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Most user actions here follow the same shape: send an analytics event, then act only if premium
 * plus is enabled, otherwise show the upsell dialog.
 */
class RecipeTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Only this tab's own view model is handed to the base class; the activity-scoped
     * mainViewModel is not in the list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf<BaseViewModel>(viewModel)

    private var _binding: FragmentRecipeTabBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    val viewModel by viewModels<RecipeTabViewModel>()
    /**
     * Shared by every fragment of the same activity; its isPremiumPlusEnabled gates every action
     * in this tab.
     */
    val mainViewModel by activityViewModels<FoodLogViewModel>()

    /**
     * Lazy and held by the fragment, so the same adapter instance and its paged data outlive view
     * recreation; the true flag routes its taps to the popular-recipe analytics event names.
     */
    private val popularRecipeAdapter: HorizontalNestedRecipeAdapter by lazy {
        HorizontalNestedRecipeAdapter { recipe ->
            onRecipeClicked(recipe, true)
        }.apply {
            onItemFavoriteClicked = { recipe ->
                onRecipeFavouriteClicked(recipe, true)
            }
        }
    }

    /**
     * Also created once per fragment; its load state listener is added in onViewCreated and
     * removed in onDestroyView for each view.
     */
    private val normalRecipeAdapter: PagingRecipeAdapter by lazy {
        PagingRecipeAdapter { recipe ->
            onRecipeClicked(recipe, false)
        }.apply {
            setOnItemFavoriteClicked { recipe ->
                onRecipeFavouriteClicked(recipe, false)
            }
        }
    }

    /**
     * The event is logged before the premium check, so taps by non-premium users are still
     * counted. The premium flag is read at tap time here, not from the snapshot taken in
     * onViewCreated.
     */
    private fun onRecipeClicked(recipe: RecipeResponse, isPopular: Boolean) {
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent(
                if (isPopular) "custom__flp_recipe_popular_select" else "custom__flp_recipe_select",
                bundleOf(
                    "id" to recipe.id
                )
            )
        if (mainViewModel.isPremiumPlusEnabled.value) {
            startActivity(
                Intent(requireContext(), RecipeDetailsActivity::class.java).apply {
                    putExtra("EXTRA_RECIPE", recipe)

                    // Always true, because only the premium branch reaches this intent.
                    putExtra("EXTRA_IS_USER_PREMIUM", true)
                }
            )
        } else {
            FoodLogPlusUpsellDialog()
                .show(childFragmentManager)
        }
    }

    /**
     * The analytics event is sent even when the recipe id is null, but a null id then does nothing
     * else, not even the upsell dialog.
     */
    private fun onRecipeFavouriteClicked(recipe: RecipeResponse, isPopular: Boolean) {
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent(
                if (isPopular) "custom__flp_recipe_popular_favourite" else "custom__flp_recipe_favourite",
                bundleOf(
                    "id" to recipe.id
                )
            )
        recipe.id?.let { recipeId ->
            if (mainViewModel.isPremiumPlusEnabled.value) {
                // isFavourited is nullable; null counts as not favourited, so it leads to
                // favoriteRecipe.
                if (recipe.isFavourited == true) {
                    viewModel.unfavoriteRecipe(recipeId)
                } else {
                    viewModel.favoriteRecipe(recipeId)
                }
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentRecipeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener must be removed before _binding is cleared, because the listener
        // dereferences binding and the adapter outlives the view.
        normalRecipeAdapter.removeLoadStateListener(loadStateListener)
        // Detaches the long-lived adapters from the RecyclerView that is being destroyed.
        binding.rvRecipeList.adapter = null
        _binding = null
    }

    /**
     * The empty state shows only when paging has finished appending, reports end of pagination and
     * the paged adapter holds no items. Example: a search with no results gives NotLoading with
     * end reached and itemCount 0, so the list hides and llEmptyState shows. While pages are still
     * loading, isEmpty stays false. Items in the popular row are not counted.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isEmpty = (loadState.source.append is LoadState.NotLoading
                && loadState.source.append.endOfPaginationReached &&
                normalRecipeAdapter.itemCount <= 0)
        binding.rvRecipeList.isVisible = !isEmpty
        binding.llEmptyState.isVisible = isEmpty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        normalRecipeAdapter.addLoadStateListener(loadStateListener)
        // Snapshot taken once per view; all listeners below use this captured value, so a later
        // change to the flag is only seen after the view is recreated.
        val isPremiumPlusEnabled = mainViewModel.isPremiumPlusEnabled.value
        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        // Returns true only for the favourite item, which consumes the click; other menu items
        // fall through.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.item_favorite) {
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent(
                        "custom__flp_recipe_favourite_list"
                    )
                if (isPremiumPlusEnabled) {
                    findNavController().navigateSafe(R.id.food_log_recipe_favorite_fragment)
                } else {
                    FoodLogPlusUpsellDialog()
                        .show(childFragmentManager)
                }
                true
            } else {
                false
            }
        }

        // The end icon reflects the field: a grey search icon when blank, and a close icon with
        // its default tint when there is text.
        binding.etSearch.onTextUpdated { text ->
            if (text.isNullOrBlank()) {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_search)
                binding.tilSearch.setEndIconTintList(
                    ColorStateList.valueOf(Color.parseColor("#4E4E4E")))
            } else {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_close)
                binding.tilSearch.setEndIconTintList(null)
            }
        }
        binding.tilSearch.setEndIconOnClickListener {
            // Captured before the field is cleared, so the analytics event below carries the text
            // as it was, possibly null or blank.
            val text = binding.etSearch.text?.toString()
            if (!text.isNullOrBlank()) {
                binding.etSearch.setText("")
            }
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__flp_recipe_search", bundleOf(
                        "text" to text
                    )
                )
            if (isPremiumPlusEnabled) {
                // Resets the stored query for premium users whichever icon was shown, so tapping
                // the search icon on an empty field also clears it.
                viewModel.updateFilterState { it.copy(searchQuery = "") }
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }
        // Non-premium users cannot type, but the end icon stays clickable and leads to the upsell
        // dialog.
        binding.etSearch.isEnabled = isPremiumPlusEnabled
        // Only the IME search action is handled; for any other action it returns false so default
        // handling continues.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the soft keyboard through the window insets controller; this is skipped
                // when the fragment has no activity.
                activity?.window?.let { window ->
                    WindowCompat.getInsetsController(window, binding.etSearch)
                        .hide(WindowInsetsCompat.Type.ime())
                }

                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent(
                        "custom__flp_recipe_search", bundleOf(
                            "text" to (binding.etSearch.text?.toString() ?: "")
                        )
                    )
                if (isPremiumPlusEnabled) {
                    // Writes the submitted text into the filter state; a null Editable becomes an
                    // empty query.
                    viewModel.updateFilterState {
                        it.copy(
                            searchQuery = binding.etSearch.text?.toString() ?: ""
                        )
                    }
                } else {
                    FoodLogPlusUpsellDialog()
                        .show(childFragmentManager)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // The four chips share one pattern: each opens RecipeFilterDialog with its own
        // RecipeFilterLaunch value, all under the same fragment tag.
        binding.chipFilterTotal.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__flp_recipe_filter_all"
                )
            if (isPremiumPlusEnabled) {
                RecipeFilterDialog.newInstance(RecipeFilterLaunch.ALL)
                    .show(childFragmentManager, "BOTTOM_SHEET_TAG")
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }

        binding.chipFilterMeal.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__flp_recipe_filter_meal"
                )
            if (isPremiumPlusEnabled) {
                RecipeFilterDialog.newInstance(RecipeFilterLaunch.MEAL)
                    .show(childFragmentManager, "BOTTOM_SHEET_TAG")
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }

        binding.chipFilterTools.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__flp_recipe_filter_tools"
                )
            if (isPremiumPlusEnabled) {
                RecipeFilterDialog.newInstance(RecipeFilterLaunch.TOOLS)
                    .show(childFragmentManager, "BOTTOM_SHEET_TAG")
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }

        binding.chipFilterLevels.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__flp_recipe_filter_level"
                )
            if (isPremiumPlusEnabled) {
                RecipeFilterDialog.newInstance(RecipeFilterLaunch.LEVEL)
                    .show(childFragmentManager, "BOTTOM_SHEET_TAG")
            } else {
                FoodLogPlusUpsellDialog()
                    .show(childFragmentManager)
            }
        }

        // Both are colour ints, not lists: a neutral tint for chips without selections and a
        // highlight for chips with at least one selection.
        val chipTintList = Color.parseColor("#F2F2F7")
        val activeTintList = Color.parseColor("#FFE1E1")
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view lifecycle is at least STARTED. The badge shows the total
            // count across meal, tools and level. Example: 2 meals, 0 tools and 1 level gives a
            // visible badge reading 3, with the meal and level chips highlighted and the tools
            // chip neutral. A total of 0 hides both the badge text and its icon.
            viewModel.filterState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { filterState ->
                    binding.tvFilterTotalCount.isVisible =
                        (filterState.meal.size +
                                filterState.tools.size +
                                filterState.level.size) > 0
                    binding.ivFilterTotalCount.isVisible =
                        (filterState.meal.size +
                                filterState.tools.size +
                                filterState.level.size) > 0
                    binding.tvFilterTotalCount.text =
                        (filterState.meal.size +
                                filterState.tools.size +
                                filterState.level.size).toString()
                    if (filterState.meal.isEmpty()) {
                        binding.chipFilterMeal.backgroundTintList =
                            ColorStateList.valueOf(chipTintList)
                    } else {
                        binding.chipFilterMeal.backgroundTintList =
                            ColorStateList.valueOf(activeTintList)
                    }
                    if (filterState.tools.isEmpty()) {
                        binding.chipFilterTools.backgroundTintList =
                            ColorStateList.valueOf(chipTintList)
                    } else {
                        binding.chipFilterTools.backgroundTintList =
                            ColorStateList.valueOf(activeTintList)
                    }
                    if (filterState.level.isEmpty()) {
                        binding.chipFilterLevels.backgroundTintList =
                            ColorStateList.valueOf(chipTintList)
                    } else {
                        binding.chipFilterLevels.backgroundTintList =
                            ColorStateList.valueOf(activeTintList)
                    }
                }
        }


        initRvRecipes()
    }

    private fun initRvRecipes() {
        // Starting adapter; it is replaced when searchQueryState emits.
        binding.rvRecipeList.adapter = normalRecipeAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Drives the progress indicator. Only on Success are both paging sources refreshed, so
            // a Failure hides the progress and leaves the current data in place.
            viewModel.refreshSignal
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { refreshState ->
                    when (refreshState) {
                        is Resource.Failure -> {
                            this@RecipeTabFragment.hideProgress()
                        }

                        is Resource.Loading -> {
                            this@RecipeTabFragment.showProgress()
                        }

                        is Resource.Success -> {
                            this@RecipeTabFragment.hideProgress()
                            normalRecipeAdapter.refresh()
                            // The horizontal adapter keeps its paged data in a nested dataAdapter,
                            // which is what gets refreshed here.
                            popularRecipeAdapter.dataAdapter.refresh()
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each query rebuilds the adapter and the layout manager. A blank query shows two
            // titles, the popular row and the paged grid; any other query shows the paged grid
            // alone.
            viewModel.searchQueryState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { query ->
                    val displayAdapter: RecyclerView.Adapter<*> = if (query.isBlank()) {
                        val mostPopularTitleAdapter = RecipeTitleAdapter("Most Popular")
                        val allRecipesTitleAdapter = RecipeTitleAdapter("All Recipes")
                        ConcatAdapter(
                            mostPopularTitleAdapter,
                            popularRecipeAdapter,
                            allRecipesTitleAdapter,
                            normalRecipeAdapter
                        )
                    } else {
                        normalRecipeAdapter
                    }
                    binding.rvRecipeList.adapter = displayAdapter
                    binding.rvRecipeList.layoutManager =
                        GridLayoutManager(requireContext(), 2).apply {
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // The query is captured for each emission, so each layout
                                // manager's lookup matches the adapter set alongside it.
                                override fun getSpanSize(position: Int) = if (query.isBlank()) {
                                    when (position) {
                                        // Positions 0 to 2 take the full width. This lines up with
                                        // the first title, the popular row and the second title
                                        // when the title adapter and the popular adapter each
                                        // contribute one item. Paged recipes then start at
                                        // position 3 in the left column, and position 4 sits
                                        // beside it.
                                        0, 1, 2 -> 2
                                        else -> 1
                                    }
                                } else {
                                    // All normal items span 1 column
                                    1
                                }
                            }
                        }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.normalRecipeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                    // collectLatest cancels a still-running submitData when a newer PagingData
                    // arrives, for example after the filters change.
                    normalRecipeAdapter.submitData(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recommendedRecipeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // Feeds the popular row's nested paging adapter the same way as the main list.
                    popularRecipeAdapter.dataAdapter.submitData(it)
                }
        }
    }
}
