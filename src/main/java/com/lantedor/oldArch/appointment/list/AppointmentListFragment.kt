/*
 * Shows the user's appointments as a list of either past or upcoming rows, chosen by a boolean
 * argument. It keeps those rows in step with cancellations and with results from the screens it
 * opens. The fragment creates a presenter, sets up the adapter and clears stored cancellations
 * when its view is built. On each resume it asks the presenter to start, and rows then arrive
 * through refreshResults. Status edits are made on the Appointment objects in mAppointments, and
 * the adapter is then told to redraw. Tapped rows open either a chat screen or a detail screen,
 * and their results come back through onActivityResult.
 */
package com.lantedor.oldArch.appointment.list

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAppointmentListBinding
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.BodyParts
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.InfiniteScrollFragment
import java.util.Date

class AppointmentListFragment : InfiniteScrollFragment(), AppointmentListView {

    private var _binding: FragmentAppointmentListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: NewAppointmentListAdapter
    /**
     * Holds the Appointment objects of the page currently shown; cancellation and result handlers
     * edit their status in place before redrawing.
     */
    private val mAppointments: MutableList<Appointment> = mutableListOf<Appointment>()
    private lateinit var mPresenter: AppointmentListPresenter
    /**
     * Set when the view is created and read in onDestroy to report how long the screen was open.
     */
    private var mStartTime: Long = 0L
    private var mItemClicked = false

