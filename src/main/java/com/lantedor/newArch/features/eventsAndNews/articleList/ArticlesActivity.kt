/*
 * Shows a pull-to-refresh, paged list of articles in expert-column mode and sends taps on an
 * article to a details screen. In onCreate, an ARTICLES deep link that names an article is
 * forwarded straight to ArticleDetailsActivity. After that, onCreate sets up insets, the list and
 * the observers, and only then calls setMode. PagingData from the view model's articlesFlow goes
 * into articlesAdapter. Adapter clicks go back to the view model, whose redirect events are
 * observed here to open the details or web view screens. The companion builds the intents, and
 * their extras decide how the toolbar's navigation button leaves the screen.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList

import com.lantedor.oldArch.common.model.ArticleListUi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityArticlesBinding
import com.lantedor.newArch.features.adapters.ArticlesPagedAdapter
import com.lantedor.newArch.features.adapters.OnNewsFeedItemClicked
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import kotlin.LazyThreadSafetyMode

class ArticlesActivity : BaseNavActivityWithDagger() {

    internal lateinit var binding: ActivityArticlesBinding
    private val viewModel by viewModels<ArticleListViewModel> { viewModelFactory }
    /**
     * Lazy without locking, because it is only touched from the main thread. Clicks are passed to
     * viewModel.onArticleClicked, which drives the redirect events observed in observeViewModels.
     */
    internal val articlesAdapter: ArticlesPagedAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArticlesPagedAdapter(clickListener = object : OnNewsFeedItemClicked {
            override fun onItemClicked(article: ArticleListUi) {
                viewModel.onArticleClicked(
                    article
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is drawn behind the system bars, so the two inset listeners below have to
        // keep the list and the back-to-top button clear of the navigation bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityArticlesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adds the view model to the base class's viewModels collection.
        viewModels.add(viewModel)

        // If this launches details and calls finish, onCreate still runs the rest of the setup
        // below for the finishing activity.
        handleDeeplink()

        changeStatusBarTextColor(true)
        binding.toolbar.setNavigationOnClickListener {
            // Either extra closes the screen outright. Otherwise up navigation is tried, with
            // finish as the fallback when it returns false.
            when {
                intent.getBooleanExtra(EXTRA_FROM_FLUTTER, false) -> {
                    finish()
                }
                intent.getBooleanExtra(EXTRA_FROM_HEALTH_DETAILS, false) -> {
                    finish()
                }
                else -> {
                    if (!onSupportNavigateUp()) finish()
                }
            }
        }

        // The spinner is turned off in observeViewModels when the next PagingData is collected.
        binding.swipeRefresh.setOnRefreshListener {
            articlesAdapter.refresh()
        }


        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackToTop) { _, insets ->
            // Adjust the back-to-top button to respect the bottom navigation bar.
            ((binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HideViewOnScrollBehavior<View>)?.let { behavior ->
                val navigationBarInsets =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                // Adding the navigation bar height to the hidden offset makes a slid-out button
                // disappear fully below the bar. The button is then slid out after one second.
                // Each inset pass launches another such coroutine.
                behavior.setAdditionalHiddenOffset(
                    binding.btnBackToTop, navigationBarInsets.bottom
                )
                lifecycleScope.launch {
                    delay(1000)
                    behavior.slideOut(binding.btnBackToTop)
                }
            }
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.rvArticles) { v, insets ->
            val systemBars =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Pads the list by the system bar bottom inset, e.g. a 48 px inset gives 48 px of
            // bottom padding, so the last rows can scroll above the navigation bar.
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        setupRecyclerView()
        observeViewModels()

        // Called after the observers are attached, so the flow collector is already set up when
        // the mode is set.
        viewModel.setMode(ArticleMode.ExpertColumn)
    }

    private fun observeViewModels() {
        viewModel.redirectToBdArticleDetailsEvent.observeEventIfNotHandled(this, ::redirectToExpertColumnDetails)
        // Opens a web view with the event's value and an empty string as the third argument.
        viewModel.redirectToMimsDetailsEvent.observeEventIfNotHandled(this) { NavigationUtils.navigateToNewWebview(this, it, "") }
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED. collectLatest cancels a
            // suspended submitData when newer PagingData arrives.
            viewModel.articlesFlow.flowWithLifecycle(lifecycle).collectLatest {
                binding.swipeRefresh.isRefreshing = false
                articlesAdapter.submitData(it)
            }
        }
    }

    /**
     * The first value of the pair goes in as the article id and the second as the next argument of
     * ArticleDetailsActivity.launch.
     */
    private fun redirectToExpertColumnDetails(articleId: Pair<Int, Int>) {
        ArticleDetailsActivity.launch(this, articleId.first, articleId.second)
    }

    private fun setupRecyclerView() {
        binding.rvArticles.apply {
            setHasFixedSize(true)
            adapter = articlesAdapter
            // One dp thick, inset 16 dp from each side.
            addItemDecoration(MaterialDividerItemDecoration(this@ArticlesActivity,MaterialDividerItemDecoration.VERTICAL).apply {
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Checked only once scrolling stops. A position of 0 means the top is visible.
                    // -1 is returned when nothing is visible, and a non-linear layout manager also
                    // falls back to 0, so in each of these cases the button is hidden.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

                        if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == -1) {
                            ((binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HideViewOnScrollBehavior<View>)?.let { behavior ->
                                behavior.slideOut(binding.btnBackToTop)
                            }
                        }
                    }
                }
            })
        }

        binding.btnBackToTop.setOnClickListener {
            binding.rvArticles.smoothScrollToPosition(0)
        }

        // The empty state is re-evaluated only when appending has stopped with the end of
        // pagination reached. With zero items the list is hidden and llEmpty is shown; with any
        // items the opposite.
        articlesAdapter.addLoadStateListener { loadState ->
            // Toggle the empty state once the end of the list is reached.
            if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                val isEmpty = articlesAdapter.itemCount == 0
                binding.rvArticles.isVisible = !isEmpty
                binding.llEmpty.isVisible = isEmpty
            }
        }
    }

    private fun handleDeeplink() {
        // For an ARTICLES link the second path segment is parsed as the article id, e.g. segments
        // ["x", "42"] give 42. A missing or non-numeric segment gives null and the list stays
        // open. chat_category_id is optional and becomes null when it is absent or not a number.
        var articleId: Int? = null
        var chatCategoryId: Int? = null
        val data = intent.data
        if (data != null) {
            when {
                data.isMatching(Deeplink.ARTICLES) -> {
                    logDeeplinkAccess(data)

                    data.pathSegments.getOrNull(1)?.toIntOrNull().let { id ->
                        articleId = id
                    }

                    data.getQueryParameter("chat_category_id")?.toIntOrNull()
                        .let { id ->
                            chatCategoryId = id
                        }
                    if (articleId != null) {
                        ArticleDetailsActivity.launch(
                            this,
                            articleId!!,
                            chatCategoryId,
                            true,
                        )
                        // Closes the list so that back from the details screen does not return
                        // here.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns true when the base class asks for it, or when this screen was opened by an ARTICLES
     * deep link, so Up from a link builds a new task instead of returning to the caller.
     */
    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        if (super.supportShouldUpRecreateTask(targetIntent))
            return true
        else {
            intent.data?.let { uri ->
                if (uri.isMatching(Deeplink.ARTICLES)) return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "ArticlesActivity"

        private const val EXTRA_FROM_HEALTH_DETAILS = "EXTRA_FROM_HEALTH_DETAILS"
        private const val EXTRA_FROM_FLUTTER = "extra_from_flutter"
        /**
         * Adds the parent's short class name only when a parent is given, and always writes the
         * health-details flag, false by default.
         */
        fun getIntent(
            context: Context,
            parentActivity: Activity? = null,
            fromHealthDetails: Boolean = false
        ): Intent {
            val intent = Intent(context, ArticlesActivity::class.java)
            if (parentActivity != null) {
                intent.putExtra(
                    "parent_activity_name", parentActivity.componentName.shortClassName
                )
            }
            intent.putExtra(EXTRA_FROM_HEALTH_DETAILS, fromHealthDetails)
            return intent
        }

        fun startActivity(
            context: Context, parentActivity: Activity? = null, fromHealthDetails: Boolean = false
        ) {
            context.startActivity(getIntent(context, parentActivity, fromHealthDetails))
        }

        fun startActivityFromFlutter(
            context: Context,
            parentActivity: Activity? = null
        ) {
            val intent: Intent = getIntent(context, parentActivity, false)
            // Assigning the flags replaces any already set. NEW_TASK lets the start work from a
            // context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Makes the toolbar's navigation button call finish directly.
            intent.putExtra(EXTRA_FROM_FLUTTER, true)
            context.startActivity(intent)
        }
    }
}
