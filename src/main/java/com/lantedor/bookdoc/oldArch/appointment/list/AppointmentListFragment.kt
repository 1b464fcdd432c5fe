/*
 * Displays a paged list of upcoming or past appointments, taking the mode from the is_past
 * argument, and hands loading, favorites and cancelled-id bookkeeping to an
 * AppointmentListPresenter. The presenter answers through refreshResults, refreshAppointment,
 * setCurrentLocation and notifyCancelledByDoctor, while loadMore from InfiniteScrollFragment
 * forwards paging to it. mAppointments is shared by onResume, onActivityResult and
 * notifyCancelledByDoctor, which change status and canceledBy on its rows in place and then tell
 * mAdapter to redraw. Tapping a row opens the chat screen for virtual appointments or the detail
 * screen otherwise, and the returned result updates one row or reloads the list.
 */
package com.lantedor.bookdoc.oldArch.appointment.list

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAppointmentListBinding
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.oldArch.appointment.AppointmentActivity
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.views.InfiniteScrollFragment
import java.io.Serializable
import java.util.Date

/**
 * Shows either upcoming or past appointments, depending on mIsPast. Each page of results that
 * arrives replaces mAppointments.
 */
class AppointmentListFragment : InfiniteScrollFragment(), AppointmentListView {

    companion object {

        private val TAG = "AppointmentListFragment"
        /**
         * The same request code serves both the chat and detail screens, and onActivityResult does
         * not check it.
         */
        private const val REQUEST_CODE_APPOINTMENT = 1
        private const val EXTRA_IS_PAST = "is_past"

        @JvmStatic
        fun newInstance(isPast: Boolean): AppointmentListFragment {
            val fragment = AppointmentListFragment()
            fragment.mPresenter = AppointmentListPresenterImpl(fragment, isPast)
            fragment.mAppointments = mutableListOf()
            fragment.arguments = Bundle().apply { putBoolean(EXTRA_IS_PAST, isPast) }
            return fragment
        }
    }

