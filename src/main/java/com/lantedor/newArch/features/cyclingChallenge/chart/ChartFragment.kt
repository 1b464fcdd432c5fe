/*
 * Hosts the cycling charts: a tab layout bound to a two-page week/month pager, plus a year
 * spinner, all driving one CyclingViewModel obtained through getSharedViewModelWithParams.
 * onViewCreated sets up the pager first so the tabs exist, then the listeners, then the observers.
 * Selecting a tab sets the view model's week flag and reloads activities, and selecting a spinner
 * item passes the year index to the view model. The observers fill the spinner from the view
 * model's year list and show a toast when loading activities fails.
 */
package com.lantedor.newArch.features.cyclingChallenge.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.lantedor.R
import com.lantedor.databinding.FragmentChartBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.google.android.material.tabs.TabLayout

class ChartFragment : BaseNavFragmentWithDagger() {

    lateinit var binding: FragmentChartBinding
    /**
     * Created on first access, so the fragment is attached before the view model is fetched;
     * PUBLICATION lets concurrent callers race but keeps the first result.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps one page on each side alive, so with two pages both stay created.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun setListeners() = binding.apply {
        yearsSpinner.onItemSelectedListener = yearsListener
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the "Week" page in the pager adapter, and a null tab counts as
                // months.
                viewModel.isWeekLiveData.value = tab?.position == 0
                viewModel.getCyclingActivities()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setObservers() {
        // Requested before the observers register; LiveData hands the latest year list to the
        // observer once it is attached.
        viewModel.fillChartYears()

        viewModel.chartYearsSelectorLiveData.observe(viewLifecycleOwner) {
            val adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item,
                it.map { it.dateItemName }
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.yearsSpinner.adapter = adapter
        }
        viewModel.getCyclingActivitiesFailure.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    private val yearsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner index matches the order of the year list that the adapter below was
            // built from.
            viewModel.onYearSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

}
