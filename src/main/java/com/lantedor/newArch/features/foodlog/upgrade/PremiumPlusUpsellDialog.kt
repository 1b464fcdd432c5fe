/*
 * Shows a centered, non-cancelable upsell dialog whose title, description and upgrade destination
 * depend on the isPremiumPlus argument given to newInstance. Both flags are read from arguments on
 * each access, so they survive fragment recreation. When a request key was supplied, every button
 * first posts a fragment result under that key holding the tapped button's DialogInterface
 * constant, then dismisses. Callers read RESULT_DIALOG_BTN to tell upgrade from cancel.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogPremiumPlusUpsellBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils

class PremiumPlusUpsellDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogPremiumPlusUpsellBinding? = null
    private val binding get() = _binding!!

    private val requestKey get() = arguments?.getString(EXTRA_REQUEST_KEY)
    /**
     * Comparing with true turns missing arguments into false, which selects the plain premium
     * texts and the regular upgrade screen.
     */
    private val isPremiumPlus get() = arguments?.getBoolean(EXTRA_IS_PREMIUM_PLUS) == true

    companion object {
        private const val TAG = "PremiumPlusUpsellDialog"

        private const val EXTRA_REQUEST_KEY = "request_key"
        private const val EXTRA_IS_PREMIUM_PLUS = "is_premium_plus"

        const val RESULT_DIALOG_BTN = "dialog_btn"

        /**
         * Use this instead of the constructor so both flags land in arguments; a null requestKey
         * means no fragment result is ever posted.
         */
        fun newInstance(isPremiumPlus: Boolean, requestKey: String? = null): PremiumPlusUpsellDialog
        {
            return PremiumPlusUpsellDialog().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_KEY to requestKey,
                    EXTRA_IS_PREMIUM_PLUS to isPremiumPlus
                )
            }
        }
    }

    override val isFullScreenDialog: Boolean = false
    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogPremiumPlusUpsellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = if (isPremiumPlus) getString(R.string.premium_plus_feature_title)
        else getString(R.string.premium_feature_title)
        binding.tvDesc.text = if (isPremiumPlus) getString(R.string.premium_plus_feature_desc)
        else getString(R.string.premium_feature_desc)

        binding.btnDialogClose.setOnClickListener {
            // Close reports BUTTON_NEGATIVE, the same as the neutral button, so a listener cannot
            // tell the two apart.
            this.requestKey?.let { key ->
                setFragmentResult(key, bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEGATIVE))
            }
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            // The result goes out before navigation and dismissal. For example, with
            // newInstance(true, "upsell") a tap delivers dialog_btn = BUTTON_POSITIVE under
            // "upsell", then opens the premium plus upgrade through the parent fragment manager.
            this.requestKey?.let { key ->
                setFragmentResult(key, bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_POSITIVE))
            }

            if (isPremiumPlus) {
                NavigationUtils.navigateToPremiumPlusUpgrade(parentFragmentManager)
                dismiss()
            } else {
                NavigationUtils.navigateToUpgrade(requireContext())
                dismiss()
            }
        }

        binding.btnNeutral.setOnClickListener {
            this.requestKey?.let { key ->
                setFragmentResult(key, bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEGATIVE))
            }
            dismiss()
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
        // Blocks back press and outside taps, so a user can close the dialog only through one of
        // its buttons, and the caller gets a result whenever a key was set.
        dialog?.setCancelable(false)
    }
}
