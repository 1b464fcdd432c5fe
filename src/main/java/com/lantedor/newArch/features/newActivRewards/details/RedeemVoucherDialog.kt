/*
 * Shows a small dialog that confirms or cancels an action and reports only a confirmation back to
 * its caller through the Fragment Result API. The caller builds it with newInstance, and the
 * request key it listens on is kept in the fragment arguments. The close and negative buttons
 * dismiss without any result. The positive button posts RESULT_OK under EXTRA_BTN_RESULT before
 * dismissing. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.DialogActivRewardDetailsRedeemVoucherBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class RedeemVoucherDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "RedeemVoucherDialog"
        private const val EXTRA_REQUEST_KEY = "request_key"
        /**
         * Callers read this key from the result bundle, and its value is Activity.RESULT_OK.
         */
        const val EXTRA_BTN_RESULT = "btn_result"

        fun newInstance(
            requestKey: String
        ) = RedeemVoucherDialog().apply {
            arguments = bundleOf(
                EXTRA_REQUEST_KEY to requestKey,
            )
        }
    }

    private var _binding: DialogActivRewardDetailsRedeemVoucherBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because the backing field
     * is null then.
     */
    private val binding: DialogActivRewardDetailsRedeemVoucherBinding get() = _binding!!

    override fun getDialogTag(): String = TAG
    override val isFullScreenDialog: Boolean
        get() = false
    override val viewModels: List<BaseViewModel>
        get() = listOf()
    /**
     * Read from the arguments on each access, so it is null when the dialog was created without
     * newInstance.
     */
    private val requestKey: String? get() = arguments?.getString(EXTRA_REQUEST_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogActivRewardDetailsRedeemVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnDialogClose.setOnClickListener {
                dismiss()
            }

            btnNegative.setOnClickListener {
                dismiss()
            }

            btnPositive.setOnClickListener {
                // A result is posted only when the key is non-null and not blank, and otherwise
                // the dialog just dismisses.
                requestKey?.let {
                    if(requestKey.isNullOrBlank().not())
                        setFragmentResult(it, bundleOf(EXTRA_BTN_RESULT to Activity.RESULT_OK))
                }
                dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. The transparent drawable
        // replaces the default window background, and the width is fixed at 320 dp converted to
        // pixels.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}
