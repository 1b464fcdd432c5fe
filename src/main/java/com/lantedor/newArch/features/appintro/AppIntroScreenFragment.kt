/*
 * Shows one onboarding page whose image, texts and layout variant all come from its argument
 * Bundle. newInstance packs an AppIntroType and drawable and string resource ids into the
 * arguments, and onViewCreated reads them back. It fills the shared views first, then switches
 * visibility by type. The binding exists only between onCreateView and onDestroyView, and the
 * get-started button hands off to sign-up and closes the host activity.
 */
package com.lantedor.newArch.features.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantedor.databinding.FragmentAppIntroScreenBinding
import com.lantedor.newArch.utils.NavigationUtils

class AppIntroScreenFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment keeps no views after they are torn down; it is
     * non-null only while the view exists.
     */
    private var _binding: FragmentAppIntroScreenBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, for example from a late
     * callback.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppIntroScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Image, subtitle and description are set for every type, and the branch below only
        // decides which views are shown. requireArguments throws if the fragment was created
        // without arguments.
        binding.ivOnboarding.setImageResource(requireArguments().getInt(EXTRA_IMAGE))
        binding.tvSubtitle.text = getString(requireArguments().getInt(EXTRA_TITLE))
        binding.tvSubtitleDesc.text = getString(requireArguments().getInt(EXTRA_DESC))
        binding.btnGetStarted.setOnClickListener {
            NavigationUtils.navigateToSignUp(requireContext())
            // Finishing the activity means pressing back after sign-up does not reopen the intro.
            activity?.finish()
        }
        // A missing type yields null and falls into the empty else branch, so the layout keeps its
        // default visibility.
        when (requireArguments().getParcelable<AppIntroType>(EXTRA_TYPE)) {
            AppIntroType.TYPE_WELCOME -> {
                binding.apply {
                    tvTitle.visibility = View.VISIBLE
                    tvDesc.visibility = View.VISIBLE
                    tvSubtitle.visibility = View.GONE
                    ivLogo.visibility = View.VISIBLE
                    tvSubtitleDesc.visibility = View.GONE
                }
            }

            AppIntroType.TYPE_STANDARD -> {
                binding.apply {
                    tvSubtitle.visibility = View.VISIBLE
                    tvSubtitleDesc.visibility = View.VISIBLE
                    // The sub image is read only in this branch and in TYPE_GET_STARTED, never for
                    // TYPE_WELCOME.
                    ivSubImage.setImageResource(requireArguments().getInt(EXTRA_SUB_IMAGE))
                }

            }

            AppIntroType.TYPE_GET_STARTED -> {
                binding.apply {
                    btnGetStarted.visibility = View.VISIBLE
                    ivSubImage.setImageResource(requireArguments().getInt(EXTRA_SUB_IMAGE))
                }
            }

            else -> {}
        }

    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_IMAGE = "EXTRA_IMAGE"
        const val EXTRA_SUB_IMAGE = "EXTRA_SUB_IMAGE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DESC = "EXTRA_DESC"

        /**
         * The type defaults to TYPE_STANDARD, and subImage can be left null for TYPE_WELCOME
         * because that branch never reads it.
         */
        fun newInstance(
            type: AppIntroType = AppIntroType.TYPE_STANDARD,
            @DrawableRes img: Int,
            @StringRes title: Int,
            @StringRes desc: Int,
            @DrawableRes subImage: Int? = null,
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
}
