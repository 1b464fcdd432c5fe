/*
 * Shows a team challenge screen: it takes a challenge id from the activity intent or from fragment
 * arguments, loads it into a shared NewChallengeDetailsViewModel, and renders the result when
 * challengeLiveData emits. On each emission, initChallenge fills the cover, title and share
 * button, chooses between the join/create button and the joined badge, and shows or hides the
 * progress tab. A team code on the intent starts checkTeamCode; success opens the invitation
 * screen and failure loads the prerequisite challenge into a second view model. Intent extras are
 * removed once used, so they are acted on a single time. The back button and the toolbar both pop
 * back or go to the details destination.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator

class PHTeamChallengeFragment : BaseChallengeDetailsFragment() {
    companion object {
        private const val TAG = "PHTeamChallengeFragment"
        /**
         * This key is read both from the hosting activity's intent and from this fragment's
         * arguments.
         */
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
    }
    
    private var _binding: FragmentPhTeamChallengeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph, so destinations in that graph share this
     * instance and its loaded challenge.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) {
        viewModelFactory
    }

    /**
     * Same class but scoped to another graph; it is used only to load the prerequisite challenge
     * after a failed team code check.
     */
    private val viewModelRanked: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }

    private var adapter: PHTeamChallengeTabsAdapter? = null

    /**
     * Keeps team membership across view recreation, so a new adapter starts with the right tabs;
     * initChallenge updates it.
     */
    private var hasShownProgressTab = false


    // region PUBLIC METHOD

    override fun getViewModels(): List<BaseViewModel>? {
        // Only viewModel is returned; viewModelRanked is not.
        return listOf(viewModel)
    }

    // endregion

    private val presetChallengeId: Int
        get() {
            // getInt gives 0 when the key is missing, and 0 means no preset id.
            return arguments?.getInt(EXTRA_CHALLENGE_ID) ?: 0
        }


    // region LIFECYCLE METHODS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both the field and the pager's adapter are cleared before the binding is dropped.
        adapter = null
        binding.tabsPager.adapter = null
        _binding = null
    }

    override fun getBottomView(): View {
        return binding.root
    }

    override fun getTopView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so only a real id loads; the extra is then removed
        // so a recreated view doesn't load it again.
        activity?.intent?.extras?.getInt(EXTRA_CHALLENGE_ID)?.also {
            Logger.d(TAG, "received id = $it")

            if (it != 0) {
                viewModel.loadChallenge(it)
                // consume the extra once it has been handled
                activity?.intent?.removeExtra(EXTRA_CHALLENGE_ID)
            }
        }

        // Tabs are set up before observers, because initChallenge calls show/hide on the adapter's
        // progress tab.
        initToolbar()
        initTabs()
        setObservers()

        // The argument id uses initChallenge, not loadChallenge; both run if both the intent and
        // the arguments carry an id.
        if (presetChallengeId != 0) {
            viewModel.initChallenge(presetChallengeId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to this fragment's lifecycle, so the callback goes away when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navController?.popBackOrNavigateTo(R.id.homecoming_details_fragment)
        }
    }
    // endregion

    // region PRIVATE

    private fun initTabs() {
        adapter = PHTeamChallengeTabsAdapter(this).also {
            // On first creation this is false, so the progress tab stays hidden until
            // initChallenge finds a team.
            it.setHasJoined(hasShownProgressTab)
        }
        binding.tabsPager.adapter = adapter

        TabLayoutMediator(
            binding.tabsLayout, binding.tabsPager
        ) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.txt_details)
                1 -> getString(R.string.txt_progress)
                2 -> getString(R.string.txt_leaderboard)
                else -> null
            }
        }.attach()
    }

    private fun setObservers() {
        // Each emission re-binds the header and the membership state.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initChallenge(it)
        }

        viewModel.getChallengeDetailsDataLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else if (!it) hideProgress()
        }

        viewModel.getChallengeDetailsDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {

        }

        // A closed challenge shows an alert and returns without navigating; otherwise the checked
        // team goes to the invitation screen.
        viewModel.checkTeamCodeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            //Date has past
            val created = viewModel.challengeLiveData.value?.challenge?.hasClosed()
            if (created != null && created) {
                ViewUtils.showAlert(requireContext(), "The registration date for this challenge is past.")
                { dialog, _ ->
                    dialog.dismiss()
                }
                return@nonNullObserveEventIfNotHandled
            }

            navController?.navigateSafe(
                R.id.homecoming_team_invitation_fragment,
                bundleOf("EXTRA_TEAM_DETAILS" to it.team)
            )
        }

        // Loads the prerequisite challenge named in the current challenge's metadata into the view
        // model scoped to the not-joined graph.
        viewModel.checkTeamCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            val id = viewModel.challengeLiveData?.value?.metadata?.prerequisiteChallengeId
            viewModelRanked.loadChallenge(id)
        }

        viewModel.checkTeamCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else if (!it) hideProgress()
        }
    }

    private fun initChallenge(response : ChallengeDetailsResponse) {
        val challenge = response.challenge
        val id = challenge?.id
        // The team code check needs the loaded challenge's id, so it runs here; removing the extra
        // keeps later emissions from checking it again.
        val teamCode = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")

        if (id != null && teamCode != null) {
            viewModel.checkTeamCode(id, teamCode)
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }

        val teamChallenge = challenge?.teamChallenge

        // set cover image
        binding.ivCover.loadImageUsingGlide(challenge?.image?.origin, R.drawable.bg_landing_placeholder_image)
        binding.toolbar.title = challenge?.name

        binding.ivShare.setOnClickListener {
            val shareTxt = "https://deeplink.challenges.example/challenges/" + challenge?.id
            ViewUtils.shareChallenge(requireContext(), challenge?.name, shareTxt, challenge?.activityType)
        }

        // init join/create
        if (teamChallenge?.teamId == null) {
            binding.ivJoined.visibility = View.GONE
            binding.flJoinBtn.visibility = View.VISIBLE

            // This is the default join action; for team leads it is replaced below, since a view
            // keeps only its last click listener.
            binding.btnJoinFree.setOnClickListener {
                navController?.navigateSafe(R.id.homecoming_join_team_fragment)
            }

            if (teamChallenge?.isTeamLead() == true) {
                binding.btnJoinFree.text = getString(R.string.team_challenge_create_team)
                binding.btnJoinFree.setOnClickListener {
                    navController?.navigateSafe(R.id.homecoming_create_team_fragment)
                }
            } else {
                binding.btnJoinFree.text = getString(R.string.txt_join_now)
            }

            if (challenge?.hasClosed() == true) {
                binding.flJoinBtn.visibility = View.GONE
            }
            
            hasShownProgressTab = false
            adapter?.hideProgressTab()
        } else {
            // The user is on a team, so the joined badge and the progress tab are shown.
            binding.flJoinBtn.visibility = View.GONE
            binding.ivJoined.visibility = View.VISIBLE
            
            hasShownProgressTab = true
            adapter?.showProgressTab()
        }
        
        // handle disqualification
        if (teamChallenge?.team?.disqualifiedAt != null) {
            // Runs on every emission whose team has disqualifiedAt set, after the membership UI
            // has been updated.
            findNavController().navigateSafe(R.id.homecoming_join_status_warning,
                bundleOf(
                    "EXTRA_TEAM_NAME" to teamChallenge?.team?.name
                ))
        }
    }

    private fun initToolbar() {
        binding.appBar.elevation = 0F
        // Matches the back-press handling registered in onAttach.
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackOrNavigateTo(R.id.homecoming_details_fragment)
        }
    }
    // endregion
}
