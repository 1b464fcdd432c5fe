/*
 * Shows a homecoming challenge's poster list with either a join button or the user's progress
 * stats, picked by the uiType argument. onViewCreated reads the launch arguments and either
 * navigates to the team graph or asks the view model to load or init the challenge, then wires the
 * toolbar, list, observers and listeners. The view model is scoped to a navigation graph, so
 * destinations in that graph can share the loaded challenge. Each challengeLiveData emission
 * re-renders the screen through fillView. The status bar is recoloured in onStart and reset in
 * onStop, and both back and toolbar navigation finish the host activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengePostersBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date

class PHChallengePostersFragment : BaseNavFragmentWithDagger() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPhChallengePostersBinding? = null

    /**
     * Scoped to the R.id.homecoming_not_joined_fragment graph, so other destinations that obtain
     * it the same way get this same instance.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { getViewModelFactory() }

    /**
     * Created once per fragment and reattached to the RecyclerView each time the view is
     * recreated.
     */
    private val posterListAdapter: PosterListAdapter = PosterListAdapter()

    // 0: join button shown, 1: joining disabled and progress stats shown
    @UiType private val uiType: Int
        get() = arguments?.getInt("EXTRA_UI_TYPE") ?: 0

    /**
     * Zero when the argument or the arguments bundle is missing; with zero, onViewCreated neither
     * loads nor inits a challenge.
     */
    private val presetChallengeId: Int
        get() = arguments?.getInt(EXTRA_CHALLENGE_INIT_ID) ?: 0

    private val isTeamChallengeId: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_TEAM_CHALLENGE) ?: false

    /**
     * Picks loadChallenge over initChallenge in onViewCreated.
     */
    private val forceReload: Boolean
        get() = arguments?.getBoolean(EXTRA_FORCE_RELOAD) ?: false

    private val binding
        get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhChallengePostersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checks run in order. The team flag wins even with id 0. Id 5 with forceReload calls
        // loadChallenge(5), and id 5 without it calls initChallenge(5, bookSync = true).
        if(isTeamChallengeId) {
            getNavController()?.navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf("EXTRA_CHALLENGE_ID" to presetChallengeId)
            )
        } else if (presetChallengeId != 0 && forceReload) {
            viewModel.loadChallenge(presetChallengeId)
        } else if (presetChallengeId != 0) {
            viewModel.initChallenge(presetChallengeId, bookSync = true)
        }

        // Runs after whichever branch was taken.
        initToolbar()
        initRvPosterList()
        setObservers()
        setListeners()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Finishes the host activity instead of popping the back stack, matching the back
            // callback in onAttach.
            setNavigationOnClickListener { activity?.finish() }
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            statusBarColor = Color.parseColor("#FAFAFA")
            // Uses binding.root, so this relies on onStart running while the view exists. It asks
            // for dark status bar icons on the light colour.
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
    }

    override fun onStop() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
        }

        super.onStop()
    }

    private fun initRvPosterList() {
        binding.rvPosterList.apply {
            adapter = posterListAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setObservers() {
        // The event is peeked rather than consumed, so every emission toggles progress without
        // marking it handled.
        viewModel.getChallengeDetailsDataLoading.nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.getChallengeDetailsDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {

        }

        // Every emission, including redelivery after the view is recreated, re-runs fillView on
        // the whole screen.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { it.fillView() }
    }

    private fun setListeners() = with(binding) {
        // Values other than 0 and 1 leave the join container and its listener untouched.
        when (uiType) {
            0 -> {
                btnJoinFree.setOnClickListener {
                    // Only an explicit false goes through ID verification, which is told to
                    // continue to entry confirmation. A null user or a verified user goes straight
                    // there.
                    if (BookDocApp.user?.isIdVerified() == false) {
                        getNavController()?.navigateSafe(
                            R.id.homecoming_id_verification,
                            bundleOf("EXTRA_NAVIGATE_TO" to R.id.homecoming_entry_confirmation_fragment),
                        )
                    } else {
                        getNavController()?.navigateSafe(R.id.homecoming_entry_confirmation_fragment)
                    }
                }
            }
            1 -> {
                flJoinBtn.isVisible = false
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ChallengeDetailsResponse.fillView() = with(binding) {
        val challenge = this@fillView.challenge

        // The ribbon shows only in mode 1.
        clRibbon.isVisible = uiType == 1
        if (uiType == 0) {
            // A user who has joined is sent on to the details fragment, and the rest of fillView
            // still runs.
            if (this@fillView.hasJoined()) {
                getNavController()?.navigate(R.id.homecoming_details_fragment)
            }
            flJoinBtn.isVisible = true

            btnJoinFree.apply {
                // The first true branch wins. Ended beats registration closed, which beats
                // started. A started challenge past its registration end date shows the closed
                // text on a disabled button. With a null challenge, the first three tests fail and
                // the last text applies.
                when {
                    challenge?.hasEnded() == true -> {
                        isEnabled = false
                        text = getString(com.lantedor.bookdoc.R.string.notification_default_challenge_ended)
                        setTextColor(Color.parseColor("#804E4E4E"))
                    }
                    challenge?.getRegistrationEndDate() != null &&
                            Date().after(challenge.getRegistrationEndDate()) -> {
                        isEnabled = false
                        text = getString(com.lantedor.bookdoc.R.string.hg_challenge_registration_closed)
                        setTextColor(Color.parseColor("#804E4E4E"))
                    }
                    challenge?.hasStarted() == true -> text = "Join Now"
                    challenge?.hasStarted() != true -> text = "Open for registration"
                }
            }
        } else if (uiType == 1) {
            // Missing challenge or homecoming data shows 0 and "0/0".
            tvStepsValue.text = "${challenge?.getPetronasHomecoming()?.getTotalSteps() ?: 0}"
            tvCheckpointsValue.text = "${challenge?.getPetronasHomecoming()?.getCompletedCheckpoints() ?: 0}/${challenge?.getPetronasHomecoming()?.getTotalCheckpoints() ?: 0}"
            val rank = challenge?.getMyRank() ?: 0
            // A missing rank becomes 0. The suffix is appended directly, so rank 3 shows "3"
            // followed by getSequenceSuffix(3).
            tvRankValue.text = "$rank${DateTimeUtilsX.getSequenceSuffix(rank)}"
        }
        // The list is replaced only when posters are non-null. Otherwise the previous list stays.
        challenge?.getPosters()?.also {
            posterListAdapter.updateList(it)
        }

        ivShare.isVisible = true
        // The listener is reset on every render and captures the current challenge. A null
        // challenge puts "null" into the id part of the link.
        ivShare.setOnClickListener {
            val challengeWebUrl = "https://deeplink.healthapp.example/challenges/${challenge?.getId()}"
            ViewUtils.shareChallenge(requireActivity(), challenge?.getName(), challengeWebUrl, challenge?.getActivityType())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    companion object {
        const val TAG = "PHChallengePostersFragment"

        /**
         * Argument keys read by the getters above.
         */
        const val EXTRA_CHALLENGE_INIT_ID = "EXTRA_CHALLENGE_INIT_ID"
        const val EXTRA_IS_TEAM_CHALLENGE = "EXTRA_IS_TEAM_CHALLENGE"
        const val EXTRA_FORCE_RELOAD = "EXTRA_FORCE_RELOAD"
    }
}
