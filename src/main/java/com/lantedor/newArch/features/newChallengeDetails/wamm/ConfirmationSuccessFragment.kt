/*
 * Shows a confirmation after joining, with a title that names the challenge in a highlighted
 * colour and a button back to the challenge details screen. The title comes from the
 * activity-scoped challenge view model, so it shows the challenge already loaded there and updates
 * on each new value. The binding lives only from onCreateView to onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.databinding.FragmentWammConfirmationSuccessBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.navigateSafe

class ConfirmationSuccessFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammConfirmationSuccessBinding? = null
    private val binding get() = _binding!!
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    /**
     * The toolbar is reported as uncoloured and as handled by the activity.
     */
    override var isColoredToolbar = false
    override val isToolbarActivityHandled = true

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun getBottomView(): View? = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWammConfirmationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirm.setOnClickListener { navController?.navigateSafe(R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment) }

        // Nothing changes when the challenge or its name is null.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeDetails ->
            challengeDetails.challenge?.name?.let {
                val spannableString =
                    SpannableString(getString(R.string.wamm_confirmation_join_title, it))
                // indexOf finds the first occurrence of the name in the formatted title, and that
                // range is coloured. For example, the name Run starting at index 10 colours
                // indices 10 to 13.
                spannableString.setForegroundColorSpan(
                    requireContext(),
                    R.color.pink_coral,
                    spannableString.indexOf(it),
                    spannableString.indexOf(it) + it.length
                )

                binding.tvTitle.text = spannableString
            }
        }
    }

}
