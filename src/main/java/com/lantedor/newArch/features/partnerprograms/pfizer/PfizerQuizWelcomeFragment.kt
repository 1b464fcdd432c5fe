/*
 * Shows a welcome screen for a quiz, with a disclaimer checkbox, and moves on to the quiz
 * container fragment. It reads a chat category id from its arguments and passes it to the
 * activity-scoped view model. It moves on when the button is pressed with the checkbox ticked, or
 * when the view model's completeFlow emits true. While started, it hides the toolbar of a hosting
 * ChatMainActivity.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerQuizWelcomeBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.popBackOrNavigateTo
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlinx.coroutines.launch

class PfizerQuizWelcomeFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPfizerQuizWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the quiz container reached through navigateNext can share this
     * same instance and its state.
     */
    private val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }

    /**
     * Missing arguments and a missing key both give 0.
     */
    private val chatCategoryId: Int
        get() = arguments?.getInt("EXTRA_CHAT_CATEGORY_ID", 0) ?: 0

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPfizerQuizWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding reference is dropped
        // here.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (activity as? ChatMainActivity)?.setToolbarVisibility(false)
    }

    override fun onStop() {
        (activity as? ChatMainActivity)?.setToolbarVisibility(true)
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clear the data of the activity's intent
        activity?.intent?.data = Uri.EMPTY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // For example, a 48px navigation bar plus 24dp at density 2 (48px) gives 96px bottom
            // padding. The insets are returned unconsumed.
            v.updatePadding(bottom = systemInsets.bottom + ViewUtils.convertDpToPx(24))
            insets
        }

        // Runs on every view creation, including a return from the back stack.
        viewModel.initQuizContent(chatCategoryId)

        // Back button
        binding.toolbar.setNavigationOnClickListener {
            if (navController?.navigateUp() == true) return@setNavigationOnClickListener
            // Reached only when navigateUp did not pop anything.
            navController?.popBackOrNavigateTo(R.id.chatContainerFragment)
        }

        // Next button navigates to quiz container
        binding.btnNext.setOnClickListener {
            if (binding.cbDisclaimer.isChecked) {
                navigateNext()
            } else {
                Toast.makeText(requireContext(), "Please accept the disclaimer", Toast.LENGTH_SHORT).show()
            }
        }

        // Navigate on once the quiz is reported complete
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts later. If completeFlow replays a stored
            // true, this navigates again on each restart.
            viewModel.completeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { completed ->
                    if (completed) navigateNext()
                }
        }
    }

    private fun navigateNext() {
        findNavController().navigateSafe(
            R.id.action_pfizer_quiz_welcome_fragment_to_pfizer_quiz_container_fragment,
            bundleOf("EXTRA_CHAT_CATEGORY_ID" to arguments?.getInt("EXTRA_CHAT_CATEGORY_ID", 0))
        )
    }
}
