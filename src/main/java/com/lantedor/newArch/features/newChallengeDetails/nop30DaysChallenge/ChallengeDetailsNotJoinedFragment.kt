/*
 * Shows a challenge's details to a customer who has not joined it yet, and routes the join button
 * to the questionnaire, ID verification or confirmation screen. The view model is obtained through
 * getSharedViewModelWithParams, and its challengeLiveData drives both the automatic redirect to
 * the questionnaire and every call to fillView. The binding is valid only between onCreateView and
 * onDestroyView. The adapter must be created before the observers are attached, because fillView
 * writes the poster list into it.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsNop30BeforeJoinedBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.NopStatus
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.util.Date
import kotlin.LazyThreadSafetyMode

/**
 * Fragment showing the details of the nop30DaysChallenge campaign before the customer joined it.
 */
class ChallengeDetailsNotJoinedFragment : BaseChallengeDetailsFragment() {

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but all of them
     * keep the first value that was stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Hands this view model to the base fragment, which iterates over the list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: FragmentChallengeDetailsNop30BeforeJoinedBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding: FragmentChallengeDetailsNop30BeforeJoinedBinding get() = _binding!!
    private lateinit var posterListAdapter: PosterListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached to the container here.
        _binding = FragmentChallengeDetailsNop30BeforeJoinedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initExtras()
        // Must come before setObservers: LiveData can deliver a stored value as soon as it is
        // observed, and fillView would then touch the uninitialized lateinit adapter.
        initRvPosterList()
        setObservers()
        setListeners()
    }

    override fun getTopView(): View = binding.toolbar

    override fun getBottomView(): View = binding.container

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter(activity = activity)
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Both
        // toolbar navigation and back press finish the whole activity instead of popping a
        // destination.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun initExtras() {
        // A caller that already knows the customer has joined is forwarded straight to the joined
        // screen. The observers below are still registered afterwards.
        if (arguments?.getBoolean("EXTRA_IS_JOINED") == true) {
            navController?.navigateSafe(R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ChallengeDetailsFragment)
        }
    }

    private fun setObservers() {

        viewModel.getChallengeDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the event without marking it handled, so the loading state is
            // shown even for an event that was already consumed.
            if (it.peekContent() == true) showProgress()
            else hideProgress()
        }
        viewModel.getChallengeDetailsSuccess.observe(viewLifecycleOwner,
            {
                // consumes the event without using its content
                it?.let { response ->
                    response.contentIfNotHandled
                }
            })

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            // if there is a quiz, redirect to the questionnaire screen,
            // unless we are coming back from it
            if (!viewModel.isRedirectingFromQuestionnaire() && response.challenge != null)
                checkNavigateToQuiz(response.challenge)
            fillView(response)
        }
    }

    private fun setListeners() = binding.apply {
        btnJoinFree.setOnClickListener {
            val customer = BookDocApp.getUser()

            val challenge = viewModel.challengeLiveData.value
            // The quiz takes priority. The later branches run only when there is no challenge or
            // checkNavigateToQuiz returned false.
            if (challenge?.challenge == null || !checkNavigateToQuiz(challenge.challenge)) {

                // A null customer skips verification and goes straight to confirmation.
                // EXTRA_NAVIGATE_TO tells the verify screen which action to take once verification
                // succeeds.
                if (customer != null && !customer.isIdVerified) {
                    navController?.navigateSafe(
                        R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_verifyIdFragment,
                        Bundle().apply {
                            putInt("EXTRA_NAVIGATE_TO", R.id.action_verifyIdFragment_to_nop30ConfirmationFragment)
                        }
                    )
                } else {
                    navController?.navigateSafe(R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ConfirmationFragment)
                }

            }
        }
    }

    /**
     * Returns true only when the status is PENDING_QUIZ, the challenge has not closed, and
     * navigateSafe reports success. A null navController yields false through the elvis operator.
     */
    private fun checkNavigateToQuiz(challenge: ChallengeResponse): Boolean = challenge.let {
        if (it.nestleOmegaPlus?.status == NopStatus.PENDING_QUIZ && !it.hasClosed()) {
            navController?.navigateSafe(R.id.action_nop30ChallengeDetailsNotJoinedFragment_to_nop30QuestionnaireFragment)
                ?: false
        } else false
    }

    private fun fillView(response: ChallengeDetailsResponse) = binding.apply {
        val data = response.challenge

        // set toolbar title
        toolbar.title = data?.let {
            if (it.name != null) {
                it.name.replaceRegisteredTrademark()
            } else {
                null
            }
        }

        // The ended check is tested first, so an ended challenge shows the ended text even when
        // registration has also closed.
        flJoinBtn.visibility = View.VISIBLE
        // if this challenge has ended,
        // show it and disable the join button.
        if (data != null && data.hasEnded()) {
            tvBtnText.text = getString(R.string.nop30_title_campaign_ended)
            tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
            btnJoinFree.isEnabled = false
            tvRegistrationDetails.visibility = View.VISIBLE
            tvRegistrationDetails.text = getString(R.string.nop30_txt_campaign_ended)
        } else {
            // If the registration date has been ended
            // update the registration button text
            // and disable it
            // else, check if the user had joined the challenge,
            // to update the button accordingly.
            val regEndDate = data?.registrationEndDate
            // Date() is the current time, and after() is strict, so registration counts as closed
            // only once the end instant has passed.
            if (regEndDate != null && Date().after(regEndDate)) {
                binding.tvBtnText.text =
                    getString(R.string.hg_challenge_registration_closed)
                binding.tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
                binding.btnJoinFree.isEnabled = false
            } else if (response.hasJoined() &&
                response.challenge?.nestleOmegaPlus?.status != NopStatus.PENDING_QUIZ
            ) {
                binding.tvBtnText.text = getString(R.string.challenge_joined)
                binding.btnJoinFree.isEnabled = false
                binding.tvBtnText.setTextColor(Color.parseColor("#804E4E4E"))
            }
        }

        // update poster list
        val posters = response.challenge?.posters
        // When posters is null, the adapter keeps whatever list it showed before.
        if (posters != null)
            posterListAdapter.updateList(posters)

        // The icon is hidden only when isShareEnabled is explicitly false. Null data or a null
        // flag leaves it visible.
        ivShare.isGone = data?.isShareEnabled == false
        // The listener captures the current id, name and activityType, passing nulls through
        // unchanged when data is missing.
        ivShare.setOnClickListener(
            ViewUtilsKt.shareChallengeOnClick(
                requireContext(),
                data?.id,
                data?.name,
                data?.activityType
            )
        )
    }
}
