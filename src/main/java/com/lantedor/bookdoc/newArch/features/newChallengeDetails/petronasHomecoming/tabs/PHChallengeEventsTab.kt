/*
 * Shows a challenge's event entries and lets the user pick an event from a popup dropdown. In
 * onViewCreated it takes the challenge id from NewChallengeDetailsViewModel, passes it to
 * PetronasHomecomingViewModel and asks it to load events. Three flows from that view model then
 * drive the screen: the event list rebuilds the popup, the selected entries fill the recycler, and
 * the selected name labels the dropdown button. Both view models are scoped to the
 * homecoming_not_joined_fragment navigation graph, so other destinations in that graph share them.
 * onStart and onStop change the status bar color.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.content.Context
import android.graphics.Color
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
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengeEventsTabBinding
import com.lantedor.bookdoc.databinding.ListItemHomecomingEventsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventsJson
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PHChallengeEventsTab : BaseNavFragmentWithDagger() {

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, challengeViewModel)

    private var _binding: FragmentPhChallengeEventsTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentPhChallengeEventsTabBinding
        get() = _binding!!

    private val viewModel: PetronasHomecomingViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val challengeViewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    /**
     * Each event click waits 100 ms and then scrolls the list to position 0. _binding is read with
     * safe calls because this coroutine runs in the fragment's lifecycleScope, not the view's, so
     * it can resume after onDestroyView.
     */
    private val eventsAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PetronasEventsAdapter(onEventClicked = {
            lifecycleScope.launch {
                delay(100)
                _binding?.rvEvents?.smoothScrollToPosition(0)
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPhChallengeEventsTabBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvEvents.adapter = eventsAdapter

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Captured once per view, so the share button uses whatever challenge was present at this
        // moment, possibly null.
        val challenge = challengeViewModel.challengeLiveData.value?.challenge
        binding.ivShare.setOnClickListener {
            val link = "https://deeplink.challenge-app.example/challenges/".plus(challenge?.id)
            ViewUtils.shareChallenge(
                requireActivity(),
                challenge?.name,
                link,
                challenge?.activityType
            )
        }

        // Null values are skipped, so the list keeps its last contents until a non-null list
        // arrives. flowWithLifecycle pauses collection whenever the fragment is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedEventEntries
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { entries -> eventsAdapter.submitList(entries) }
        }

        // Empty lists are ignored. The first event is selected only when no event is selected yet,
        // so a selection held in the shared view model is kept when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState
                .filter { it.isNotEmpty() }
                .flowWithLifecycle(lifecycle)
                .collect { entries ->
                    setupEvents(entries)
                    if (viewModel.selectedEventId == null) {
                        entries.firstOrNull()?.id?.let { viewModel.setSelectedEvent(it) }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedEventName
                .flowWithLifecycle(lifecycle)
                .collect { binding.btnEventCategory.setText(it) }
        }

        // Events are requested only when the challenge and its id are already present.
        challengeViewModel.challengeLiveData.value?.challenge?.id?.let {
            viewModel.setChallengeId(it)
            viewModel.getEvents(it)
        }
    }

    /**
     * Builds a new popup for every event list and replaces the button's click listener, so only
     * the latest list is shown.
     */
    private fun setupEvents(items: List<EventsJson>) {
        val popup =
            ListPopupWindow(requireContext(), null, androidx.appcompat.R.attr.listPopupWindowStyle)
        popup.anchorView = binding.btnEventCategory
        // Events without a name are left out of the popup.
        val names = items.mapNotNull { it.name }.toTypedArray()
        val adapter = EventCategoryAdapter(requireContext(), R.layout.list_item_homecoming_events, names)
        popup.setAdapter(adapter)

        // The clicked position is used both for the label and to look up the event in items.
        popup.setOnItemClickListener { _, _, position, _ ->
            binding.btnEventCategory.setText(adapter.getItem(position))
            val entry = items.getOrNull(position)
            entry?.id?.let { viewModel.setSelectedEvent(it) }
            popup.dismiss()
        }

        binding.btnEventCategory.setOnClickListener {
            popup.show()
        }
    }


    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            // While the fragment is started, the status bar is light gray with dark icons; onStop
            // resets the bar color to transparent.
            statusBarColor = Color.parseColor("#FAFAFA")
            WindowCompat.getInsetsController(
                this,
                binding.root
            ).isAppearanceLightStatusBars = true
        }
    }

    override fun onStop() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
        }
        super.onStop()
    }

    /**
     * Declared inner so that rows can read the fragment's selected event name and context.
     */
    inner class EventCategoryAdapter(context: Context, layoutId: Int, val items: Array<String>) :
        ArrayAdapter<String>(context, layoutId, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindToLayout(parent, position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindToLayout(parent, position)
        }

        /**
         * Inflates a new row on every call and ignores convertView. For example, with names A and
         * B and B selected, only row 1 gets the petronas_primary color, and row 0 keeps the
         * layout's default color.
         */
        private fun bindToLayout(parent: ViewGroup, position: Int): View {
            val view =
                ListItemHomecomingEventsBinding.inflate(LayoutInflater.from(context), parent, false)
            val item = items[position]
            view.text1.text = item
            if (item == this@PHChallengeEventsTab.viewModel.selectedEventName.value) {
                view.text1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.petronas_primary
                    )
                )
            }
            return view.root
        }
    }
}
