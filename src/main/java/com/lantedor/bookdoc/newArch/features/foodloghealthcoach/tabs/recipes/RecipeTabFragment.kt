/*
 * Shows recipes in a two-column grid with paging and a filter sheet, driven by the shared
 * RecipeTabViewModel. onViewCreated sets up the toolbar, the list and the observers, and then
 * requests page 1. The loading observer sets and clears isLoading. The scroll listener reads that
 * flag to decide when to ask for the next page. A page-1 response clears the adapter, sets up the
 * filter button with the response's filter list and toggles the empty state. A filter change
 * stores the new FilterState on the view model and restarts paging from page 1.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentNewFoodlogRecipesTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListFilterList
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.RecipeAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class RecipeTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws through !! if it is read
     * outside that window.
     */
    private var _binding: FragmentNewFoodlogRecipesTabBinding? = null
    private val binding get() = _binding!!

    val viewModel: RecipeTabViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams(RecipeTabViewModel::class.java)
    }
    /**
     * Consulted only for the premium flag passed to the detail screen; only viewModel is returned
     * from getViewModels.
     */
    val mainViewModel: NewFoodLogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams(NewFoodLogViewModel::class.java)
    }

    private lateinit var adapter: RecipeAdapter
    /**
     * Starts true so scrolling cannot request another page before the first loading event has
     * cleared it.
     */
    var isLoading: Boolean = true

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewFoodlogRecipesTabBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRvRecipes()
        initObservers()
        // resetPage = true sets the page back to 1 and starts a new request generation.
        viewModel.getRecipes(true)
    }

    /**
     * Runs on every page-1 response, so the click listener is replaced each time and the dialog
     * always gets the latest filter options.
     */
    private fun initFilter(data: RecipeListFilterList) {
        binding.cvFilter.setOnClickListener {
            val dialog = BottomSheetFilterDialog()
            dialog.setListener(object : BottomSheetFilterDialog.Listener {
                override fun onChanged(filterState: FilterState) {
                    viewModel.filterState = filterState
                    viewModel.getRecipes(true)
                    // For example, two meals, no tools and one level give "Filter (3)".
                    val appliedFilterCount =
                        filterState.meal.size + filterState.tools.size + filterState.level.size
                    if (appliedFilterCount > 0) {
                        binding.tvFilter.text = "Filter ($appliedFilterCount)"
                    } else {
                        binding.tvFilter.text = "Filter"
                    }
                }
            })
            // The dialog gets the current selection and the available options as parcelable
            // arguments.
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_FILTER_STATE", viewModel.filterState)
            bundle.putParcelable("EXTRA_FILTER_DATA", data)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "BOTTOM_SHEET_TAG")
        }
    }

    private fun initRvRecipes() {
        adapter = RecipeAdapter().apply {
            setListener(object : RecipeAdapter.Listener {
                override fun onItemClicked(recipe: RecipeResponse) {
                    val intent = Intent(requireContext(), RecipeDetailActivity::class.java)
                    intent.putExtra("EXTRA_RECIPE", recipe)
                    intent.putExtra(
                        "EXTRA_IS_USER_PREMIUM", mainViewModel.isUserPremiumPlusEnabled()
                    )
                    startActivity(intent)
                }

            })
        }
        binding.rvRecipeList.adapter = adapter
        val manager = GridLayoutManager(requireContext(), 2)
        binding.rvRecipeList.layoutManager = manager
        binding.rvRecipeList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Requests the next page once the last item is on screen. For example, with 20
                // items, first visible position 14 and 6 visible children, 14 + 6 >= 20 triggers a
                // load. The firstVisibleItemPosition >= 0 check skips the -1 that is returned
                // while the grid is empty.
                val visibleItemCount: Int = manager.childCount
                val totalItemCount: Int = manager.itemCount
                val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()

                if (!isLoading) {
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                    ) {
                        viewModel.getRecipes()
                        // Set at once so later scroll events don't fire duplicate requests. When
                        // the view model has reached the last page it returns without emitting, so
                        // the flag stays true until a later loading event clears it.
                        isLoading = true
                    }
                }
            }
        })
    }

    private fun initObservers() {
        // Each event is consumed once through contentIfNotHandled, so the same response is not
        // applied twice.
        viewModel.getRecipesSuccess.nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { data ->
                if (data.metadata?.currentPage == 1) {
                    adapter.clearData()
                    data.metadata?.filterList?.let {
                        initFilter(it)
                    }

                    if (data.results.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()
                    }
                }

                // Results are appended for every page; null results count as an empty page.
                adapter.addData(data.results ?: listOf())
            }
        }
        viewModel.getRecipesLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    this.isLoading = true
                    adapter.showLoading()
                } else {
                    this.isLoading = false
                    adapter.hideLoading()
                    // The filter card becomes visible once a load has finished.
                    binding.cvFilter.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getRecipesFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let { res ->

            }
        }
    }

    private fun hideEmptyState() {
        binding.llEmptyState.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.llEmptyState.visibility = View.VISIBLE
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.apply {
            title = "Recipes"
            setNavigationOnClickListener {
                activity?.finish()
            }
        }
        // Back presses and the toolbar's navigation button both finish the hosting activity.
        activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }
}
