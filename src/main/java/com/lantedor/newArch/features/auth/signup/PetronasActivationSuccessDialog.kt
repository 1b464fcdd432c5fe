/*
 * Confirms a successful activation in a centered, full-width dialog and decides where the user
 * goes once it closes. newInstance stores the initial-registration flag and an optional splash
 * image URL in the fragment arguments. onCreateDialog swaps in the initial-registration title and
 * description when the flag is true. onDismiss routes either to the slide-up splash screen or back
 * to MainActivity, then finishes the hosting activity.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.DialogPetronasActivatedBinding
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.NavigationUtils

class PetronasActivationSuccessDialog: DialogFragment() {

    companion object {
        const val TAG = "PetronasActivationSuccessDialog"
        private const val EXTRA_IS_INITIAL_REGISTRATION = "EXTRA_IS_INITIAL_REGISTRATION"
        private const val EXTRA_SPLASH_IMAGE_URL = "EXTRA_SPLASH_IMAGE_URL"
        @JvmStatic
        fun newInstance(isInitialRegistration: Boolean, splashImageUrl: String? = null): PetronasActivationSuccessDialog {
            return PetronasActivationSuccessDialog().apply {
                arguments = bundleOf(EXTRA_IS_INITIAL_REGISTRATION to isInitialRegistration, EXTRA_SPLASH_IMAGE_URL to splashImageUrl)
            }
        }
    }

    /**
     * Re-read from arguments on every access. It is null only when there are no arguments, and
     * getBoolean gives false for a missing key, so callers compare against true.
     */
    private val isInitialRegistration: Boolean? get() = arguments?.getBoolean(EXTRA_IS_INITIAL_REGISTRATION)
    private val splashImageUrl: String? get() = arguments?.getString(EXTRA_SPLASH_IMAGE_URL)
    private var _binding: DialogPetronasActivatedBinding? = null
    private val binding: DialogPetronasActivatedBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogPetronasActivatedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        if (isInitialRegistration == true) {
            binding.tvTitle.text = getString(R.string.signup_petronas_success_title_initial)
            binding.tvDescription.text = getString(R.string.signup_petronas_success_desc_initial)
        }

        // The button only dismisses; all navigation lives in onDismiss, so closing the dialog any
        // other way takes the same route.
        binding.btnPositive.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isInitialRegistration == true) {
            NavigationUtils.navigateToSplashSlideUpScreen(requireContext(), splashImageUrl)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        // The host is finished in both branches so it is not left behind the screen just opened.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
