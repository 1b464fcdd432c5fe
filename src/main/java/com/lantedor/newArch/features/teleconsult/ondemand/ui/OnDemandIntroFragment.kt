/*
 * Shows one onboarding page by mapping a type name from its arguments to a UiType, then filling an
 * image, a title and two descriptions from it. newInstance puts the name into the arguments
 * bundle, and onViewCreated reads it back. A missing or unknown name falls back to INTRO_1.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.databinding.FragmentOnDemandIntroBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class OnDemandIntroFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val EXTRA_ONBOARDING_TYPE = "EXTRA_ONBOARDING_TYPE"

        @JvmStatic
        fun newInstance(type: String): OnDemandIntroFragment {
            return OnDemandIntroFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ONBOARDING_TYPE, type)
                }
            }
        }
    }

    private var _binding: FragmentOnDemandIntroBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> = emptyList()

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
        // valueOf throws for a name that matches no constant, and the catch maps that to the first
        // page; for example, "INTRO_9" shows INTRO_1.
        val type = try {
            UiType.valueOf(
                arguments?.getString(EXTRA_ONBOARDING_TYPE) ?: UiType.INTRO_1.name
            )
        } catch (e: Throwable) {
            UiType.INTRO_1
        }

        binding.run {
            ivImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), type.ivRes))
            tvTitle.text = type.title
            tvDesc1.text = type.desc1
            // Unlike the title and first description, the second description is built with the
            // context, so it runs only while the fragment is attached.
            tvDesc2.text = type.getDesc2(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

}
