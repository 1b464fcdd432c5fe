/*
 * Shows a challenge's details to a user who has not joined it yet, and sends them on to the
 * questionnaire, ID verification or confirmation screens. onViewCreated sets up the toolbar and
 * back handling, may forward an already-joined user at once, prepares the poster list, registers
 * observers on the shared view model and only then asks it to load the challenge. Each
 * challengeLiveData emission may redirect to the questionnaire and always redraws the join button,
 * the posters and the share icon. Tapping join checks for a pending quiz first, then picks between
 * ID verification and confirmation. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeDetailsNop30BeforeJoinedBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopStatus
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date

class ChallengeDetailsNotJoinedFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentChallengeDetailsNop30BeforeJoinedBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Built on first access; with PUBLICATION, concurrent first accesses may each run the
     * initializer, but all of them see one stored instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams<NewChallengeDetailsViewModel>() }
    /**
     * Assigned in initRvPosterList, which onViewCreated runs before any observer can call fillView
     * and use it.
     */
    private lateinit var posterListAdapter: PosterListAdapter

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentChallengeDetailsNop30BeforeJoinedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initExtras()
        initRvPosterList()
        setObservers()
        setListeners()

        // Called after the observers are registered, so the loaded result reaches them.
        viewModel.loadChallenge(refreshChallenges = true)
    }

    override fun getBottomView(): View = binding.container

    override fun getTopView(): View = binding.toolbar

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter()
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // This callback is tied to the fragment's view lifecycle, so system back closes the whole
        // activity instead of popping the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun initExtras() {
        // Already joined users go straight to the joined details screen
        arguments?.let {
            // A missing key reads as false, so the user stays on this screen.
            if (it.getBoolean("EXTRA_IS_JOINED")) {
                navController?.navigateSafe(R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ChallengeDetailsFragment)
            }
        }
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsDataLoading.nonNullObserve(this) { loading ->
            if (loading.peekContent().not()) {
                // The flag is read with peekContent, so the spinner follows every emission.
                hideProgress()
            } else {
                showProgress()
            }
        }

        viewModel.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) { success ->
            success?.contentIfNotHandled
        }

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            if (viewModel.isRedirectingFromQuestionnaire
                    .not() && response.challenge != null
            ) {
                // Skipped while the view model reports a return from the questionnaire; otherwise
                // the user would be sent straight back to it. fillView still runs either way.
                checkNavigateToQuiz(response.challenge!!)
            }
            fillView(response)
        }
    }

    private fun setListeners() {
        binding.btnJoinFree.setOnClickListener {
            val myUser = BookDocApp.user_2
            // Comparing with true turns a missing value or a null challenge into false, so the
            // normal join flow continues.
            val hasNavigated = viewModel.challengeLiveData.value?.challenge?.let { checkNavigateToQuiz(it) } == true

            if (hasNavigated) return@setOnClickListener

            // Only an explicit false goes to verification; a null user or a null flag leads
            // straight to confirmation.
            if (myUser?.isIdVerified == false) {
                // Tells the verification screen which action to take once it is done.
                val bundle = Bundle().apply {
                    putInt(
                        "EXTRA_NAVIGATE_TO",
                        R.id.action_verifyIdFragment_to_nop30ConfirmationFragment
                    )
                }
                navController?.navigateSafe(
                    R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_verifyIdFragment,
                    bundle
                )
            } else {
                navController?.navigateSafe(
                    R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ConfirmationFragment
                )
            }
        }
    }

    private fun fillView(response: ChallengeDetailsResponse) = with(binding) {
        val challenge = response.challenge

        toolbar.title = challenge?.name?.let { Util.replaceRegisteredTrademark(it) }

        // No branch below re-enables the button or restores its text, so once it is disabled it
        // stays that way for later emissions in this view.
        flJoinBtn.visibility = View.VISIBLE
        // Branch order matters: an ended challenge whose registration date has also passed shows
        // the ended text, and only this branch shows the registration details.
        if (challenge?.hasEnded() == true) {
            tvBtnText.text = getString(R.string.nop30_title_campaign_ended)
            tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
            btnJoinFree.isEnabled = false
            tvRegistrationDetails.visibility = View.VISIBLE
            tvRegistrationDetails.text = getString(R.string.nop30_txt_campaign_ended)
        } else if (challenge?.registrationEndDate != null && Date().after(challenge.registrationEndDate)) {
            tvBtnText.text = getString(R.string.hg_challenge_registration_closed)
            tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
            btnJoinFree.isEnabled = false
        } else if (response.hasJoined()) {
            // A joined user whose status is still PENDING_QUIZ keeps the button enabled, so a tap
            // reaches the questionnaire through checkNavigateToQuiz.
            if (response.challenge?.nestleOmegaPlus?.status != NopStatus.PENDING_QUIZ) {
                tvBtnText.text = getString(R.string.challenge_joined)
                btnJoinFree.isEnabled = false
                tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
            }
        }
        response.challenge?.posters?.let {
            posterListAdapter.updateList(it)
        }

        // The icon is hidden only when isShareEnabled is explicitly false; a null flag or a null
        // challenge still shows it.
        ivShare.visibility = if (challenge?.isShareEnabled != false) View.VISIBLE else View.GONE

        ivShare.setOnClickListener {
            // The {id} placeholder is replaced with the challenge id's string form.
            val deeplinkWithParameter = "https://links.example/" + "challenges/{id}".replace("{id}", "${challenge?.id}")

            ViewUtils.shareChallenge(
                requireActivity(),
                challenge?.name,
                deeplinkWithParameter,
                challenge?.activityType
            )
        }
    }

    /**
     * Returns true only when the status is PENDING_QUIZ, the challenge has not closed and
     * navigateSafe reports true; a null navController or any other case gives false.
     */
    private fun checkNavigateToQuiz(challenge: ChallengeResponse): Boolean {
        if (challenge.nestleOmegaPlus?.status == NopStatus.PENDING_QUIZ && challenge.hasClosed().not()) {
            return navController?.navigateSafe(R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30QuestionnaireFragment) == true
        }
        return false
    }
}
