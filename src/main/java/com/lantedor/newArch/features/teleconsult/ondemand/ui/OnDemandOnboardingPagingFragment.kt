/*
 * Runs the onboarding pager. onViewCreated pads the root for system bars, attaches a three-page
 * adapter and a dots indicator, and wires the buttons. A page callback stores the visible page in
 * currentPage and swaps Next for Get started on the last page. Back and Next read currentPage to
 * move one page, while Back on page 0, Skip and Get started finish the activity.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.databinding.FragmentOnDemandOnboardingPagingBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class OnDemandOnboardingPagingFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentOnDemandOnboardingPagingBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    // Skip, Get started and Back on the first page all close the screen
    private val onNavigateOut = View.OnClickListener {
        activity?.finish()
    }
    /**
     * Set from onPageScrolled to the leftmost visible page, so during a swipe it keeps the page
     * being left until the scroll passes it.
     */
    private var currentPage: Int = 0

    /**
     * Activity-scoped, so every fragment in the same activity gets this same instance.
     */
    private val viewModel: OnDemandViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnDemandOnboardingPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached while binding is still readable, because once _binding is null the getter
        // throws.
        binding.introViewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            // pad only for the system bars:
            // 1. status bar (top)
            // 2. navigation bar (bottom)
            // left/right padding is kept as is
            v.updatePadding(
                top = systemBarsInsets.top,
                bottom = systemBarsInsets.bottom
            )
            // container does not consume insets
            insets
        }

        val adapter = OnDemandOnboardingAdapter(this)
        binding.introViewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive from any position; for example,
        // from page 0 it keeps pages 1 and 2.
        binding.introViewPager.offscreenPageLimit = 2
        binding.dotsIndicator.attachTo(binding.introViewPager)

        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                currentPage = position
                // With 3 items the last position is 2, so page 2 hides Next and shows Get started.
                val isLastPage = position == adapter.itemCount - 1

                binding.btnNext.visibility = if (!isLastPage) View.VISIBLE else View.GONE
                binding.btnGetStarted.visibility = if (!isLastPage) View.GONE else View.VISIBLE
            }
        })

        binding.btnBack.setOnClickListener {
            // On page 0 Back closes the screen, and on any other page it goes one page left.
            if (currentPage == 0) onNavigateOut.onClick(it)
            else binding.introViewPager.setCurrentItem(currentPage - 1)
        }
        binding.btnNext.setOnClickListener {
            // Stops at index 2: from page 1 it goes to 2, and on page 2 it stays.
            binding.introViewPager.setCurrentItem(
                if (currentPage + 1 < 3) currentPage + 1
                else currentPage
            )
        }
        binding.btnGetStarted.setOnClickListener(onNavigateOut)
        binding.btnSkip.setOnClickListener(onNavigateOut)
    }


}
