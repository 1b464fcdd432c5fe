/*
 * Dialog that shows an error message taken from its arguments; its action button and its dismiss
 * icon both navigate to the landing screen. readArguments sets the message text and the button
 * label. The click handler reads the same argument again to decide whether to ask the landing
 * screen to start the challenge.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwErrorBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwErrorFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_error) {
    private var _binding: FragmentAtwErrorBinding? = null
    private val binding get() = _binding!!
    override val viewModels: List<BaseViewModel>
        get() = listOf()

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
        // The transparent window background lets only the inflated layout show, without the
        // dialog's default frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        readArguments()
    }
    private fun readArguments() {
        arguments?.let {
            // With no message argument, the start-challenge text is shown and the button reads
            // start; any other message, such as a custom error text, gets the OK label. Without
            // any arguments this block is skipped and the layout's own texts stay.
            val errorMsg = it.getString(EXTRA_ERROR_MESSAGE, getString(R.string.you_need_to_start_challenge_first))
            errorMsg?.let { msg ->
                binding.tvErrorMsg.text = msg
                binding.btnAction.text = if(msg == getString(R.string.you_need_to_start_challenge_first)) getString(R.string.start) else getString(R.string.ok_txt)
            }

        }
    }
    private fun initLayout() {
        binding.btnAction.setOnClickListener {
            arguments?.let {
                // Here the default is empty, so an absent or empty message sends
                // EXTRA_START_CHALLENGE true to the landing screen, while any non-empty message
                // navigates without it.
                val errorMsg = it.getString(EXTRA_ERROR_MESSAGE, "")
                errorMsg?.let { msg ->
                    if(msg.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putBoolean("EXTRA_START_CHALLENGE", true)
                        NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_error_to_atw_landing, bundle)
                    }else {
                        NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_error_to_atw_landing)
                    }
                }

            }
        }
        binding.dialogLayout.ivDismiss.setOnClickListener {
            // Dismissing never passes the start flag.
            NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_error_to_atw_landing)
        }
    }

    companion object {
        /**
         * Key for the message text, read both when the view is set up and on each button click.
         */
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    }
}
