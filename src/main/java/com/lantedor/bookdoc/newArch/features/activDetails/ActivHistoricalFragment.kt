/*
 * Hosts a two-tab pager, week and month, whose pages come from ActivDetailsDateAdapter, built with
 * a measurement type read from the host activity's intent. onViewCreated reads that type first
 * because initDateTabs builds the adapter from it. The pager opens on the second tab and, on each
 * page change, scrolls the chosen page back to the top.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentActivDetailsContainerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class ActivHistoricalFragment : BaseNavFragment() {

    companion object {
        const val TAG = "ActivDetailsFragment"
    }

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentActivDetailsContainerBinding? = null
    private val binding get() = _binding!!

    /**
     * Falls back to 4 when the intent has no EXTRA_ACTIVITIES extra, and stays 0 when there is no
     * activity or intent.
     */
    private var measurementType: Int = 0

    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivDetailsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readDataFromIntent()
        initDateTabs()
    }

    private fun initDateTabs() {
        val tabs = arrayOf(
            getString(R.string.txt_week),
            getString(R.string.txt_month_name)
        )

        val viewPagerAdapter = ActivDetailsDateAdapter(childFragmentManager, measurementType, tabs)
        binding.vpDateTabs.adapter = viewPagerAdapter
        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild them.
        binding.vpDateTabs.offscreenPageLimit = 2
        binding.tlDateTabs.setupWithViewPager(binding.vpDateTabs)

        // Index 1 is the second of the two titles; passing false skips the scroll animation.
        binding.vpDateTabs.setCurrentItem(1, false)
        binding.vpDateTabs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Casts the adapter's page to ActivDetailsFragment and resets its scroll view; a
                // page whose view is gone has a null _binding and is left as it is.
                val activDetailsFragment = viewPagerAdapter.getItem(position) as ActivDetailsFragment
                activDetailsFragment._binding?.nsvParent?.scrollTo(0, 0)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun readDataFromIntent() {
        activity?.apply {
            activity?.intent?.apply {
                measurementType = getIntExtra(
                    "EXTRA_ACTIVITIES",
                    4
                )
            }
        }
    }
}
