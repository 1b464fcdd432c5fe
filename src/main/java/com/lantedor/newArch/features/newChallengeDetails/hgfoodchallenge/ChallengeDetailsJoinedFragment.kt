/*
 * Shows the joined state of a food challenge: name, score against goal, first medal, banners,
 * certificate download and a five-column meal grid. onViewCreated builds the toolbar, the about
 * link and both adapters, then registers observers. Each challenge emission from the shared
 * NewChallengeDetailsViewModel is copied into HgFoodChallengeViewModel and drawn by fillView,
 * which ends by requesting the meal list. That list's result then fills the grid and the
 * approved/target count.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsJoinedHgNestleBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeBanner
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeBannerAdapter
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeBannerListener
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeFoodAdapter
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeFoodListener
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChallengeDetailsJoinedFragment : BaseChallengeDetailsFragment() {

    /**
     * Both view models are lazy with PUBLICATION, so concurrent first reads may run the
     * initializer more than once, but only one result is kept.
     */
    internal val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    private val hgChallengeViewModel: HgFoodChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(HgFoodChallengeViewModel::class.java)
    }

    /**
     * Builds a new two-element list on every read.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, hgChallengeViewModel)

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChallengeDetailsJoinedHgNestleBinding

    /**
     * Created in initRvMeals and initRvBanners; the observers and fillView use them, so they must
     * be built before initObservers.
     */
    private lateinit var foodAdapter: HgChallengeFoodAdapter
    private lateinit var headerAdapter: HgChallengeBannerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeDetailsJoinedHgNestleBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The order matters: both adapters exist before initObservers, so no observer callback can
     * reach an uninitialized lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initAboutView()
        initRvMeals()
        initRvBanners()
        initObservers()

    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun getTopView(): View {
        return binding.includedTb.appBar
    }


    private fun initAboutView() {
        // Opens the details screen with EXTRA_DETAILS_ONLY set to true; nothing happens while
        // navController is null.
        binding.tvAboutHgChallenge.setOnClickListener {
            navController?.let {
                it.navigateSafe(R.id.action_hgChallengeDetailsJoinedFragment_to_hgChallengeDetailsJFragment, Bundle().apply {
                    putBoolean("EXTRA_DETAILS_ONLY", true)
                })
            }
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // Stored before fillView so the meal observer's hasEnded check reads this emission's
            // challenge.
            hgChallengeViewModel.challenge = it.challenge
            fillView(it)
        }

        // When getContentIfNotHandled returns null the grid and count are left unchanged.
        hgChallengeViewModel.getMealsListSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                val meals = response.meals ?: emptyList()
                // Missing metadata yields a target and allowance of 0, missing meals an empty
                // list, and a missing challenge counts as not ended.
                val targetMeals = response.metadata?.targetMeals?: 0
                val mealsAllow = response.metadata?.mealsAllow?: 0
                foodAdapter.updateList(meals, target = targetMeals, allowed = mealsAllow, hasEnded = hgChallengeViewModel.challenge?.hasEnded()?:false)
                loadMealDetails(response)
            }
        }

        viewModel.updateWeightAndHeightMediatorSuccess.nonNullObserve(viewLifecycleOwner) {

        }

        viewModel.getChallengeDetailsSuccess.nonNullObserve(viewLifecycleOwner) {

        }

    }


    private fun initRvBanners() {
        headerAdapter = HgChallengeBannerAdapter().apply {
            this.listener = object : HgChallengeBannerListener {
                override fun onItemClicked(itemClicked: ChallengeBanner) {
                    // A banner without a link passes an empty string.
                    NavigationUtils.handleInAppLink(requireContext(), itemClicked.options?.link ?: "", activity)
                }
            }
        }
        binding.rvBanners.layoutManager =
            PercentageWidthLayoutManager(requireContext(), headerAdapter)
        binding.rvBanners.adapter = headerAdapter
        // Middle banners snap to the centre; the first and last use the default snapping
        val helper: SnapHelper = object : PagerSnapHelper() {
            // Example: with a list 1000 px wide and a 400 px banner whose left edge is at 600, x =
            // 600 + 200 - 500 = 300, so the list scrolls 300 px and the banner's centre lands on
            // the list's centre. y stays 0 because only horizontal snapping is done.
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                val pos: Int = binding.rvBanners.getChildAdapterPosition(targetView)
                // Assumes the banner list's layout manager is a LinearLayoutManager; any other
                // type makes this cast throw.
                return if (pos == 0 || pos == (layoutManager as LinearLayoutManager).itemCount - 1) {
                    super.calculateDistanceToFinalSnap(layoutManager, targetView)
                } else {
                    val x =
                        targetView.left + targetView.width / 2 - binding.rvBanners.width / 2
                    val y = 0
                    intArrayOf(x, y)
                }
            }
        }
        helper.attachToRecyclerView(binding.rvBanners)

    }

    private fun loadMealDetails(response: ChallengeMealListResponse) {
        // Example: 3 approved of 10 target renders a bold "3 / " followed by "10".
        binding.tvMealCount.text = Html.fromHtml(
            "<b>${response.metadata?.approvedMeals} / </b>${response.metadata?.targetMeals}"
        )
    }

    private fun fillView(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        binding.includedTb.toolbar.title = challenge?.name
        // The score is truncated to an Int and defaults to 0. Example: 12345.7 becomes 12345
        // before formatting.
        binding.tvStepsValue.text = (challenge?.myScore?.toInt() ?: 0).toCommaSeparated()
        binding.tvStepsBottomTitle.text =
            " / ${challenge?.goal?.toInt()?.toCommaSeparated()}"
        // Only the first medal is shown; layoutWon is visible only when that medal is achieved.
        challenge?.medals?.firstOrNull()?.let { model ->
            binding.tvChallengeFinisherTitle.text = model.name
            binding.tvChallengeFinisherDesc.text = model.description
            Glide.with(this).load(model.image?.origin).into(binding.ivMedalImage)
            if (model.isAchieved) {
                binding.layoutWon.visibility = View.VISIBLE
            } else {
                binding.layoutWon.visibility = View.GONE
            }

            binding.cvMedal.setOnClickListener {
                NavigationUtils.navigateToImageDetail(requireContext(), model.image?.origin)
            }
        }

        challenge?.let {
            // Banners are replaced only when present, so a null list leaves the previous banners
            // in the adapter.
            if (it.banners != null) {
                headerAdapter.setData(it.banners!!)
            }
        }
        binding.includedTb.ivMenu.apply {
            setImageResource(R.drawable.ic_hg_challenge_share)
            // Hidden only when isShareEnabled is explicitly false; a null challenge or a null flag
            // still shows the share icon.
            isVisible = challenge == null || challenge.isShareEnabled != false
            setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    challenge?.id,
                    challenge?.name,
                    challenge?.activityType
                )
            )
        }
        // Bitwise or adds the underline and keeps any other paint flags.
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerms.setOnClickListener {
            NavigationUtils.navigateToExternalWeb(requireContext(), challenge?.tncEn ?: "")
        }
        // Shown only when the flag is exactly true; null hides it.
        binding.ivDownloadCert.isVisible = challenge?.isECertificateAvailable == true

        binding.ivDownloadCert.setOnClickListener {
            // Each tap starts its own collector in the fragment's lifecycleScope.
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED.
            lifecycleScope.launch {
                viewModel.downloadCertFlow.flowWithLifecycle(lifecycle)
                    .collect { resource ->
                        when (resource) {
                            is Resource.Loading -> showProgress()
                            is Resource.Success -> {
                                hideProgress()
                                // A null payload opens the sheet with an empty list.
                                DownloadCertBottomSheet.newInstance(
                                    resource.data ?: emptyList()

                                ).show(
                                    childFragmentManager, "BOTTOM_SHEET"
                                )
                                // Cancels the launch coroutine that owns this collector, so later
                                // emissions cannot reopen the sheet for this tap.
                                this.cancel()
                            }
                            is Resource.Failure -> {
                                hideProgress()
                                // Failure also stops this tap's collector; Loading only shows
                                // progress and keeps collecting.
                                this.cancel()
                            }
                        }
                    }
            }
        }

        // Runs after every challenge emission, so each update triggers a fresh meal-list request.
        hgChallengeViewModel.getMealsList()

    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back action.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    }

    private fun initRvMeals() {
        foodAdapter = HgChallengeFoodAdapter().apply {
            this.listener = object : HgChallengeFoodListener {
                override fun onAddNew() {
                    navController?.let {
                        // Adding a meal navigates without arguments; editing passes the meal's id
                        // under MEAL_ID.
                        it.navigateSafe(R.id.action_hgChallengeDetailsJoinedFragment_to_addMealFragment)
                    }
                }

                override fun onItemClicked(meal: NewMealResponse) {
                    navController?.let {
                        it.navigateSafe(R.id.action_hgChallengeDetailsJoinedFragment_to_addMealFragment, Bundle().apply {
                            putInt("MEAL_ID", meal.id)
                        })
                    }
                }

            }
        }
        binding.rvFoods.apply {
            adapter = foodAdapter
            // Meals are laid out five per row.
            layoutManager = GridLayoutManager(requireContext(), 5)
            // Nested scrolling is turned off so the grid does not run its own nested scroll inside
            // the page.
            isNestedScrollingEnabled = false
        }
    }
}
