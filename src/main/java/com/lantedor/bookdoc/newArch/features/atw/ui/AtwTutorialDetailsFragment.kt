/*
 * Shows a pager of tutorial screenshots whose drawable resource IDs arrive as an int array in the
 * fragment arguments. A dots indicator is sized to the same count. When the argument is absent,
 * nothing is set up and the pager stays empty.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwTutorialDetailsBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.AtwTutorialPagerAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class AtwTutorialDetailsFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_tutorial_details) {

    override fun getViewModels(): List<BaseViewModel> = emptyList()

    private var _binding: FragmentAtwTutorialDetailsBinding? = null
    private val binding: FragmentAtwTutorialDetailsBinding
        get() = _binding!!

    /**
     * Replaced each time the view is created and not cleared in onDestroyView.
     */
    private var tutorialPagerAdapter: AtwTutorialPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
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
        // A missing or null array skips the let block, so no adapter is attached.
        arguments?.getIntArray(EXTRA_TUTORIAL_SHOTS)?.let { tutorialShots ->
            initPagerAdapter(tutorialShots)
        }
    }

    private fun initPagerAdapter(tutorialDrawables: IntArray) {
        tutorialPagerAdapter = AtwTutorialPagerAdapter(tutorialDrawables)
        binding.vpTutorialShots.adapter = tutorialPagerAdapter
        // A limit equal to the page count keeps every page alive; for example, six shots keep all
        // six pages created.
        binding.vpTutorialShots.offscreenPageLimit = tutorialDrawables.size
        // The indicator gets one dot per drawable, matching the adapter's page count.
        binding.dotsIndicator.setCount(tutorialDrawables.size)
    }

    companion object {
        /**
         * Key under which AtwTutorialListFragment writes the screenshot array.
         */
        const val EXTRA_TUTORIAL_SHOTS = "EXTRA_TUTORIAL_SHOTS"
    }
}
