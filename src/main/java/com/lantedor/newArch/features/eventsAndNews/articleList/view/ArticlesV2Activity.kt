/*
 * Shows an articles landing screen with a horizontal category strip above one vertical list, where
 * a ConcatAdapter joins featured articles, keyword cards and a paged list of latest articles.
 * onCreate inflates the layout, checks for a matching deeplink that opens an article directly,
 * then sets up listeners, lists and observers in that order. The view model's uiState feeds the
 * first three adapters and the loading indicators, and its paging flow feeds the latest adapter.
 * Both flows are collected only while the activity is at least started. Taps on categories,
 * keywords, the search box or an article open the search or detail screen.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityArticlesV2Binding
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.ArticlesCategoryAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.FeaturedArticlesAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.LatestArticlesAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.SearchKeywordsCardAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.behavior.HideViewOnScrollBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArticlesV2Activity : BaseNavActivityWithDagger() {

    companion object {
        private const val EXTRA_FROM_FLUTTER = "extra_from_flutter"
        private const val EXTRA_FROM_HEALTH_DETAILS = "EXTRA_FROM_HEALTH_DETAILS"

        /**
         * The parent's short class name is stored under "parent_activity_name" only when a parent
         * is given, while the health-details flag is always written and defaults to false.
         */
        fun getIntent(context: Context, parentActivity: Activity? = null, fromHealthDetails: Boolean = false): Intent {
            return Intent(context, ArticlesV2Activity::class.java).apply {
                parentActivity?.let { putExtra("parent_activity_name", parentActivity.componentName.shortClassName) }
                putExtra(EXTRA_FROM_HEALTH_DETAILS, fromHealthDetails)
            }
        }

        fun startActivity(context: Context, parentActivity: Activity? = null, fromHealthDetails: Boolean = false) {
            context.startActivity(getIntent(context, parentActivity, fromHealthDetails))
        }

        /**
         * Assigning flags replaces any existing ones with NEW_TASK, which Android needs when the
         * context is not an activity. The flutter extra makes the back arrow simply finish.
         */
        fun startActivityFromFlutter(context: Context, parentActivity: Activity? = null) {
            val intent = getIntent(context, parentActivity)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_FROM_FLUTTER, true)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityArticlesV2Binding

    /**
     * The factory is not declared here, so it comes from the base class.
     */
    private val viewModel: ArticleV2ViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The first callback opens search with no filter, and the second passes the tapped category
     * id.
     */
    private val categoryAdapter: ArticlesCategoryAdapter by lazy {
        ArticlesCategoryAdapter({ redirectToSearchArticles() }, { redirectToSearchArticles(categoryId = it) })
    }

    private val featuredAdapter: FeaturedArticlesAdapter by lazy {
        FeaturedArticlesAdapter(::redirectToArticleDetails)
    }

    private val cardAdapter: SearchKeywordsCardAdapter by lazy {
        SearchKeywordsCardAdapter { redirectToSearchArticles(searchKeyword = it) }
    }

    private val latestAdapter: LatestArticlesAdapter by lazy {
        LatestArticlesAdapter(::redirectToArticleDetails)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityArticlesV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        handleDeeplink()
        changeStatusBarTextColor(true)
        // Either launch extra makes back finish at once. Otherwise up navigation is tried first,
        // and the screen finishes only when onSupportNavigateUp returns false.
        binding.toolbar.setNavigationOnClickListener {
            when {
                intent.getBooleanExtra(EXTRA_FROM_FLUTTER, false) -> finish()
                intent.getBooleanExtra(EXTRA_FROM_HEALTH_DETAILS, false) -> finish()
                else -> if (!onSupportNavigateUp()) finish()
            }
        }

        // Both data sources reload. The spinner is cleared by the uiState observer once loading
        // turns false, not here.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getDetails()
            latestAdapter.refresh()
        }

        // The navigation bar's bottom inset is added to the hidden offset, so a slid-out button
        // moves past the bar too. After 1000 ms it slides out, so it starts hidden. Every inset
        // dispatch launches another delayed slide-out.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackToTop) { v, insets ->
            (binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->

                val behavior = layoutParams.behavior as? HideViewOnScrollBehavior<*>

                behavior?.let { behave ->
                    val navigationBarInfo = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    @Suppress("UNCHECKED_CAST")
                    (behave as HideViewOnScrollBehavior<View>).setAdditionalHiddenOffset(binding.btnBackToTop, navigationBarInfo.bottom)
                    lifecycleScope.launch {
                        delay(1000)
                        behave.slideOut(binding.btnBackToTop)
                    }
                }
            }
            insets
        }

        // Bottom padding equals the system-bar bottom inset so the last items can scroll clear of
        // the bar. The other three paddings are kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvArticles) { v, insets ->
            val bottomNavInfo = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomNavInfo.bottom)
            insets
        }

        setupOnClickListeners()
        setupRecyclerViews()
        setupViewModelObservers()
    }

    private fun setupOnClickListeners() {
        binding.btnBackToTop.setOnClickListener {
            binding.rvArticles.smoothScrollToPosition(0)
        }

        binding.searchFilterImageView.setOnClickListener {
            // Empty text does nothing, and the keyboard is hidden before leaving for search.
            if (binding.searchFilterEditText.text?.isNotEmpty() == true) {
                ViewUtils.hideSoftInput(this, binding.searchFilterEditText)
                redirectToSearchArticles(searchText = binding.searchFilterEditText.text.toString())
            }
        }

        binding.searchFilterEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.searchFilterEditText.text?.isNotEmpty() == true) {
                    ViewUtils.hideSoftInput(this, binding.searchFilterEditText)
                    redirectToSearchArticles(searchText = binding.searchFilterEditText.text.toString())
                }
                // The search action is consumed even with empty text. Any other action returns
                // false and gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupRecyclerViews() {
        with(binding.rvCategory) {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(this@ArticlesV2Activity, RecyclerView.HORIZONTAL, false)
        }
        // Adapter order sets the vertical order, so position 0 is the first featured article, or
        // the first card when there are no featured items.
        val concatAdapter = ConcatAdapter(featuredAdapter, cardAdapter, latestAdapter)
        binding.rvArticles.apply {
            adapter = concatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // A layout manager that is not linear gives 0. NO_POSITION (-1), as on
                            // an empty list, also becomes 0. In both cases the button is hidden.
                            val firstListDataView: Int = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                            val pos: Int = if (firstListDataView != RecyclerView.NO_POSITION) firstListDataView else 0
                            // this condition true when first card is visible.
                            if (pos == 0) {
                                // hide back to top button
                                (binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
                                    val behavior = layoutParams.behavior as? HideViewOnScrollBehavior<*>
                                    behavior?.let { behave ->
                                        @Suppress("UNCHECKED_CAST")
                                        (behave as HideViewOnScrollBehavior<View>).slideOut(binding.btnBackToTop)
                                    }
                                }
                            }
                        }
                    }
                }

            })
        }
        // The empty view is checked only after an append finishes with the end reached. For
        // example, counts of 0, 0 and 0 show llEmpty, while any nonzero count hides it.
        latestAdapter.addLoadStateListener {
            // Only enable end of list signal if we have completed
            // an append and the only list we provide are latestAdapter
            if (it.append is LoadState.NotLoading && it.append.endOfPaginationReached) {
                // end of list reached
                val shouldVisible = !(featuredAdapter.itemCount == 0 && cardAdapter.itemCount == 0 && latestAdapter.itemCount == 0)
                binding.llEmpty.isVisible = !shouldVisible
            }
        }
    }

    private fun setupViewModelObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { ui ->
                        if (ui.loading) {
                            if (binding.swipeRefresh.isRefreshing.not())
                                progressDialog.show()
                        } else {
                            progressDialog.hide()
                            binding.swipeRefresh.isRefreshing = false
                        }
                        // Null lists become empty lists, so a missing section clears its adapter
                        // instead of keeping stale rows.
                        categoryAdapter.updateData(ui.articleCategories ?: emptyList())
                        featuredAdapter.updateData(ui.featuredArticles ?: emptyList())
                        cardAdapter.updateData(ui.searchKeywords ?: emptyList())
                        // This uses the same emptiness rule as the load-state listener.
                        // latestAdapter's count here is whatever paging has delivered so far, so
                        // it can still be 0 before the first page arrives.
                        val shouldVisible = !(featuredAdapter.itemCount == 0 && cardAdapter.itemCount == 0 && latestAdapter.itemCount == 0)
                        binding.llEmpty.isVisible = !shouldVisible
                    }
                }
                launch {
                    // Each flow runs in its own child coroutine, so a long submitData never holds
                    // up uiState updates, and the reverse holds too.
                    viewModel.allArticlesPagingData.collect {
                        latestAdapter.submitData(it)
                    }
                }
            }
        }
    }

    private fun redirectToArticleDetails(articleId: Int) {
        ArticleDetailsActivity.launch(this, articleId)
    }

    private fun redirectToSearchArticles(searchText: String? = null, searchKeyword: String? = null, categoryId: Int = -1) {
        // Categories come from the current uiState snapshot, so they are empty if details have not
        // loaded yet. The default categoryId of -1 means no category was chosen.
        val articleCategories: List<HealthTipCategory> = viewModel.uiState.value.articleCategories ?: emptyList()
        SearchArticlesV2Activity.startActivity(this, articleCategories, searchText, categoryId, searchKeyword)
    }


    private fun handleDeeplink() {
        intent.data?.let { data ->
            if (data.isMatching(Deeplink.ARTICLES)) {
                logDeeplinkAccess(data)
                // The second path segment is read as the article id. For example, segments [x,
                // "42"] open article 42. A missing or non-numeric segment leaves this screen open.
                // chat_category_id is null when it is absent or not numeric.
                data.pathSegments.getOrNull(1)?.toIntOrNull()?.let {
                    val utmChatCategoryId = data.getQueryParameter("chat_category_id")?.toIntOrNull()
                    ArticleDetailsActivity.launch(this, it, utmChatCategoryId, true)
                    // finish removes this screen once the detail screen is launched, so back does
                    // not return here. onCreate still runs the rest of its setup afterwards.
                    finish()
                }
            }
        }
    }

}
