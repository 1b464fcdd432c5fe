/*
 * Shows the events of the current challenge in a list, with a popup menu for choosing which event
 * to show. Once the view exists it reads the challenge id from NewChallengeDetailsViewModel and
 * asks ChallengeRegionViewModel to load events. It then collects three flows from
 * ChallengeRegionViewModel: the event list rebuilds the popup and picks a default event, the
 * entries go to PetronasEventsAdapter, and the selected name labels the category button. Picking a
 * popup row sets the selected event in the view model, and that change reaches the screen through
 * the same flows.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengeEventsTabBinding
import com.lantedor.databinding.ListItemHomecomingEventsBinding
import com.lantedor.newArch.data.remote.models.response.EventsJson
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PHChallengeEventsTab : BaseNavFragmentWithDagger() {
    private var _binding: FragmentPhChallengeEventsTabBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    internal val binding: FragmentPhChallengeEventsTabBinding get() = _binding!!

    /**
     * Both view models are scoped to the homecoming_not_joined_fragment navigation graph, so other
     * fragments under that graph share these instances and their selection state.
     */
    internal val viewModel: ChallengeRegionViewModel by navGraphViewModels(
        R.id.homecoming_not_joined_fragment
    ) { viewModelFactory }

    private val challengeViewModel: NewChallengeDetailsViewModel by navGraphViewModels(
        R.id.homecoming_not_joined_fragment
    ) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, challengeViewModel)

    /**
     * The adapter's callback waits 100 ms and then scrolls to the top. Going through _binding
     * means a callback that arrives after onDestroyView skips the scroll instead of throwing.
     */
    internal val eventsAdapter: PetronasEventsAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PetronasEventsAdapter {
            lifecycleScope.launch {
                delay(100)
                _binding?.rvEvents?.smoothScrollToPosition(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeEventsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvEvents.adapter = eventsAdapter
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // Read once, when the view is created, so the share click never sees later updates to
        // challengeLiveData.
        val response = challengeViewModel.challengeLiveData.value?.challenge
        binding.ivShare.setOnClickListener {
            val url = "https://deeplink.example/challenges/${response?.id}"
            ViewUtils.shareChallenge(
                requireActivity(),
                response?.name,
                url,
                response?.activityType
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED, and
            // resumes it when the lifecycle is at STARTED or above.
            viewModel.selectedEventEntries.filterNotNull().flowWithLifecycle(lifecycle)
                .collect { eventsAdapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.filter { it.isNotEmpty() }.flowWithLifecycle(lifecycle)
                .collect {
                    setupEvents(it)
                    // Only fills in a default when nothing is selected yet. For example, the first
                    // emission of [A, B] selects A, and later emissions keep whatever the user
                    // chose. If the first event has no id, the return leaves the selection empty.
                    if (viewModel.selectedEventId == null)
                        viewModel.setSelectedEvent(it.firstOrNull()?.id ?: return@collect)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedEventName.flowWithLifecycle(lifecycle)
                .collect { binding.btnEventCategory.text = it }
        }
        // Events are requested only when the challenge is already loaded and has an id.
        challengeViewModel.challengeLiveData.value?.challenge?.id?.let {
            viewModel.setChallengeId(it)
            viewModel.getEvents(it)
        }
    }

    /**
     * Each non-empty event list builds a new popup and adapter. Replacing the button's click
     * listener means only the newest popup opens.
     */
    internal fun setupEvents(items: List<EventsJson>) {
        val popup =
            ListPopupWindow(requireContext(), null, com.razorpay.R.attr.listPopupWindowStyle)
        popup.anchorView = binding.btnEventCategory
        val adapter = EventCategoryAdapter(requireContext(),
            R.layout.list_item_homecoming_events,
            items.mapNotNull { it.name }.toTypedArray()
        )
        popup.setAdapter(adapter)
        popup.setOnItemClickListener { _, _, i, _ ->
            binding.btnEventCategory.text = adapter.getItem(i)
            // If the event at that position has no id, the return skips both the selection and the
            // dismiss, so the popup stays open.
            viewModel.setSelectedEvent(items.getOrNull(i)?.id ?: return@setOnItemClickListener)
            popup.dismiss()
        }
        binding.btnEventCategory.setOnClickListener { popup.show() }
    }

    inner class EventCategoryAdapter(
        private val context: Context, layoutId: Int, val items: Array<String>
    ) : ArrayAdapter<String>(context, layoutId, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindToLayout(parent, position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindToLayout(parent, position)
        }

        /**
         * Inflates a new row on every call and ignores convertView. The row whose text equals the
         * current selected name is tinted petronas_primary. For example, with "10K" selected, only
         * the "10K" row changes color.
         */
        private fun bindToLayout(parent: ViewGroup, position: Int): View {
            val binding = ListItemHomecomingEventsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            binding.text1.text = items[position]
            if (items[position] == viewModel.selectedEventName.value) binding.text1.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.petronas_primary)
            )
            return binding.root
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the light status-bar setting is reapplied whenever the tab
        // becomes visible again.
        activity?.window?.let { WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = true }
    }
}
