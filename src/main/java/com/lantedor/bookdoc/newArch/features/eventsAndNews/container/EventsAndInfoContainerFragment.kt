/*
 * Shows a tabbed screen: the view binding holds a ViewPager and a tab layout, the pager gets an
 * EventsAndInfoTabsAdapter built on the child fragment manager, and the tabs are linked to that
 * pager. The binding exists only between onCreateView and onDestroyView, and setupTabs runs once
 * the view exists.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lantedor.bookdoc.databinding.FragmentEventsAndNewsContainerBinding
import com.lantedor.bookdoc.newArch.features.adapters.EventsAndInfoTabsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class EventsAndInfoContainerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsAndNewsContainerBinding? = null

    override fun getViewModels(): List<BaseViewModel> {
        return emptyList()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the binding.
     */
    private val binding: FragmentEventsAndNewsContainerBinding
        get() = _binding!!

    /**
     * Built once per fragment instance, on first use, and then kept for every later view.
     */
    private val adapter: EventsAndInfoTabsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EventsAndInfoTabsAdapter(
            childFragmentManager,
            activity
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding that still exists is returned as it is instead of inflating a second layout.
        if (_binding != null) {
            return binding.root
        }
        _binding = FragmentEventsAndNewsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    private fun setupTabs() {
        binding.viewPager.adapter = adapter
        binding.tabsLayout.setupWithViewPager(binding.viewPager)
        // Index 1 is the second page, so the screen opens there rather than on the first tab.
        binding.viewPager.currentItem = 1
    }


}
