/*
 * Shows a swipeable pager of tutorial screenshots with a dots indicator for the current page. The
 * drawable resource IDs arrive as an int array in the fragment arguments. onViewCreated reads the
 * arguments only after onCreateView has set the binding, and then builds the adapter.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwTutorialDetailsBinding
import com.lantedor.newArch.features.atw.adapters.AtwTutorialPagerAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AtwTutorialDetailsFragment :
    BaseNavFragmentWithDagger(layoutId = R.layout.fragment_atw_tutorial_details) {

    override val viewModels: List<BaseViewModel>
        get() = listOf()

    companion object {
        // Argument key for the drawable ID array. The list fragment writes its bundle under this
        // same key.
        const val EXTRA_TUTORIAL_SHOTS = "EXTRA_TUTORIAL_SHOTS"
    }

    private var _binding: FragmentAtwTutorialDetailsBinding? = null
    private val binding: FragmentAtwTutorialDetailsBinding
        get() = _binding!!
    private var tutorialPagerAdapter: AtwTutorialPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwTutorialDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
    }

    private fun readArguments() {
        // If there are no arguments or no array under the key, nothing is set up and the pager
        // stays without an adapter or indicator.
        arguments?.let {
            it.getIntArray(EXTRA_TUTORIAL_SHOTS)?.let { tutorialDrawables ->
                initPagerAdapter(tutorialDrawables)
            }
        }
    }

    private fun initPagerAdapter(tutorialDrawables: IntArray) {
        tutorialPagerAdapter = AtwTutorialPagerAdapter(tutorialDrawables)
        binding.vpTutorialShots.apply {
            adapter = tutorialPagerAdapter
            // Keeps every page alive off screen so swiping back never rebuilds a page. For
            // example, six screenshots give a limit of six.
            offscreenPageLimit = tutorialDrawables.size
        }
        // The indicator is attached only after the adapter is set, so it binds to a pager that
        // already holds its pages.
        binding.dotsIndicator.attachTo(binding.vpTutorialShots)
    }
}
