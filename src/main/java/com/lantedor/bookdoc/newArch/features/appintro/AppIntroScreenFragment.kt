/*
 * Renders one onboarding page from the arguments that newInstance stores. It sets the image,
 * subtitle and description, wires the get-started button, and then lets the page type decide which
 * views are shown. Views that a branch does not touch keep the visibility they have in the layout.
 */
package com.lantedor.bookdoc.newArch.features.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.databinding.FragmentAppIntroScreenBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

class AppIntroScreenFragment : Fragment() {
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DESC = "EXTRA_DESC"
        const val EXTRA_IMAGE = "EXTRA_IMAGE"
        const val EXTRA_SUB_IMAGE = "EXTRA_SUB_IMAGE"

        /**
         * Parameters go into the arguments bundle, so they survive fragment recreation. The enum
         * is stored as a Serializable, and a missing subImage is stored as null.
         */
        fun newInstance(
            type: AppIntroType = AppIntroType.TYPE_STANDARD,
            img: Int,
            title: Int,
            desc: Int,
            subImage: Int? = null
        ): AppIntroScreenFragment {
            return AppIntroScreenFragment().apply {
                arguments = bundleOf(
                    EXTRA_TYPE to type,
                    EXTRA_IMAGE to img,
                    EXTRA_TITLE to title,
                    EXTRA_DESC to desc,
                    EXTRA_SUB_IMAGE to subImage
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAppIntroScreenBinding.inflate(inflater, container, false)
        // Each getInt returns a resource id passed to newInstance, not a value to display.
        binding.ivOnboarding.setImageResource(requireArguments().getInt(EXTRA_IMAGE))
        binding.tvSubtitle.text = getString(requireArguments().getInt(EXTRA_TITLE))
        binding.tvSubtitleDesc.text = getString(requireArguments().getInt(EXTRA_DESC))

        // The listener is attached for every type, but only the GET_STARTED branch makes the
        // button visible.
        binding.btnGetStarted.setOnClickListener {
            NavigationUtils.navigateToSignUp(requireContext())
            // The host activity is finished so the intro is not left on the back stack after
            // sign-up opens.
            activity?.finish()
        }

        // The stored enum is compared with the constants by equality. With no else branch, a
        // missing or unknown type leaves the layout defaults in place.
        when (requireArguments().get(EXTRA_TYPE)) {
            AppIntroType.TYPE_WELCOME -> {
                binding.apply {
                    tvTitle.visibility = View.VISIBLE
                    tvDesc.visibility = View.VISIBLE
                    ivLogo.visibility = View.VISIBLE
                    tvSubtitle.visibility = View.GONE
                    tvSubtitleDesc.visibility = View.GONE
                }
            }
            AppIntroType.TYPE_STANDARD -> {
                binding.apply {
                    tvSubtitle.visibility = View.VISIBLE
                    tvSubtitleDesc.visibility = View.VISIBLE
                    // getInt yields 0 when no sub image was passed, which is why the pager adapter
                    // gives one to each standard and get-started page.
                    ivSubImage.setImageResource(requireArguments().getInt(EXTRA_SUB_IMAGE))
                }
            }
            AppIntroType.TYPE_GET_STARTED -> {
                binding.apply {
                    btnGetStarted.visibility = View.VISIBLE
                    ivSubImage.setImageResource(requireArguments().getInt(EXTRA_SUB_IMAGE))
                }
            }
        }

        return binding.root
    }
}
