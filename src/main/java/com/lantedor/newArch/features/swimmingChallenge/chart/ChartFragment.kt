/*
 * Shows the swimming activity chart screen: a toolbar, a week/month tab pager and a year spinner,
 * all driven by one CyclingViewModel shared with the page fragments. onViewCreated first marks the
 * view model as swimming, then wires the pager, the listeners and the observers. Tab and year
 * choices are pushed into the view model, which reloads activities. Its year list fills the
 * spinner, and its failure signal shows a toast.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.lantedor.R
import com.lantedor.databinding.FragmentChartSwimmingBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.google.android.material.tabs.TabLayout

class ChartFragment : BaseNavFragmentWithDagger() {

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * The instance comes from getSharedViewModelWithParams, so the chart pages can read the same
     * state this screen writes.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    lateinit var binding: FragmentChartSwimmingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChartSwimmingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs first, so the swimming type is set before fillChartYears or any activity load
        // uses the view model.
        initArgument()
        initToolbar()
        setupViewPager()
        setListeners()
        setObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Activity"
        binding.includedToolbar.appBar.elevation = 0f
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initArgument() {
        viewModel.activityType = ChallengeActivityType.SWIMMING_CHALLENGE
    }

    private fun setupViewPager() {
        // childFragmentManager is used because the page fragments are nested inside this fragment.
        binding.viewPager.adapter = ChartCollectionPagerAdapter(childFragmentManager)
        // The tab labels come from the adapter's getPageTitle values.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit of 1 keeps one page on each side alive, so with two pages both stay created.
        binding.viewPager.offscreenPageLimit = 1
    }

    private val yearsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner position is passed as is, so it has to match the order of the year list
            // used to build the spinner adapter.
            viewModel.onYearSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun setListeners() = binding.apply {
        yearsSpinner.onItemSelectedListener = yearsListener
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 means week, and any other tab or a null tab means month. The flag is set
                // before reloading so the request uses the new period.
                viewModel.isWeekLiveData.value = tab?.position == 0
                viewModel.getCyclingActivities()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setObservers() {
        viewModel.fillChartYears()
        // Each emission replaces the spinner adapter, so the year labels always mirror the latest
        // list. A null list throws here.
        viewModel.chartYearsSelectorLiveData.observe(viewLifecycleOwner) {
            val adapter = ArrayAdapter(
                requireContext(), // Context
                android.R.layout.simple_spinner_item, // Layout
                it!!.map { item -> item.dateItemName } // Items
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.yearsSpinner.adapter = adapter
        }
        // The emitted value is ignored, and any failure shows the same generic message.
        viewModel.getCyclingActivitiesFailure.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

}
