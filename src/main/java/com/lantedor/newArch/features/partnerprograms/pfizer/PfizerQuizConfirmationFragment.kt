/*
 * Shows the quiz confirmation step inside the chat activity and hands control back to the chat
 * search flow. It shares the quiz view model with the activity. Pressing the next button sets
 * completeFlow, and the collector started in onViewCreated turns that into navigation to chat
 * search results, carrying the chat category id from the fragment arguments. Leaving the screen
 * for good, rather than through a configuration change, also marks the flow complete.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerQuizConfirmationBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.utils.navigateSafe
import kotlinx.coroutines.launch

private const val TAG = "PfizerQuizConfirmationFragment"

class PfizerQuizConfirmationFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPfizerQuizConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the completion flag and quiz state outlive this fragment and
     * survive rotation.
     */
    private val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPfizerQuizConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (activity as? ChatMainActivity)?.let {
            // Runs on every start, so the disclaimer stays hidden and the toolbar stays shown
            // after returning from the background; other host activities are left alone.
            it.toggleDisclaimerInfo(show = false)
            it.setToolbarVisibility(isShow = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the button section by the bottom system bars inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.clBtnSection) { v, insets ->
            val padding = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced; getInsetsIgnoringVisibility keeps that space
            // even while the system bars are hidden.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, padding.bottom)
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                if (it) {
                    this@PfizerQuizConfirmationFragment.findNavController().navigateSafe(
                        R.id.action_pfizer_teleconsult_to_chatSearchResultsFragment,
                        bundleOf("chat_category_id" to arguments?.getInt("EXTRA_CHAT_CATEGORY_ID", 0)))
                }
            }
        }
            binding.btnNext.setOnClickListener {
                viewModel.setUserFlowComplete()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped on rotation because the shared view model survives it and the screen is only
        // being rebuilt.
        if (activity?.isChangingConfigurations != true) {
            viewModel.setUserFlowComplete()
        }
    }
}
