package com.lantedor.newArch.features.partnerprograms.menarini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMenariniComicBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Shows the Menarini comic strip, opened from the men's health screen; the close button goes back
 * to it.
 */
class MenariniComicFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMenariniComicBinding? = null
    private val binding: FragmentMenariniComicBinding
        get() = _binding!!

    override val viewModels: List<BaseViewModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenariniComicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivComicStrip.setImageResource(R.drawable.ic_menarini_ernest_comic)

        // With no earlier destination in the graph, closing ends the hosting activity.
        binding.fabClose.setOnClickListener {
            val upNavigated = findNavController().navigateUp()

            if (!upNavigated) activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
