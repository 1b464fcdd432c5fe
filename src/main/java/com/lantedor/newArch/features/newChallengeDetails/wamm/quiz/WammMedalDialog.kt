/*
 * Shows a bottom sheet with the challenge's quiz medal image and, when it closes, reloads the
 * challenge, refreshes the quiz and navigates on through action_complete_quiz. The image comes
 * from challenge data in the activity-scoped NewChallengeDetailsViewModel, while the quiz view
 * model is shared across the quiz navigation graph and is the only one handed to the base class.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.quiz

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.databinding.DialogWammMedalBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel
import com.bumptech.glide.Glide

class WammMedalDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: DialogWammMedalBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, where _binding is
     * null.
     */
    private val binding get() = _binding!!
    /**
     * Shared by every destination in the wamm_quiz_navigation graph and built by the injected
     * viewModelFactory.
     */
    private val viewModel: ChallengeQuizViewModel by navGraphViewModels(R.id.wamm_quiz_navigation) {
        viewModelFactory
    }

    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWammMedalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnApply.setOnClickListener {
            dismiss()
        }
        // Tied to viewLifecycleOwner so updates stop once onDestroyView clears the binding.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val medal =
                response.challenge?.medals?.firstOrNull { it.medalType == "quiz" }
            // No challenge, no medal of type "quiz", or a null or empty origin all fall to the
            // placeholder; Glide also shows it while loading and on a failed load.
            if (!medal?.image?.origin.isNullOrEmpty()) {
                Glide.with(this).load(medal?.image?.origin).placeholder(R.drawable.ic_medal_placeholder)
                    .error(R.drawable.ic_medal_placeholder)
                    .into(binding.ivImage)
            } else {
                binding.ivImage.setImageResource(R.drawable.ic_medal_placeholder)
            }
        }
    }

    /**
     * Runs however the dialog closes, by the button or otherwise, so the reload, quiz refresh and
     * navigation follow, except when the dialog is torn down for a configuration change.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations == true) return
        viewModelChallenge.loadChallenge()
        viewModelChallenge.refreshQuiz()
        findNavController().navigate(R.id.action_complete_quiz)
    }
}
