/*
 * Shows one booked appointment on a map with its doctor, patient and booking details, and the
 * actions that fit its state. onViewCreated reads the appointment, or only its id, from the host
 * activity's intent extras and hands it to the presenter; refreshResult then redraws the screen
 * from whatever appointment it receives. The map arrives separately through onMapReady, and both
 * paths call addMarkers, which draws nothing until the map and the appointment both exist and then
 * sets isMarkerAdded so the marker is drawn once. refreshResult sets the shared flags mIsPast and
 * mIsCancelled, and onClick and the button images depend on them. setActivityResult packs the
 * final id, status and canceller for the caller.
 */
package com.lantedor.bookdoc.oldArch.appointment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAppointmentNewBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.clinic.ClinicFragment
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.Location
import com.lantedor.bookdoc.oldArch.common.model.SimpleDoctor
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr
import com.lantedor.bookdoc.oldArch.common.utils.CalendarUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.MapInfoWindowAdapter
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Acts as the presenter's view through AppointmentView, and takes the button clicks, the map
 * callbacks and the permission results itself; onClick passes clicks to ClinicFragment first.
 */
class AppointmentFragment : ClinicFragment(), AppointmentView, View.OnClickListener,
    GoogleMap.OnInfoWindowClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
    OnMapReadyCallback {
    /**
     * The presenter is built with this fragment as its view, so it exists before any view does;
     * loading, cancelling, favourites and the local store of cancelled ids all go through it.
     */
    private val mPresenter: AppointmentPresenter = AppointmentPresenterImpl(this)
    /**
     * Stays null until onMapReady runs, and addMarkers returns early while it is null.
     */
    private var mMap: GoogleMap? = null
    private lateinit var mTxtAddress: TextView
    /**
     * Created in onMapReady; addMarkers gives it the marker-to-doctor map that the info windows
     * use.
     */
    private var mMapInfoWindowAdapter: MapInfoWindowAdapter? = null
    private var mBtnAddCalendar: ImageView? = null
    private var mBtnCancel: ImageView? = null
    /**
     * Set only by refreshResult and changed in place by notifyCancelledByDoctor; the getters below
     * return null while it is unset.
     */
    private var mAppointment: Appointment? = null
    private var mIsFromNotification = false
    /**
     * Set only on refreshes whose request type is not 2, so a cancellation refresh keeps the
     * earlier value.
     */
    private var mIsPast = false
    /**
     * Recomputed on every refresh: true for request type 2 or when the appointment itself reports
     * it is cancelled.
     */
    private var mIsCancelled = false
    lateinit var binding: FragmentAppointmentNewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mView is the inherited root field; ClinicFragment code and hideMapAndShowErrorMsg look
        // views up through it.
        binding = FragmentAppointmentNewBinding.inflate(inflater, container, false)
        mView = binding.root
        mTxtAddress = mView.findViewById(R.id.txt_apt_address)
        mBtnAddCalendar = mView.findViewById(R.id.ivAddToCalendar)
        // Both action buttons send their clicks to this fragment's onClick, which picks the action
        // from the current flags.
        mBtnAddCalendar!!.setOnClickListener(this)
        mBtnCancel = mView.findViewById(R.id.ivCancelAppointment)
        mBtnCancel!!.setOnClickListener(this)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createProgressBar()
        val bundle = mActivity.intent.extras
        // The activity must have intent extras; a null bundle throws here.
        mIsFromNotification = bundle!!.getBoolean(
            EXTRA_FROM_NOTIFICATION,
            false
        )
        val title = bundle.getString(EXTRA_TITLE_FROM_NOTIFICATION)
        val message = bundle.getString(EXTRA_MESSAGE_FROM_NOTIFICATION)
        // The id defaults to 0 when the extra is absent, and it is used only when no serialized
        // appointment was passed.
        val appointmentId = bundle.getInt(EXTRA_ID, 0)
        val appointment =
            bundle.getSerializable(EXTRA_DATA) as Appointment?
        val mapFragment = childFragmentManager.fragments[0] as SupportMapFragment
        mapFragment.getMapAsync(this)
        // A full serialized appointment is preferred; otherwise the presenter is asked to load one
        // by id.
        if (appointment != null) {
            mPresenter.onScreenStart(appointment)
        } else {
            mPresenter.onScreenStart(appointmentId)
        } // from notification
        if (mIsFromNotification) {
            if (finished()) {
                return
            }

            // in case call to cancel appointment
            if (title != null && title.equals(
                    mActivity.resources.getString(R.string.txt_apt_cancel),
                    ignoreCase = true
                )
            ) {
                return
            }

            // other cases
            if (title == null && message == null) {
                return
            }
            // Tapping the first button of this dialog opens a second prompt. In that prompt the
            // "no" button is the positive one, and its listener cancels the displayed appointment,
            // falling back to the id from the intent extras when none has been loaded yet.
            ViewUtils.showNotification(
                mActivity,
                title,
                message,
                R.string.btn_no,
                { dialogInterface, i ->
                    dialogInterface.dismiss()
                    val mainTitle: Int
                    val subTitle: Int
                    val positiveButton: Int
                    val negativeButton: Int
                    mainTitle = R.string.txt_apt_cancel
                    subTitle = R.string.alert_apt_cancel_message
                    positiveButton = R.string.btn_no
                    negativeButton = R.string.btn_yes
                    ViewUtils.showPrompt(mActivity, mainTitle, subTitle,
                        positiveButton, negativeButton,
                        { dialogInterface, i ->

                            // cancel action
                            mPresenter.cancelAppointment(
                                mAppointment?.id ?: appointmentId
                            )
                        })
                }, R.string.btn_yes, null
            )
        }
        // Logged-in users get the notification marked as read and the clinic views built; anyone
        // else is sent home.
        val isLoggedIn = BookDocApp.isLoggedIn()
        if (isLoggedIn) {
            // change notification status from unread to read
            val notificationId =
                bundle.getInt(EXTRA_NOTIFICATION_ID, 0)
            Utils.readNotification(notificationId)

            val heading = CONFIRMED_APPT
            // The heading text comes from CONFIRMED_APPT, declared at the end of the class.
            findClinicViews(heading)
        } else {
            navigateToHome(null)
        }
    }

    /**
     * When returning to the screen, an upcoming appointment that is not cancelled is checked
     * against the locally stored list of cancelled ids.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsPast && null != mAppointment) {
            if (mAppointment!!.isCancelled) {
                return
            }
            val appointmentId = mAppointment!!.id
            val cancelledAppointmentIds =
                mPresenter.loadCancelledAppointments()
            // The stored ids are strings, so id 42 is matched as "42"; on a match the entry is
            // saved back with false and the screen switches to the cancelled state.
            if (cancelledAppointmentIds.contains(appointmentId.toString() + "")) {
                mPresenter.saveCancelledAppointment(appointmentId, false)
                notifyCancelledByDoctor(appointmentId)
            }
        }
    }

    /**
     * Removes the child map fragment before the view goes away, unless finished() reports true;
     * any exception, such as an empty child list, is printed and destruction still continues.
     */
    override fun onDestroyView() {
        try {
            val mapFragment =
                childFragmentManager.fragments[0] as SupportMapFragment
            mapFragment.let {
                if (!finished()) {
                    childFragmentManager.beginTransaction().remove(it).commit()
                }

            }
        } catch (npe: Exception) {
            npe.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun getLocation(): Location? {
        return if (mAppointment == null) null else mAppointment!!.location
    }

    override fun getDoctor(): Doctor? {
        return if (mAppointment == null) null else mAppointment!!.doctor
    }

    /**
     * Always null for this screen.
     */
    override fun getSearchTime(): String? {
        return null
    }

    override fun getAppointmentTimeForFlight(): String? {
        return if (mAppointment == null) null else mAppointment!!.appointmentTimeForFlight
    }

    // appointment might be null
    override fun getCheckInDate(): String? {
        return if (mAppointment == null) {
            null // no time
        } else {
            val appointmentBeginTime = mAppointment!!.beginTime
            // The start time is converted by DateTimeUtils.dayForShealth; that conversion is all
            // this method does.
            DateTimeUtils.dayForShealth(appointmentBeginTime)
        }
    }

    override fun onClick(v: View) {
        // The parent handles its own buttons; the when below only acts on the two action buttons.
        super.onClick(v) // other clicks

        // navigate to add to calendar or cancel / reschedule
        val btnId = v.id
        when (btnId) {
            // When the appointment is cancelled, the calendar button opens search-and-book instead
            // of adding an event.
            R.id.ivAddToCalendar -> if (mIsCancelled) {
                val context: Context = requireContext()
                // launch search and book screen
                NavigationUtils.navigateToSearchAndBook(context)
                return
            } else {
                navigateToAddCalendar()
            }
            // Past or cancelled appointments turn the cancel button into a rebook button.
            R.id.ivCancelAppointment -> if (mIsPast || mIsCancelled) {
                navigateToReschedule()
            } else {
                navigateToCancelAppointment()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // user doesn't grant permission
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val showRequestPermissions = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                permissions[0]
            )
            Log.d("-----", "grant permission: $showRequestPermissions")

            // was denied permission
            if (!showRequestPermissions && requestCode == 333) {
                val title =
                    R.string.title_calendar_permission
                val message =
                    R.string.txt_calendar_permission_message
                ViewUtils.showPrompt(
                    mActivity, title, message, R.string.btn_sure, R.string.btn_change_settings
                ) { dialogInterface, i -> Utils.gotoApplicationSetting(mActivity) }
                return
            }

            return
        }
        when (requestCode) {
            333 -> {
                // After calendar permission is granted, the button stays enabled only if the
                // appointment is cancelled or CalendarUtils returns event id 0; the click is then
                // replayed.
                mBtnAddCalendar!!.isEnabled = (mIsCancelled
                        || CalendarUtils.getEventId(
                    mActivity, mAppointment
                ) == 0)
                mBtnAddCalendar!!.performClick()
            }
        }
    }

    //call by extern
    override fun refreshAppointment(appointment: Appointment?) {
        // Outside calls refresh with request type 1, which rebuilds every section.
        refreshResult(1, appointment)
    }

    override fun refreshResult(
        requestType: Int,
        appointment: Appointment?
    ) {
        // Refreshes that arrive after finished() reports true, or that carry no appointment,
        // change nothing.
        if (finished() || appointment == null) {
            return
        }
        mAppointment = appointment
        // request type 2 means the appointment was just cancelled
        mIsCancelled = (requestType == 2
                || appointment.isCancelled)

        // check google play service
        if (Utils.isRequiredGooglePlayServicesAvailable(mActivity)) {
            addMarkers()
        } // not supporting
        else {
            hideMapAndShowErrorMsg()
        }

        //region CancelledBy

        if(appointment.getCancelledByText() != null){
            binding.inclDoctorProfile.tvCancelledBy.visibility = View.VISIBLE
            binding.inclDoctorProfile.tvCancelledBy.text = appointment.getCancelledByText()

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

        //endregion


        //region Find my current Location

        val location = LocationMgr.getInstance(requireContext()).getCurrentLocation()
        if (location != null) {
            binding.inclDoctorProfile.tvDistance.visibility = View.VISIBLE
            binding.inclDoctorProfile.tvDistance.text = appointment.getDistance(LatLng(location.latitude, location.longitude))
        }

        //endregion

        if (requestType != 2) {
            mIsPast = !appointment.isUpcoming
            (activity as AppointmentActivity?)!!.updateTitle(mIsPast)

            //region Apointment Date and Time

            binding.inclDoctorProfile.tvDate.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "EEE, MMM dd, yyyy")
            binding.inclDoctorProfile.tvTime.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "hh:mm aa")

            //endregion

            //region Doctor Information

            ViewUtils.loadAvatar(mActivity, appointment.doctor.photoUrl, binding.inclDoctorProfile.ivDrPhoto)
            binding.inclDoctorProfile.tvDrName.text = appointment.doctor.getNameWithTitle()
            binding.inclDoctorProfile.tvDrSpecialty.text = appointment.doctor.getAllSpecialtyNames()
            val patientName: String?
            if (appointment.isMe) {
                val user = BookDocApp.getUser_2()
                if (null != user) {
                    patientName = user.fullName
                    binding.inclBookingSummary.tvSummaryGender.text = user.sex
                }
                else {
                    patientName = null
                }
            } else {
                patientName = appointment.visitor?.fullName

                binding.inclBookingSummary.tvRelationship.text = appointment.visitor.relationShip
                binding.inclBookingSummary.grpRelationship.visibility = View.VISIBLE

                binding.inclBookingSummary.tvSummaryGender.text = appointment.visitor.sex
            }

            binding.inclBookingSummary.tvCustomerName.text = patientName
            binding.inclBookingSummary.tvReasonValue.text = appointment.reason
            binding.inclBookingSummary.tvNotes.text = appointment.note
            binding.inclBookingSummary.tvMedicalCoverageValue.text = appointment.type

            // Prudential corporate: show only the visitor's first name
            val corporate = appointment.corporate
            if (corporate != null && corporate
                    .equals("prudential", ignoreCase = true)
            ) {
                binding.inclDoctorProfile.tvPersonName.text =
                    appointment.visitor.firstName // only my name
            } else {
                binding.inclDoctorProfile.tvPersonName.text = appointment.visitorName
            }

            // check corporate
            val empIds: IntArray?
            empIds = appointment.location.employers?.mapNotNull { it.employerId }?.toIntArray()
            // The panel icon is updated only when the user is logged in, and then getUser_2 must
            // not return null.
            if (BookDocApp.isLoggedIn()) {
                val myUserData: User = BookDocApp.getUser_2()!!
                if (Utils.isDoctorUnderCorporate(empIds, myUserData.employer)) { // set corporate and doctor isboth corporate
                    binding.inclDoctorProfile.ivPanel.visibility = View.VISIBLE
                } else
                    binding.inclDoctorProfile.ivPanel.visibility = View.GONE
            }

            //region Favorites Button
            if(appointment.location.favorited) {
                binding.inclDoctorProfile.ivFavorite.setImageResource(R.drawable.ic_sb_favorite_filled)
            } else {
                binding.inclDoctorProfile.ivFavorite.setImageResource(R.drawable.ic_sb_favourite_unflled)
            }

            // The listener captures this refresh's appointment, so a later refresh puts in a new
            // listener.
            binding.inclDoctorProfile.ivFavorite.setOnClickListener {
                mPresenter.toggleFavorite(appointment)
            }

            //endregion

            //endregion
        }

        // cancel and rebook button
        if (mIsCancelled) {
            // image book appointment
            if (null != mBtnAddCalendar) {
                mBtnAddCalendar?.setImageResource(R.drawable.ic_sb_find_different_doctor)
            }
            // image cancel appointment
            if (null != mBtnCancel) {
                mBtnCancel!!.setImageResource(R.drawable.ic_sb_reschedule_appointment)
            }
            // view
        } else if (mIsPast) {
            // calendar button
            mBtnAddCalendar!!.visibility = View.GONE

            // cancel button
            if (null != mBtnCancel) {
                mBtnCancel!!.setImageResource(R.drawable.ic_sb_book_again)
            }
        } else {
            // image
            if (null != mBtnAddCalendar) {
                mBtnAddCalendar!!.visibility = View.VISIBLE
            }
            if (null != mBtnCancel) {
                mBtnCancel!!.setImageResource(R.drawable.ic_sb_cancel_appointment)
            }
        }

        // hide calendar and icon
        if (appointment.isVideoSession) {
            mBtnCancel!!.visibility = View.GONE
            mBtnAddCalendar!!.visibility = View.GONE
        }
    }

    /**
     * Used when Google Play services are not available: the map container is hidden and the error
     * text is shown.
     */
    private fun hideMapAndShowErrorMsg() {
        val mapFragment = mView.findViewById<FrameLayout>(R.id.layout_mapview)
        mapFragment.visibility = View.GONE
        val error = mView.findViewById<TextView>(R.id.map_error_msg)
        error.visibility = View.VISIBLE
    }

    override fun navigateToAddCalendar() {
        // A doctor without a time zone gives an offset of 0.
        val offsetTnMsForTimeZone: Long = mAppointment?.doctor?.timezone?.getmOffset() ?: 0L
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        val doctorName: String? = mAppointment?.doctor?.name
        intent.putExtra("title", "BookDoc Appointment with $doctorName")
        // The offset is subtracted and the result multiplied by 1000, so both are taken in
        // seconds; for example, begin 1700000000 and offset 28800 give 1699971200000 milliseconds.
        // A missing appointment gives 0.
        val beginTimeInMs: Long = (mAppointment?.beginTime ?: 0L) - offsetTnMsForTimeZone
        intent.putExtra("beginTime", beginTimeInMs * 1000)
        val endTimeInMs: Long = (mAppointment?.endTime ?: 0L) - offsetTnMsForTimeZone
        intent.putExtra("endTime", endTimeInMs * 1000)
        startActivity(intent)
        // The calendar button is hidden once the calendar editor has been launched.
        binding.ivAddToCalendar.visibility = View.GONE
    }

    override fun navigateToCancelAppointment() {

        if (finished()) {
            return
        }
        val title = R.string.txt_apt_cancel
        val message = R.string.alert_apt_cancel_message
        ViewUtils.showPrompt(
            mActivity, title, message, R.string.btn_no, R.string.btn_yes
        ) { dialogInterface, i ->
            if (mAppointment != null) {
                val id = mAppointment!!.id
                mPresenter.cancelAppointment(id)
            }
        }
    }

    override fun navigateToReschedule() {
        if (finished() || mAppointment == null) {
            return
        }

        // only a verified doctor can be booked again
        val doctor = mAppointment!!.doctor
        if (doctor == null || !doctor.isVerified) {
            ViewUtils.showAlert(mActivity, R.string.err_booking_doctor_unverified)
            return
        }
        // The doctor, location and current appointment ids are passed so that DoctorActivity can
        // book again.
        val intent = Intent(mActivity, DoctorActivity::class.java)
        intent.putExtra("com.lantedor.bookdoc.activity.doctor.id", doctor.id)
        intent.putExtra(
            "com.lantedor.bookdoc.activity.doctor.location.id",
            mAppointment!!.location.id
        )
        intent.putExtra(
            "com.lantedor.bookdoc.activity.doctor.appointment.id",
            mAppointment!!.id
        )
        startActivity(intent)
    }

    override fun showPromptCancelUnVerifiedDoctor() {
        if (finished()) {
            return
        }

        ViewUtils.showAlert(
            mActivity,
            R.string.err_apt_cancel_doctor_unverified
        )
    }

    /**
     * Returns true only when the id matches the loaded appointment; it then sets status 1 and
     * canceller "doctor" and redraws as request type 2.
     */
    override fun notifyCancelledByDoctor(id: Int): Boolean {
        if (finished() || null == mAppointment) {
            return false
        }
        if (mAppointment!!.id == id) {
            mAppointment!!.status = 1
            mAppointment!!.canceledBy = "doctor"
            refreshResult(
                2,
                mAppointment
            )
            return true
        }
        return false
    }

    /**
     * Without a loaded appointment the result intent has no extras.
     */
    fun setActivityResult(): Intent {
        val result = Intent()
        if (null != mAppointment) {
            result.putExtra(EXTRA_ID, mAppointment!!.id)
            result.putExtra(EXTRA_STATUS, mAppointment!!.status)
            result.putExtra(EXTRA_CANCELLED_BY, mAppointment!!.canceledBy)
        }
        return result
    }

    private fun addMarkers() {
        if (null == mMap) {
            return
        }
        if (null == mAppointment) {
            return
        }

        // no location
        if (null == mAppointment!!.location) {
            return
        }
        // added
        if (isMarkerAdded) {
            return
        }

        // data
        val location_ = mAppointment!!.location
        val doctors: MutableMap<Marker?, SimpleDoctor> = HashMap()

        // set camera
        mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10f), 2000, null)
        // A missing latitude or longitude falls back to 0.0.
        var latitude = 0.0
        location_.latitude?.let {
            latitude = it
        }
        var longitude = 0.0
        location_.longitude?.let {
            longitude = it
        }
        val latitude_longitude = LatLng(latitude, longitude)
        mMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latitude_longitude,
                15f
            )
        )
        val addressString = location_.printAsReadableString(false)
        var mMarker = MarkerOptions()
        var markerLatitude = 0.0
        location_.latitude?.let {
            markerLatitude = it
        }
        var markerLongitude = 0.0
        location_.longitude?.let {
            markerLongitude = it
        }
        mMarker =
            mMarker.position(LatLng(markerLatitude, markerLongitude))
                .title("").snippet(addressString).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_map_marker
                    )
                )
        val marker = mMap!!.addMarker(mMarker)
        isMarkerAdded = true
        // The info window opens by itself only for appointments that are not past.
        if (!mIsPast) {
            marker!!.showInfoWindow()
        }
        mTxtAddress.text = addressString
        // Each marker is paired with the doctor id and location id so that the adapter can build
        // its window.
        val mDoctor = SimpleDoctor(mAppointment!!.doctor.id, location_.id, null)
        doctors[marker] = mDoctor

        // has more data
        mMapInfoWindowAdapter!!.setData(doctors)
    }

    override fun onInfoWindowClick(marker: Marker) {}
    /**
     * Runs when the map is ready, which may be before or after the appointment loads; addMarkers
     * handles either order.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (mMap != null) {

            // change view mode
            mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL

            // add multiple custom info window
            mMapInfoWindowAdapter =
                MapInfoWindowAdapter(
                    mActivity
                )
            mMap!!.setInfoWindowAdapter(mMapInfoWindowAdapter)
            mMap!!.setOnInfoWindowClickListener(this)
            mMap!!.uiSettings.isZoomGesturesEnabled = true
        }

        // check google play service
        if (Utils.isRequiredGooglePlayServicesAvailable(mActivity)) {
            addMarkers()
        } // not supporting
        else {
            hideMapAndShowErrorMsg()
        }
    }

    /**
     * Intent extra keys shared with the activities that open this screen and read its result.
     */
    companion object {
        const val EXTRA_ID = "com.lantedor.bookdoc.activity.appointment.id"
        const val EXTRA_STATUS = "com.lantedor.bookdoc.activity.appointment.status"
        const val EXTRA_CANCELLED_BY = "com.lantedor.bookdoc.activity.appointment.cancelled_by"
        const val EXTRA_FROM_NOTIFICATION = "com.lantedor.bookdoc.activity.appointment.from.notification"
        const val EXTRA_TITLE_FROM_NOTIFICATION = "com.lantedor.bookdoc.activity.appointment.from.notification.title"
        const val EXTRA_MESSAGE_FROM_NOTIFICATION = "com.lantedor.bookdoc.activity.appointment.from.notification.message"
        const val EXTRA_DATA = "com.lantedor.bookdoc.activity.appointment.data"
        const val EXTRA_NOTIFICATION_ID = "com.lantedor.bookdoc.activity.appointment.notification.id"
        private const val TAG = "AppointmentFragment"
    }
    /**
     * Passed to findClinicViews as the heading for logged-in users.
     */
    private val CONFIRMED_APPT = "Upcoming Appointment"
    /**
     * Becomes true after the first marker is drawn and is never reset in this class.
     */
    private var isMarkerAdded = false
}
