/*
 * Shows the entry screen of a quiz tied to a chat category and leads on to the quiz container
 * screen. On view creation it asks the activity-scoped PfizerQuizViewModel to load content for the
 * category id from the arguments. It moves on when the next button is tapped or when completeFlow
 * emits true. While started it hides the ChatMainActivity toolbar and tints the status bar, and it
 * undoes both on stop.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPfizerQuizWelcomeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo
import kotlinx.coroutines.launch

class PfizerQuizWelcomeFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPfizerQuizWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and reading it throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the instance and its state outlive this fragment's view.
     */
    private val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }

    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val chatCategoryId: Int
        get() = arguments?.getInt("EXTRA_CHAT_CATEGORY_ID", 0) ?: 0

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPfizerQuizWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (activity as? ChatMainActivity)?.apply {
            toolbar?.root?.isVisible = false
            setStatusBarColor(Color.parseColor("#FAFAFA"))
        }
    }

    override fun onStop() {
        (activity as? ChatMainActivity)?.apply {
            toolbar?.root?.isVisible = true
            setStatusBarColor(Color.TRANSPARENT)
        }
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Reset the data of the hosting activity's intent
        activity?.intent?.data = Uri.EMPTY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initQuizContent(chatCategoryId)

        binding.toolbar.setNavigationOnClickListener {
            // navigateUp returns false when there is nothing to go up to, and the fallback then
            // returns to chatContainerFragment.
            if (navController?.navigateUp() != true)
                navController?.popBackOrNavigateTo(R.id.chatContainerFragment)
        }

        binding.btnNext.setOnClickListener {
            navigateNext()
        }

        // Collects only while the lifecycle is at least STARTED, and a true value takes the same
        // route as the next button.
        lifecycleScope.launch {
            viewModel.completeFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    if (it) navigateNext()
                }
        }
    }

    private fun navigateNext() {
        // Passes the category id on under the same key it arrived with.
        findNavController().navigateSafe(
            R.id.action_pfizer_quiz_welcome_fragment_to_pfizer_quiz_container_fragment,
            bundleOf(
                "EXTRA_CHAT_CATEGORY_ID" to arguments?.getInt("EXTRA_CHAT_CATEGORY_ID", 0)
            )
        )
    }
}
