/*
 * Shows a transparent dialog with an error message that both SOS dialogs pass in under
 * EXTRA_ERROR_MESSAGE after a failed request. The close icon dismisses it, and it registers no
 * observers.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSosSendErrorRequestBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel

class AtwSosSendRequestErrorFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_send_error_request) {

    companion object {
        /**
         * Key that the send and accept SOS dialogs use when bundling the failure message.
         */
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    }

    private var _binding: FragmentAtwSosSendErrorRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that span.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(this, AtwContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwSosSendErrorRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        /* Cancel Click */
        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }

        // getString returns the empty default when the key is absent or was stored with a null
        // message, which clears the text. With no arguments at all, the layout's own text stays.
        arguments?.getString(EXTRA_ERROR_MESSAGE, "")?.let { message ->
            binding.tvSosErrorMessage.text = message
        }
    }

}
