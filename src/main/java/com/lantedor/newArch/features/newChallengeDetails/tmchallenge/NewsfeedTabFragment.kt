/*
 * Shows a challenge's news feed as one scrolling list: a banner header, an articles header and the
 * article rows, chained through a ConcatAdapter. Articles come from the fragment-scoped view
 * model's events-and-banners flow, converted to LandingEventOrArticle rows. Banners come from the
 * activity-scoped challenge LiveData, which also rebuilds the divider decoration on each update.
 * Window insets and scroll state drive a back-to-top button that slides in and out through
 * HideViewOnScrollBehavior. Taps on banners and rows open a video player, a dialog, a custom tab
 * or a details screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.FragmentNewsfeedTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.ArticlesAdapter
import com.lantedor.newArch.features.adapters.ArticlesHeaderAdapter
import com.lantedor.newArch.features.adapters.OnNewsFeedItemClicked
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.landing.MultiLinkDialog
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.models.userinfo.LandingPageBannerType
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.models.userinfo.TopBannerType
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getMimeType
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.LandingEventOrArticle
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.behavior.HideViewOnScrollBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NewsfeedTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentNewsfeedTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    private val headerAdapter = ArticlesHeaderAdapter()
    /**
     * Unsynchronized lazy is enough because only main-thread view setup touches it; every row tap
     * is routed to redirectToExpertColumnDetails.
     */
    private val articlesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArticlesAdapter(
            clickListener = object : OnNewsFeedItemClicked {
                override fun onItemClicked(article: ArticleListUi) = redirectToExpertColumnDetails(article)
            }
        )
    }

    private val viewModel by viewModels<ActivityChallengeViewModel>()
    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * challenge and user data.
     */
    private val challengeViewModel by activityViewModels<NewChallengeDetailsViewModel>()

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, challengeViewModel)

    private val bannerHeaderAdapter: NestedBannerAdapter by lazy {
        // Read once, on first access: if the user has not loaded yet, the flag stays false for the
        // life of the adapter.
        val isPetronas = challengeViewModel.user.value?.employer?.specific == "petronas"

        // The checks run in order: a link whose mime type contains "video" wins even for a
        // MULTI_LINKS banner, then the multi-link dialog, then a custom tab; a non-multi banner
        // with a blank link does nothing.
        val onBannerClick: (LandingPageTopBanner) -> Unit = { banner ->
            val parsedLink = banner.link?.toUri()
            val mimeType = parsedLink?.getMimeType()

            if (parsedLink != null && mimeType != null && mimeType.contains("video")) {
                NavigationUtils.navigateToVideoPlayer(
                    requireContext(),
                    parsedLink
                )
            } else if (banner.type == TopBannerType.MULTI_LINKS) {
                MultiLinkDialog.newInstance(
                    imageUrl = banner.multiLinkImageUrl,
                    btnPosLabel = banner.multiLinkBtn1Label,
                    btnPosLink = banner.link,
                    btnNeuLabel = banner.multiLinkBtn2Label,
                    btnNeuLink = banner.link2
                ).show(childFragmentManager)
            } else if (!banner.link.isNullOrBlank()) {
                NavigationUtils.navigateToCustomTab(
                    context = requireContext(),
                    url = banner.link
                )
            }
        }

        NestedBannerAdapter(
            isPetronasUser = isPetronas,
            onBannerClick = onBannerClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentNewsfeedTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is off, yet the collector below still clears the refreshing flag on each
        // update.
        binding.swipeRefresh.isEnabled = false

        // Insets ignoring visibility keep the margin stable when the navigation bar hides; the
        // extra hidden offset lets the slid-out button clear that bar. Each insets dispatch
        // schedules a slide-out one second later, so the button starts hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackToTop) { _, insets ->
            (binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                val systemNav = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, systemNav.bottom)

                val behavior = params.behavior as? HideViewOnScrollBehavior<View>
                behavior?.apply {
                    setAdditionalHiddenOffset(binding.btnBackToTop, systemNav.bottom)

                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        slideOut(binding.btnBackToTop)
                    }
                }
            }
            insets
        }

        // Bottom padding equal to the system-bar inset lets the last row scroll above the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvArticles) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val bottomNavHeight = systemBars.bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomNavHeight)
            insets
        }

        setupRecyclerView()
        observeViewModels()
    }

    private fun observeViewModels() {
        // Collection runs only while the fragment's own lifecycle is at least STARTED and restarts
        // on each start; collectLatest drops an unfinished update when a newer one arrives.
        lifecycleScope.launch {
            viewModel.eventsAndTopBanners
                .map {
                    // Loading and error states, and a Success with null data, map to null and are
                    // filtered out, so the list keeps what it last showed.
                    if (it is Resource.Success) {
                        it.data?.let { data ->
                            Pair(
                                data.first.map {
                                    // A missing id becomes 0.
                                    LandingEventOrArticle(
                                        it.id ?: 0,
                                        it.imageUrl,
                                        it.type,
                                        it.name,
                                        it.challengeType,
                                        it.ui
                                    )
                                },
                                data.second
                            )
                        }
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectLatest { items ->
                    binding.swipeRefresh.isRefreshing = false
                    val (articles, banners) = items

                    articlesAdapter.submitList(articles)
                    // An empty list hides the whole RecyclerView, headers included, and shows the
                    // empty placeholder instead.
                    val hasData = articles.isNotEmpty()
                    binding.rvArticles.visibility = if (hasData) View.VISIBLE else View.GONE
                    binding.llEmpty.visibility = if (hasData) View.GONE else View.VISIBLE
                }
        }

        // Captured by the observer so the previous decoration can be removed before a new one is
        // added; without it dividers would stack on every challenge update.
        var currentDividerDecoration: FilterDividerItemDecoration? = null

        challengeViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            // A null challenge or null banner list counts as no banners.
            val banners = it.challenge?.banners ?: emptyList()
            bannerHeaderAdapter.setData(banners)

            currentDividerDecoration?.let { binding.rvArticles.removeItemDecoration(it) }

            // Skip dividers for the banner header (if any) and the articles header
            val otherHeadersCount = if (banners.isEmpty()) 1 else 2

            // Worked example with banners: otherHeadersCount is 2, so positions 0 and 1 get no
            // divider and rows from position 2 on do; without banners only position 0 is skipped.
            val dividerDecoration =
                FilterDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { pos, _ ->
                    pos >= otherHeadersCount
                }
            dividerDecoration.run {
                dividerColor = "#1A4E4E4E".toColorInt()
                // Sizes are given in dp and converted to pixels for the screen density.
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
            }

            currentDividerDecoration = dividerDecoration

            binding.rvArticles.addItemDecoration(dividerDecoration)
        }
    }

    private fun redirectToExpertColumnDetails(clickedArticle: ArticleListUi) {
        // Doctor articles open article details with a missing chat category passed as 0; landing
        // items branch on their type, and a null type does nothing.
        when (clickedArticle) {
            is BookdocDoctorArticle -> {
                ArticleDetailsActivity.launch(requireContext(), clickedArticle.id, clickedArticle.chatCategoryId ?: 0)
            }
            is LandingEventOrArticle -> {
               when (clickedArticle.type) {
                    LandingPageBannerType.HEALTH_INFO -> {
                        ArticleDetailsActivity.launch(requireContext(), clickedArticle.id)
                    }
                   LandingPageBannerType.CHALLENGE -> {
                        NavigationUtils.navigateToNewChallengeDetails(
                            requireContext(), clickedArticle.id
                        )
                    }
                   LandingPageBannerType.EVENT -> {
                        startActivity(EventDetailsActivity.getIntent(requireContext(), clickedArticle.id))
                    }
                    null -> {}
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter order fixes the positions the divider predicate relies on: banner header
        // first, then the articles header, then the articles.
        ConcatAdapter(bannerHeaderAdapter, headerAdapter, articlesAdapter).let {
            binding.rvArticles.apply {
                setHasFixedSize(true)
                adapter = it
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Once scrolling stops at the top, or no position is found or the layout
                        // manager is not linear, the button is slid out, since it is not needed
                        // there.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val firstVisibleItemPosition =
                                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                                    ?: 0

                            if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                                (binding.btnBackToTop.layoutParams as? CoordinatorLayout.LayoutParams)
                                    ?.also {
                                        (it.behavior as? HideViewOnScrollBehavior<View>)?.run {
                                            slideOut(binding.btnBackToTop)
                                        }
                                    }
                            }
                        }
                    }
                })
            }
        }

        binding.btnBackToTop.setOnClickListener {
            // Smooth-scrolls to position 0, the first header, which in turn triggers the idle
            // check above to hide the button.
            binding.rvArticles.smoothScrollToPosition(0)
        }
    }

    companion object {
        private const val TAG = "NewsfeedTabFragment"
    }
}
