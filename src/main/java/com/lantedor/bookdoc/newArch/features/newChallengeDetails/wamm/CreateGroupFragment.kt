/*
 * Screen where the user types a team name and asks the challenge view model to create a group.
 * Typing enables the Next button, and tapping it sends the name to the view model. The view model
 * reports back through three observed streams. The loading stream shows or hides a dialog. On
 * success the challenge id goes into the activity intent and the app navigates to the group
 * profile with the new group.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammCreateGroupBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class CreateGroupFragment : BaseChallengeDetailsFragment() {

    private lateinit var binding: FragmentWammCreateGroupBinding
    private lateinit var progressBar: Dialog
    /**
     * PUBLICATION mode allows concurrent first reads to each run the initializer, but only the
     * first result is stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(
            this, NewChallengeDetailsViewModel::class.java
        )
    }

    /**
     * The screen's single view model is passed to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammCreateGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must exist before initObservers runs, because the loading observer calls show
        // or dismiss on this lateinit field.
        progressBar = createProgressBar()
        initToolbar()
        initButton()
        initObservers()
    }

    override fun getTopView(): View = binding.toolbar

    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {
        }

        viewModel.createGroupChallengeSuccess.nonNullObserve(this) {
            // The block runs only when getContentIfNotHandled returns non-null content.
            it.getContentIfNotHandled()?.let { group ->
                // Hand the challenge id back to the hosting activity
                activity?.intent?.putExtra(
                    "EXTRA_CHALLENGE_ID",
                    viewModel.challengeLiveData.value?.challenge?.id
                )
                // If navController is null, the screen does not navigate, though the intent extra
                // is still set.
                navController?.let {
                    val args = bundleOf(
                        EXTRA_SHOW_NEXT_BUTTON to true,
                        "EXTRA_GROUP" to group
                    )
                    it.navigateSafe(
                        R.id.action_wammCreateGroupFragment_to_wammGroupProfileFragment,
                        args
                    )
                }
            }
        }

        viewModel.createGroupChallengeFailure.nonNullObserve(this) {
            it.getContentIfNotHandled()
        }

        viewModel.createGroupChallengeLoading.nonNullObserve(this) {
            // A true value shows the dialog and a false value dismisses it.
            it.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) {
                    progressBar.show()
                } else {
                    progressBar.dismiss()
                }
            }
        }

    }

    private fun initToolbar() {
        // A tap anywhere on the toolbar leaves the screen.
        binding.toolbar.setOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initButton() {
        binding.etTeamName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check uses raw length, so a single space (length 1) enables Next, and
                // clearing the field disables it.
                binding.btnNext.isEnabled = binding.etTeamName.length() > 0
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        binding.btnNext.setOnClickListener {
            checkForJoiningChallenge()
        }
    }

    private fun checkForJoiningChallenge() {
        // The text is sent exactly as typed, without trimming.
        viewModel.createGroupChallenge(binding.etTeamName.text.toString())
    }

    companion object {
        /**
         * The group profile screen receives this key set to true.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
