/*
 * Dialog that shows an error message taken from its arguments, or a default message when none is
 * given, and always leads back to the landing screen. Whether the shown text equals the default
 * decides both the action button label and the EXTRA_START_CHALLENGE flag sent to landing.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwErrorBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe

class AtwErrorFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_error) {
    companion object {
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    }

    private val defaultErrorMessage: String
        get() = getString(R.string.you_need_to_start_challenge_first)

    /**
     * Falls back to the default both when arguments are missing and when the key is absent; a
     * passed message whose text equals the default is treated as the default.
     */
    private val errorMessage: String
        get() = arguments?.getString(EXTRA_ERROR_MESSAGE, defaultErrorMessage)
            ?: defaultErrorMessage

    /**
     * canonicalName is null for local or anonymous classes, hence the empty-string fallback.
     */
    override fun getDialogTag(): String = javaClass.canonicalName ?: ""

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    private var _binding: FragmentAtwErrorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window background is made transparent so only the layout's own shape shows around
        // the dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.setOnClickListener {
            // Landing receives true only when the default start-the-challenge message is
            // displayed.
            findNavController().navigateSafe(
                R.id.action_atw_error_to_atw_landing,
                bundleOf("EXTRA_START_CHALLENGE" to (errorMessage == defaultErrorMessage))
            )
        }
        binding.dialogLayout.ivDismiss.setOnClickListener {
            // Dismissing returns to landing without the start flag.
            findNavController().navigateSafe(
                R.id.action_atw_error_to_atw_landing
            )
        }
        binding.tvErrorMsg.text = errorMessage
        binding.btnAction.text = if (errorMessage == defaultErrorMessage) {
            getString(R.string.start)
        } else {
            getString(R.string.ok_txt)
        }
    }
}
