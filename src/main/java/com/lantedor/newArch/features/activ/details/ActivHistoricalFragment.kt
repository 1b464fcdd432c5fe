/*
 * Shows the activity details as a ViewPager2 of week, month and year pages from
 * ActivDetailsDateAdapter, with tabs linked through TabLayoutMediator. The fragment arguments pass
 * the measurement type, challenge id and a month-only flag to the pages. On each page change it
 * tells the activity-scoped ActivDetailsContainerViewModel to signal scroll-to-top. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentActivDetailsContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ActivHistoricalFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "ActivDetailsFragment"
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(activDetailsContainerViewModel)

    private var _binding: FragmentActivDetailsContainerBinding? = null
    /**
     * Throws if used outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: FragmentActivDetailsContainerBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so the pages share this same instance.
     */
    private val activDetailsContainerViewModel: ActivDetailsContainerViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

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
        // Detaches the adapter while the binding still exists, so the pager drops its reference
        // before the view is released.
        binding.vpDateTabs.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDateTabs()
    }

    private fun initDateTabs() {
        // Bundle.getInt returns 0 for a missing key, so the default 4 and a null challenge id
        // apply only when arguments itself is null.
        val adapter = ActivDetailsDateAdapter(
            this,
            arguments?.getInt("EXTRA_ACTIVITIES") ?: 4,
            arguments?.getInt("EXTRA_CHALLENGE_ID")
        )
        binding.vpDateTabs.adapter = adapter
        // Keeps the neighbouring page alive on each side.
        binding.vpDateTabs.offscreenPageLimit = 1
        // Position 0 is week, 1 is month, and any other position is year.
        TabLayoutMediator(binding.tlDateTabs, binding.vpDateTabs) { tab, position ->
            tab.text = if (position == 0) getString(R.string.txt_week) else if (position == 1) getString(R.string.txt_month_name) else getString(R.string.txt_year_name)
        }.attach()

        // Opens on the month page without animation.
        binding.vpDateTabs.setCurrentItem(1, false)

        binding.vpDateTabs.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                activDetailsContainerViewModel.sendScrollToTopSignal()
            }
        })

        // In month-only mode the pager stays on the month page selected above, because the tabs
        // are hidden and swiping is disabled.
        if (arguments?.getBoolean("EXTRA_IS_MONTH_ONLY") == true) {
            binding.tlDateTabs.visibility = View.GONE
            binding.vpDateTabs.isUserInputEnabled = false
        }
    }
}
