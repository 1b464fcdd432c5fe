/*
 * Shows expert-column articles from NewsListViewModel in a RecyclerView, with swipe-to-refresh,
 * empty and error states and a back-to-top button. onViewCreated sets up the refresh listener, the
 * RecyclerView and the LiveData observers, then calls setMode. Each non-empty list emission counts
 * as a new page and is appended to the adapter's items. Scrolling reports back to the view model,
 * and clicks return as a redirect event that opens ArticleDetailsActivity.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.features.adapters.ArticlesAdapter
import com.lantedor.newArch.features.adapters.OnNewsFeedItemClicked
import com.lantedor.bookdoc.databinding.FragmentArticlesListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import kotlin.LazyThreadSafetyMode

class ArticlesFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentArticlesListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    private val viewModel by viewModels<NewsListViewModel> { viewModelFactory }
    /**
     * Holds the last list instance appended. It is compared by identity, so a redelivery of the
     * same page, as when observers reattach after the view is recreated, is not appended twice.
     */
    private var lastAppendedPage: List<*>? = null

    /**
     * Belongs to the fragment rather than the view, so it keeps its loaded items across view
     * recreation. NONE skips locking because only main-thread callbacks touch it.
     */
    private val articlesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArticlesAdapter(object : OnNewsFeedItemClicked {
            // The cast throws ClassCastException if the clicked item is not a
            // BookdocDoctorArticle.
            override fun onItemClicked(article: ArticleListUi) = viewModel.onArticleClicked(article as BookdocDoctorArticle)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentArticlesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reload()
            // Clears the shown items so reloaded pages are appended to an empty list rather than
            // to the old ones.
            articlesAdapter.submitList(emptyList())
        }

        setupRecyclerView()
        observeViewModels()

        viewModel.setMode(NewsListFragment.NewsMode.ExpertColumn)
    }

    private fun observeViewModels() {

        viewModel.articlesListState.nonNullObserve(viewLifecycleOwner) { list ->
            if (list.isNotEmpty() && list !== lastAppendedPage) {
                lastAppendedPage = list
                articlesAdapter.submitList(articlesAdapter.currentList + list)
            }
            // Visibility follows only the latest emission, not the size of the accumulated adapter
            // list.
            binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rvArticles.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.articlesLoadingState.nonNullObserve(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        // An error hides the list and drops its items; a non-error event only shows the
        // RecyclerView again.
        viewModel.articlesErrorEvent.observeEventIfNotHandled(viewLifecycleOwner) { isError ->
            binding.ivEmpty.visibility = if (isError) View.VISIBLE else View.GONE
            if (isError) {
                binding.rvArticles.visibility = View.GONE
                articlesAdapter.submitList(emptyList())
            } else
                binding.rvArticles.visibility = View.VISIBLE
        }

        viewModel.redirectToBdArticleDetailsEvent.observeEventIfNotHandled(viewLifecycleOwner, ::redirectToExpertColumnDetails)
    }

    fun redirectToExpertColumnDetails(data: Pair<Int, Int>) = ArticleDetailsActivity.launch(requireContext(), data.first, data.second)



    private fun setupRecyclerView() = with(binding.rvArticles) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        adapter = articlesAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // NO_POSITION (-1) and a non-linear layout manager both count as 0. The button
                // shows only once the first visible item is at index 4 or later; at 3 it stays
                // hidden.
                binding.btnBackToTop.isVisible = (if (firstVisible == RecyclerView.NO_POSITION) 0 else firstVisible) > 3
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll callback, so the view model receives the RecyclerView each
                // time.
                viewModel.onScrolledMore(recyclerView)
            }
        })

        binding.btnBackToTop.setOnClickListener {
            binding.rvArticles.smoothScrollToPosition(0)
        }
    }

}
