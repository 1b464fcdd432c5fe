/*
 * Shows a picker for a video appointment: a horizontal, snapping strip of days, a month header
 * with left and right carets, and a grid of time slots for the chosen day, all fed from an
 * activity-scoped PreChatViewModel. The view model publishes days, slots, month label, time zone
 * and caret state through LiveData. The fragment applies these to its views and sends day and slot
 * selections back. Each onResume reloads dates from today and resets the mode to BOOK. The book
 * button then branches on the fragment arguments into rescheduling, health-coach booking, a
 * delivery-address step, or the symptoms screen. A chosen address returns through the back stack
 * entry's savedStateHandle.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVideoAppointmentBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachBookingFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotsAdapter
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.DaysAppointmentAdapter
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoAppointmentFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_video_appointment) {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so reading binding outside that window throws from the !! in the getter.
     */
    private var _binding: FragmentVideoAppointmentBinding? = null
    private val binding get() = _binding!!


    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for PreChatViewModel with activityViewModels.
     */
    @Suppress("LeakingThis")
    private val preChatViewModel: PreChatViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(preChatViewModel)

    /**
     * Read from the arguments on every access; missing arguments or a missing key both give false.
     */
    private val showAsDialogForEdit: Boolean
        get() {
            return arguments?.getBoolean(EXTRA_SHOW_AS_DIALOG, false) ?: false
        }


    private val isShownFromHealthCoach: Boolean
        get() {
            return arguments?.getBoolean(EXTRA_SHOWN_FROM_HEALTH_COACH, false) ?: false
        }


    /**
     * The pending job that reports which day the strip settled on; each new scroll event cancels
     * it and starts another.
     */
    private var dayChangedDebounce: Job? = null


    /**
     * Built lazily once per fragment instance, so the adapters and their bound callbacks outlive
     * view recreation and are reattached to each new RecyclerView.
     */
    @Suppress("LeakingThis")
    private val daysAppointmentAdapter by lazy {
        DaysAppointmentAdapter(this::onAppointmentDaySelected, this::onAppointmentDayClicked)
    }

    private val availableSlotsAdapter by lazy {
        AvailableSlotsAdapter(this::onAvailableSlotSelected)
    }

    companion object {

        private const val TAG = "VideoAppointmentFragment"
        const val EXTRA_SHOW_AS_DIALOG = "EXTRA_SHOW_AS_DIALOG"
        const val EXTRA_SHOWN_FROM_HEALTH_COACH = "EXTRA_SHOWN_FROM_HEALTH_COACH"

        /**
         * Only these two flags are written. The book button also reads an EDIT_DOCTOR flag, which
         * stays unset here and so reads false for fragments built by this factory.
         */
        fun newInstance(showAsDialogForEdit: Boolean = false, shownFromHealthCoach: Boolean = false): VideoAppointmentFragment {
            return VideoAppointmentFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(EXTRA_SHOW_AS_DIALOG, showAsDialogForEdit)
                bundle.putBoolean(EXTRA_SHOWN_FROM_HEALTH_COACH, shownFromHealthCoach)
                arguments = bundle
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the dates and switches
        // the booking mode back to BOOK.
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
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
        // When another screen leaves an Address under this key, the observer stores it and books
        // the appointment. It then removes the key so a recreated view does not receive it again,
        // and pops back to the confirmation destination, keeping that destination on the stack.
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Address>("EXTRA_ADDRESS_RESULT")?.observe(viewLifecycleOwner) {
                preChatViewModel.deliveryAddress = it
                preChatViewModel.bookAppointment()
                navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>("EXTRA_ADDRESS_RESULT")
                navController?.popBackStack(R.id.confirmationFragment, false)
            }
    }

    private fun initViewModel() {
        preChatViewModel.loadDatesStartingToday()
        preChatViewModel.setBookingMode(PreChatViewModel.VideoAppointmentBookingMode.BOOK)
    }


    @Suppress("KotlinConstantConditions")
    @SuppressLint("FragmentLiveDataObserve")
    private fun initLayout() {
        // In edit mode the title is changed in whichever host is present; a host of neither type
        // is left untouched.
        if (showAsDialogForEdit) {
            (activity as? ChatMainActivity)?.setToolbarTitle("Reschedule")
            (parentFragment as? HealthCoachBookingFragment)?.setToolbarTitle("Reschedule")
        }
        binding.rvDayDates.prepDayDates()
        binding.rvAvailableSlots
            .apply {
                // A two-column grid: items of the slot-name view type take one span, so two sit
                // side by side, while any other item type takes both spans and fills its own row.
                layoutManager = GridLayoutManager(activity, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (availableSlotsAdapter.getItemViewType(position)
                                == AvailableSlotsAdapter.ItemType.VIEW_TYPE_SLOT_NAME.ordinal
                            ) 1 else 2
                        }
                    }
                }
                adapter = availableSlotsAdapter
            }
        binding.btnBook.apply {
            if (isShownFromHealthCoach) {
                text = context.getString(R.string.hc_booking_btn_continue)
            }
            setOnClickListener {
                // Rescheduling takes precedence over every other flag; the health-coach flag is
                // only passed along to the edit call.
                if (showAsDialogForEdit) {
                    preChatViewModel.editAppointment(isShownFromHealthCoach)
                } else {
                    if (isShownFromHealthCoach) {
                        preChatViewModel.bookAppointment()
                        findNavController().navigate(R.id.action_hc_booking_to_confirmation)
                    } else {
                        if (arguments?.getBoolean("EDIT_DOCTOR", false) == true) {
                            // The comparison with false means a null user or a null verification
                            // flag skips this prompt. Confirming the prompt pops back to the chat
                            // container without booking.
                            if (preChatViewModel.currentUser?.isPhoneVerified == false) {
                                ViewUtils.showPrompt(
                                    requireContext(),
                                    getString(R.string.teleconsult_phone_no_verification_required),
                                    getString(R.string.teleconsult_phone_no_verification_required_message),
                                    R.string.cancel,
                                    R.string.txt_confirm
                                ) { _, _ ->
                                    navController?.popBackStack(R.id.chatContainerFragment, false)
                                }
                            } else if (preChatViewModel?.isEPrescriptionEnabled() == true) {
                                // With e-prescription enabled, a missing delivery address opens
                                // the address screen in edit mode first. The booking then happens
                                // in the savedStateHandle observer set up in onViewCreated, once
                                // the address comes back.
                                if (preChatViewModel.deliveryAddress == null)
                                    navController?.navigateSafe(R.id.newDeliveryAddressFragment, Bundle().apply {
                                        putBoolean("EXTRA_EDIT_ADDRESS", true)
                                    })
                                else {
                                    preChatViewModel.bookAppointment()
                                    navController?.popBackStack(R.id.confirmationFragment, false)
                                }

                            } else {
                                preChatViewModel.bookAppointment()
                                navController?.popBackStack(R.id.confirmationFragment, false)
                            }
                        } else {
                            // The default path books and then moves forward to symptom selection
                            // instead of popping back.
                            preChatViewModel.bookAppointment()
                            navController?.navigateSafe(R.id.action_videoAppointmentFragment_to_symptomsSelectionFragment)
                        }
                    }
                }
            }
        }
        // The carets are always wired. Whether a tap takes effect is controlled by the isClickable
        // updates from the monthLeftRightIndicator observer.
        binding.ivCaretRight.setOnClickListener {
            preChatViewModel.onNextMonthSelected()
        }
        binding.ivCaretLeft.setOnClickListener {
            preChatViewModel.onPrevMonthSelected()
        }
    }

    /**
     * Sets up the day strip: a horizontal list with a LinearSnapHelper, a debounced scroll
     * listener that reports the settled day to the adapter, and side padding so edge items can
     * reach the middle.
     */
    private fun RecyclerView.prepDayDates() {
        // Snapping gives the day list a pager-like scroll
        val snapHelper = LinearSnapHelper()

        layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        adapter = daysAppointmentAdapter

        snapHelper.attachToRecyclerView(this)

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at NO_POSITION, so the first settled position is always reported; it lives in
            // this listener object and is not saved across view recreation.
            var lastSnapPosition = RecyclerView.NO_POSITION

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                stateNotified(recyclerView)
            }

            // Debounced so only the day the list settles on is reported
            private fun stateNotified(recyclerView: RecyclerView) {
                // Without a layout manager or a snapped view there is no position to report yet.
                recyclerView.layoutManager ?: return
                val snappedView = snapHelper.findSnapView(recyclerView.layoutManager)
                        ?: return
                val snapPosition = recyclerView.layoutManager?.getPosition(snappedView) ?: RecyclerView.NO_POSITION
                dayChangedDebounce?.cancel()
                // Launched in the view lifecycle scope, so a pending report is cancelled when the
                // view is destroyed. Example: a fling from day 3 to day 7 fires many onScrolled
                // calls, but only the job from the last one survives its 300 ms wait, and it
                // reports 7 once.
                dayChangedDebounce = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    if (snapPosition != lastSnapPosition) {
                        lastSnapPosition = snapPosition
                        daysAppointmentAdapter.notifyItemSnapped(lastSnapPosition)
                    }
                }
            }
        })

        // Pad both sides so the snapped day can sit in the middle of the screen
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val paddingDp = 50
        val screenW = displayMetrics.widthPixels
        // For a display 1080 px wide this gives 540 - 50 = 490 px on each side.
        val realPadding = screenW / 2 - paddingDp

        binding.rvDayDates.setPadding(realPadding, 0, realPadding, 0)
    }


    private fun initObservers() {
        // Only a non-null result from getContentIfNotHandled is applied. An empty slot list shows
        // the no-slot group and hides the grid; either way the adapter receives the list.
        preChatViewModel.availableSlotsSuccess.nonNullObserve(viewLifecycleOwner) { availableSlots ->
            availableSlots?.getContentIfNotHandled()?.let {
                val isEmpty = it.isEmpty()
                binding.grpNoSlot.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.rvAvailableSlots.visibility = if (isEmpty) View.GONE else View.VISIBLE
                availableSlotsAdapter.setAvailableSlots(it)
            }
        }
        preChatViewModel.daysAppointmentLiveData.nonNullObserve(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                daysAppointmentAdapter.setDays(it)
            }
        }
        preChatViewModel.currentMonthLiveData.nonNullObserve(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.tvCurrentMonthYear.text = it
            }
        }
        preChatViewModel.currentUserTimeZoneLiveData.nonNullObserve(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                availableSlotsAdapter.updateTimezone(it)
            }
        }
        // Collected on the fragment's lifecycle, so collection pauses below STARTED and resumes
        // after. The button stays disabled while no time slot is held.
        lifecycleScope.launch {
            preChatViewModel.timeSlotStateFlow
                .flowWithLifecycle(lifecycle)
                .collect { timeSlotStateFlow ->
                    binding.btnBook.isEnabled = timeSlotStateFlow != null
                }
        }
        // Any mode other than RESCHEDULE hides all three reschedule views.
        preChatViewModel.getBookingMode().nonNullObserve(viewLifecycleOwner) { bookingMode ->
            val isReschedule = bookingMode == PreChatViewModel.VideoAppointmentBookingMode.RESCHEDULE
            binding.ivReschedule.visibility = if (isReschedule) View.VISIBLE else View.GONE
            binding.tvReschedule.visibility = if (isReschedule) View.VISIBLE else View.GONE
            binding.ivDismiss.visibility = if (isReschedule) View.VISIBLE else View.GONE
        }
        preChatViewModel.monthLeftRightIndicator.nonNullObserve(
            viewLifecycleOwner
        ) { pair ->
            // first: is first month, second is last month
            // for both scenarios disable or enable clicks
            pair?.getContentIfNotHandled()?.let {
                // On each event both carets get their tint and clickability set again, one tint
                // with clicks off at an end of the range and the other tint with clicks on
                // otherwise.
                if (it.first) {
                    binding.ivCaretLeft.setColorFilter(Color.parseColor("#D6D6D6"))
                    binding.ivCaretLeft.isClickable = false
                } else {
                    binding.ivCaretLeft.isClickable = true
                    binding.ivCaretLeft.setColorFilter(Color.parseColor("#868E96"))
                }
                if (it.second) {
                    binding.ivCaretRight.isClickable = false
                    binding.ivCaretRight.setColorFilter(Color.parseColor("#D6D6D6"))
                } else {
                    binding.ivCaretRight.isClickable = true
                    binding.ivCaretRight.setColorFilter(Color.parseColor("#868E96"))
                }
            }
        }
        preChatViewModel.selectedDayAppointmentPosition.nonNullObserve(
            viewLifecycleOwner
        ) {
            // Posted so the scroll runs after the pending layout pass, when the new day items are
            // in place.
            it?.getContentIfNotHandled()?.let { position ->
                binding.rvDayDates.post {
                    binding.rvDayDates.scrollToPosition(position)
                }
            }
        }
        preChatViewModel.editAppointmentSuccess.nonNullObserve(viewLifecycleOwner) {
            // Progress is hidden on every emission, including one whose content was already taken.
            hideProgress()
            it?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    activity,
                    getString(R.string.appointment_rescheduled_success),
                    Toast.LENGTH_LONG
                ).show()
                // navigateUp returns false when there is nothing to go up to; popBackStack is then
                // tried as a fallback.
                if (navController?.navigateUp() != true) {
                    navController?.popBackStack()
                }
            }
        }

        preChatViewModel.editAppointmentFailure.nonNullObserve(viewLifecycleOwner) {
            hideProgress()
        }

        preChatViewModel.editAppointmentLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the value without taking it. Only true shows progress; hiding is
            // left to the success and failure observers.
            if (it.peekContent())
                showProgress()
        }

    }


    private fun onAppointmentDaySelected(appointmentDay: AppointmentDay) {
        preChatViewModel.onAppointmentDaySelected(appointmentDay)
    }

    private fun onAppointmentDayClicked(position: Int) {
        // A click only scrolls. The snap listener then reports the day once the strip settles on
        // it.
        binding.rvDayDates.smoothScrollToPosition(position)
    }

    private fun onAvailableSlotSelected(availableSlot: AvailableSlotResponse) {
        // The view model is told first, which drives timeSlotStateFlow and so the book button's
        // enabled state; the adapter then updates the highlight.
        preChatViewModel.onTimeSlotSelected(availableSlot)
        availableSlotsAdapter.notifyItemSelected(availableSlot)
    }

}
