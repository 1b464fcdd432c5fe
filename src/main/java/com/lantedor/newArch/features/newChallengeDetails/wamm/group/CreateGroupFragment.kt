/*
 * Lets the user name a new group for the current challenge and create it through the view model
 * shared with the hosting activity. The Next button is enabled only while the name field holds
 * text, and pressing it sends that text to createGroupChallenge. The view model answers with
 * events: the loading event toggles the progress indicator, and the success event reloads the
 * challenge and then navigates to the group profile, passing the created group along.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammCreateGroupBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class CreateGroupFragment : BaseChallengeDetailsFragment() {
    override val isColoredToolbar = true

    override val isToolbarActivityHandled: Boolean
        get() = true

    private var _binding: FragmentWammCreateGroupBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it is only safe to use while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment and the other fragments of the same activity share
     * one instance and its state.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWammCreateGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Combining system bars with IME gives the larger bottom inset. With a 48px navigation bar
        // and a 900px keyboard the padding is 900, and it drops back to 48 when the keyboard
        // closes. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val imeHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            v.updatePadding(bottom = imeHeight)
            windowInsets
        }

        initButton()

        initObservers()
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {
        }

        // The challenge is reloaded before navigating, and the created group is passed under
        // "EXTRA_GROUP" for the profile screen to read.
        viewModel.createGroupChallengeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            navController?.navigateSafe(
                R.id.action_wammCreateGroupFragment_to_wammGroupProfileFragment,
                bundleOf(
                    EXTRA_SHOW_NEXT_BUTTON to true,
                    "EXTRA_GROUP" to it
                )
            )
        }

        viewModel.createGroupChallengeFailure.nonNullObserve(this) {
            // Marks the failure event as handled
            val errorType = it.contentIfNotHandled
        }

        viewModel.createGroupChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun initButton() {
        binding.etTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace counts toward the length, so a name of two spaces has length 2 and
                // enables the button.
                binding.btnNext.isEnabled = binding.etTeamName.length() > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnNext.setOnClickListener {
            checkForJoiningChallenge()
        }
    }

    private fun checkForJoiningChallenge() {
        // The text is sent exactly as typed, with no trimming.
        viewModel.createGroupChallenge(binding.etTeamName.text.toString())
    }

    companion object {
        /**
         * Public so the destination screen can read the flag from its arguments.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"

        private const val TAG = "CreateGroupFragment"
    }
}
