package com.lantedor.newArch.features.mentalHealth

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogPremiumPlusMentalUpsellBinding
import com.lantedor.newArch.utils.NavigationUtils

/**
 * Upsell for the mental health coach, a Premium Plus feature. The upgrade button opens the
 * Premium Plus upgrade sheet; when the caller passed a request key, the pressed button is sent
 * back as a fragment result under "dialog_btn".
 */
class PremiumPlusMentalUpsellDialog : DialogFragment() {

    private var _binding: DialogPremiumPlusMentalUpsellBinding? = null
    private val binding get() = _binding!!

    private val requestKey get() = arguments?.getString(EXTRA_REQUEST_KEY)

    companion object {
        private const val TAG = "PremiumPlusMentalUpsellDialog"

        private const val EXTRA_REQUEST_KEY = "request_key"

        const val RESULT_DIALOG_BTN = "dialog_btn"

        fun newInstance(requestKey: String? = null): PremiumPlusMentalUpsellDialog {
            return PremiumPlusMentalUpsellDialog().apply {
                arguments = bundleOf(EXTRA_REQUEST_KEY to requestKey)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogPremiumPlusMentalUpsellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDialogClose.setOnClickListener {
            sendResult(DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            sendResult(DialogInterface.BUTTON_POSITIVE)
            NavigationUtils.navigateToPremiumPlusUpgrade(parentFragmentManager)
            dismiss()
        }

        binding.btnNeutral.setOnClickListener {
            sendResult(DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
    }

    /**
     * Without a request key the buttons only dismiss and nobody is told which was pressed.
     */
    private fun sendResult(button: Int) {
        requestKey?.let { key ->
            setFragmentResult(key, bundleOf(RESULT_DIALOG_BTN to button))
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Back press and outside taps never close the dialog; the user leaves through a button,
        // which is what sends the result.
        dialog?.setCancelable(false)
    }

    fun show(fm: FragmentManager) {
        super.show(fm, TAG)
    }
}