    private var _binding: FragmentAppointmentListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var mPresenter: AppointmentListPresenter? = null
    private var mAppointments: MutableList<Appointment>
    private lateinit var mAdapter: NewAppointmentListAdapter
    /**
     * This is read from the arguments on every access and is false when there are no arguments.
     */
    private val mIsPast: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_PAST) == true
    /**
     * This holds the empty-state container and is set in onViewCreated, so refreshResults throws
     * if it runs before the view exists.
     */
    private var mTxtEmpty: LinearLayout? = null
    /**
     * This is set when the view is created and is turned into whole seconds in onDestroy for the
     * analytics event.
     */
    private var mStartTime: Long = 0
    private var mItemClicked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAppointmentListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStartTime = Date().time
        mTxtEmpty = binding.llEmptyState
        createProgressBar()
        // Only the past list replaces the default empty-state image and texts.
        if (mIsPast) {
            binding.ivUpcoming.setImageResource(R.drawable.ic_search_book_history_appointment)
            binding.tvTitle.text="No history"
            binding.tvDescription.text = "Your past appointment will be shown here"
        }
        if (mPresenter == null) {
            mPresenter = AppointmentListPresenterImpl(this, mIsPast)
        }
        initRvList()
        // Drops cancelled ids stored before the list exists, so onResume applies only those
        // recorded afterward.
        mPresenter!!.clearCancelledAppointments()
    }

    private fun initRvList() {
        mAdapter = NewAppointmentListAdapter()
        mAdapter.setListener(object : AppointmentAdapterListener {
            override fun onItemClicked(appointment: Appointment) {
                val isVirtual = appointment.isVirtual
                if (isVirtual) {
                    val intent = Intent(mActivity, ChatMainActivity::class.java)
                    intent.putExtra("apt_id", appointment.id)
                    // The nullable cast lets a null videoSession pass through as a null extra.
                    intent.putExtra("virtual_session", appointment.videoSession as Serializable?)
                    startActivityForResult(intent, REQUEST_CODE_APPOINTMENT)
                } else {
                    val intent = Intent(mActivity, AppointmentActivity::class.java)
                    intent.putExtra("com.lantedor.bookdoc.activity.appointment.detail.past", mIsPast)
                    intent.putExtra("com.lantedor.bookdoc.activity.appointment.id", appointment.id)
                    intent.putExtra("com.lantedor.bookdoc.activity.appointment.data", appointment as Serializable)
                    startActivityForResult(intent, REQUEST_CODE_APPOINTMENT)
                }
            }

            override fun onFavoriteDoctor(appointment: Appointment) {
                mPresenter?.let {
                    it.toggleFavorite(appointment)
                }
            }
        })
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvList.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        mItemClicked = false
        // The presenter is asked to load again on every resume, not only the first time.
        mPresenter!!.onScreenStart()
        if (mIsPast) {
            return
        }
        // Ids are loaded and then cleared at once, so each stored cancellation is applied in one
        // resume only.
        val canceledIds = mPresenter!!.loadCancelledAppointments()
        mPresenter!!.clearCancelledAppointments()
        val size = canceledIds!!.size
        if (size == 0) {
            return
        }
        var appointment: Appointment
        var appId: String
        for (i in mAppointments.indices) {
            appointment = mAppointments[i]
            // Ids are compared as strings, so an appointment with id 42 matches the stored entry
            // "42".
            appId = "" + appointment.id
            if (canceledIds.contains(appId)) {
                // Status 1 marks a cancellation, and an id is removed only when its row was not
                // already cancelled. For example, with stored ids {"42","7"} and only 42 in the
                // list, 42 is marked and removed, the size stays 1, and the redraw at the end
                // runs.
                if (appointment.status != 1) {
                    appointment.status = 1
                    appointment.canceledBy = "doctor"
                    canceledIds!!.remove(appId)
                }
            }
            if (canceledIds!!.size == 0) {
                mAdapter.notifyDataSetChanged()
                break
            }
        }
        // This returns when every id matched, because the adapter was already notified inside the
        // loop, or when none matched, because no row changed.
        if (canceledIds!!.size == 0 || canceledIds!!.size == size) {
            return
        }
        // found another cancelled appointments but not in upcoming list:
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        val now = Date().time
        // Integer division drops the remainder, so 65,400 ms becomes 65.
        val deltaSeconds = (now - mStartTime) / 1000
        val deltaSecondsStr = deltaSeconds.toString()
        val eventName = getString(
            if (mIsPast) R.string.appointment_list_past else R.string.upcoming_list_upcoming
        )
        val email = Utils.getCurrentUserEmail()
        FirebaseAnalyticsUtils.getInstance()
            .firePageViewedEvent(eventName, email, deltaSecondsStr)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Neither requestCode nor resultCode is checked, and the past list never reacts to a
        // result.
        if (mIsPast) {
            return
        }
        var appointment: Appointment
        // Any row that is no longer upcoming triggers a full reload from the first page instead of
        // a change to one row.
        for (i in mAppointments.indices) {
            appointment = mAppointments[i]
            if (!appointment.isUpcoming) {
                // refresh whole list
                resetPaging()
                mAppointments.clear()
                mPresenter!!.onScreenStart()
                mPresenter!!.clearCancelledAppointments()
                return
            }
        }
        if (data == null) {
            return
        }
        // A missing id extra reads as 0, and a missing status extra also reads as 0.
        val appId = data.getIntExtra("com.lantedor.bookdoc.activity.appointment.id", 0)
        for (i in mAppointments.indices) {
            appointment = mAppointments[i]
            if (appointment.id == appId) {
                val status = data.getIntExtra("com.lantedor.bookdoc.activity.appointment.status", 0)
                // The adapter is redrawn only when the returned status differs, and only the first
                // row with that id is updated.
                if (appointment.status != status) {
                    appointment.status = status
                    appointment.canceledBy =
                        data.getStringExtra("com.lantedor.bookdoc.activity.appointment.cancelled_by")
                    mAdapter.notifyDataSetChanged()
                }
                break
            }
        }
    }

    /**
     * This applies the same doctor-cancel marking as onResume, but for a single id and without a
     * status check.
     */
    override fun notifyCancelledByDoctor(id: Int) {
        if (mIsPast) {
            return
        }
        var appointment: Appointment
        for (i in mAppointments.indices) {
            appointment = mAppointments[i]
            if (appointment.id == id) {
                appointment.status = 1
                appointment.canceledBy = "doctor"
                mAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    override fun refreshAppointment(appointment: Appointment) {
        mAdapter.updateAppointment(appointment)
    }

    override fun setCurrentLocation(currentLocation: Location?) {
        mAdapter.updateCurrentLocation(currentLocation)
    }

    override fun refreshResults(appointments: Array<Appointment>?) {
        // Results are ignored once finished() reports true.
        if (finished()) {
            return
        } else if (appointments == null) {
            return
        }
        // Every load is of page one and the adapter shows only this page, so mAppointments is
        // replaced to hold the rows shown rather than a copy of page one per load.
        mAppointments.clear()
        mAppointments.addAll(appointments.toList())
        // The empty state shows when this page has no rows.
        if (mAppointments.size == 0) {
            binding.rvList.visibility = View.GONE
            mTxtEmpty!!.visibility = View.VISIBLE
        } else {
            binding.rvList.visibility = View.VISIBLE
            mTxtEmpty!!.visibility = View.GONE
            // The adapter gets the same page that mAppointments now holds.
            mAdapter.updateData(appointments.toList())
        }
    }

    /**
     * Paging requests from InfiniteScrollFragment pass unchanged to the presenter.
     */
    override fun loadMore(pageIdx: Int, totalCount: Int) {
        mPresenter!!.onLoadMore(pageIdx, totalCount)
    }

    /**
     * Makes mAppointments non-null from construction, and newInstance then replaces it with a
     * fresh empty list.
     */
    init {
        mAppointments = ArrayList()
    }
}
