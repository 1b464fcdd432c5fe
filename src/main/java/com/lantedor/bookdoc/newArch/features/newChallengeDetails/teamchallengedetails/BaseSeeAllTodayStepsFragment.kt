/*
 * Shows a paged three-column grid of today's steps for the user's team, with a points line and up
 * to three summary ribbons above it. onViewCreated sets up the toolbar, then the adapter, then the
 * observers, and then requests the first page. The view model's challenge data drives the header
 * and the display options. Its loading, success and failure events drive the adapter. A scroll
 * listener, attached in onResume and removed in onPause, asks for further pages near the bottom,
 * and it shares the isLoading flag with the loading observer.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeSeeAllTodayStepsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.Ribbon
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDisplayOptions
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.MyTeamTodayStepAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import kotlin.math.roundToInt

/**
 * Sealed, so subclasses must be declared in this package and module, and each one supplies the
 * view model that every call below goes through.
 */
sealed class BaseSeeAllTodayStepsFragment : BaseChallengeDetailsFragment() {
    /**
     * Only this fragment's view model is handed to the base class.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    abstract val viewModel: NewChallengeDetailsViewModel

    private var _binding: FragmentTeamChallengeSeeAllTodayStepsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    private lateinit var myTeamTodayStepAdapter: MyTeamTodayStepAdapter
    /**
     * Starts true, so scroll events that arrive before the first loading event cannot request a
     * page; the first page is requested explicitly in onViewCreated.
     */
    private var isLoading = true

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause means the listener fires only while the fragment
        // is resumed, when the binding is still set.
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeSeeAllTodayStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The adapter must exist before initObservers runs, because the observers call it.
        initRvTeamMembers()
        initObservers()
        // Later pages come from the scroll listener, which calls this without an argument.
        viewModel.getSeeAllMyTeamTodaySteps(true)
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.apply {
            title = getString(R.string.team_challenge_today_steps)
            setNavigationOnClickListener { navController?.popBackStack() }
        }
        // Bound to viewLifecycleOwner, so the callback is removed along with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { navController?.popBackStack() }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initView(it)
        }

        viewModel.getMyTeamTodayStepsLoading.nonNullObserve(viewLifecycleOwner) {
            // Only an unhandled true counts as loading; false, or an event that was already
            // consumed, clears the flag and lets scrolling load more.
            if (it.getContentIfNotHandled() == true) {
                isLoading = true
                myTeamTodayStepAdapter.showLoading()
            } else {
                isLoading = false
                myTeamTodayStepAdapter.hideLoading()
            }
        }

        viewModel.getMyTeamTodayStepsSuccess.nonNullObserve(viewLifecycleOwner) {
            val result = it?.getContentIfNotHandled()
            if (result != null) {
                result.myTeamTodaySteps?.let { userStepsList ->
                    myTeamTodayStepAdapter.setUserId(BookDocApp.getUser_2()?.id)

                    myTeamTodayStepAdapter.addData(userStepsList)
                }
            }
        }

        viewModel.getMyTeamTodayStepsFailure.nonNullObserve(viewLifecycleOwner) {
            // Failures are ignored here
        }
    }

    private fun initView(it: ChallengeDetailsResponse?) {
        // Team display options apply only when the team challenge options are active; if they are
        // active but carry no display options, the defaults are used; in every case only the
        // individual part is kept.
        val displayOptions =
            if (it?.challenge?.teamChallengeOptions?.isActive == true) {
                it?.challenge?.teamChallengeOptions?.options?.displayOptions
                    ?: TeamChallengeDisplayOptions.defaultOptions
            } else {
                TeamChallengeDisplayOptions.defaultOptions
            }.individual
        with(binding.todaySteps) {
            tvPoints.apply {
                // The gained points choose the plural form and fill the number; a missing value
                // shows as 0.
                text = requireContext().resources.getQuantityString(
                    R.plurals.points, it?.challenge?.teamChallenge?.myTeamTodayPointsGained ?: 0,
                    it?.challenge?.teamChallenge?.myTeamTodayPointsGained ?: 0
                )
                isVisible = displayOptions.showPoints
            }

            myTeamTodayStepAdapter.setDisplayOptions(displayOptions)

            // Ribbons are collected in a fixed order (total steps, points, average) and packed
            // into the three slots, so if total steps is off and the other two are on, slot 1
            // shows points, slot 2 shows the average and slot 3 is hidden.
            val ribbonList = mutableListOf<Ribbon>()

            if (displayOptions.showTotalSteps) {
                ribbonList += Ribbon(
                    it?.challenge?.teamChallenge?.teamTotalSteps?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_total_steps)
                )
            }

            if (displayOptions.showPoints) {
                ribbonList += Ribbon(
                    it?.challenge?.teamChallenge?.teamTotalPoints?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_total_points)
                )
            }

            if (displayOptions.showAverageSteps) {
                // The average is rounded to the nearest whole number before formatting, so 1234.6
                // shows as 1,235.
                ribbonList += Ribbon(
                    it?.challenge?.teamChallenge?.teamTotalAverageSteps?.roundToInt()
                        ?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_average_daily_steps)
                )
            }

            // Each slot is hidden when the list has no entry for it, so stale text from earlier
            // data stays out of sight.
            grpRibbon1.isVisible = ribbonList.getOrNull(0) != null
            ribbonList.getOrNull(0)?.let {
                tvRibbon1Title.text = it.title
                tvRibbon1Value.text = it.value
            }
            grpRibbon2.isVisible = ribbonList.getOrNull(1) != null
            ribbonList.getOrNull(1)?.let {
                tvRibbon2Title.text = it.title
                tvRibbon2Value.text = it.value
            }
            grpRibbon3.isVisible = ribbonList.getOrNull(2) != null
            ribbonList.getOrNull(2)?.let {
                tvRibbon3Title.text = it.title
                tvRibbon3Value.text = it.value
            }
        }
    }


    private fun initRvTeamMembers() {
        myTeamTodayStepAdapter = MyTeamTodayStepAdapter()
        binding.todaySteps.rvTeamMembers.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = myTeamTodayStepAdapter
        }
    }

    override fun getTopView(): View = binding.inclToolbar.appBar

    override fun getBottomView(): View = binding.svContent

    // Loads the next page once the content is scrolled close to its bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // The scroll view's last child is taken as the content whose bottom edge is measured.
        val view = binding.svContent.getChildAt(binding.svContent.childCount - 1)
        // The distance from the visible bottom to the content's bottom: content bottom 2000,
        // height 800 and scrollY 1170 give 30, which is under the threshold and triggers a load.
        val diff = view.bottom - (binding.svContent.height + binding.svContent.scrollY)

        if (!isLoading && diff < THRESHOLD) {
            // Set before the request so that further scroll events fired before the loading event
            // arrives do not request the same page again.
            isLoading = true
            viewModel.getSeeAllMyTeamTodaySteps()
        }
    }

    companion object {
        /**
         * Measured in pixels, the same units as the view coordinates it is compared with.
         */
        private const val THRESHOLD = 40
    }
}