    /**
     * False when no arguments were set, so a bare instance behaves as the upcoming list.
     */
    private val isPast: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_PAST) == true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppointmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStartTime = Date().time
        createProgressBar()

        // Pad the list bottom by the system bar inset plus a small margin
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvList) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Each inset dispatch sets the bottom padding from scratch, so it does not grow on
            // repeat; e.g. a 24px bar gives 24px plus 6dp.
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom + ViewUtils.convertDpToPx(6)
            )
            // Returning the insets unconsumed leaves them available to other views.
            insets
        }

        // Past mode swaps the empty-state image and text; both modes send an analytics event.
        if (isPast) {
            binding.ivUpcoming.setImageResource(R.drawable.ic_search_book_history_appointment)
            binding.tvTitle.text = "No history"
            binding.tvDescription.text = "Your past appointment will be shown here"
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_upcoming")
        } else {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_history")
        }

        // A presenter is built here as well as in newInstance, because a fragment recreated by the
        // system skips newInstance and the lateinit field would otherwise be unset.
        mPresenter = AppointmentListPresenterImpl(this, isPast)
        initRvList()
        // Runs before the first onResume, so ids stored before this view existed are dropped
        // rather than merged into new rows.
        mPresenter.clearCancelledAppointments()
    }

    private fun initRvList() {
        mAdapter = NewAppointmentListAdapter()
        mAdapter.listener = object : AppointmentAdapterListener {
            override fun onItemClicked(appointment: Appointment) {
                // Check if this is a virtual appointment
                if (appointment.isVirtual) {
                    // The virtual branch reads videoSession fields directly, so it expects every
                    // virtual appointment to carry one.
                    val appointmentVideoSessionResponse = appointment.videoSession
                    val chatIntent = Intent(mActivity, ChatMainActivity::class.java)
                    chatIntent.putExtra("apt_id", appointment.getId())

                    // Missing session fields fall back: a null doctor_id becomes 0, a non-numeric
                    // chat_session_id gives a null videoSessionId, a null body part becomes an
                    // empty organ list, and a null description becomes "".
                    val createPaymentRequest = CreatePaymentRequest(
                        0.0f,
                        0.0f,
                        "MYR",
                        appointmentVideoSessionResponse.doctor_id ?: 0,
                        id = appointmentVideoSessionResponse.id,
                        practiceLocationId = appointment.location.id,
                        startTime = appointmentVideoSessionResponse.start_time?.toLong(),
                        endTime = appointmentVideoSessionResponse.end_time?.toLong(),
                        videoSessionId = appointmentVideoSessionResponse.chat_session_id?.toIntOrNull(),
                        paid = appointmentVideoSessionResponse.paid,
                        bodyPart = appointmentVideoSessionResponse.body_part
                            ?: BodyParts.createFromOrgans(listOf()),
                        description = appointmentVideoSessionResponse.description ?: "",
                        gender = appointment.visitor.sex
                    )

                    chatIntent.putExtra("virtual_session", createPaymentRequest)

                    // Pass the payment order
                    chatIntent.putExtra("EXTRA_PAYMENT_ORDER", appointment.payment)

                    // Both branches use the same request code, so onActivityResult handles returns
                    // from either screen alike.
                    startActivityForResult(chatIntent, REQUEST_CODE_APPOINTMENT)
                } else {
                    // Regular appointment - open details
                    val intent = Intent(mActivity, AppointmentActivity::class.java)
                    intent.putExtra("com.lantedor.activity.appointment.detail.past", isPast)
                    intent.putExtra("com.lantedor.activity.appointment.id", appointment.id)
                    intent.putExtra("com.lantedor.activity.appointment.data", appointment)
                    startActivityForResult(intent, REQUEST_CODE_APPOINTMENT)
                }
            }

            override fun onFavoriteDoctor(appointment: Appointment) {
                mPresenter.toggleFavorite(appointment)
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        mItemClicked = false
        mPresenter.onScreenStart()

        // Only the upcoming list merges cancellations.
        if (isPast) return

        // The ids are read before being cleared, so each stored cancellation is applied at most
        // once.
        val cancelledAppointments = mPresenter.loadCancelledAppointments()
        mPresenter.clearCancelledAppointments()

        val size = cancelledAppointments.size
        if (size == 0) return

        // Ids are matched as strings. A row not yet in status 1 is marked cancelled by the doctor
        // and its id removed. Once the set is empty the list redraws and the loop stops; e.g. with
        // {"5","9"}, rows 5 and 9 empty it.
        for (appointment in mAppointments) {
            val strId = appointment.getId().toString()
            if (cancelledAppointments.contains(strId)) {
                if (appointment.getStatus() != 1) {
                    appointment.setStatus(1)
                    appointment.setCanceledBy("doctor")
                    cancelledAppointments.remove(strId)
                }
            }

            if (cancelledAppointments.size == 0) {
                mAdapter.notifyDataSetChanged()
                break
            }
        }

        // Covers partial matches. With {"5","7"} and only row 5 changed, size 1 differs from 2, so
        // the list redraws. With no match the size is unchanged and nothing redraws.
        if (cancelledAppointments.size != 0 && cancelledAppointments.size != size) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onScreenStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds, truncated; e.g. 95400 ms gives "95".
        val duration = ((Date().time - mStartTime) / 1000).toString()
        val screenName = getString(if (isPast) R.string.appointment_list_past else R.string.upcoming_list_upcoming)
        val emailAddress = Utils.getCurrentUserEmail()
        FirebaseAnalyticsUtils.getInstance().firePageViewedEvent(
            screenName, emailAddress, duration
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request and result codes are not checked. If any held row is no longer upcoming, paging
        // and rows are reset and the presenter reloads from the first page.
        if (isPast) return

        val iterator = mAppointments.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().isUpcoming()) {
                resetPaging()
                mAppointments.clear()
                mPresenter.onScreenStart()
                mPresenter.clearCancelledAppointments()
                return
            }
        }

        if (data == null) return

        // A missing id reads as 0 and matches only a row whose id is 0.
        val appointmentId = data.getIntExtra("com.lantedor.activity.appointment.id", 0)
        var i = 0
        while (true) {
            if (i < mAppointments.size) {
                val appointment = mAppointments[i]
                if (appointment.getId() == appointmentId) {
                    // A missing status reads as 0, which differs from any other held status and so
                    // is applied.
                    val newStatus = data.getIntExtra("com.lantedor.activity.appointment.status", 0)
                    if (appointment.getStatus() != newStatus) {
                        appointment.setStatus(newStatus)
                        appointment.setCanceledBy(data.getStringExtra("com.lantedor.activity.appointment.cancelled_by"))
                        mAdapter.notifyDataSetChanged()
                    }
                    // Stops at the first row with the id, whether or not its status changed.
                    return
                }

                i++
            } else return
        }
    }

    /**
     * Marks the first row with this id as cancelled by the doctor, whatever its current status,
     * and redraws.
     */
    override fun notifyCancelledByDoctor(id: Int) {
        if (isPast) return
        for (appointment in mAppointments) {
            if (appointment.getId() == id) {
                appointment.setStatus(1)
                appointment.setCanceledBy("doctor")

                mAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    override fun setCurrentLocation(currentLocation: Location?) {
        mAdapter.updateCurrentLocation(currentLocation)
    }

    override fun refreshResults(appointments: Array<Appointment>?) {
        // Null results, or results arriving once finished() is true, leave the current rows
        // untouched.
        if (finished()) {
            return
        }
        if (appointments == null) {
            return
        }
        // Every load is of page one (on each resume, favourite or returned result; the list never
        // scrolls to loadMore) and the adapter shows only this page, so mAppointments is replaced to
        // hold the rows shown rather than a copy of page one per load.
        mAppointments.clear()
        mAppointments.addAll(appointments.toList())

        if (mAppointments.isEmpty()) {
            binding.rvList.visibility = View.GONE
            binding.llEmptyState.visibility = View.VISIBLE
        } else {
            binding.rvList.visibility = View.VISIBLE
            binding.llEmptyState.visibility = View.GONE
            // The adapter is only given rows when there are some. An empty result hides the list
            // but leaves the adapter's previous rows in it.
            mAdapter.updateData(appointments.toList())
        }
    }

    override fun loadMore(pageIdx: Int, totalCount: Int) {
        // Page index and total count go to the presenter unchanged.
        mPresenter.onLoadMore(pageIdx, totalCount)
    }

    companion object {

        private const val TAG: String = "AppointmentListFragment"

        private const val REQUEST_CODE_APPOINTMENT = 1

        private const val EXTRA_IS_PAST = "is_past"

        @JvmStatic
        fun newInstance(isPast: Boolean): AppointmentListFragment {
            // Using newInstance factory method so that the arguments can be set properly.
            val fragment = AppointmentListFragment()
            val args = Bundle().apply {
                putBoolean(EXTRA_IS_PAST, isPast)
            }
            fragment.setArguments(args)
            // Assign the presenter.
            fragment.mPresenter = AppointmentListPresenterImpl(fragment, isPast)
            return fragment
        }
    }
}
