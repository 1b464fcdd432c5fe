/*
 * Shows swimming activity charts with week and month tabs and a year spinner, all backed by a
 * CyclingViewModel. onViewCreated first sets the activity type to swimming, then sets up the
 * toolbar, pager, listeners and observers in that order. Choosing a tab stores a week-or-month
 * flag in the view model and asks it to reload activities. Choosing a spinner row passes that
 * row's index. The observers rebuild the spinner whenever the years list changes and show a toast
 * when loading fails.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChartSwimmingBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.google.android.material.tabs.TabLayout

import kotlin.LazyThreadSafetyMode

class ChartFragment : BaseNavFragmentWithDagger() {

    lateinit var binding: FragmentChartSwimmingBinding
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    /**
     * PUBLICATION mode lets the initializer run more than once under concurrent first access, but
     * only one result is kept. The first access comes from getViewModels or initArgument.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(
            this,
            CyclingViewModel::class.java
        )
    }

    /**
     * The position is passed on as a plain index, so it is only meaningful while the spinner
     * adapter lists years in the same order as chartYearsSelectorLiveData.
     */
    private val yearsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
            viewModel.onYearSelected(position)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChartSwimmingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity type is set before listeners and observers exist, so any reload from a tab
        // or spinner callback already sees SWIMMING_CHALLENGE.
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
        viewModel.setActivityType(ChallengeActivityType.SWIMMING_CHALLENGE)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = ChartCollectionPagerAdapter(childFragmentManager)
        // The tab labels come from the adapter's getPageTitle, giving Week for tab 0 and Month for
        // tab 1.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With only two pages, a limit of 1 keeps the page that is not shown attached instead of
        // recreating it.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun setListeners() = binding.apply {
        yearsSpinner.onItemSelectedListener = yearsListener
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The flag is true only for the first tab. A null tab compares as false and is
                // treated as Month.
                viewModel.isWeekLiveData.value = tab?.position == 0
                viewModel.getCyclingActivities()
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }
        })
    }

    private fun setObservers() = with(viewModel) {
        // The years list is requested before observing. LiveData hands any value already set to
        // the new observer once the view is active.
        fillChartYears()
        chartYearsSelectorLiveData.observe(viewLifecycleOwner) { list ->
            val yearsAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, list.map { it.dateItemName })
            yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // A new adapter replaces the old one on each emission, so the spinner's rows always
            // mirror the latest list.
            binding.yearsSpinner.adapter = yearsAdapter
        }
        // The emitted value is ignored. Each emission while the view is active shows one long
        // toast.
        getCyclingActivitiesFailure.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
