/*
 * Shows a centered, non-fullscreen upsell card with three buttons, each of which closes it. The
 * positive button logs an analytics event and opens the premium plus upgrade through the parent
 * fragment manager, while the neutral one logs a different event. Whatever closes the dialog,
 * onDismiss posts a fragment result so the host can react.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogPremiumPlusFoodLogBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class FoodLogPlusUpsellDialog : BaseDialogFragmentWithDagger(){

    private var _binding: DialogPremiumPlusFoodLogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!


    companion object {
        private const val TAG : String = "FoodLogPlusUpsellDialog"
    }

    override val isFullScreenDialog: Boolean
        get() = false

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPremiumPlusFoodLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the card spans the full width and its
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)

        // dismissAllowingStateLoss lets a tap that arrives after state is saved still close the
        // dialog instead of throwing.
        binding.btnDialogClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnPositive.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_recipe_detail_upgrade")
            NavigationUtils.navigateToPremiumPlusUpgrade(parentFragmentManager)
            dismissAllowingStateLoss()
        }
        binding.btnNeutral.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_recipe_detail_explore")
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal path with an empty bundle, so a listener on this key learns
        // only that the dialog closed, not which button was used.
        setFragmentResult("DialogResultKey", Bundle.EMPTY)
        super.onDismiss(dialog)
    }

    override val viewModels: List<BaseViewModel> get() = emptyList()
}
