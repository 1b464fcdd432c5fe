/*
 * Shows one booked appointment with its doctor, clinic map and action buttons. onViewCreated hands
 * the appointment, or its id from the intent extras, to the presenter. The presenter answers
 * through refreshAppointment or refreshResult, which store mAppointment, fill the doctor card and
 * booking summary, and relabel the two buttons for the upcoming, past or cancelled state. The
 * clinic marker goes on a Google or Huawei map only once both the map and the appointment exist,
 * and the shared isMarkerAdded flag keeps it to one marker. A cancellation, whether from the user,
 * a notification prompt or a stored id found in onResume, ends in refreshResult with request type
 * 2.
 */
package com.lantedor.oldArch.appointment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentAppointmentNewBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.clinic.ClinicFragment
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Location
import com.lantedor.oldArch.common.model.SimpleDoctor
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.service.location.LocationMgr
import com.lantedor.oldArch.common.utils.CalendarUtils
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.SlotUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.MapInfoWindowAdapter
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.views.HuaweiMapUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import java.util.ArrayList
import java.util.HashMap

class AppointmentFragment : ClinicFragment(), AppointmentView, View.OnClickListener, GoogleMap.OnInfoWindowClickListener, ActivityCompat.OnRequestPermissionsResultCallback, OnMapReadyCallback, com.huawei.hms.maps.OnMapReadyCallback {

    lateinit var binding: FragmentAppointmentNewBinding

    /**
     * Passed to findClinicViews in onViewCreated when the user is logged in.
     */
    private val CONFIRMED_APPT = "Upcoming Appointment"
    /**
     * Built with this fragment as its view, so the presenter exists before any lifecycle callback
     * and calls back into the AppointmentView methods below.
     */
    private val mPresenter: AppointmentPresenter = AppointmentPresenterImpl(this)
    /**
     * Set only in refreshResult. When true, the add-calendar button means find a different doctor
     * and the cancel button means reschedule.
     */
    private var mIsCancelled = false
    /**
     * Derived from !appointment.isUpcoming on every refresh except request type 2. It hides the
     * add-calendar button and suppresses the marker's info window.
     */
    private var mIsPast = false
    private var mIsFromNotification = false
    /**
     * Null until the presenter delivers an appointment. Every getter and navigation method below
     * checks this before use.
     */
    private var mAppointment: Appointment? = null
    private lateinit var mTxtAddress: TextView

    private var mMap: GoogleMap? = null
    private var mHuaweiMap: HuaweiMap? = null
    private var mMapInfoWindowAdapter: MapInfoWindowAdapter? = null
    /**
     * Shared by the Google and Huawei marker paths, so whichever map adds its marker first stops
     * the other from adding a second one.
     */
    private var isMarkerAdded = false

    /**
     * Reads the binding on each access, so this is only valid after onCreateView has assigned
     * binding.
     */
    private val mBtnAddCalendar: CardView
        get() {
            return binding.btnAddToCalendar
        }

