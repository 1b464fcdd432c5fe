/*
 * Runs the paged intro: it attaches the three-page adapter and a dots indicator, and tracks the
 * current page in currentPage. Scroll callbacks update currentPage and switch between the Next and
 * Get Started buttons. Back, Next and the two exit buttons read currentPage to move between pages
 * or close the host activity.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.lantedor.bookdoc.databinding.FragmentOnDemandOnboardingPagingBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class OnDemandOnboardingPagingFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: FragmentOnDemandOnboardingPagingBinding? = null
    private val binding get() = _binding!!

    private var currentPage = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnDemandOnboardingPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OnDemandOnboardingAdapter(childFragmentManager)
        binding.introViewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.introViewPager)

        binding.introViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Scroll callbacks report the page on the left edge of the view. During a swipe
                // from page 1 to page 2 this stays 1 until page 2 settles fully.
                currentPage = position
                // With three pages, only position 2 counts as the last page, which hides Next and
                // shows Get Started.
                val isLastPage = currentPage == adapter.count - 1
                binding.btnNext.visibility = if (isLastPage) View.GONE else View.VISIBLE
                binding.btnGetStarted.visibility = if (isLastPage) View.VISIBLE else View.GONE
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.btnBack.setOnClickListener {
            // On the first page Back leaves the flow; on any other page it shows the page before.
            if (currentPage == 0) {
                onNavigateOut.onClick(it)
            } else {
                binding.introViewPager.currentItem = currentPage - 1
            }
        }

        binding.btnNext.setOnClickListener {
            // Keeps the index in range: on page 2 of 3, 2 + 1 < 3 is false, so the pager stays on
            // page 2.
            binding.introViewPager.currentItem =
                if (currentPage + 1 < adapter.count) currentPage + 1 else currentPage
        }

        binding.btnGetStarted.setOnClickListener(onNavigateOut)
        binding.btnSkip.setOnClickListener(onNavigateOut)
    }

    /**
     * A property initializer runs when the fragment is constructed, so this listener is already
     * set when onViewCreated uses it above. If the fragment is detached, activity is null and the
     * click does nothing.
     */
    private val onNavigateOut = View.OnClickListener {
        activity?.finish()
    }
}
