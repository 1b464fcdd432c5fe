/*
 * Shows an error dialog whose message comes from the EXTRA_ERROR_MESSAGE argument, which the SOS
 * send and accept dialogs fill from a failed response. It only displays the text and closes on the
 * dismiss icon; it holds no view model.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSosSendErrorRequestBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AtwSosSendRequestErrorFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_send_error_request) {
    private var _binding: FragmentAtwSosSendErrorRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding!!

    override fun getDialogTag(): String = this::class.java.canonicalName ?: ""

    override val viewModels: List<BaseViewModel> get() = listOf()

    companion object {
        // Callers put the message under this key in the navigation bundle.
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwSosSendErrorRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }

        arguments?.let {
            // The default of an empty string means a bundle without the key clears the label to
            // empty instead of keeping layout text.
            it.getString(EXTRA_ERROR_MESSAGE,"")?.let { errorMessage ->
                binding.tvSosErrorMessage.text = errorMessage
            }
        }
    }

}