    private val mBtnCancel: CardView
        get() {
            return binding.btnCancelAppointment
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Called before the layout, which holds the Huawei map fragment, is inflated.
        HuaweiMapUtil.initHuaweiMap(requireContext())
        binding = FragmentAppointmentNewBinding.inflate(inflater, container, false)
        mView = binding.root
        mTxtAddress = binding.txtAptAddress
        // Both buttons route to onClick below, where their meaning depends on mIsCancelled and
        // mIsPast.
        mBtnAddCalendar.setOnClickListener(this)
        mBtnCancel.setOnClickListener(this)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createProgressBar()
        val arguments = mActivity.intent.extras
        // The extras are read from the host activity's intent rather than fragment arguments, and
        // the !! throws if that intent carries no extras.
        mIsFromNotification = arguments!!.getBoolean(EXTRA_FROM_NOTIFICATION, false)
        val title = arguments.getString(EXTRA_TITLE_FROM_NOTIFICATION)
        val message = arguments.getString(EXTRA_MESSAGE_FROM_NOTIFICATION)
        // Defaults to 0 when only EXTRA_DATA is supplied. The notification cancel path below still
        // uses this id.
        val appointmentId = arguments.getInt(EXTRA_ID, 0)
        val appointment: Appointment? = arguments.getSerializable(EXTRA_DATA) as Appointment?
        // Getting a HuaweiMap.
        (childFragmentManager.findFragmentById(R.id.fragmentHuaweiMap) as SupportMapFragment).getMapAsync(this)
        // A serialized Appointment takes priority, and the id is used only when none was passed.
        if (appointment != null) {
            mPresenter.onScreenStart(appointment)
        } else {
            mPresenter.onScreenStart(appointmentId)
        }
        if (mIsFromNotification) {
            // The notification prompt appears only when the screen is alive, the title is not the
            // cancel title (compared without case), and title and message are not both null.
            if (!(finished()
                    || title != null && title.equals(mActivity.resources.getString(R.string.txt_apt_cancel),
                            ignoreCase = true)
                    || title == null && message == null)) {
            // The listener on the button labelled btn_no dismisses this dialog and opens the
            // cancel confirmation. Confirming there cancels the id taken from the extras.
            ViewUtils.showNotification(mActivity, title, message, R.string.btn_no,
                    { dialog, which ->
                        dialog.dismiss()
                        ViewUtils.showPrompt(mActivity, R.string.txt_apt_cancel,
                                R.string.alert_apt_cancel_message, R.string.btn_no, R.string.btn_yes,
                                { dialog, which -> mPresenter.cancelAppointment(appointmentId) })
                    }, R.string.btn_yes, null)
            }
        }
        // Logged-in users get the notification marked read and the clinic views set up. Otherwise
        // the screen leaves for home.
        if (BookDocApp.isLoggedIn) {
            Utils.readNotification(arguments.getInt(EXTRA_NOTIFICATION_ID, 0))
            findClinicViews(CONFIRMED_APPT)
        } else {
            navigateToHome(null)
        }
    }

    /**
     * Catches cancellations recorded while the screen was in the background. It applies only to an
     * upcoming appointment not yet marked cancelled.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsPast) {
            val appointment = mAppointment
            if (appointment != null && !appointment.isCancelled) {
                val caId = appointment.id
                val cancelledAppointmentIds = mPresenter.loadCancelledAppointments()
                // The stored ids are strings, so the integer id is converted before the lookup.
                if (cancelledAppointmentIds.contains(caId.toString())) {
                    // The id is passed with false to saveCancelledAppointment before the screen is
                    // refreshed as cancelled by the doctor.
                    mPresenter.saveCancelledAppointment(caId, false)
                    notifyCancelledByDoctor(caId)
                }
            }
        }
    }

    override fun onDestroyView() {
        try {
            // Removes the first child fragment, cast as a Google SupportMapFragment, unless the
            // screen is finishing. Any exception, such as an empty fragment list or a failed cast,
            // is printed and ignored, so super.onDestroyView always runs.
            val smf = childFragmentManager.fragments[0] as com.google.android.gms.maps.SupportMapFragment
            if (!finished()) {
                childFragmentManager.beginTransaction().remove(smf).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * This group of AppointmentView getters exposes parts of the loaded appointment and returns
     * null while mAppointment is still null.
     */
    override fun getLocation(): Location? {
        return if (mAppointment == null) {
            null
        } else mAppointment!!.location
    }

    override fun getDoctor(): AppointmentDoctor? {
        return if (mAppointment == null) {
            null
        } else mAppointment!!.doctor
    }

    override fun getAppointmentTimeForFlight(): String? {
        return if (mAppointment == null) {
            null
        } else mAppointment!!.appointmentTimeForFlight
    }

    override fun getCheckInDate(): String? {
        return if (mAppointment == null) {
            null
        } else DateTimeUtils.dayForShealth(mAppointment!!.beginTime)
    }

    /**
     * Always null on this screen.
     */
    override fun getSearchTime(): String? {
        return null
    }

