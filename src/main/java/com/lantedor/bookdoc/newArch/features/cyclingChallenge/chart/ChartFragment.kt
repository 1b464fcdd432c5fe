/*
 * Hosts the cycling chart screen, made of a week/month tab pager, a year spinner and a failure
 * toast, all driven by a shared CyclingViewModel. Once the view exists, the pager is attached
 * first so the tab layout gets its tabs, and then listeners and observers are wired. Tab and year
 * choices are pushed into the view model, and a tab change also triggers a refetch of activities.
 * The view model's year list fills the spinner, and its failure signal shows a toast.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChartBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.google.android.material.tabs.TabLayout

import kotlin.LazyThreadSafetyMode

class ChartFragment : BaseNavFragmentWithDagger() {
    lateinit var binding: FragmentChartBinding

    /**
     * Created on first access. PUBLICATION mode lets concurrent initializers run, but only the
     * first result is kept.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and does not
        // attach the view to the container.
        binding = FragmentChartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setListeners()
        setObservers()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = ChartCollectionPagerAdapter(childFragmentManager)
        // Builds the tabs from the adapter's page titles, so the adapter must already be set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun setListeners() = binding.apply {
        yearsSpinner.onItemSelectedListener = yearsListener
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab compares unequal to 0, so it selects the monthly mode.
                viewModel.isWeekLiveData.value = tab?.position == 0
                viewModel.getCyclingActivities()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun setObservers() {
        // Requested before observing. LiveData still delivers the latest value to the observer
        // once it becomes active.
        viewModel.fillChartYears()
        viewModel.chartYearsSelectorLiveData.observe(viewLifecycleOwner) { list ->
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                list.map { it.dateItemName }
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.yearsSpinner.adapter = adapter
        }

        viewModel.getCyclingActivitiesFailure.observe(viewLifecycleOwner){
            Toast.makeText(
                requireContext(),
                getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private val yearsListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Passes the spinner index, which matches the order of the year list mapped into the
            // spinner adapter.
            viewModel.onYearSelected(position)
        }
    }
}
