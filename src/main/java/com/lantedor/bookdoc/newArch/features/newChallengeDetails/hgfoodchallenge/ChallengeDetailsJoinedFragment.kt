/*
 * Shows the joined view of a food challenge: score against goal, the first medal, banners, a grid
 * of meals and optional share, terms and certificate actions. Two shared view models drive it.
 * Each challenge emission is stored on the food challenge view model and drawn by fillView, which
 * then requests the meal list. The meal result fills the grid and the approved count.
 * onViewCreated creates both adapters before registering observers because those observers write
 * into the adapters, and taps on banners, meals, about, terms and certificates lead to other
 * screens or external pages.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeDetailsJoinedHgNestleBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeBanner
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeBannerAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeBannerListener
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeFoodAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.HgChallengeFoodListener
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode

class ChallengeDetailsJoinedFragment : BaseChallengeDetailsFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws, because it is a lateinit property.
     */
    private lateinit var binding: FragmentChallengeDetailsJoinedHgNestleBinding

    /**
     * Resolved on first access. PUBLICATION mode lets concurrent first accesses each run the
     * initializer, but only the first result is kept.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Holds the current challenge, which the challenge observer sets. The meals observer reads it
     * back to pass the ended state to the grid.
     */
    private val hgChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(HgFoodChallengeViewModel::class.java)
    }

    /**
     * Created in initRvBanners and read by the banner layout manager and by fillView, so both need
     * it to exist first.
     */
    internal lateinit var headerAdapter: HgChallengeBannerAdapter

    private lateinit var foodAdapter: HgChallengeFoodAdapter

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            viewModel,
            hgChallengeViewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeDetailsJoinedHgNestleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both recycler setups run before initObservers. An observer can fire as soon as it is
     * registered if its LiveData already holds a value, and fillView and the meals observer would
     * then touch adapters that do not exist yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExtras()
        initToolbar()
        initAboutView()
        initRvMeals()
        initRvBanners()
        initObservers()
    }

    private fun initExtras() {
        // Weight and height come back from the previous screen through the saved state handle
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Float>(
            "EXTRA_WEIGHT"
        )?.observe(viewLifecycleOwner) { weight ->
            navController?.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Int>("EXTRA_HEIGHT")
                ?.value?.let { height ->
                    viewModel.saveWeight(weight, height)
                }
            // Both keys are removed even when no height was present, so the returned weight is
            // handled once. Otherwise a recreated view would observe the stored weight again and
            // save it a second time.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Float>(
                "EXTRA_WEIGHT"
            )
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Int>(
                "EXTRA_HEIGHT"
            )
        }
    }

    override fun getBottomView() = binding.container

    override fun getTopView() = binding.includedTb.appBar

    private fun initAboutView() {
        binding.tvAboutHgChallenge.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("EXTRA_DETAILS_ONLY", true)
            }
            navController?.navigateSafe(R.id.action_hgChallengeDetailsJoinedFragment_to_hgChallengeDetailsJFragment, bundle)
        }
    }

    private fun initObservers() {

        with(viewModel) {
            // The challenge is stored before fillView runs, because fillView ends by requesting
            // meals and the meals result reads hasEnded from this stored challenge.
            challengeLiveData.nonNullObserve(viewLifecycleOwner) { challengeResponse ->
                hgChallengeViewModel.challenge = challengeResponse.challenge
                fillView(challengeResponse)

            }
        }

        // Acts only when contentIfNotHandled yields a value. Null meals become an empty list, and
        // missing target or allowance counts become 0. The ended flag is true only when a
        // challenge is stored and hasEnded returns true.
        hgChallengeViewModel.getMealsListSuccess.nonNullObserve(viewLifecycleOwner) { space ->
            space?.contentIfNotHandled?.let { foods ->
                foodAdapter.updateList(
                    foods.meals ?: emptyList(),
                    foods.metadata?.targetMeals ?: 0,
                    foods.metadata?.mealsAllow ?: 0,
                    hgChallengeViewModel.challenge?.hasEnded() == true
                )
                loadMealDetails(foods)
            }
        }

        viewModel.updateWeightAndHeightMediatorSuccess.nonNullObserve(viewLifecycleOwner) {
        }
        viewModel.getChallengeDetailsDataSuccess.nonNullObserve(viewLifecycleOwner) {
        }

        // The certificate list is turned into an array because the bundle takes parcelables as an
        // array. Nothing happens when navController is null.
        viewModel.downloadCertificate.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { certificates ->
                navController?.let { controller ->
                    val bundle = Bundle().apply {
                        putParcelableArray("EXTRA_CERTIFICATES", certificates.toTypedArray())
                    }
                    controller.navigateSafe(
                        R.id.action_hgChallengeDetailsJoinedFragment_to_downloadCertFragment,
                        bundle
                    )
                }
            }
        }

        // peekContent reads the flag whether or not it was handled, so every emission shows or
        // hides the progress indicator.
        viewModel.generateCertificateLoading.nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent())
                showProgress()
            else
                hideProgress()
        }
    }

    private fun initRvBanners() {

        headerAdapter = HgChallengeBannerAdapter()
        headerAdapter.setListener(object : HgChallengeBannerListener {
            override fun onItemClicked(itemClicked: ChallengeBanner) {
                // The link opens only when it is present and not blank.
                itemClicked.options?.link?.let {
                    if (it.isNotBlank()) {
                        NavigationUtils.navigateToExternalWeb(requireActivity(), itemClicked.options.link)
                    }
                }
            }
        })

        // Banners take 85% of the width when more than one is shown
        binding.rvBanners.layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            // RecyclerView calls this check for each child's layout params. The width is rewritten
            // as a side effect, and returning true accepts every params object. Example: a list
            // 1000 px wide with three banners gives each banner 850 px, while a single banner
            // keeps its layout width.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                if (headerAdapter.itemCount > 1) {
                    lp?.width = (width * 0.85).toInt()
                }
                return true
            }
        }
        binding.rvBanners.adapter = headerAdapter

        // Centers inner banners; the first and last snap normally
        object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                // The first and last positions use the pager's default snap so the ends line up
                // with the list edges.
                val position = binding.rvBanners.getChildAdapterPosition(targetView)
                return if (position == 0 || position == (layoutManager as LinearLayoutManager).itemCount - 1) {
                    super.calculateDistanceToFinalSnap(layoutManager, targetView)
                } else {
                    // Distance from the banner's centre to the list's centre. Example: a list 1000
                    // px wide and a banner at left 100 with width 850 give 100 + 425 − 500 = 25,
                    // so the list scrolls 25 px horizontally and 0 vertically.
                    val x = targetView.left + targetView.width / 2 - binding.rvBanners.width / 2
                    intArrayOf(x, 0)
                }
            }
        }.attachToRecyclerView(binding.rvBanners)
    }

    /**
     * The approved count and the slash are bold and the target is plain. Example: 3 approved of 10
     * shows "3 / " in bold followed by "10".
     */
    private fun loadMealDetails(it: ChallengeMealListResponse) {
        binding.tvMealCount.text =
            Html.fromHtml("<b>${it.metadata?.approvedMeals} / </b>${it.metadata?.targetMeals}")
    }

    private fun fillView(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        binding.includedTb.toolbar.title = challenge?.name
        // The score is truncated to an Int and a null score shows 0. Both numbers are grouped by
        // toCommaSeparated.
        binding.tvStepsValue.text = (challenge?.myScore?.toInt() ?: 0).toCommaSeparated()
        binding.tvStepsBottomTitle.text = " / ${challenge?.goal?.toInt()?.toCommaSeparated()}"

        // Only the first medal is shown. With no medals the medal views are left as they are.
        val medal = challenge?.medals?.firstOrNull()

        if (medal != null) {
            binding.tvChallengeFinisherTitle.text = medal.name
            binding.tvChallengeFinisherDesc.text = medal.description

            Glide.with(this)
                .load(medal.image?.origin)
                .into(binding.ivMedalImage)

            // The won badge follows the medal's isAchieved flag on every emission.
            if (medal.isAchieved)
                binding.layoutWon.visibility = View.VISIBLE
            else
                binding.layoutWon.visibility = View.GONE

            binding.cvMedal.setOnClickListener {
                NavigationUtils.navigateToImageDetail(requireContext(), medal.image?.origin)
            }
        }


        // The banner list is replaced only when the challenge carries one.
        challenge?.banners?.let { banners ->
            headerAdapter.setData(banners)
        }


        binding.includedTb.ivMenu.apply {
            setImageResource(R.drawable.ic_hg_challenge_share)

            // A null share flag counts as enabled, so the share button shows unless the challenge
            // turns sharing off.
            visibility = if (challenge?.isShareEnabled ?: true)
                View.VISIBLE
            else
                View.GONE

            setOnClickListener {
                // The challenge id is put into the path template, and the result is shared
                // together with the name and activity type.
                val link = "https://deeplink.app.example/" +
                    "challenges/{id}".replace("{id}", challenge?.id.toString())
                ViewUtils.shareChallenge(
                    requireActivity(),
                    challenge?.name,
                    link,
                    challenge?.activityType
                )
            }
        }

        // OR-ing in the underline flag keeps the view's existing paint flags.
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvTerms.setOnClickListener {
            // A missing English terms value is passed as an empty string.
            NavigationUtils.navigateToExternalWeb(
                requireContext(),
                challenge?.tncEn ?: ""
            )
        }

        // A null certificate config counts as disabled.
        val isECertificateEnabled = challenge?.eCertificate?.enabled == true

        if (isECertificateEnabled) {
            binding.ivDownloadCert.visibility = View.VISIBLE
            binding.ivDownloadCert.setOnClickListener {
                viewModel.downloadEcertificate()
            }
        }

        // Every challenge emission ends with a meal reload. Its result arrives through
        // getMealsListSuccess.
        hgChallengeViewModel.getMealsList()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initRvMeals() {
        foodAdapter = HgChallengeFoodAdapter()
        foodAdapter.setListener(object : HgChallengeFoodListener {
            // Adding and editing share one destination. Only editing passes MEAL_ID, so that
            // screen can tell the two apart.
            override fun onAddNew() {
                navController?.navigateSafe(R.id.action_hgChallengeDetailsJoinedFragment_to_addMealFragment)
            }

            override fun onItemClicked(meal: NewMealResponse) {
                navController?.let {
                    val bundle = Bundle().apply {
                        putInt("MEAL_ID", meal.id)
                    }
                    it.navigateSafe(
                        R.id.action_hgChallengeDetailsJoinedFragment_to_addMealFragment,
                        bundle
                    )
                }

            }

        })
        with(binding.rvFoods) {
            adapter = foodAdapter
        }
        // Five meals per row. With nested scrolling off, the grid does not pass its scroll
        // gestures to an enclosing scrolling parent.
        binding.rvFoods.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvFoods.isNestedScrollingEnabled = false
    }

}
