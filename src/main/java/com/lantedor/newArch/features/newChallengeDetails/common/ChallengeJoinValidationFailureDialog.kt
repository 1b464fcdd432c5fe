package com.lantedor.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.databinding.DialogGeneralBinding
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

/**
 * Dialog that lists the join requirements that failed (phone, email, address) as clickable text
 * under one heading.
 */
class ChallengeJoinValidationFailureDialog : DialogFragment() {

    companion object {
        const val TAG = "ChallengeJoinValidationFailureDialog"

        private const val EXTRA_VALIDATION = "EXTRA_VALIDATION"
        private const val EXTRA_PHONE_NO = "EXTRA_PHONE_NO"

        @JvmStatic
        fun newInstance(
            validation: NewChallengeDetailsViewModel.JoinValidation,
            phoneNo: String?,
            navController: NavController?
        ): ChallengeJoinValidationFailureDialog {
            val dialog = ChallengeJoinValidationFailureDialog()
            dialog.arguments = bundleOf(
                EXTRA_VALIDATION to validation,
                EXTRA_PHONE_NO to phoneNo,
            )
            // The controller is held only in a field, not in the arguments, so it is null after
            // the fragment is recreated.
            dialog.navController = navController
            return dialog
        }
    }

    /** This property is only valid between onCreateView and onDestroyView. */
    private var _binding: DialogGeneralBinding? = null
    private val binding get() = _binding!!

    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the message is built so that the window is centred with its inset background
        // when it first appears.
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.tvMessage.visibility = View.VISIBLE
        val message = SpannableStringBuilder("Missing required fields:")
        val validation = validation
        // Each failed check appends its own section to the same builder, in the order phone,
        // email, address; a missing validation leaves only the heading.
        if (validation != null) {
            if (!validation.isPhonePassed()) {
                message.phoneMessage(requireContext(), dialog, phoneNo)
            }
        }
        if (validation != null) {
            if (!validation.isEmailPassed()) {
                message.emailMessage(requireContext(), dialog)
            }
        }
        if (validation != null) {
            if (!validation.isAddressPassed()) {
                // Uses this fragment's own nav controller rather than the one passed to
                // newInstance.
                message.addressMessage(requireContext(), dialog, findNavController())
            }
        }

        binding.tvMessage.text = message
        // Needed so that link spans added to the message respond to taps.
        binding.tvMessage.movementMethod = LinkMovementMethodCompat.getInstance()

        binding.tvPositive.setOnClickListener {
            dialog?.dismiss()
        }
        // Only a single confirm button is shown.
        binding.tvNegative.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // Set in onResume so that the full-width, content-high layout is applied after the
            // window has been set up.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val validation: NewChallengeDetailsViewModel.JoinValidation?
        get() = arguments?.getParcelable(EXTRA_VALIDATION)

    private val phoneNo: String?
        get() = arguments?.getString(EXTRA_PHONE_NO)

}
