/*
 * Searches health articles by free text, keyword or category and shows the paged results, then
 * related keywords, then a footer that opens chat or a mental-health consultation. onCreate reads
 * the intent extras to set up the filter chip, wires the listeners, builds the list adapters and
 * starts the collectors, and only then passes the starting text, category and keyword to
 * viewModel.init. Each user action (search button, keyboard search, filter dialog, keyword tap)
 * calls one view-model method. Results come back through pagingData and relatedKeywords, which are
 * collected only while the activity is started.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.lantedor.R
import com.lantedor.databinding.ActivitySearchArticlesV2Binding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.LatestArticlesAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.SearchArticlesFooterAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.adapter.SearchArticlesRelatedKeywordsAdapter
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.SearchArticlesV2ViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SearchArticlesV2Activity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_SEARCH_TEXT = "EXTRA_SEARCH_TEXT"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_KEYWORD = "EXTRA_KEYWORD"
        const val EXTRA_CATEGORY_LIST = "EXTRA_CATEGORY_LIST"

        /**
         * The category list is copied into an ArrayList because the parcelable-list extra needs
         * one. A null categoryId is stored under its key and reads back as -1 through the
         * categoryId getter.
         */
        fun startActivity(
            context: Context,
            categoryList: List<HealthTipCategory>,
            searchText: String? = null,
            categoryId: Int? = null,
            keyword: String? = null
        ) {
            val intent = Intent(context, SearchArticlesV2Activity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_CATEGORY_LIST, ArrayList(categoryList))
            intent.putExtra(EXTRA_SEARCH_TEXT, searchText)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySearchArticlesV2Binding
    internal val viewModel: SearchArticlesV2ViewModel by viewModels { viewModelFactory }

    /**
     * This is read from the intent on every access, and -1 means no category was passed in.
     */
    private val categoryId: Int
        get() = intent.getIntExtra(EXTRA_CATEGORY_ID, -1)

    private val categoryList: ArrayList<HealthTipCategory>?
        get() = intent.getParcelableArrayListExtra(EXTRA_CATEGORY_LIST)

    /**
     * This stays null until the filter dialog is applied. After that it wins over the intent's
     * categoryId when the dialog is reopened, and it holds -1 once the filter has been cleared.
     */
    private var selectedCategoryId: Int? = null
    /**
     * The last dialog is kept so that a visible one can be dismissed before a new one is shown.
     */
    private var filterDialog: SearchArticleFilterDialog? = null
    private var relatedKeywordsAdapter: SearchArticlesRelatedKeywordsAdapter? = null

    private val latestAdapter by lazy {
        LatestArticlesAdapter({ redirectToArticleDetails(it) }, true)
    }

    /**
     * The first callback opens chat and passes along this activity's own launch extras. The second
     * callback resolves the landing config before it redirects.
     */
    private val footerAdapter by lazy {
        SearchArticlesFooterAdapter(
            {
                val intent = Intent(this, ChatMainActivity::class.java)
                intent.putExtra(
                    "extra_source_search_articles_bundle",
                    this.intent.extras
                )
                startActivity(intent)
            },
            {
                // Collects the landing config once and redirects to the mental health consultation
                lifecycleScope.launch {
                    // Loading shows the progress dialog. Failure and Success hide it and call
                    // cancel() on the launched coroutine, which ends the collection so that later
                    // emissions cannot redirect a second time.
                    viewModel.landingConfig.collect { status ->
                        when (status) {
                            is Resource.Loading -> progressDialog.show()
                            is Resource.Failure -> {
                                progressDialog.hide()
                                cancel()
                            }
                            is Resource.Success -> {
                                progressDialog.hide()
                                // If mentalHealthInfo is null, Success only hides the progress
                                // dialog and stops without redirecting. The category sent on is
                                // the intent's categoryId, not selectedCategoryId.
                                status.data?.mentalHealthInfo?.let {
                                    val landingConfig = status.data
                                    this@SearchArticlesV2Activity.redirectUrlOrTeleconsultMentalHealth(
                                        isMentalHealthCoachEnabled = landingConfig?.isMentalHealthCoachEnabled == true,
                                        info = it,
                                        mustShowPrompt = false,
                                        articleChatCategoryId = categoryId
                                    )
                                }
                                cancel()
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge lets content draw behind the system bars, which is why the two inset
        // listeners below add padding.
        enableEdgeToEdge()

        binding = ActivitySearchArticlesV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        changeStatusBarTextColor(true)

        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvArticles) { view, windowInsets ->
            val systemBarsInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // getInsetsIgnoringVisibility keeps the bottom padding even while the bars are hidden.
            // The insets are returned unconsumed, so other views still receive them.
            view.updatePadding(bottom = systemBarsInsets.bottom)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, windowInsets ->
            val systemBarsInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBarsInsets.top)
            windowInsets
        }

        binding.toolbar.setNavigationOnClickListener {
            // When up navigation is not handled, the activity simply finishes.
            if (!onSupportNavigateUp()) finish()
        }

        setupOnClickListeners()
        setupRecyclerView()
        setupViewModelObservers()

        // Handle intent extras
        val searchText = intent.getStringExtra(EXTRA_SEARCH_TEXT)
        val keyword = intent.getStringExtra(EXTRA_KEYWORD)

        // A category from the intent wins over text. For example, categoryId 3 with searchText "x"
        // still shows the chip with count 1. If id 3 is missing from categoryList, the label is
        // set to null.
        if (categoryId > -1) {
            // Category filter set — chip shows total 1 + category name
            binding.tvFilterTotalCount.text = "1"
            binding.chipFilterCategory.isVisible = true
            val category = categoryList?.find { it.id == categoryId }
            binding.tvFilterCategoryLabel.text = category?.name
        } else if (!searchText.isNullOrEmpty() || !keyword.isNullOrEmpty()) {
            // Text search or keyword — total 0, no category filter
            binding.tvFilterTotalCount.text = "0"
            binding.chipFilterCategory.isVisible = false
        } else {
            // With no category, text or keyword, the chip shows count 1 and the all-categories
            // label.
            binding.tvFilterTotalCount.text = "1"
            binding.chipFilterCategory.isVisible = true
            binding.tvFilterCategoryLabel.text = getString(R.string.label_articles_all_categories)
        }

        if (searchText != null) binding.searchFilterEditText.setText(searchText)
        // When both extras are present, the keyword replaces the search text in the field.
        if (keyword != null) binding.searchFilterEditText.setText(keyword)

        // categoryId is passed as -1 when no category was given.
        viewModel.init(searchText, categoryId, keyword)
    }

    private fun setupOnClickListeners() {
        binding.searchFilterImageView.setOnClickListener {
            // Empty input is ignored. Otherwise the keyboard is hidden and a text search runs.
            if (!binding.searchFilterEditText.text.isNullOrEmpty()) {
                ViewUtils.hideSoftInput(this, binding.searchFilterEditText)
                viewModel.searchArticlesByText(binding.searchFilterEditText.text.toString())
            }
        }

        binding.searchFilterEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!binding.searchFilterEditText.text.isNullOrEmpty()) {
                    ViewUtils.hideSoftInput(this, binding.searchFilterEditText)
                    viewModel.searchArticlesByText(binding.searchFilterEditText.text.toString())
                }
                // A search action is consumed even when the field is empty, and every other action
                // returns false so the default handling applies.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.chipFilterTotal.setOnClickListener {
            // A dialog that is still showing is dismissed before it is replaced.
            filterDialog?.takeIf { it.isVisible }?.dismiss()

            val listOfCategories = categoryList ?: emptyList()
            // For example, launched with category 5, applying 8 reopens the dialog on 8. After
            // clearing, the value is -1, not null, so the dialog reopens on -1 rather than 5.
            val currentSelectedCategoryId = selectedCategoryId ?: categoryId
            filterDialog = SearchArticleFilterDialog.newInstance(listOfCategories, currentSelectedCategoryId).apply {
                // A non-null Pair carries (category id, label). Null means the filter was cleared.
                onApply = {
                    if (it != null) {
                        // A category is selected — total 1 + category label shown
                        binding.tvFilterTotalCount.text = "1"
                        binding.chipFilterCategory.isVisible = true
                        binding.tvFilterCategoryLabel.text = it.second
                        this@SearchArticlesV2Activity.selectedCategoryId = it.first
                        viewModel.filterCategory(it.first)
                    } else {
                        // All categories cleared — total 0, no category chip
                        binding.tvFilterTotalCount.text = "0"
                        binding.chipFilterCategory.isVisible = false
                        this@SearchArticlesV2Activity.selectedCategoryId = -1
                        // -1 is the same "no category" value the intent getter uses.
                        viewModel.filterCategory(-1)
                    }
                }
            }
            filterDialog?.show(supportFragmentManager, "SearchArticleFilterDialog")
        }
    }

    private fun setupRecyclerView() {
        // The title comes only from the intent's category, or an empty string, and the later
        // filter choices do not update it.
        val categoryName = categoryList?.find { it.id == categoryId }?.name ?: ""
        relatedKeywordsAdapter = SearchArticlesRelatedKeywordsAdapter(
            categoryTitle = categoryName,
            onItemClicked = { keyword ->
                viewModel.searchArticlesByKeyword(keyword)
            }
        )
        // The three sections are shown in this order, so the footer always comes after the keyword
        // list.
        val concatAdapter = ConcatAdapter(
            latestAdapter,
            relatedKeywordsAdapter!!,
            footerAdapter
        )
        binding.rvArticles.adapter = concatAdapter
    }

    private fun setupViewModelObservers() {
        lifecycleScope.launch {
            // The collectors are cancelled when the activity stops and restarted when it starts
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.pagingData.collect { pagingData ->
                        latestAdapter.submitData(pagingData)
                    }
                }
                launch {
                    viewModel.relatedKeywords.collect { keywords ->
                        relatedKeywordsAdapter?.updateData(keywords)
                    }
                }
                launch {
                    // The footer appears only when the refresh is NotLoading, so it is hidden
                    // while the first page loads and after a refresh error.
                    latestAdapter.loadStateFlow.collect { loadStates ->
                        footerAdapter.setVisible(loadStates.refresh is LoadState.NotLoading)
                    }
                }
            }
        }
    }

    private fun redirectToArticleDetails(articleId: Int) {
        // The article id from a tapped row opens its details screen.
        ArticleDetailsActivity.launch(this, articleId)
    }
}