    /**
     * Each button does double duty. Add-calendar becomes find a different doctor once cancelled,
     * and cancel becomes reschedule or book again once cancelled or past, matching the labels set
     * in refreshResult.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_add_to_calendar -> if (mIsCancelled) {
                NavigationUtils.navigateToSearchAndBook(requireContext())
            } else {
                navigateToAddCalendar()
            }
            R.id.btn_cancel_appointment -> if (mIsPast || mIsCancelled) {
                navigateToReschedule()
            } else {
                navigateToCancelAppointment()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        // Only the first result is inspected. An empty grantResults array falls through to the
        // granted branch.
        if (grantResults.size > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val access = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[0]!!)
            Log.d("-----", "grant permission: $access")
            // When the rationale can no longer be shown and the request code is 333, the user is
            // offered a route to the app settings to grant calendar access.
            if (!access && requestCode == 333) {
                ViewUtils.showPrompt(mActivity, R.string.title_calendar_permission,
                        R.string.txt_calendar_permission_message, R.string.btn_sure, R.string.btn_change_settings,
                        { dialog, which -> Utils.gotoApplicationSetting(mActivity) })
            }
        } else if (requestCode == 333) {
            // The button stays enabled when cancelled, because it then opens search, or when
            // CalendarUtils finds no event id (0) for the appointment. performClick then replays
            // onClick with the permission now granted.
            mBtnAddCalendar.isEnabled = mIsCancelled || CalendarUtils.getEventId(mActivity, mAppointment) == 0
            mBtnAddCalendar.performClick()
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun refreshAppointment(appointment: Appointment?) {
        // 1: appointment loaded
        refreshResult(1, appointment)
    }

    /**
     * requestType is 1 for a fresh load and 2 for a cancellation. For type 2 the doctor and
     * summary block is skipped, mIsPast keeps its value, and only the cancelled styling and button
     * labels change.
     */
    override fun refreshResult(requestType: Int, appointment: Appointment?) {
        if (finished() || appointment == null) {
            return
        }
        // This is the only place mAppointment is assigned, so every later getter and navigation
        // call sees the latest delivered appointment.
        mAppointment = appointment
        // 2: appointment cancelled
        mIsCancelled = requestType == 2 || appointment.isCancelled
        // Tried here as well as in the Huawei onMapReady, so the marker appears whichever of the
        // map and the appointment arrives second.
        addHuaweiMapMarker()
        // A non-null cancelledByText greys the cards and hides the call, go and navigate buttons.
        // Otherwise those buttons are restored.
        if (appointment.cancelledByText != null) {
            binding.inclDoctorProfile.tvCancelledBy.visibility = View.VISIBLE
            binding.inclDoctorProfile.tvCancelledBy.text = appointment.cancelledByText
            binding.inclDoctorProfile.cvContainer.setCardBackgroundColor(Color.parseColor("#DADADA"))
            binding.inclDoctorProfile.cvTime.setCardBackgroundColor(Color.parseColor("#868686"))
            binding.btnCallClinic.visibility = View.GONE
            binding.btnDoctorGo.visibility = View.GONE
            binding.btnNavigate.visibility = View.GONE
        } else {
            binding.inclDoctorProfile.tvCancelledBy.visibility = View.GONE
            binding.btnCallClinic.visibility = View.VISIBLE
            binding.btnDoctorGo.visibility = View.VISIBLE
            binding.btnNavigate.visibility = View.VISIBLE
            binding.inclDoctorProfile.cvContainer.setCardBackgroundColor(Color.parseColor("#F2F2F2"))
            binding.inclDoctorProfile.cvTime.setCardBackgroundColor(Color.parseColor("#03DAC5"))
        }
        val location = LocationMgr.getInstance(requireContext()).currentLocation
        // The distance is shown only when LocationMgr has a current location. Without one the view
        // keeps its earlier visibility.
        if (location != null) {
            binding.inclDoctorProfile.tvDistance.visibility = View.VISIBLE
            binding.inclDoctorProfile.tvDistance.text = appointment.getDistance(LatLng(location.latitude, location.longitude))
        }
        if (requestType != 2) {
            mIsPast = !appointment.isUpcoming;
            // The host must be an AppointmentActivity, or the !! on the next line throws.
            val activity = activity as AppointmentActivity?
            activity!!.updateTitle(mIsPast)
            binding.inclDoctorProfile.tvDate.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "EEE, MMM dd, yyyy")
            binding.inclDoctorProfile.tvTime.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "hh:mm aa")
            ViewUtils.loadAvatar(mActivity, appointment.doctor.photoUrl, binding.inclDoctorProfile.ivDrPhoto)
            binding.inclDoctorProfile.tvDrName.text = appointment.doctor.getNameWithTitle()
            binding.inclDoctorProfile.tvDrSpecialty.text = appointment.doctor.getAllSpecialtyNames()
            var customerName: String? = null
            // For the patient themself, the name and sex come from the logged-in user and stay
            // unset if there is none. For anyone else they come from the visitor, and the
            // relationship row is shown.
            if (appointment.isMe) {
                val user: User? = BookDocApp.getUser()
                if (user != null) {
                    customerName = user.fullName
                    binding.inclBookingSummary.tvSummaryGender.text = user.sex
                }
            } else {
                customerName = appointment.visitor?.getFullName()
                binding.inclBookingSummary.tvRelationship.text = appointment.visitor.getRelationShip()
                binding.inclBookingSummary.grpRelationship.visibility = View.VISIBLE
                binding.inclBookingSummary.tvSummaryGender.text = appointment.visitor.sex
            }
            binding.inclBookingSummary.tvCustomerName.text = customerName
            binding.inclBookingSummary.tvReasonValue.text = appointment.reason
            binding.inclBookingSummary.tvNotes.text = appointment.note
            binding.inclBookingSummary.tvMedicalCoverageValue.text = appointment.type
            val corporateName = appointment.corporate
            // Only for one specific corporate name, compared without case, does the card show the
            // visitor's first name instead of visitorName.
            if (corporateName != null && corporateName.equals("prudential", ignoreCase = true)) {
                binding.inclDoctorProfile.tvPersonName.text = appointment.visitor.firstName
            } else {
                binding.inclDoctorProfile.tvPersonName.text = appointment.visitorName
            }
            // The clinic's employer ids are collected with null ids skipped. For example, ids [5,
            // null, 9] become [5, 9], and a null employer list leaves corporates null.
            val employers = appointment.location.employers
            var corporates: IntArray? = null
            if (employers != null) {
                val employerList = ArrayList<Int>()
                for (employer in employers) {
                    val id = employer.employerId
                    if (id != null) {
                        employerList.add(id)
                    }
                }
                corporates = employerList.toIntArray()
            }
            if (BookDocApp.isLoggedIn) {
                val user = BookDocApp.getUser()
                // The panel icon shows when Utils.isDoctorUnderCorporate matches the clinic's
                // employer ids against the logged-in user's employer.
                if (Utils.isDoctorUnderCorporate(corporates, user!!.getEmployer())) {
                    binding.inclDoctorProfile.ivPanel.visibility = View.VISIBLE
                } else {
                    binding.inclDoctorProfile.ivPanel.visibility = View.GONE
                }
            }
            val favorite = appointment.location.favorited
            if (favorite) {
                binding.inclDoctorProfile.ivFavorite.setImageResource(R.drawable.ic_sb_favorite_filled)
            } else {
                binding.inclDoctorProfile.ivFavorite.setImageResource(R.drawable.ic_sb_favourite_unflled)
            }
            // The listener captures this appointment instance and passes it to the presenter on
            // every tap.
            binding.inclDoctorProfile.ivFavorite.setOnClickListener { mPresenter.toggleFavorite(appointment) }
        }
        // The button labels follow precedence: cancelled wins over past, and past wins over
        // upcoming.
        if (mIsCancelled) {
            binding.tvAddToCalendar.text = "Find a different\ndoctor"
            binding.tvCancelAppointment.text = "Reschedule\nAppointment"
            binding.tvCancelAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sb_reschedule_appointment, 0, 0, 0)
        } else if (mIsPast) {
            mBtnAddCalendar.visibility = View.GONE
            binding.tvCancelAppointment.text = "Book\nAgain"
            binding.tvCancelAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sb_book_again, 0, 0, 0)
        } else {
            mBtnAddCalendar.visibility = View.VISIBLE
            binding.tvCancelAppointment.text = "Cancel\nAppointment"
            binding.tvCancelAppointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sb_cancel_appointment, 0, 0, 0)
        }
        // A video session hides both action buttons, overriding whatever the branch above set.
        if (appointment.isVideoSession) {
            mBtnCancel.visibility = View.GONE
            mBtnAddCalendar.visibility = View.GONE
        }
    }

    override fun navigateToAddCalendar() {
        val doctor = mAppointment?.doctor
        // A missing doctor or timezone gives an offset of 0.
        var offset = doctor?.getTimezone()?.getmOffset()
        offset = offset ?: 0L
        val addCalendarIntent = Intent(Intent.ACTION_EDIT)
        addCalendarIntent.type = "vnd.android.cursor.item/event"
        val doctorName = mAppointment?.doctor?.name
        addCalendarIntent.putExtra(CalendarContract.Events.TITLE, "BookDoc Appointment with $doctorName")
        // The offset is subtracted in the appointment's own time unit and the result multiplied by
        // 1000 for the calendar's milliseconds. For example, a begin time of 1700000000 with
        // offset 28800 gives 1699971200000. A null appointment yields times near 0.
        addCalendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ((mAppointment?.beginTime ?: 0L) - offset) * 1000)
        addCalendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ((mAppointment?.endTime ?: 0L) - offset) * 1000)
        startActivity(addCalendarIntent)
        // Dimmed and relabelled straight after the calendar editor is launched, without checking
        // that an event was saved.
        binding.btnAddToCalendar.setAlpha(0.6f)
        binding.tvAddToCalendar.text = "Added to\nCalendar"
    }

    override fun navigateToCancelAppointment() {
        if (finished()) {
            return
        }
        // mAppointment is read only when the user confirms, so the id cancelled is the one current
        // at that moment.
        ViewUtils.showPrompt(mActivity, R.string.txt_apt_cancel, R.string.alert_apt_cancel_message,
                R.string.btn_no, R.string.btn_yes
        ) { dialog, which ->
            val appointment = mAppointment
            if (appointment != null) {
                mPresenter.cancelAppointment(appointment.id)
            }
        }
    }

    override fun navigateToReschedule() {
        if (finished()) {
            return
        }
        val appointment = mAppointment
        if (appointment != null) {
            val doctor = appointment.doctor
            // A missing or unverified doctor shows an alert instead of opening rebooking.
            if (doctor == null || !doctor.isVerified()) {
                ViewUtils.showAlert(mActivity, R.string.err_booking_doctor_unverified)
            } else {
                val reBookingIntent = Intent(mActivity, DoctorActivity::class.java)
                // DoctorActivity receives the doctor, clinic location and current appointment ids
                // under these string keys.
                reBookingIntent.putExtra("com.lantedor.activity.doctor.id", doctor.id)
                reBookingIntent.putExtra("com.lantedor.activity.doctor.location.id", appointment.location.id)
                reBookingIntent.putExtra("com.lantedor.activity.doctor.appointment.id", appointment.id)
                startActivity(reBookingIntent)
            }
        }
    }

    override fun showPromptCancelUnVerifiedDoctor() {
        if (finished()) {
            return
        }
        ViewUtils.showAlert(mActivity, R.string.err_apt_cancel_doctor_unverified)
    }

    /**
     * Returns true only when the id matches the shown appointment and the screen is alive. The
     * appointment is then marked with status 1 and canceledBy "doctor" before being redrawn as a
     * type 2 refresh.
     */
    override fun notifyCancelledByDoctor(id: Int): Boolean {
        val appointment = mAppointment
        if (!finished() && appointment != null) {
            if (appointment.id == id) {
                // 1: cancelled
                appointment.status = 1
                appointment.canceledBy = "doctor"
                refreshResult(2, appointment)
                return true
            }
        }
        return false
    }

    /**
     * Builds the result for the caller under the same EXTRA_ID key used for input. With no
     * appointment loaded it returns an empty Intent.
     */
    fun setActivityResult(): Intent {
        val returnIntent = Intent()
        val appointment = mAppointment
        if (appointment != null) {
            returnIntent.putExtra(AppointmentFragment.EXTRA_ID, appointment.id)
            returnIntent.putExtra(AppointmentFragment.EXTRA_STATUS, appointment.status)
            returnIntent.putExtra(AppointmentFragment.EXTRA_CANCELLED_BY, appointment.canceledBy)
        }
        return returnIntent
    }

    /**
     * Called from the Google onMapReady. It needs both the map and a location and does nothing
     * once any marker has been added.
     */
    private fun addMarkers() {
        if (mMap != null && mAppointment != null) {
            if (mAppointment!!.location != null && !isMarkerAdded) {
                val clinic = mAppointment!!.location
                val userLocationMarkerId = HashMap<Marker, SimpleDoctor?>()

                // The 2000 ms zoom-out animation is started and then replaced at once by an
                // instant move to the clinic at zoom 15.
                mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10F), 2000, null)
                // Missing coordinates fall back to 0.0.
                val lat = clinic.latitude ?: 0.0
                val lng = clinic.longitude ?: 0.0
                mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
                val clinicAdd = clinic.printAsReadableString(false)
                val marker = mMap!!.addMarker(MarkerOptions()
                        .position(LatLng(lat, lng))
                        .title("")
                        .snippet(clinicAdd)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)))
                isMarkerAdded = true
                if (!mIsPast) {
                    // The info window opens automatically only for appointments that are not past.
                    marker!!.showInfoWindow()
                }
                mTxtAddress.text = clinicAdd
                val simpleDoctor = SimpleDoctor(mAppointment!!.doctor.id, clinic.id, null)
                userLocationMarkerId[marker!!] = simpleDoctor
                // The adapter receives the marker-to-doctor map. onMapReady creates the adapter
                // before calling this method, so the !! holds on that path.
                mMapInfoWindowAdapter!!.setData(userLocationMarkerId)
            }
        }
    }

    /**
     * Mirrors addMarkers on the Huawei map and shares the same isMarkerAdded guard. It also writes
     * the clinic address into mTxtAddress.
     */
    private fun addHuaweiMapMarker() {
        if (mHuaweiMap != null && mAppointment != null) {
            if (mAppointment!!.location != null && !isMarkerAdded) {
                val clinic = mAppointment!!.location
                val userLocationMarkerId = HashMap<com.huawei.hms.maps.model.Marker, SimpleDoctor?>()

                mHuaweiMap!!.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.zoomTo(10F), 2000, null)
                val lat = clinic.latitude ?: 0.0
                val lng = clinic.longitude ?: 0.0
                mHuaweiMap!!.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(com.huawei.hms.maps.model.LatLng(lat, lng), 15f))
                val clinicAdd = clinic.printAsReadableString(false)
                val marker = mHuaweiMap!!.addMarker(com.huawei.hms.maps.model.MarkerOptions()
                        .position(com.huawei.hms.maps.model.LatLng(lat, lng))
                        .title("")
                        .snippet(clinicAdd)
                        .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)))
                isMarkerAdded = true
                if (!mIsPast) {
                    marker!!.showInfoWindow()
                }
                mTxtAddress.text = clinicAdd
                val simpleDoctor = SimpleDoctor(mAppointment!!.doctor.id, clinic.id, null)
                userLocationMarkerId[marker] = simpleDoctor
            }
        }
    }


    /**
     * Sets up the Google map and adds the clinic marker once it is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMapInfoWindowAdapter = MapInfoWindowAdapter(mActivity)
        googleMap.setInfoWindowAdapter(mMapInfoWindowAdapter)
        googleMap.setOnInfoWindowClickListener(this)
        val mUiSettings = googleMap.uiSettings
        mUiSettings.isZoomGesturesEnabled = true
        // Markers are only added when Google Play services are available.
        if (Utils.isRequiredGooglePlayServicesAvailable(mActivity)) {
            addMarkers()
        } else {
            // fallback to error message
            hideMapAndShowErrorMsg()
        }
    }

    override fun onMapReady(huaweiMap: HuaweiMap?) {
        mHuaweiMap = huaweiMap

        // A null map skips the settings, and addHuaweiMapMarker checks for null again itself.
        if (mHuaweiMap != null) {
            mHuaweiMap!!.mapType = HuaweiMap.MAP_TYPE_NORMAL
            val mUiSettings = mHuaweiMap!!.uiSettings
            mUiSettings.isZoomGesturesEnabled = true
        }
        addHuaweiMapMarker()
    }

    private fun hideMapAndShowErrorMsg() {
        // mView is the root set in onCreateView. The !! expects both views in that layout.
        mView.findViewById<FrameLayout>(R.id.layout_mapview)!!.visibility = View.GONE
        mView.findViewById<TextView>(R.id.map_error_msg)!!.visibility = View.VISIBLE
    }

    /**
     * Intent extra keys shared by callers, the notification path and setActivityResult.
     */
    companion object {
        const val EXTRA_DATA = "com.lantedor.activity.appointment.data"
        const val EXTRA_ID = "com.lantedor.activity.appointment.id"
        const val EXTRA_STATUS = "com.lantedor.activity.appointment.status"
        const val EXTRA_CANCELLED_BY = "com.lantedor.activity.appointment.cancelled_by"
        const val EXTRA_FROM_NOTIFICATION = "com.lantedor.activity.appointment.from.notification"
        const val EXTRA_TITLE_FROM_NOTIFICATION = "com.lantedor.activity.appointment.from.notification.title"
        const val EXTRA_MESSAGE_FROM_NOTIFICATION = "com.lantedor.activity.appointment.from.notification.message"
        const val EXTRA_NOTIFICATION_ID = "com.lantedor.activity.appointment.notification.id"
        private const val TAG = "AppointmentFragment"
    }
}
