/*
 * Shows a paged list of news articles in one of two modes. The mode is read from the fragment
 * arguments and passed to the fragment's own view model before any observers attach. The country
 * selected in an activity-scoped view model is forwarded into that view model. Its page, loading,
 * error and redirect streams then drive the list, the refresh spinner, the empty layout and
 * navigation. Scrolling lets the view model decide whether to fetch more, and swipe-to-refresh
 * reloads and clears the list. Each new page is appended to whatever the adapter already holds.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentInfoListBinding
import com.lantedor.newArch.features.adapters.ArticlesAdapter
import com.lantedor.newArch.features.adapters.OnNewsFeedItemClicked
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle

class NewsListFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val KEY_MODE = "KEY_MODE"

        /**
         * The mode is stored under its enum name so that initViewModel can restore it with
         * valueOf.
         */
        fun newInstance(mode: NewsMode): NewsListFragment {
            return NewsListFragment().also {
                it.arguments = bundleOf(KEY_MODE to mode.name)
            }
        }
    }

    enum class NewsMode {
        MIMS, ExpertColumn
    }

    private var _binding: FragmentInfoListBinding? = null

    /**
     * This view model is scoped to the activity, so the selected country comes from state that
     * other fragments of the same activity can share.
     */
    private val eventsContainerViewModel: EventsContainerViewModel by activityViewModels {
        viewModelFactory
    }
    private val privateViewModel: NewsListViewModel by viewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(privateViewModel)
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ArticlesAdapter(object : OnNewsFeedItemClicked {
            // The click handler casts every item to BookdocDoctorArticle, so any other
            // ArticleListUi subtype would throw ClassCastException here.
            override fun onItemClicked(article: ArticleListUi) = privateViewModel.onArticleClicked(article as BookdocDoctorArticle)
        })
    }
    /**
     * Holds the last page list that was appended. It is compared by reference, so the same list
     * object delivered again is not appended a second time.
     */
    private var lastAppendedPage: Any? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentInfoListBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            privateViewModel.reload()
            // Pages are appended to currentList, so clearing the list here lets the reloaded pages
            // build a fresh list instead of adding to the old items.
            adapter.submitList(emptyList())
        }
        setupRecyclerView()
        // The mode is set before the observers attach, so any country the view model receives
        // arrives after it already has its mode.
        initViewModel()
        observeViewModels()
    }

    private fun observeViewModels() {
        eventsContainerViewModel.selectedCountryLiveData.nonNullObserve(viewLifecycleOwner) {
            privateViewModel.setCountry(it)
        }
        privateViewModel.articlesListState.nonNullObserve(viewLifecycleOwner) {
            // Empty pages and a repeat of the previous list object are skipped. For example, 20
            // shown items plus a new page of 10 gives 30 items.
            if (it.isNotEmpty() && it !== lastAppendedPage) {
                lastAppendedPage = it
                adapter.submitList(adapter.currentList + it)
                binding.emptyLayout.root.visibility = View.GONE
                binding.articlesRecyclerView.visibility = View.VISIBLE
            }
        }
        privateViewModel.articlesLoadingState.nonNullObserve(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        privateViewModel.articlesErrorEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            // True shows the empty layout and drops all items; false only hides the empty layout
            // and reveals the list.
            binding.emptyLayout.root.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.articlesRecyclerView.visibility = View.GONE
                adapter.submitList(listOf())
            } else {
                binding.articlesRecyclerView.visibility = View.VISIBLE
            }
        }

        privateViewModel.redirectToBdArticleDetailsEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            this::redirectToExpertColumnDetails
        )
        privateViewModel.redirectToMimsDetailsEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            this::redirectToMimsDetails
        )
    }

    private fun redirectToMimsDetails(url: String) {
        // A redirect event can be delivered after the view is gone, and in that case requireView
        // would throw.
        if (view != null) {
            Navigation.findNavController(requireView()).navigateSafe(
                R.id.action_eventsAndInfoContainerFragment_to_mimsArticleDetailFragment,
                bundleOf("url" to url)
            )
        }
    }

    /**
     * The first value is sent under "id" and the second under EXTRA_CATEGORY_ID.
     */
    private fun redirectToExpertColumnDetails(params: Pair<Int, Int>) {
        if (view != null) {
            Navigation.findNavController(requireView()).navigateSafe(
                R.id.action_eventsAndInfoContainerFragment_to_bookdocArticleDetailsFragment,
                bundleOf("id" to params.first, "EXTRA_CATEGORY_ID" to params.second)
            )
        }
    }

    private fun initViewModel() {
        // Missing arguments or a missing key fall back to MIMS. A stored string that matches no
        // enum name makes valueOf throw IllegalArgumentException.
        val mode =
            NewsMode.valueOf(arguments?.getString(KEY_MODE, NewsMode.MIMS.name) ?: NewsMode.MIMS.name)
        privateViewModel.setMode(mode)
    }

    private fun setupRecyclerView() {
        binding.articlesRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewsListFragment.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This fires on every scroll callback, and the view model inspects the
                    // RecyclerView to decide whether more items are needed.
                    privateViewModel.onScrolledMore(recyclerView)
                }
            })
        }
    }
}
