/*
 * Lets the user pick a new day and time slot for a video appointment, shown as a dialog, and sends
 * the change through the shared PreChatViewModel. onViewCreated sets up the two lists and click
 * handlers, then registers observers, and only then asks the view model to load slots and dates
 * and to switch to reschedule mode. View-model LiveData and flows fill the day strip, the slot
 * grid, the month caption and the caret states. A snapped day in the horizontal strip, after a 300
 * ms debounce, goes to the day adapter. Its callbacks feed the selection back to the view model. A
 * successful edit shows a toast and closes the dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.databinding.FragmentVideoAppointmentBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotsAdapter
import com.lantedor.newArch.features.teleconsult.videoChat.adapters.DaysAppointmentAdapter
import com.lantedor.newArch.utils.nonNullObserve

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoRescheduleDialog :
    BaseDialogFragmentWithDagger(R.layout.fragment_video_appointment) {

    private var _binding: FragmentVideoAppointmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding: FragmentVideoAppointmentBinding
        get() = checkNotNull(_binding)

    /**
     * Scoped to the host activity, so this dialog shares the instance, and its loaded state, with
     * other activity-scoped users of PreChatViewModel.
     */
    private val preChatViewModel: PreChatViewModel
            by activityViewModels(factoryProducer = { viewModelFactory })

    override val viewModels: List<BaseViewModel> get() = listOf(
        preChatViewModel
    )

    override fun getDialogTag(): String = TAG
    /**
     * Created on first access, which happens in initLayout. The first callback receives a chosen
     * AppointmentDay and the second a clicked adapter position.
     */
    private val daysAppointmentAdapter: DaysAppointmentAdapter by lazy {
        DaysAppointmentAdapter(
            ::onAppointmentDaySelected,
            ::onAppointmentDayClicked
        )
    }
    private val availableSlotsAdapter: AvailableSlotsAdapter by lazy {
        AvailableSlotsAdapter(::onAvailableSlotSelected)
    }

    /**
     * Holds the pending snap notification so each new scroll event can cancel the previous one.
     */
    private var dayChangedDebounce: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoAppointmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters and listeners are in place before the observers and loads below can deliver
        // data to them.
        initLayout()
        initObservers()
        initViewModel()
    }

    private fun initViewModel() {
        preChatViewModel.loadDoctorAvailableSlots()
        preChatViewModel.loadDatesStartingToday()
        // The bookingMode observer reacts to this by showing the reschedule header and the dismiss
        // icon.
        preChatViewModel.setBookingMode(PreChatViewModel.VideoAppointmentBookingMode.RESCHEDULE)
    }

    private fun initLayout() {
        binding.rvDayDates.run {
            prepDayDates(this)
        }
        binding.rvAvailableSlots.run {
            val layoutManager = GridLayoutManager(activity, 2)
            // In the two-column grid, slot-name items sit two per row. Every other view type fills
            // a whole row, for example a section label above its slots.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (availableSlotsAdapter.getItemViewType(position) == AvailableSlotsAdapter.ItemType.VIEW_TYPE_SLOT_NAME.ordinal) {
                        1 // Slot-name items take one column
                    } else {
                        2 // Every other item spans both columns
                    }
                }
            }
            setLayoutManager(layoutManager)
            adapter = availableSlotsAdapter
        }
        binding.btnBook.setOnClickListener {
            // The button is enabled only while timeSlotStateFlow holds a non-null value (see
            // initObservers).
            preChatViewModel.editAppointment()
        }
        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
        binding.ivCaretRight.setOnClickListener {
            preChatViewModel.onNextMonthSelected()
        }
        binding.ivCaretLeft.setOnClickListener {
            preChatViewModel.onPrevMonthSelected()
        }
    }

    private fun prepDayDates(view: RecyclerView) {
        val snapHelper: LinearSnapHelper = LinearSnapHelper()
        with(view) {
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = daysAppointmentAdapter
        }

        // The snap helper settles the horizontal strip on the item closest to the centre, and
        // findSnapView below reads that item.
        snapHelper.attachToRecyclerView(view)
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Last position reported to the adapter, kept so the same day is not notified twice.
            var lastSnapPosition = RecyclerView.NO_POSITION

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                stateNotified(recyclerView)
            }

            // Notifies the adapter of the snapped day once scrolling has settled for 300 ms
            private fun stateNotified(recyclerView: RecyclerView) {
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val currentSnapPosition = recyclerView.layoutManager?.getPosition(snapView) ?: -1

                dayChangedDebounce?.cancel()
                // Because each scroll event cancels the prior job, only the job from the last
                // event runs once 300 ms pass without scrolling. Example: events at 0, 100 and 250
                // ms lead to one notification at about 550 ms.
                dayChangedDebounce = viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    if (currentSnapPosition != lastSnapPosition) {
                        lastSnapPosition = currentSnapPosition
                        daysAppointmentAdapter.notifyItemSnapped(lastSnapPosition)
                    }
                }
            }

        })
        // Side padding lets the first and last days scroll to the centre. On a 1080 px wide screen
        // each side gets 1080 / 2 - 80 = 460 px.
        val width =  resources.displayMetrics.widthPixels / 2 - 80
        binding.rvDayDates.setPadding(width, 0, width, 0)
    }

    private fun initObservers() {
        preChatViewModel.availableSlotsSuccess.nonNullObserve(this) {
            // A null from getContentIfNotHandled skips the block, so the slot list and the
            // empty-state group change only when content is returned.
            it.getContentIfNotHandled()?.let { slots ->
                binding.grpNoSlot.isVisible = slots.isEmpty()
                availableSlotsAdapter.setAvailableSlots(slots)
            }
        }

        preChatViewModel.daysAppointmentLiveData.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let { days ->
                daysAppointmentAdapter.setDays(days)
            }
        }

        preChatViewModel.currentMonthLiveData.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let { currentMonthYear ->
                binding.tvCurrentMonthYear.text = currentMonthYear
            }
        }

        preChatViewModel.currentUserTimeZoneLiveData.nonNullObserve(this) {
            it.getContentIfNotHandled()
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED and resumes
        // collecting when it returns there.
        lifecycleScope.launch {
            preChatViewModel.timeSlotStateFlow.flowWithLifecycle(lifecycle).collect {
                binding.btnBook.isEnabled = it != null
            }
        }

        preChatViewModel.bookingMode.nonNullObserve(this) { mode ->
            when (mode) {
                PreChatViewModel.VideoAppointmentBookingMode.RESCHEDULE -> {
                    binding.ivReschedule.visibility = View.VISIBLE
                    binding.tvReschedule.visibility = View.VISIBLE
                    binding.ivDismiss.visibility = View.VISIBLE
                }
                else -> {
                    binding.ivReschedule.visibility = View.GONE
                    binding.tvReschedule.visibility = View.GONE
                    binding.ivDismiss.visibility = View.GONE
                }
            }
        }

        preChatViewModel.editAppointmentSuccess.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                Toast.makeText(activity, getString(R.string.appointment_rescheduled_success), Toast.LENGTH_LONG).show()
                dismiss()
            }
        }
        preChatViewModel.monthLeftRightIndicator.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                // first refers to the left caret and second to the right. True greys that caret
                // out and makes it unclickable, and false restores the darker tint and
                // clickability.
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

        preChatViewModel.selectedDayAppointmentPosition.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let { pos ->
                binding.rvDayDates.post {
                    binding.rvDayDates.scrollToPosition(pos)
                }
            }
        }

    }

    private fun onAppointmentDaySelected(dayAppointment: AppointmentDay) {
        preChatViewModel.onAppointmentDaySelected(dayAppointment)
    }

    /**
     * Clicking a day only scrolls it into the centre. The snap listener then reports the new
     * position once the scroll settles.
     */
    private fun onAppointmentDayClicked(position: Int) {
        binding.rvDayDates.smoothScrollToPosition(position)
    }

    private fun onAvailableSlotSelected(availableSlot: AvailableSlotResponse) {
        // The view model records the slot first, then the adapter updates its selected-item
        // display.
        preChatViewModel.onTimeSlotSelected(availableSlot)
        availableSlotsAdapter.notifyItemSelected(availableSlot)
    }

    companion object {
        const val TAG = "VideoRescheduleDialog"
        const val EXTRA_APPOINTMENT_ID = "EXTRA_APPOINTMENT_ID"
        /**
         * Returns nothing: builds the dialog, stores appointmentId in its arguments under
         * EXTRA_APPOINTMENT_ID, and shows it right away under TAG.
         */
        fun newInstance(fragmentManager: FragmentManager, appointmentId: Int) {
            VideoRescheduleDialog().apply {
                arguments = bundleOf(
                    EXTRA_APPOINTMENT_ID to appointmentId
                )
            }.show(fragmentManager, TAG)
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The dialog's window exists by onStart. It is set to full screen width and to a
            // height that wraps the content.
            getDialog()?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
