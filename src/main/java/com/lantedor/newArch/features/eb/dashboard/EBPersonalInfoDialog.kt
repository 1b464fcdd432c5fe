/*
 * Shows a read-only dialog of a member's personal details and entitlement group, both passed in
 * through the fragment arguments. `newInstance` packs the values into a Bundle. `onCreateView`
 * inflates the binding, and `onViewCreated` copies each value into its text view. `onStart` sizes
 * the window, and `onDestroyView` releases the binding.
 */
package com.lantedor.newArch.features.eb.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.databinding.LayoutEbPersonalInfoBinding
import com.lantedor.newArch.models.PersonalInfo
import com.lantedor.oldArch.common.utils.ViewUtils

class EBPersonalInfoDialog : DialogFragment() {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Clearing it afterwards stops the
     * fragment from keeping the destroyed view hierarchy alive.
     */
    private var _binding: LayoutEbPersonalInfoBinding? = null

    /**
     * Read from the arguments on every access. It is null when there are no arguments or the key
     * is absent.
     */
    private val personalInfo: PersonalInfo?
        get() = arguments?.getParcelable(EXTRA_PERSONAL_INFO)

    private val entitlementGroup: String?
        get() = arguments?.getString(EXTRA_ENTITLEMENT_GROUP)

    /**
     * `checkNotNull` throws `IllegalStateException` if this is used before `onCreateView` or after
     * `onDestroyView`.
     */
    private val binding: LayoutEbPersonalInfoBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEbPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is fixed at 320dp, converted to pixels, and the height wraps the content.
            // This runs in `onStart`, after the dialog and its window exist.
            setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If `personalInfo` is null, every field gets null text, which a `TextView` displays as
        // empty.
        binding.tvPolicyOwner.text = personalInfo?.policyOwner
        binding.tvNricNo.text = personalInfo?.getSafeNric()
        binding.tvMembershipNo.text = personalInfo?.membershipNo
        binding.tvEffectiveDate.text = personalInfo?.effectiveDate
        binding.tvCompanyName.text = personalInfo?.companyName
        binding.tvEmployeeId.text = personalInfo?.employeeId
        binding.tvEntitlementGroup.text = entitlementGroup

        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {

        private const val TAG = "EBPersonalInfoDialog"
        private const val EXTRA_PERSONAL_INFO = "personal_info"
        private const val EXTRA_ENTITLEMENT_GROUP = "entitlement_group"

        /**
         * Values go into the arguments Bundle rather than fields, so they survive fragment
         * recreation and are read again on each access. `PersonalInfo` is stored as a Parcelable,
         * matching the `getParcelable` read.
         */
        fun newInstance(personalInfo: PersonalInfo, entitlementGroup: String?) =
            EBPersonalInfoDialog().apply {
                arguments = bundleOf(
                    EXTRA_PERSONAL_INFO to personalInfo,
                    EXTRA_ENTITLEMENT_GROUP to entitlementGroup
                )
            }
    }
}
