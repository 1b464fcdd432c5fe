/*
 * Shows the discover tab for one challenge activity type: a horizontal list of public challenges,
 * a horizontal list of exclusive challenges loaded through loadPrivateChallenges, and a header
 * carousel of banners shown only when getAtwChallenges returns entries. On view creation it reads
 * the activity type from the arguments, wires the lists and observers, clears both adapters and
 * requests the first page of each list from the activity-scoped CyclingViewModel. Loading events
 * from that view model set the isLoading flags, which gate the scroll listeners' next-page
 * requests. Tapping a challenge opens its details through challengeLauncher, and the result
 * updates that challenge's joined state in both adapters.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengesDiscoverBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter.ChallengesAdapter
import com.lantedor.bookdoc.newArch.features.landing.LandingHeaderAdapter
import com.lantedor.bookdoc.newArch.features.landing.LandingHeaderListener
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled

class DiscoverTabFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val TAG = "DiscoverTabFragment"
        /**
         * Matched against LandingPageTopBanner.link in onMicrositeClicked to choose where a header
         * banner leads.
         */
        private const val LINK_TYPE_ATW = "LINK_TYPE_ATW"
        private const val LINK_TYPE_HOMECOMING = "LINK_TYPE_HOMECOMING"
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentChallengesDiscoverBinding? = null
    private val binding get() = _binding!!
    private lateinit var challengeLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to the hosting activity, so other fragments of the same activity that use
     * activityViewModels with this factory get the same instance and its state.
     */
    internal val cyclingViewModel: CyclingViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Both flags start true, so the scroll listeners request no further page until the matching
     * loading observer reports false.
     */
    var isLoadingPublicChallenges = true
    var isLoadingPrivateChallenges = true
    /**
     * Stays RUNNING_CHALLENGE unless initArguments finds another type in the arguments.
     */
    var activityType: ChallengeActivityType = ChallengeActivityType.RUNNING_CHALLENGE


    /**
     * Hands the shared view model to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(cyclingViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengesDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fragment-scoped lazies that outlive the view, so detaching them lets
        // the old RecyclerViews unregister from them before the binding is dropped.
        binding.rvPublicChallenges.adapter = null
        binding.rvExclusiveChallenges.adapter = null
        binding.rvHeaderBanners.adapter = null
        _binding = null
    }


    /**
     * Created once per fragment instance and reused across view recreations, which is why
     * onViewCreated empties it before loading.
     */
    private val publicChallengesAdapter: ChallengesAdapter by lazy {
        ChallengesAdapter(onItemClick = { challenge ->
            onChallengeClicked(challenge)
        })
    }

    private val exclusiveChallengesAdapter: ChallengesAdapter by lazy {
        ChallengesAdapter(onItemClick = { challenge ->
            onChallengeClicked(challenge)
        })
    }


    private val headerAdapter: LandingHeaderAdapter by lazy { LandingHeaderAdapter() }


    /**
     * Fragment-scoped, so the same helper can be attached again to the new header RecyclerView
     * after a view recreation.
     */
    private val snapHelper by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        // Middle items are centered in the recyclerview; the first and last
        // items keep the default snap distance.
        object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                // Reads through binding, so this helper can only compute distances while the view
                // exists.
                val rv = binding.rvHeaderBanners
                // Distance that moves the center of the target view to the
                // center of the recyclerview
                val snapDistance =
                    rv.getChildAdapterPosition(targetView).let { adapterPosition ->
                        if (adapterPosition == 0 || adapterPosition == (layoutManager as LinearLayoutManager).itemCount - 1)
                            // For the first and last adapter positions the default snap distance
                            // is used.
                            super.calculateDistanceToFinalSnap(layoutManager, targetView)
                        else
                            intArrayOf(targetView.left + targetView.width / 2 - rv.width / 2, 0)
                    }
                return snapDistance
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the loading calls and initEmptyIcons below read activityType.
        initArguments()
        initRvChallenges()
        initPrivateChallenge()
        setObservers()
        if (activityType == ChallengeActivityType.RUNNING_CHALLENGE) {
            // Only the running type requests the banner data; for other types the header carousel
            // is never filled.
            cyclingViewModel.getAtwChallenges()
        }
        // Clears any items left in the adapter from an earlier view before page 1 arrives, since
        // addList in the success observers appends rather than replaces.
        publicChallengesAdapter.updateItems(emptyList())
        // The first request passes 1 explicitly, while the scroll listeners call the same method
        // without that argument.
        cyclingViewModel.loadPrivateChallenges(activityType, 1)
        exclusiveChallengesAdapter.updateItems(emptyList())
        cyclingViewModel.loadPublicChallenges(activityType, 1)
        initEmptyIcons()

    }

    private fun initEmptyIcons() {
        // Only cycling and swimming replace the empty-state images; every other type keeps the
        // images set in the layout.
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
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started.
        challengeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned challenge and its id must both be non-null, or the !! below throws.
                result.data?.getParcelableExtra<ChallengeDetailsResponse>("EXTRA_CHALLENGE")?.let {
                    // The same challenge may appear in either list, so both adapters are told its
                    // id and whether it has been joined.
                    publicChallengesAdapter.updateChallenge(
                        it.challenge!!.id!!,
                        it.hasJoined()
                    )
                    exclusiveChallengesAdapter.updateChallenge(
                        it.challenge!!.id!!,
                        it.hasJoined()
                    )
                }
            }
        }
    }

    private fun initPrivateChallenge() {
        binding.cvPrivateChallenge.setOnClickListener {
            NavigationUtils.navigateToChallengeActivation(
                requireContext()
            )
        }
    }

    private fun initArguments() {
        // A missing extra keeps the default type, and a value of another class makes the cast
        // throw.
        arguments?.getSerializable("EXTRA_ACTIVITY_TYPE")?.let { activityType = it as ChallengeActivityType }
    }

    private fun setObservers() {
        // Each delivered page hides the progress bar and is appended to the adapter, building the
        // list page by page.
        cyclingViewModel.publicChallengeListSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            binding.pbPublicChallenges.visibility = View.GONE
            publicChallengesAdapter.addList(it.challengesList)

        }

        cyclingViewModel.emptyStatePublicChallenges.observeEventIfNotHandled(viewLifecycleOwner) { isEmpty ->
            binding.rvPublicChallenges.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.cvEmptyPublicChallenges.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        // Uses peekContent, so the state is applied on every emission, including one already
        // handled, and always keeps the adapter's loading row and the scroll gate in step.
        cyclingViewModel.publicChallengeListLoading.nonNullObserve(viewLifecycleOwner) { event ->
            if (event.peekContent()) {
                publicChallengesAdapter.showLoading()
                isLoadingPublicChallenges = true
            } else {
                publicChallengesAdapter.hideLoading()
                isLoadingPublicChallenges = false
            }
        }

        cyclingViewModel.privateChallengesListLoading.nonNullObserve(viewLifecycleOwner) { event ->
            if (event.peekContent()) {
                exclusiveChallengesAdapter.showLoading()
                isLoadingPrivateChallenges = true
            } else {
                exclusiveChallengesAdapter.hideLoading()
                isLoadingPrivateChallenges = false
            }
        }

        // Unlike the public list, no progress bar is hidden here.
        cyclingViewModel.privateChallengesListSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            exclusiveChallengesAdapter.addList(it.challengesList)
        }


        cyclingViewModel.emptyStatePrivateChallenges.observeEventIfNotHandled(viewLifecycleOwner) { isEmpty ->
            binding.rvExclusiveChallenges.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.cvEmptyExclusiveChallenges.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        // An empty result leaves the header carousel in whatever visibility the layout gives it.
        cyclingViewModel.getAtwChallengesSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            if(it.atwChallenges.isNotEmpty()) {
                showAtwBanner()
            }
        }
    }

    private fun showAtwBanner() {
        binding.rvHeaderBanners.visibility = View.VISIBLE
        initRvHeader()
    }

    /**
     * The challenge id must be non-null or !! throws.
     */
    internal fun onChallengeClicked(challenge: ChallengeResponse) {
        NavigationUtils.navigateToNewChallengeDetails(
            requireContext(),
            challenge.id!!,
            isFoodLoggingEntryChallenge = challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE,
            passedChallenge = if(challenge.ui == ChallengeUi.UI_NESTLE || challenge.ui == ChallengeUi.MULTI_PAYMENT_OPTION) null else challenge,
            challengeLauncher = challengeLauncher
        )
    }

    private fun initRvChallenges() {
        val layoutManagerExclusive =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvExclusiveChallenges.layoutManager = layoutManagerExclusive
        binding.rvExclusiveChallenges.adapter = exclusiveChallengesAdapter
        binding.rvExclusiveChallenges.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging check: with 5 items, the first visible at position 3 and 2 visible, 2 + 3
                // >= 5 triggers the next page request.
                val visibleItemCount = layoutManagerExclusive.childCount
                val totalItemCount = layoutManagerExclusive.itemCount
                val pastVisibleItems = layoutManagerExclusive.findFirstVisibleItemPosition()
                if (!isLoadingPrivateChallenges) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out, which
                        // this check excludes.
                        if (pastVisibleItems >= 0) {
                            // Called on every scroll event that meets the conditions, so
                            // isLoadingPrivateChallenges is what prevents repeated requests while
                            // a page is loading.
                            cyclingViewModel.loadPrivateChallenges(activityType)
                        }
                    }
                }
            }
        })


        val layoutManagerPublic =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPublicChallenges.layoutManager = layoutManagerPublic
        binding.rvPublicChallenges.adapter = publicChallengesAdapter
        binding.rvPublicChallenges.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManagerPublic.childCount
                val totalItemCount = layoutManagerPublic.itemCount
                val pastVisibleItems = layoutManagerPublic.findFirstVisibleItemPosition()
                if (!isLoadingPublicChallenges) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        if (pastVisibleItems >= 0) {
                            // Same paging rule as the exclusive list, gated by
                            // isLoadingPublicChallenges.
                            cyclingViewModel.loadPublicChallenges(activityType)
                        }
                    }
                }
            }
        })
    }

    private fun initRvHeader() {
        headerAdapter.setListener(object : LandingHeaderListener {
            // Any link other than the two constants is ignored.
            override fun onMicrositeClicked(get: LandingPageTopBanner) {
                if (get.link == LINK_TYPE_ATW) {
                    NavigationUtils.navigateToAtwChallenge(context = requireContext())
                } else if (get.link == LINK_TYPE_HOMECOMING) {
                    // Opens the details for a fixed challenge id, without a passed challenge or
                    // launcher.
                    NavigationUtils.navigateToNewChallengeDetails(
                        context = requireContext(),
                        challengeId = 2353
                    )
                }
            }
        })
        // The layout manager reads headerAdapter.itemCount to size each banner, so it is built for
        // this adapter specifically.
        binding.rvHeaderBanners.layoutManager = getSnapLayoutManager(headerAdapter)
        binding.rvHeaderBanners.adapter = headerAdapter
        attachSnapHelper(binding.rvHeaderBanners)
        val headerData = arrayListOf<LandingPageTopBanner>()
        // Compares the employer's specific field with a fixed string; only a match adds the extra
        // banner, placed before the always-present one.
        val userCompany = cyclingViewModel.getUserEmployer()
        if (userCompany?.specific == "petronas") {
            headerData.add(
                LandingPageTopBanner(
                    link = LINK_TYPE_HOMECOMING,
                    drawLink = R.drawable.ic_homecoming_landing_banner
                )
            )
        }

        headerData.add(
            LandingPageTopBanner(
                link = LINK_TYPE_ATW,
                drawLink = R.drawable.bg_atw_entry
            )
        )
        // The list holds one or two banners, which decides the 0.93 or 0.85 width factor in
        // getSnapLayoutManager.
        headerAdapter.setData(headerData)
    }

    /**
     * Sizes each child by overriding checkLayoutParams, rewriting the params' width before the
     * default check runs.
     */
    private fun getSnapLayoutManager(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(activity, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply {
                    // Example: on a 1000 px wide list, two or more banners are each 850 px wide,
                    // leaving the next one partly visible, while a single banner is 930 px.
                    if (adapter.itemCount > 1)
                        width = (getWidth() * 0.85).toInt()
                    else
                        width = (getWidth() * 0.93).toInt()
                }
                return super.checkLayoutParams(lp)
            }
        }
    }

    /**
     * Also makes it harmless for initRvHeader to run more than once on the same RecyclerView.
     */
    private fun attachSnapHelper(recyclerView: RecyclerView) {
        // Detach from any previous RecyclerView before attaching
        snapHelper.run {
            attachToRecyclerView(null)
            attachToRecyclerView(recyclerView)
        }
    }
}
