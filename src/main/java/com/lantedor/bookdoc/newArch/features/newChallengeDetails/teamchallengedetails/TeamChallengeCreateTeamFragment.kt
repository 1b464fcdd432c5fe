/*
 * Lets the user name a new team for a team challenge and asks the shared challenge view model to
 * create it. Typing a name enables the Next button, and clicking it sends the name to
 * createTeamChallenge. The outcome comes back through one-shot events: loading shows or hides a
 * progress dialog, success moves on to the team profile screen, and failure is consumed silently.
 * The progress dialog is built in onViewCreated before the observers that use it are registered.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeCreateTeamBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import kotlin.LazyThreadSafetyMode

class TeamChallengeCreateTeamFragment : BaseChallengeDetailsFragment() {
    /**
     * Resolved on first access; under PUBLICATION several threads may run the initializer, but
     * only the first value stored is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }
    private lateinit var binding: FragmentTeamChallengeCreateTeamBinding
    private lateinit var progressBar: Dialog

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamChallengeCreateTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, because the loading observer calls show and dismiss on
        // this lateinit field.
        progressBar = createProgressBar()
        initToolbar()
        initButton()
        initObservers()
    }

    /**
     * Reads binding, so it is valid only after onCreateView has assigned it.
     */
    override fun getTopView() = binding.toolbar

    override fun getBottomView() = binding.container

    private fun initObservers(){
        // An empty observer still keeps this LiveData active for the fragment's lifecycle; the
        // success handler below reads its current value.
        viewModel.challengeLiveData.nonNullObserve(this) {}
        viewModel.createTeamChallengeSuccess.nonNullObserve(this){
            if(it?.contentIfNotHandled != null){
                // Does nothing if the fragment is detached; otherwise the challenge id, which may
                // be null, is stored on the host activity's intent.
                activity?.intent?.putExtra("EXTRA_CHALLENGE_ID", viewModel.challengeLiveData.value?.challenge?.id)
                navController?.navigateSafe(
                    R.id.action_teamChallengeCreateTeam_to_teamChallengeTeamProfile,
                    Bundle().apply {
                        putBoolean("EXTRA_SHOW_NEXT_BUTTON", true)
                    })
            }
        }
        viewModel.createTeamChallengeFailure.nonNullObserve(this){
            // The failure event is only consumed; no error is shown
            it.contentIfNotHandled
        }
        viewModel.createTeamChallengeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading)
                    progressBar.show()
                else
                    progressBar.dismiss()
            }
        }
    }

    private fun initToolbar() {
        // A click anywhere on the toolbar goes back.
        binding.toolbar.setOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initButton() {
        binding.etTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts every character, so a name of only spaces also enables Next.
                binding.btnNext.isEnabled = binding.etTeamName.length() > 0
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        binding.btnNext.setOnClickListener {
            checkForJoiningChallenge()
        }
    }

    private fun checkForJoiningChallenge(){
        // The name is sent as typed, without trimming.
        val teamName = binding.etTeamName.text.toString()
        viewModel.createTeamChallenge(teamName)
    }
}
