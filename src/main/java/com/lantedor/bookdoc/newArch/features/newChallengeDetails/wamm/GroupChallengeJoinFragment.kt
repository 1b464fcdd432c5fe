/*
 * Lets the user join a group challenge by typing a code or pasting an invite link. After inflating
 * the layout and setting up the toolbar, the fragment waits for the challenge details held in
 * NewChallengeDetailsViewModel before wiring the code field and the Enter button. The join request
 * goes to WammViewModel, whose loading and success events show or hide progress and then move on
 * to the challenge details screen. Both view models are activity-scoped, so this fragment shares
 * their state with other fragments in the same activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammGroupChallengeJoinBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import java.io.Serializable

class GroupChallengeJoinFragment : BaseChallengeDetailsFragment() {

    private lateinit var binding: FragmentWammGroupChallengeJoinBinding

    /**
     * Scoped to the activity, so the join-by-code events survive this fragment being recreated.
     */
    private val viewModel: WammViewModel by activityViewModels { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelChallenge)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWammGroupChallengeJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initObservers()
    }

    override fun getTopView(): View? = binding.includedTb.appBar
    override fun getBottomView(): View? = binding.container

    /**
     * Runs on each challengeLiveData emission, so the click listener is replaced and always uses
     * the latest response.
     */
    private fun initJoinTeam(challengeDetailsResponse: ChallengeDetailsResponse) {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the field holds at least one character, so an
                // empty field gives a disabled button.
                binding.btnEnter.isEnabled = binding.etCode.length() > 0
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnEnter.setOnClickListener {
            // A pasted invite link carries the code as its last path segment
            val code = if(binding.etCode.text.startsWith("https://deeplink.links.example/team-challenge")) {
                val uriWithCode = Uri.parse(binding.etCode.text.toString())
                uriWithCode.lastPathSegment
            } else binding.etCode.text.toString()
            // If the response has no challenge, the click does nothing. A link with no path
            // segment is sent as an empty string.
            challengeDetailsResponse.challenge?.let { challenge ->
                viewModel.joinGroupByCode(challenge.id, code ?: "")
            }
        }
    }

    private fun initToolbar() {
        binding
            .includedTb
            .toolbar
            .setNavigationOnClickListener {
                // The toolbar's back arrow pops this fragment off the navigation stack.
                navController?.popBackStack()
            }
        binding.includedTb.appBar.setBackgroundColor(Color.parseColor("#FF725E"))
        binding.includedTb.toolbar.title = "Join Group"
        binding.includedTb.toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"))
        binding.includedTb.toolbar.setNavigationIcon(R.drawable.ic_new_back)
    }

    private fun initObservers() {
        // The code field and button get their listeners only after the challenge details arrive.
        // Until then, clicking the button does nothing.
        viewModelChallenge.challengeLiveData.nonNullObserve(this) {
            initJoinTeam(it)
        }
        viewModel.wammJoinGroupByCodeLoading.nonNullObserve(this) {
            // Progress changes only when contentIfNotHandled returns a value.
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }
        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        viewModel.wammJoinGroupByCodeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                // Stores the current challenge id on the host activity's intent under
                // EXTRA_CHALLENGE_ID before navigating. The id is null if the challenge details
                // have not loaded.
                activity?.intent?.putExtra("EXTRA_CHALLENGE_ID", viewModelChallenge.challengeLiveData.value?.challenge?.id as Serializable?)
                navController?.navigateSafe(R.id.action_wammGroupChallengeJoinFragment_to_wammChallengeDetailsFragment)
            }
        }
    }
}
