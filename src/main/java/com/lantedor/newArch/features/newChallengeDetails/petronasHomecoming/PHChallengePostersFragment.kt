/*
 * Shows a challenge's posters and, depending on a join-status flag in the arguments, either a join
 * button or the user's progress figures. On view creation it reads its arguments. A team challenge
 * navigates to the team graph; otherwise a non-zero preset id is handed to the shared view model,
 * either to reload or to initialise the challenge. The view model is scoped to a navigation graph,
 * so destinations inside that graph share its state. Each value emitted by challengeLiveData goes
 * to fillView, which redraws the button state, the stats, the poster list and the share action.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

import com.lantedor.newArch.features.base.BaseViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.widget.Button
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengePostersBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import java.util.Date

class PHChallengePostersFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "PHChallengePostersFragment"
        const val EXTRA_CHALLENGE_INIT_ID = "EXTRA_CHALLENGE_INIT_ID"
        const val EXTRA_IS_TEAM_CHALLENGE = "EXTRA_IS_TEAM_CHALLENGE"
        const val EXTRA_FORCE_RELOAD = "EXTRA_FORCE_RELOAD"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPhChallengePostersBinding? = null

    /**
     * Read from the arguments on every access; with no arguments bundle it falls back to the
     * not-joined layout.
     */
    @UiType
    private val uiType: Int
        get() = arguments?.getInt(EXTRA_UI_TYPE) ?: UI_TYPE_NOT_JOINED

    /**
     * Zero means no preset id, and onViewCreated then asks the view model for nothing.
     */
    private val presetChallengeId: Int
        get() = arguments?.getInt(EXTRA_CHALLENGE_INIT_ID) ?: 0

    private val isTeamChallenge: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_TEAM_CHALLENGE) ?: false

    private val forceReload: Boolean
        get() = arguments?.getBoolean(EXTRA_FORCE_RELOAD) ?: false

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so every destination in that graph gets
     * the same instance while the graph is on the back stack.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private val binding get() = _binding!!

    private val posterListAdapter = PosterListAdapter(
        activity = activity
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengePostersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: id 42 with forceReload calls loadChallenge(42), without it initChallenge(42),
        // and id 0 calls neither. The views below are set up even after navigating to the team
        // graph.
        if (isTeamChallenge) {
            navController?.navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf("EXTRA_CHALLENGE_ID" to presetChallengeId)
            )

        } else if (presetChallengeId != 0 && forceReload) viewModel.loadChallenge(presetChallengeId)
        else if (presetChallengeId != 0) viewModel.initChallenge(presetChallengeId)

        initToolbar()
        initRvPosterList()
        setObservers()
        setListeners()
    }

    private fun initToolbar() {

        // Applies the system bar top inset as padding on the app bar and returns the insets
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.appBarLayout
        ) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Push the app bar content below the status bar.

            v.updatePadding(
                top = systemBarInsets.top,
            )

            insets
        }

        // The navigation icon finishes the whole host activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun onStart() {
        super.onStart()

        // Requests light status bar appearance again on each start, so it stays in effect whenever
        // the fragment becomes visible.
        activity?.window?.apply {
            WindowCompat.getInsetsController(
                this,
                binding.root
            ).let { controller ->
                //  changing the status bar icon color
                controller.isAppearanceLightStatusBars = true
            }
        }
    }

    private fun initRvPosterList() {
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the value without marking the event handled, so every emission
            // toggles the progress indicator.
            when (it.peekContent()) {
                true -> showProgress()
                false -> hideProgress()
            }
        }
        viewModel.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {

        }

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            fillView(response)
        }

    }

    private fun setListeners() {
        binding.apply {
            // Only the not-joined layout gets a join click handler; the joined layout hides the
            // join button container instead.
            if (uiType == UI_TYPE_NOT_JOINED) {
                binding.btnJoinFree.setOnClickListener {
                    val user = BookDocApp.getUser()
                    // An unverified user goes to ID verification, with entry confirmation passed
                    // on as the next destination; a null user goes straight to confirmation.
                    if (user != null && !user.isIdVerified) {
                        navController?.navigateSafe(
                            R.id.homecoming_id_verification,
                            bundleOf("EXTRA_NAVIGATE_TO" to R.id.homecoming_entry_confirmation_fragment)
                        )
                    } else {
                        navController?.navigateSafe(R.id.homecoming_entry_confirmation_fragment)
                    }
                }
            } else if (uiType == UI_TYPE_JOINED) {
                binding.flJoinBtn.isVisible = false
            }

        }
    }

    /**
     * Returns the binding so calls can be chained, although the observer ignores the result.
     */
    private fun fillView(it: ChallengeDetailsResponse): FragmentPhChallengePostersBinding {
        return binding.apply {

            val challenge = it.challenge

            clRibbon.isVisible = uiType == UI_TYPE_JOINED

            if (uiType == UI_TYPE_NOT_JOINED) {
                // If the response reports the user as joined while the not-joined layout is shown,
                // it moves on to the details screen.
                if (it.hasJoined()) {
                    navController?.navigate(R.id.homecoming_details_fragment)
                }
                binding.flJoinBtn.isVisible = true
                val btn: Button = btnJoinFree
                val date = Date()
                // Checks run in priority order: ended, then registration closed (now after
                // registrationEndDate), then started, which shows "Join Now", and otherwise "Open
                // for registration". Both disabled states use the same fixed text colour.
                if (challenge?.hasEnded() == true) {
                    btn.isEnabled = false
                    btn.text = getString(R.string.notification_default_challenge_ended)
                    btn.setTextColor(Color.parseColor("#804E4E4E"))
                } else if (challenge?.registrationEndDate?.let { date.after(it) } == true) {
                    btn.isEnabled = false
                    btn.text = getString(R.string.hg_challenge_registration_closed)
                    btn.setTextColor(Color.parseColor("#804E4E4E"))
                } else {
                    if (challenge?.hasStarted() == true) {
                        btn.text = "Join Now"
                    } else if (challenge?.hasStarted() != true) {
                        btn.text = "Open for registration"
                    }
                }
            } else if (uiType == UI_TYPE_JOINED) {
                // Missing nested data shows as 0. For example, 3 completed of 10 checkpoints reads
                // "3/10", and rank 2 shows "2" followed by the suffix from DateTimeUtilsX.
                binding.tvStepsValue.text = (challenge?.petronasHomecoming?.totalSteps ?: 0).toString()
                binding.tvCheckpointsValue.text = "${challenge?.petronasHomecoming?.completedCheckpoints ?: 0}/${challenge?.petronasHomecoming?.totalCheckpoints ?: 0}"
                val rank = challenge?.myRank ?: 0
                val sequenceSuffix = DateTimeUtilsX.getSequenceSuffix(rank)
                binding.tvRankValue.text = "$rank$sequenceSuffix"
            }

            // The adapter list is replaced only when posters is non-null; a null list leaves the
            // previous posters on screen.
            it.challenge?.posters?.let { posters -> posterListAdapter.updateList(posters) }

            ivShare.isVisible = true
            // The share link is built from the challenge id at the moment of the click.
            ivShare.setOnClickListener {
                val deepLink = "https://deeplink.healthapp.example/challenges/${challenge?.id}"
                ViewUtils.shareChallenge(requireActivity(), challenge?.name, deepLink, challenge?.activityType)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered disabled and tied to this fragment's lifecycle, so while it stays disabled,
        // back presses go to the other dispatcher handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            enabled = false
        ) { activity?.finish() }
    }
}
