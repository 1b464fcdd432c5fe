/*
 * Confirms an activation in a centred dialog. Closing it in any way sends the user on and finishes
 * the host activity. newInstance puts the flags into the fragment Bundle, and getters read them
 * back on every access. When isInitialRegistration is true the dialog shows alternate text and, on
 * dismissal, goes to the splash slide-up screen; otherwise it returns to MainActivity. The binding
 * lives from onCreateDialog until onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPetronasActivatedBinding
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

import kotlin.jvm.JvmStatic

class PetronasActivationSuccessDialog : DialogFragment() {
    companion object {
        const val TAG = "PetronasActivationSuccessDialog"
        private const val EXTRA_IS_INITIAL_REGISTRATION = "EXTRA_IS_INITIAL_REGISTRATION"
        private const val EXTRA_SPLASH_IMAGE_URL = "EXTRA_SPLASH_IMAGE_URL"

        /**
         * Arguments are held in the fragment's Bundle, so they are restored if the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(isInitialRegistration: Boolean, splashImageUrl: String? = null): PetronasActivationSuccessDialog {
            return PetronasActivationSuccessDialog().apply {
                arguments = bundleOf(EXTRA_IS_INITIAL_REGISTRATION to isInitialRegistration, EXTRA_SPLASH_IMAGE_URL to splashImageUrl)
            }
        }
    }

    /**
     * getBoolean gives false for a missing key, so this is null only when there are no arguments.
     * Both null and false take the non-initial path.
     */
    private val isInitialRegistration: Boolean? get() = arguments?.getBoolean(EXTRA_IS_INITIAL_REGISTRATION)
    private val splashImageUrl: String? get() = arguments?.getString(EXTRA_SPLASH_IMAGE_URL)

    private var _binding: DialogPetronasActivatedBinding? = null
    /**
     * Throws if used before onCreateDialog or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogPetronasActivatedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        with(binding) {
            // When this is not true, the layout's own title and description text stay as they are.
            if (isInitialRegistration == true) {
                tvTitle.text = getString(R.string.signup_petronas_success_title_initial)
                tvDescription.text = getString(R.string.signup_petronas_success_desc_initial)
            }

            btnPositive.setOnClickListener {
                // The button only dismisses. The navigation happens in onDismiss, which
                // DialogFragment calls for this dismissal too.
                dialog.dismiss()
            }
        }

        return dialog
    }

    /**
     * This runs however the dialog is closed, including back or a tap outside, so every exit
     * navigates and finishes the activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isInitialRegistration == true) {
            NavigationUtils.navigateToSplashSlideUpScreen(requireContext(), splashImageUrl)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are cleared instead
            // of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        // The host activity is finished after the next screen has been started.
        activity?.finish()
    }

	override fun onDestroyView() {
		super.onDestroyView()
        _binding = null
	}
}
