/*
 * Shows the challenge discover tab: two horizontally paged lists of public and exclusive
 * challenges, a private-challenge card, and a header banner strip that appears only when
 * around-the-world challenges exist. onViewCreated reads the activity type, wires the lists and
 * observers, then asks the shared CyclingViewModel for page 1 of each list. The view model's
 * results come back through LiveData events that fill the adapters, toggle empty states and set
 * the loading flags. Those flags gate the scroll listeners' next-page requests. Join-state changes
 * from the details screen or from Flutter are written back into both adapters by challenge id.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengesDiscoverBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.cyclingChallenge.adapter.ChallengesAdapter
import com.lantedor.newArch.features.landing.LandingHeaderAdapter
import com.lantedor.newArch.features.landing.LandingHeaderListener
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class DiscoverTabFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val TAG = "DiscoverTabFragment"
        const val LINK_TYPE_ATW = "LINK_TYPE_ATW"
        private const val LINK_TYPE_MESTIFIT = "LINK_TYPE_MESTIFIT"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if it
     * is read outside that window.
     */
    private var _binding: FragmentChallengesDiscoverBinding? = null
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment reaches STARTED; it is passed to the details screen so its result returns here.
     */
    private lateinit var challengeLauncher: ActivityResultLauncher<Intent>
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment shares the view model, and its loaded state,
     * with other fragments of the same activity.
     */
    private val cyclingViewModel: CyclingViewModel by activityViewModels { viewModelFactory }

    /**
     * Start as true so a scroll event before the first loading event cannot request a second page
     * while page 1 is still in flight.
     */
    var isLoadingPublicChallenges: Boolean = true
    var isLoadingPrivateChallenges: Boolean = true

    private var activityType = ChallengeActivityType.RUNNING_CHALLENGE

    /**
     * Lazy adapters belong to the fragment, not the view, so they outlive a view rebuild and are
     * detached in onDestroyView.
     */
    private val publicChallengesAdapter by lazy {
        ChallengesAdapter { onChallengeClicked(it, true) }
    }

    private val exclusiveChallengesAdapter by lazy {
        ChallengesAdapter { onChallengeClicked(it, false) }
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(cyclingViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengesDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapters lets the destroyed RecyclerViews drop their references to the
        // long-lived adapters before the binding is released.
        binding.rvPublicChallenges.adapter = null
        binding.rvExclusiveChallenges.adapter = null
        binding.rvHeaderBanners.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because every later step uses activityType for loading
        // requests and empty-state icons.
        initArguments()
        initRvChallenges()
        initPrivateChallenge()
        setObservers()
        // Around-the-world challenges are only fetched for running; other activity types never get
        // the header banner.
        if (activityType == ChallengeActivityType.RUNNING_CHALLENGE) {
            cyclingViewModel.getAtwChallenges()
        }
        // Each adapter is emptied before page 1 is requested, so a rebuilt view does not append
        // the first page onto items kept from earlier.
        publicChallengesAdapter.updateItems(emptyList())
        cyclingViewModel.loadPrivateChallenges(activityType, 1)
        exclusiveChallengesAdapter.updateItems(emptyList())
        cyclingViewModel.loadPublicChallenges(activityType, 1)
        initEmptyIcons()
    }

    /**
     * Running keeps whatever image the layout already sets; only cycling and swimming replace both
     * empty-state icons.
     */
    private fun initEmptyIcons() {
        if (activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            binding.ivEmptyStatePublic.setImageResource(R.drawable.ic_empty_cycling_challenge)
            binding.ivEmptyStateExclusive.setImageResource(R.drawable.ic_empty_cycling_challenge)
        } else if (activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
            binding.ivEmptyStatePublic.setImageResource(R.drawable.ic_empty_swimming_challenge)
            binding.ivEmptyStateExclusive.setImageResource(R.drawable.ic_empty_swimming_challenge)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        challengeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK result with a ChallengeDetailsResponse under
                    // "EXTRA_CHALLENGE" changes anything; cancelled results or missing extras are
                    // ignored.
                    val intentData = result.data
                    val challengeResponse = intentData?.getParcelableExtra<ChallengeDetailsResponse>(
                        "EXTRA_CHALLENGE"
                    )
                    challengeResponse?.let {
                        // The result does not say which list the challenge came from, so its
                        // joined state is written to both adapters by id.
                        publicChallengesAdapter.updateChallenge(
                            it.challenge?.id!!,
                            it.hasJoined()
                        )
                        exclusiveChallengesAdapter.updateChallenge(
                            it.challenge!!.id,
                            it.hasJoined()
                        )
                    }
                }
            }
    }

    private fun initPrivateChallenge() {
        binding.cvPrivateChallenge.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__challenge_home_private_select")
            NavigationUtils.navigateToChallengeActivation(requireContext())
        }
    }

    private fun initArguments() {
        // If the argument is absent the type stays RUNNING_CHALLENGE; a present value that is not
        // a ChallengeActivityType throws at the cast.
        arguments?.getSerializable("EXTRA_ACTIVITY_TYPE")?.let {
            activityType = it as ChallengeActivityType
        }
    }

    private fun setObservers() {
        // List and empty-state events go through observeEventIfNotHandled, while the loading
        // observers below read peekContent, so each follows a different path through the event
        // wrapper.
        cyclingViewModel.publicChallengeListSuccess.observeEventIfNotHandled(
            viewLifecycleOwner,
            {
                binding.pbPublicChallenges.visibility = View.GONE
                // addList appends each page to what the adapter holds; the list is reset only by
                // the updateItems(emptyList()) calls in onViewCreated.
                publicChallengesAdapter.addList(it.challengesList)
            }
        )

        cyclingViewModel.emptyStatePublicChallenges.observeEventIfNotHandled(
            viewLifecycleOwner,
            {
                // The list and its empty card are always set as opposites, so exactly one of them
                // is visible for a given event.
                binding.rvPublicChallenges.isVisible = !it
                binding.cvEmptyPublicChallenges.isVisible = it
            }
        )

        cyclingViewModel.publicChallengeListLoading.nonNullObserve(viewLifecycleOwner, {
            // Comparing with == true treats a null content the same as false, hiding the loader
            // and allowing the next scroll-triggered load.
            if (it.peekContent() == true) {
                publicChallengesAdapter.showLoading()
                isLoadingPublicChallenges = true
            } else {
                publicChallengesAdapter.hideLoading()
                isLoadingPublicChallenges = false
            }
        })

        cyclingViewModel.privateChallengesListLoading.nonNullObserve(viewLifecycleOwner, {
            if (it.peekContent() == true) {
                exclusiveChallengesAdapter.showLoading()
                isLoadingPrivateChallenges = true
            } else {
                exclusiveChallengesAdapter.hideLoading()
                isLoadingPrivateChallenges = false
            }
        })


        cyclingViewModel.privateChallengesListSuccess.observeEventIfNotHandled(
            viewLifecycleOwner,
            {
                exclusiveChallengesAdapter.addList(
                    it.challengesList
                )
            }
        )

        cyclingViewModel.emptyStatePrivateChallenges.observeEventIfNotHandled(
            viewLifecycleOwner,
            {
                binding.rvExclusiveChallenges.isVisible = !it
                binding.cvEmptyExclusiveChallenges.isVisible = it
            }
        )

        cyclingViewModel.getAtwChallengesSuccess.observeEventIfNotHandled(
            viewLifecycleOwner,
            {
                if (it.atwChallenges.isNotEmpty()) {
                    // An empty around-the-world list leaves the banner strip at its layout
                    // default; a non-empty one shows it and builds the header.
                    showAtwBanner()
                }
            }
        )

        /**Flutter listeners**/
        FlutterManager.getJoinedChallengeIds().asLiveData().observe(
            viewLifecycleOwner,
            {
                // Joined ids come as a collection; each id is marked joined in both lists because
                // the collection does not say which list holds it.
                it.forEach { challengeId ->
                    publicChallengesAdapter.updateChallenge(challengeId, true)
                    exclusiveChallengesAdapter.updateChallenge(challengeId, true)
                }
            }
        )
    }

    private fun showAtwBanner() {
        binding.rvHeaderBanners.isVisible = true
        initRvHeader()
    }

    /**
     * The analytics event name depends on which list was tapped; navigation is the same for both
     * apart from the food-log flag.
     */
    private fun onChallengeClicked(challenge: ChallengeResponse, isFromPublic: Boolean) {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            if (isFromPublic) {
                "custom__challenge_home_public_select"
            } else {
                "custom__challenge_home_exclusive_select"
            }, bundleOf(
                "id" to challenge.id,
            )
        )
        val challengeId = challenge.id
        // FOODLOG_CHALLENGE is the only type that opens the details screen in its food-challenge
        // mode.
        val isFoodLogChallenge = challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE
        NavigationUtils.navigateToNewChallengeDetails(
            context = requireContext(),
            id = challengeId,
            isHgFoodChallenge = isFoodLogChallenge,
            challenge = challenge,
            launcher = challengeLauncher
        )
    }

    /**
     * Both lists use the same near-end rule; each is gated by its own loading flag so one list's
     * request does not block the other.
     */
    private fun initRvChallenges() {
        val exclusiveChallengeLinearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvExclusiveChallenges.layoutManager = exclusiveChallengeLinearLayoutManager
        binding.rvExclusiveChallenges.adapter = exclusiveChallengesAdapter
        binding.rvExclusiveChallenges.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int =
                    exclusiveChallengeLinearLayoutManager.childCount
                val totalItemCount: Int = exclusiveChallengeLinearLayoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    exclusiveChallengeLinearLayoutManager.findFirstVisibleItemPosition()
                if (!isLoadingPrivateChallenges) {
                    // For example, with 3 children on screen, first visible position 7 and 10
                    // items, 3 + 7 = 10 reaches the end and the next page is requested. The
                    // position check skips the -1 returned when nothing is laid out.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // Called without a page number, unlike the page 1 request in
                        // onViewCreated, so the view model's default decides which page comes
                        // next.
                        cyclingViewModel.loadPrivateChallenges(activityType)
                    }
                }
            }
        })

        val publicChallengeeLinearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPublicChallenges.layoutManager = publicChallengeeLinearLayoutManager
        binding.rvPublicChallenges.adapter = publicChallengesAdapter
        binding.rvPublicChallenges.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int =
                    publicChallengeeLinearLayoutManager.childCount
                val totalItemCount: Int = publicChallengeeLinearLayoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    publicChallengeeLinearLayoutManager.findFirstVisibleItemPosition()
                if (!isLoadingPublicChallenges) {
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        cyclingViewModel.loadPublicChallenges(activityType)
                    }
                }
            }
        })
    }

    /**
     * Reads binding when a snap is calculated, not when the helper is created, so it measures the
     * header list that currently exists.
     */
    private val snapHelper: SnapHelper by lazy(LazyThreadSafetyMode.PUBLICATION) {
        object : PagerSnapHelper() { //custom SnapHelper that centers every item except the first and last
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                val rv = binding.rvHeaderBanners
                val index: Int = rv.getChildAdapterPosition(targetView) //get the index of the targetView
                return if (index == 0 || index == (layoutManager as LinearLayoutManager).itemCount - 1) { //first or last element
                    super.calculateDistanceToFinalSnap(
                        layoutManager,
                        targetView
                    ) //default behavior for first and last
                } else { //custom behavior - calculatedDistanceToRvCenter
                    // For example, a target at left 600 with width 400 in a 1000-wide list gives
                    // 600 + 200 - 500 = 300, so the list scrolls 300 px to bring the banner's
                    // centre to the list's centre.
                    intArrayOf(
                        targetView.left //pos of target left edge
                                + targetView.width / 2 //+ half width of target view
                                - rv.width / 2,  //- half of RecyclerView
                        0
                    )
                }
            }
        }
    }

    /**
     * Created once per fragment, so the employer check passed to the adapter is fixed at first use
     * and is not re-read if the employer changes later.
     */
    private val headerAdapter: LandingHeaderAdapter by lazy {
        LandingHeaderAdapter(cyclingViewModel.userEmployer?.specific == "petronas")
    }

    private fun initRvHeader() {
        headerAdapter.listener = object : LandingHeaderListener {
            // No behaviour of its own; it only forwards to the listener's default implementation.
            override fun onCorporateChallengeClicked() {
                super.onCorporateChallengeClicked()
            }

            override fun onMicrositeClicked(microsite: LandingPageTopBanner) {
                // Links other than the two known constants fall through the when and do nothing.
                when {
                    microsite.link == LINK_TYPE_ATW -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__challenge_home_atw")
                        NavigationUtils.navigateToAtwChallenge(requireContext())
                    }
                    microsite.link == LINK_TYPE_MESTIFIT -> {
                        NavigationUtils.navigateToCustomTab(
                            requireContext(),
                            "https://wellness-microsite.example/",
                            true
                        )
                    }
                }
            }
        }

        binding.rvHeaderBanners.addItemDecoration(HorizontalMarginItemDecorator(10))
        binding.rvHeaderBanners.layoutManager =
            PercentageWidthLayoutManager(requireContext(), headerAdapter)
        binding.rvHeaderBanners.adapter = headerAdapter
        binding.rvHeaderBanners.attachSnapHelper()
        // The employer-specific banner is added before the around-the-world banner, so the
        // around-the-world banner is always last, at the position where the snap helper keeps its
        // default alignment.
        val banners = arrayListOf<LandingPageTopBanner>()
        if (cyclingViewModel.userEmployer?.specific == "petronas") {
            banners.add(
                LandingPageTopBanner(
                    link = LINK_TYPE_MESTIFIT,
                    imageRes = R.drawable.ic_mestifit_banner
                )
            )
        }
        banners.add(
            LandingPageTopBanner(
                link = LINK_TYPE_ATW,
                imageRes = R.drawable.ic_atw_banner
            )
        )
        headerAdapter.setData(banners)
    }

    private fun RecyclerView.attachSnapHelper() {
        // Detaching first clears the helper's callbacks and fling listener from whichever
        // RecyclerView held it, so attaching to this view sets them up fresh instead of being
        // skipped or clashing.
        snapHelper.attachToRecyclerView(null)  //detach from any previous RecyclerView first
        snapHelper.attachToRecyclerView(this)
    }

}
