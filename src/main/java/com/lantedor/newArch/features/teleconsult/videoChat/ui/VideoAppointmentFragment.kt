/*
 * Lets the user pick a day and a time slot for a video appointment, then book or reschedule it.
 * All state lives in the activity-scoped PreChatViewModel. onViewCreated sets up the views and
 * observers, and each onResume asks the view model to load dates from today in BOOK mode. A
 * horizontal, snapping day strip tells its adapter which day is centred once scrolling pauses. The
 * view model's LiveData and StateFlow push days, slots, the month label, caret state and the
 * selected slot back into the views. What the book button does depends on the two argument flags
 * and an "EDIT_DOCTOR" argument, and an Address returned through the back stack's saved state also
 * triggers a booking.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.ui

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.FragmentVideoAppointmentBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingFragment
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotsAdapter
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.DaysAppointmentAdapter
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoAppointmentFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "VideoAppointmentFragment"
        const val EXTRA_SHOW_AS_DIALOG = "EXTRA_SHOW_AS_DIALOG"
        const val EXTRA_SHOWN_FROM_HEALTH_COACH = "EXTRA_SHOWN_FROM_HEALTH_COACH"
        /**
         * Stores both flags in the arguments bundle; the two getters below read them back and fall
         * back to false when there are no arguments.
         */
        fun newInstance(
            showAsDialogForEdit: Boolean = false,
            shownFromHealthCoach: Boolean = false
        ): VideoAppointmentFragment {
            val args = Bundle()
            args.putBoolean(EXTRA_SHOW_AS_DIALOG, showAsDialogForEdit)
            args.putBoolean(EXTRA_SHOWN_FROM_HEALTH_COACH, shownFromHealthCoach)
            val fragment = VideoAppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so the chosen day, slot and delivery address are shared with other
     * fragments hosted by the same activity.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }
    private var _binding: FragmentVideoAppointmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private val showAsDialogForEdit: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOW_AS_DIALOG) ?: false
    private val isShownFromHealthCoach: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOWN_FROM_HEALTH_COACH) ?: false

    override val viewModels: List<BaseViewModel> get() = listOf(preChatViewModel)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads dates from today and sets
        // the mode to BOOK again, replacing any RESCHEDULE mode set earlier.
        initViewModel()
    }

    /**
     * Held by the fragment rather than the view, so one adapter instance is created on first use
     * and reused when the view is recreated.
     */
    private val daysAppointmentAdapter: DaysAppointmentAdapter by lazy {
        DaysAppointmentAdapter(
            this::onAppointmentDaySelected,
            this::onAppointmentDayClicked
        )
    }
    /**
     * The pending delayed snap notification; each scroll callback cancels it and starts a new one,
     * so only the last callback in a burst reaches the adapter.
     */
    private var dayChangedDebounce: Job? = null

    private val availableSlotsAdapter: AvailableSlotsAdapter by lazy {
        AvailableSlotsAdapter(this::onAvailableSlotSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoAppointmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
        (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)

        val backStackEntry = navController?.currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle
        // An Address stored under this key in the current entry's saved state sets the delivery
        // address and starts a booking.
        savedStateHandle?.getLiveData<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
            ?.observe(viewLifecycleOwner) { address ->
                preChatViewModel.deliveryAddress = address
                preChatViewModel.bookAppointment()
                // Removing the key keeps the LiveData from delivering the same address again,
                // which would otherwise book a second time when the view is recreated.
                navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>(
                    "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT"
                )
                // With inclusive false, this pops everything above confirmationFragment and leaves
                // that fragment on top.
                navController?.popBackStack(R.id.confirmationFragment, false)

            }

    }

    private fun initViewModel() {
        preChatViewModel.loadDatesStartingToday()
        preChatViewModel.setBookingMode(PreChatViewModel.VideoAppointmentBookingMode.BOOK)
    }

    private fun initLayout() {
        // Padding uses insets that ignore visibility, so it stays the same when the system bars
        // are hidden; the button keeps 16dp above the bottom bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBookBackground) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(bottom = insets.bottom + ViewUtils.convertDpToPx(16))
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.rvAvailableSlots) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        // In reschedule mode, the host's toolbar title changes, whether the host is the chat
        // activity or the nutrition coach parent fragment.
        if (showAsDialogForEdit) {
            (activity as? ChatMainActivity)?.setToolbarTitle(
                getString(R.string.txt_reschedule)
            )
            (parentFragment as? NutritionCoachBookingFragment)?.setToolbarTitle(
                getString(R.string.txt_reschedule)
            )
        }

        binding.rvDayDates.prepDayDates()

        binding.rvAvailableSlots.apply {
            val gridLayoutManager = GridLayoutManager(activity, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Slot-name items take one of the two columns, so they sit in pairs; every other
                // view type spans the full row.
                override fun getSpanSize(position: Int): Int {
                    return when (availableSlotsAdapter.getItemViewType(position)) {
                        AvailableSlotsAdapter.ItemType.VIEW_TYPE_SLOT_NAME.ordinal -> 1
                        else -> 2
                    }
                }
            }
            layoutManager =
                gridLayoutManager
            adapter = availableSlotsAdapter
        }
        binding.btnBook.apply {
            if (isShownFromHealthCoach) text =
                binding.btnBook.context.getString(R.string.hc_booking_btn_continue)
            setOnClickListener {
                // Order of checks: reschedule flag first, then the health-coach flag, then the
                // "EDIT_DOCTOR" argument.
                if (showAsDialogForEdit) {
                    preChatViewModel.editAppointment()
                } else {
                    if (isShownFromHealthCoach.not()) {
                        if (arguments?.getBoolean("EDIT_DOCTOR") == true) {
                            // Compared with false, so a null user or a null verification flag
                            // skips the prompt and books directly.
                            if (preChatViewModel.currentUser?.isPhoneVerified == false) {
                                // Shown when the phone is unverified; its callback does not book
                                // and only pops back to chatContainerFragment.
                                ViewUtils.showPrompt(
                                    requireContext(),
                                    getString(R.string.teleconsult_phone_no_verification_required),
                                    getString(R.string.teleconsult_phone_no_verification_required_message),
                                    R.string.cancel,
                                    R.string.txt_confirm
                                ) { dialog, which ->
                                    navController?.popBackStack(R.id.chatContainerFragment, false)
                                }
                            } else {
                                preChatViewModel.bookAppointment()
                                navController?.popBackStack(R.id.confirmationFragment, false)
                            }
                        } else {
                            // The booking is started before navigating on to symptom selection.
                            preChatViewModel.bookAppointment()
                            navController?.navigateSafe(
                                R.id.action_videoAppointmentFragment_to_symptomsSelectionFragment
                            )
                        }

                    } else {
                        preChatViewModel.bookAppointment()
                        // Unlike the other branches, this uses findNavController() directly
                        // instead of the nullable navController.
                        findNavController().navigate(R.id.action_hc_booking_to_confirmation)
                    }
                }
            }
        }

        binding.ivCaretRight.setOnClickListener {
            preChatViewModel.onNextMonthSelected()
        }

        binding.ivCaretLeft.setOnClickListener {
            preChatViewModel.onPrevMonthSelected()
        }
    }

    private fun RecyclerView.prepDayDates() {
        val snapHelper = LinearSnapHelper()
        layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        adapter = daysAppointmentAdapter
        // The snap helper centres one day; the scroll listener below reads that centred view to
        // find the selected day.
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Belongs to this listener, so it lasts as long as the RecyclerView keeps the listener
            // and repeated snaps to the same day are ignored.
            private var lastSnapPosition = RecyclerView.NO_POSITION
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                stateNotified(recyclerView)
            }

            private fun stateNotified(recyclerView: RecyclerView) {
                if (recyclerView.layoutManager == null) return
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                snapView?.let {
                    // Falls back to -1 when the layout manager is gone; in that case the adapter
                    // is told about -1 unless the last position was already -1.
                    val position = recyclerView.layoutManager?.getPosition(it) ?: -1
                    dayChangedDebounce?.cancel()
                    // Debounce so the adapter is only notified once scrolling settles on a day
                    dayChangedDebounce = viewLifecycleOwner.lifecycleScope.launch {
                        // 300 ms with no further scroll callbacks must pass before the snap counts
                        // as a selection.
                        delay(300)
                        // Only a change notifies the adapter: a small drift that settles back on
                        // day 4 after day 4 was already reported does nothing.
                        if (position != lastSnapPosition) {
                            lastSnapPosition = position
                            daysAppointmentAdapter.notifyItemSnapped(lastSnapPosition)
                        }
                    }
                }
            }
        })

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Half the screen width minus 50 px on each side, e.g. 1080 px wide gives 490 px, so the
        // first and last days can scroll into the centre where the snap helper finds them.
        val padding = (displayMetrics.widthPixels / 2) - 50
        binding.rvDayDates.setPadding(padding, 0, padding, 0)
    }

    private fun initObservers() {
        preChatViewModel.availableSlotsSuccess.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { availableSlots ->
                val isEmpty = availableSlots.isEmpty()
                // An empty list shows the no-slot group and hides the grid; the adapter still gets
                // the empty list.
                binding.grpNoSlot.isVisible = isEmpty
                binding.rvAvailableSlots.isGone = isEmpty
                availableSlotsAdapter.setAvailableSlots(availableSlots)
            }
        }

        preChatViewModel.daysAppointmentLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { days ->
                daysAppointmentAdapter.setDays(days)
            }
        }

        preChatViewModel.currentMonthLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { monthAndYear ->
                binding.tvCurrentMonthYear.text = monthAndYear
            }
        }

        preChatViewModel.currentUserTimeZoneLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { timeZone ->
                availableSlotsAdapter.updateTimezone(timeZone)
            }
        }

        // Collected with the fragment's lifecycle, not the view's; the book button is enabled only
        // while the selected slot value is non-null.
        lifecycleScope.launch {
            preChatViewModel.timeSlotStateFlow.flowWithLifecycle(lifecycle).collect { selected ->
                binding.btnBook.isEnabled = selected != null
            }
        }

        preChatViewModel.bookingMode.nonNullObserve(viewLifecycleOwner) {
            // The reschedule icon, label and dismiss control are shown only in RESCHEDULE mode.
            val isReschedule = it == PreChatViewModel.VideoAppointmentBookingMode.RESCHEDULE
            binding.apply {
                ivReschedule.isVisible = isReschedule
                tvReschedule.isVisible = isReschedule
                ivDismiss.isVisible = isReschedule
            }
        }

        preChatViewModel.monthLeftRightIndicator.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { data ->
                if (data.first) {
                    binding.ivCaretLeft.setColorFilter(Color.parseColor("#D6D6D6"))
                    binding.ivCaretLeft.isClickable = false
                } else {
                    binding.ivCaretLeft.isClickable = true
                    binding.ivCaretLeft.setColorFilter(Color.parseColor("#868E96"))
                }

                if (data.second) {
                    binding.ivCaretRight.isClickable = false
                    binding.ivCaretRight.setColorFilter(Color.parseColor("#D6D6D6"))
                } else {
                    binding.ivCaretRight.isClickable = true
                    binding.ivCaretRight.setColorFilter(Color.parseColor("#868E96"))
                }
            }
        }

        preChatViewModel.selectedDayAppointmentPosition.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { position ->
                binding.rvDayDates.post {
                    binding.rvDayDates.scrollToPosition(position)
                }
            }
        }
        preChatViewModel.editAppointmentSuccess.nonNullObserve(viewLifecycleOwner) {
            hideProgress()
            it.contentIfNotHandled?.let {
                Toast.makeText(
                    activity,
                    getString(R.string.appointment_rescheduled_success),
                    Toast.LENGTH_LONG
                ).show()
                // If navigating up does nothing, the back stack is popped instead, so the user
                // leaves this screen after a successful reschedule.
                if (navController?.navigateUp() == false) {
                    navController?.popBackStack()
                }
            }
        }

        // Failure only hides the progress indicator; nothing else is shown here.
        preChatViewModel.editAppointmentFailure.nonNullObserve(viewLifecycleOwner) {
            hideProgress()
        }

        preChatViewModel.editAppointmentLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the value without consuming it; false does nothing, because hiding
            // is left to the success and failure observers.
            if (it.peekContent() == true) {
                showProgress()
            }
        }
    }

    private fun onAppointmentDaySelected(appointmentDay: AppointmentDay) {
        preChatViewModel.onAppointmentDaySelected(appointmentDay)
    }

    private fun onAppointmentDayClicked(position: Int) {
        // A smooth scroll triggers onScrolled, so a tapped day reaches the adapter through the
        // same debounced snap path as a swipe.
        binding.rvDayDates.smoothScrollToPosition(position)
    }

    private fun onAvailableSlotSelected(availableSlot: AvailableSlotResponse) {
        // The view model gets the slot first, which also drives the book button's enabled state
        // through timeSlotStateFlow; then the adapter highlights the slot.
        preChatViewModel.onTimeSlotSelected(availableSlot)
        availableSlotsAdapter.notifyItemSelected(availableSlot)
    }
}
