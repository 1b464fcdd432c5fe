/*
 * Shows one onboarding page by turning a type name stored in its arguments into a UiType entry and
 * filling the image, title and two description views from that entry. newInstance writes the name
 * into the arguments bundle, onCreateView inflates the binding, and onViewCreated reads the name
 * back to fill the views.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.databinding.FragmentOnDemandIntroBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

/**
 * A reusable onboarding fragment that shows a single image/title/description
 * for the On-Demand Consult 3-step intro.
 *
 * The content rendered depends on the onboarding [UiType] passed via arguments.
 */
class OnDemandIntroFragment : BaseNavFragmentWithDagger() {

    override val viewModels: List<BaseViewModel> = emptyList()

    private var _binding: FragmentOnDemandIntroBinding? = null
    /**
     * Throws if read while _binding is null, so it is valid only after onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnDemandIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives INTRO_1, and a name that matches no entry makes valueOf throw,
        // which runCatching turns into INTRO_1 as well.
        val onboardingType =
            runCatching { UiType.valueOf(arguments?.getString(EXTRA_ONBOARDING_TYPE) ?: UiType.INTRO_1.name) }
                .getOrDefault(UiType.INTRO_1)

        // Set the corresponding image
        binding.ivImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                onboardingType.ivRes
            )
        )

        // Set content based on the type
        binding.tvTitle.text = onboardingType.title
        binding.tvDesc1.text = onboardingType.desc1
        // Unlike title and desc1, the second description is built with a Context.
        binding.tvDesc2.text = onboardingType.getDesc2(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass each time this page resumes.
        binding.root.requestLayout()
    }

    companion object {
        private const val EXTRA_ONBOARDING_TYPE = "EXTRA_ONBOARDING_TYPE"

        @JvmStatic
        fun newInstance(type: String) = OnDemandIntroFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ONBOARDING_TYPE, type)
            }
        }
    }
}
