/*
 * Shows the event tabs in a view pager paired with a tab strip, with swiping turned off so pages
 * change only through the strip. The strip's visibility follows showCorporateLiveData on the
 * activity-scoped view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventsContainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.databinding.FragmentEventsContainerBinding
import com.lantedor.bookdoc.newArch.features.adapters.EventsTabsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class EventsContainerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEventsContainerBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for it this way get
     * this same instance.
     */
    private val eventsContainerSharedViewModel: EventsContainerViewModel by activityViewModels { viewModelFactory }

    /**
     * Built with childFragmentManager so the tab fragments belong to this fragment. It lives on
     * the fragment, not the view, so the same adapter is reused when the view is recreated.
     */
    private val adapter: EventsTabsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EventsTabsAdapter(childFragmentManager, activity)
    }


    override fun getViewModels(): List<BaseViewModel> =
        listOf(
            eventsContainerSharedViewModel,
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = adapter
        // Runs after the adapter is attached so the tabs are filled from that adapter's pages.
        binding.tabsLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.setSwipeable(false)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // the nulled binding.
        eventsContainerSharedViewModel.showCorporateLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.tabsLayout.isVisible = it
        }
    }

}
