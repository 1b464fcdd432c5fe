/*
 * Shows the confirmation screen after an appointment is booked. It loads the appointment by the id
 * in the activity intent, fills in the doctor, slot and patient details, and offers calendar,
 * new-booking, share, favourite and travel actions. The fragment owns a presenter built at field
 * initialisation, and that presenter calls back into refreshBooking, refreshHighRatingHotelResult,
 * onInsuranceColorsLoaded and addFavouriteSuccess as its requests finish. The doctor comes from a
 * serialized intent extra, while the calendar and travel actions read mAppointment, which is set
 * only once the appointment response arrives. Each hotel and flight button in the travel dialog
 * records a tracking call through the presenter before it opens the partner page.
 */
package com.lantedor.oldArch.booking.complete;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.databinding.FragmentBookingCompleteBinding;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanel;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanelAdapter;
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Partner;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.PartnerUtils;
import com.lantedor.oldArch.common.utils.SlotUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BookingCompleteFragment extends BaseFragment implements BookingCompleteView, View.OnClickListener, DialogInterface.OnClickListener {

	// Assign constant Hotel partners names
    private static final String AGODA = "Agoda";
	/**
	 * Partner names are looked up in mPartners through PartnerUtils.getPartner to get the partner
	 * id that is tracked with each hotel click.
	 */
	private static final String BERJAYA = "Berjaya";
	private static final String SWISS_GARDEN = "Swiss Garden";
	private static final String GTOWER = "GTower Hotel";

	/**
	 * Built during field initialisation, so the presenter's constructor starts the insurance
	 * request before any view exists. That is why onInsuranceColorsLoaded caches its list and
	 * returns early while the binding is null.
	 */
	private final BookingCompletePresenter mPresenter = new BookingCompletePresenterImpl(this);

	/**
	 * Intent extras read from the hosting activity: the appointment id, which defaults to 0 when
	 * absent, and the serialized doctor.
	 */
	public static final String EXTRA_APPOINTMENT_ID = "com.lantedor.activity.booking.complete.id";
	public static final String EXTRA_DOCTOR = "com.lantedor.activity.booking.complete.doctor";
	public static final String EXTRA_IS_HOME_NURSING_CASE = "com.lantedor.activity.booking.complete.isHomeNursingCase";
	public static final String EXTRA_FAVOURITE = "com.lantedor.activity.booking.complete.fireFavouriteClickedEvent";

	/////////////////////////////////////////TRAVEL SCREEN/////////////////////////

	/** Scene name sent with travel partner navigation and tracking */
	private static final String SCENE_NAME = "Confirmed Booking";

	/**
	 * Fallback pages for the three direct hotel partners, used when the high-rating response has
	 * no entry for that hotel or has not arrived yet.
	 */
	private static final String BERJAYA_URL = "http://www.berjayahotel.com";
	private static final String GTOWER_URL = "http://www.gtowerhotel.com/home.html";
	private static final String SWISS_GARDEN_URL = "http://www.swissgarden.com/mobile/hotels.php";

	/** CID for Agoda */
	private static final String CID = "1749434";

	/////////////////////////////////////////////////////////////////////////////

	// Navigation partners identifiers
	private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
	/**
	 * Type value sent with flight tracking; hotel clicks send the hotel value above instead.
	 */
	private static final String NAVIGATION_FLIGHT = "navigation_with_flight";


	/**
	 * Set in onCreateView; onInsuranceColorsLoaded draws nothing while it is still null.
	 */
	FragmentBookingCompleteBinding binding;

	private ImageView mImgPhoto;
	private TextView mTxtName;
	private TextView mTxtAddress;
	private ImageView mBtnCalendar;
    private TextView mTxtSlotTime;
	private TextView mTxtPatient;
	private TextView mTxtReason;

	private ImageView mIvFavourite;

	/**
	 * Null until refreshBooking delivers the appointment; the travel button does nothing until
	 * then, and the calendar handler reads it without a null check.
	 */
	private Appointment mAppointment;
	/**
	 * Read from the activity intent in onViewCreated, not from the appointment. The share,
	 * favourite and insurance code use this copy, and its favourite flag is flipped locally after
	 * each successful toggle.
	 */
	private AppointmentDoctor mDoctor;

	/**
	 * Built on each onViewCreated. It is shown from the travel button and shown again when the
	 * hotel data arrives.
	 */
	private Dialog mDlgTravel;
	/**
	 * Stays null until the high-rating hotel response arrives. Before that, the three direct hotel
	 * buttons open fixed root pages and track hotel id 0.
	 */
	private HighRatingHotel mHighRatingHotel;
	/**
	 * Filled only by refreshHighRatingHotelResult; the hotel navigation methods look partners up
	 * here, and track partner id 0 until that response has arrived.
	 */
	private Partner[] mPartners;
	/**
	 * Cached so it can be replayed in onViewCreated if it arrived before the view and the doctor
	 * were ready.
	 */
	private List<Insurance> mInsuranceColors;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching the root view to the fragment framework.
		binding = FragmentBookingCompleteBinding.inflate(inflater, container, false);
		mView = binding.getRoot();

		// Sent every time the view is created, so recreating the view sends the event again.
		FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_appt_booked");
		mImgPhoto = binding.layoutDoctorGeneralInfo.imgDoctorPhoto;
		mTxtName = binding.layoutDoctorGeneralInfo.txtDoctorName;
		mTxtAddress = binding.layoutDoctorGeneralInfo.txtAddress;

		mBtnCalendar = binding.ivAddToCalendar;
		mBtnCalendar.setOnClickListener(this);

		mIvFavourite = binding.layoutDoctorGeneralInfo.ivFavourite;

		binding.ivNewAppointment.setOnClickListener(this);
		binding.ivTravelInfo.setOnClickListener(this);

		// The share link is built from mDoctor's id and location id at click time, so it relies on
		// the intent doctor that is set in onViewCreated.
		binding.layoutDoctorGeneralInfo.ivShare.setOnClickListener(v -> {
			String uri = "https://deeplink.careapp.example/search-book/doctor/" + mDoctor.getId() + "?location_id="
					+ mDoctor.getLocation().getId();
			ViewUtils.shareSearchBookDoctor(requireActivity(), mDoctor.getName(), uri);
		});

		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The top padding stays fixed at 20 dp while the bottom padding follows the system bar
		// inset, so content can scroll clear of the navigation bar. The insets are returned
		// unchanged so other listeners still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, (v, windowInsetsCompat) -> {
			Insets inset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(0, ViewUtils.convertDpToPx(20), 0, inset.bottom);
			return windowInsetsCompat;
		});

		createProgressBar();

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(BookDocApp.getContext());

		Log.d("----------", "Notification enable: " + notificationManager.areNotificationsEnabled());
		// When the app's notifications are disabled, a prompt is shown whose listener opens the
		// app's system settings page.
		if(!notificationManager.areNotificationsEnabled()) {
			ViewUtils.showPrompt(mActivity, R.string.title_block_notification, R.string.txt_notification_block, R.string.btn_do_not_allow, R.string.btn_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Utils.gotoApplicationSetting(mActivity);
				}
			});
		}

		//init Travel Dialog
		mDlgTravel = new Dialog(mActivity, R.style.CorporateAlertDialog);
		// The dialog buttons route to this fragment's onClick(View), which shares one switch with
		// the screen's own buttons.
		mDlgTravel.setContentView(R.layout.dialog_booking_travel);

		View btnAgoda = mDlgTravel.findViewById(R.id.btn_agoda);
		View btnBerjaya = mDlgTravel.findViewById(R.id.btn_berjaya);
		mDlgTravel.findViewById(R.id.btn_swiss_garden);
		mDlgTravel.findViewById(R.id.btn_gtower);

		btnAgoda.setOnClickListener(this);
		btnBerjaya.setOnClickListener(this);
		mDlgTravel.findViewById(R.id.btn_trip_advisor).setOnClickListener(this);
		mDlgTravel.findViewById(R.id.btn_airbnb).setOnClickListener(this);
		mDlgTravel.findViewById(R.id.btn_cancel).setOnClickListener(this);
		mDlgTravel.findViewById(R.id.btn_malindo).setOnClickListener(this);

		// Starts the appointment request; its result comes back through refreshBooking. An id of 0
		// is passed when the extra is missing.
		mPresenter.onScreenStart(mActivity.getIntent().getIntExtra(EXTRA_APPOINTMENT_ID, 0));

		// The doctor has to be set before the cached insurance list is replayed and before the
		// favourite listener registered below can run.
		mDoctor = (AppointmentDoctor) getActivity().getIntent().getExtras().getSerializable(EXTRA_DOCTOR);
		// Replays insurance colors that arrived before the view existed. If they arrive later, the
		// presenter callback draws them directly.
		if (mInsuranceColors != null) {
			onInsuranceColorsLoaded(mInsuranceColors);
		}

		initFavourite();
	}

	@Override
	public void onResume() {
		super.onResume();

		// On every resume the doctor is checked against the stored favourite doctors. The doctor
		// section is redrawn only when updateFavorite returns true.
		if (mDoctor != null && mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
			showGeneralDoctor(mView, mDoctor, false);
		}
	}

	private void initFavourite() {
		mIvFavourite.setOnClickListener(view -> {
			// The current favourite flag is passed as isTurnOff, so a doctor already marked
			// favourite is unfavourited and any other doctor is favourited. The local flag and the
			// icon change only in addFavouriteSuccess.
			mPresenter.favorite(mDoctor.getLocation().getId(), mDoctor.isFavorite());
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivAddToCalendar:
				FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_appt_booked_add_calendar");
				showConfirmAddCalendar();
				return;
			case R.id.ivTravelInfo:
				FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_appt_booked_travel_info");
				// The travel actions need the appointment's location, so the dialog stays closed
				// until refreshBooking has run.
				if (mAppointment == null) {
					return;
				}
				// Without hotel data, a request is started and the dialog opens at once.
				// refreshHighRatingHotelResult shows it again when the data arrives, and hotel
				// buttons tapped before then use the fallback pages and id 0.
				if(mHighRatingHotel == null || mPartners == null) {
					getHighRatingHotel();
				}
				mDlgTravel.show();
				return;
			case R.id.ivNewAppointment:
				FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_appt_booked_new_appt");
				NavigationUtils.navigateToSearchAndBook(requireContext());
				return;
			case R.id.btn_agoda:
				navigateToAgoda();
				return;
			case R.id.btn_swiss_garden:
				navigateToSwissGarden();
				return;
			case R.id.btn_gtower:
				navigateToGtower();
				return;
			case R.id.btn_berjaya:
				navigateToBerjaya();
				return;
			case R.id.btn_malindo:
				// This and the remaining dialog buttons read mAppointment directly. They are
				// reachable only through the dialog, which opens only after the appointment is
				// set.
				String departDate = mAppointment.getAppointmentTimeForFlight();
				bookFlight(departDate);
				return;
			case R.id.btn_trip_advisor:
				Location location = mAppointment.getLocation();
				String advisorLocationId = String.valueOf(location.getId());
				String lat = String.valueOf(location.getLatitude());
				String lng = String.valueOf(location.getLongitude());
				navigateToTripAdvisor(lat, lng, advisorLocationId, SCENE_NAME);
				return;
			case R.id.btn_airbnb:
				// The appointment's begin time is formatted into a day string by DateTimeUtils and
				// passed on for the stay search.
				long beginTime = mAppointment.getBeginTime();
				String date = DateTimeUtils.dayForShealth(beginTime);
				navigateToAirbnb(mAppointment.getLocation(), date, mHighRatingHotel, mPartners, SCENE_NAME);
				return;
			case R.id.btn_cancel:
				mDlgTravel.dismiss();
				return;
			default:
				return;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first result is checked. On a denial where the system will not show a
		// rationale, the user is pointed to the app settings. Every denial returns here without
		// reopening the calendar prompt.
		if(grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
			Log.d("-----", "grant permission: " + rationale);

			if(!rationale) {
				ViewUtils.showPrompt(mActivity, R.string.title_calendar_permission, R.string.txt_calendar_permission_message,
						R.string.btn_sure, R.string.btn_change_settings, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								Utils.gotoApplicationSetting(mActivity);
							}
						});
			}
			return;
		}

		// A grant, or an empty result array, for request code 333 reopens the calendar
		// confirmation.
		if(requestCode == 333) {
			showConfirmAddCalendar();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Runs when the calendar prompt reports a click. Begin and end times are in seconds: the
		// doctor's timezone offset is subtracted and the result is scaled to milliseconds. For
		// example, begin 36000 with offset 28800 gives 7200000 ms.
		long offset = mAppointment.getDoctor().getTimezone().getmOffset();

		Intent intent = new Intent(Intent.ACTION_EDIT);
		intent.setType("vnd.android.cursor.item/event");
		intent.putExtra(Events.TITLE, "CareApp Appointment with " + mAppointment.getDoctor().getName());
		intent.putExtra(Events.EVENT_LOCATION, mAppointment.getLocation().toString());
		intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (mAppointment.getBeginTime() - offset) * 1000);
		intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, (mAppointment.getEndTime() - offset) * 1000);
		intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
		// Opens the system calendar editor with the event prefilled, then hides the button so the
		// event is not offered again on this screen.
		startActivity(intent);

		mBtnCalendar.setVisibility(View.GONE);
	}

	@Override
	public void refreshBooking(Appointment appointment) {
		// Ignored when finished() reports true or no appointment came back; mAppointment then
		// stays null and the travel button does nothing.
		if (finished() || appointment == null) {
			return;
		}

		mAppointment = appointment;

		// The general section is drawn from the intent doctor first, then the photo, name and
		// address are overwritten from the appointment's own doctor and location.
		showGeneralDoctor(mView, mDoctor, false);

		ViewUtils.loadAvatar(mActivity, appointment.getDoctor().getPhotoUrl(), mImgPhoto);

		mTxtName.setText(appointment.getDoctor().getNameWithTitle());
		mTxtAddress.setText(appointment.getLocation().printAsReadableString(false));

		TextView txtBookingDate = mView.findViewById(R.id.txt_booking_date);
		txtBookingDate.setText(SlotUtils.formatBookingSlotDate(appointment.getBeginTime()));

		TextView txtBookingTime = mView.findViewById(R.id.txt_booking_time);
		txtBookingTime.setText(SlotUtils.formatBookingSlotTime(appointment.getBeginTime()));

		TextView txtCustomerName = mView.findViewById(R.id.tvCustomerName);
		TextView txtGender = mView.findViewById(R.id.tvSummaryGender);
		String customerName = null;

		// The patient is the signed-in user when isMe() is true, and otherwise the visitor, which
		// also reveals the relationship row. If neither is available, the name is set to null and
		// the gender keeps its layout value.
		if (appointment.isMe()) {
			User currentUser = BookDocApp.getUser_2();

			if (currentUser != null) {
				customerName = currentUser.getFullName();
				txtGender.setText(currentUser.getSex());
			}
		} else {
			if (appointment.getVisitor() != null) {
				customerName = appointment.getVisitor().getFullName();

				((TextView) mView.findViewById(R.id.tvRelationship)).setText(appointment.getVisitor().getRelationShip());
				mView.findViewById(R.id.grpRelationship).setVisibility(View.VISIBLE);

				txtGender.setText(appointment.getVisitor().getSex());
			}
		}

		txtCustomerName.setText(customerName);

		TextView txtDoctorName = mView.findViewById(R.id.tvReasonValue);
		txtDoctorName.setText(appointment.getReason());

		TextView txtNotes = mView.findViewById(R.id.tvNotes);
		txtNotes.setText(appointment.getNote());

		// The coverage row shows the appointment's type string.
		TextView txtMedicalCoverage = mView.findViewById(R.id.tvMedicalCoverageValue);
		txtMedicalCoverage.setText(appointment.getType());

	}

	@Override
	public void refreshHighRatingHotelResult(HighRatingHotel highRatingHotel) {
		// Stores the response and its partner list, which the hotel navigation methods use for
		// partner ids, then shows the travel dialog again.
		mHighRatingHotel = highRatingHotel;
		mPartners = mHighRatingHotel.getHotelPartnerMetadata().getPartner();
		mDlgTravel.show();
	}

	@Override
	public void addFavouriteSuccess() {
		// Runs only after the server call succeeds. For example, a favourite doctor becomes not
		// favourite and gets the unfilled icon.
		boolean isFavourite = mDoctor.isFavorite();
		mDoctor.setFavorite(!isFavourite);
		mIvFavourite.setImageResource(!isFavourite ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);
	}

	@Override
	public void onInsuranceColorsLoaded(List<Insurance> insuranceColors) {
		// Cached first so onViewCreated can replay it; nothing is drawn while the binding or the
		// doctor is missing.
		mInsuranceColors = insuranceColors;
		if (binding == null || mDoctor == null) {
			return;
		}
		// Show insurance panels if the doctor has any
		Insurance[] doctorPanels = this.mDoctor.getInsurances();
		RecyclerView rvPanels = binding.layoutDoctorGeneralInfo.rvPanels;
		// A doctor with no insurances, whether the array is null or empty, gets the panel list
		// hidden.
		if(doctorPanels == null || doctorPanels.length == 0) {
			rvPanels.setVisibility(View.GONE);
			return;
		}
		rvPanels.setVisibility(View.VISIBLE);
		DoctorPanelAdapter panelAdapter = new DoctorPanelAdapter();
		rvPanels.setAdapter(panelAdapter);
		rvPanels.addItemDecoration(new HorizontalMarginItemDecorator(8));

		// Each of the doctor's insurances is matched by id against the loaded list. A match is
		// marked verified and supplies the name and colors, and any missing or blank field falls
		// back to an empty name and the fixed default colors. For example, panels with ids 3 and
		// 7, where only 3 is in the list, give one named, colored panel and one blank panel in the
		// defaults.
		List<DoctorPanel> list = Arrays.stream(doctorPanels).map(panel -> {
			Insurance insurance = insuranceColors.stream().filter(colorItem -> colorItem.getId() == panel.getId())
					.findFirst().orElse(null);
			if (insurance != null) {
				insurance.setVerified(true);
			}

			String name = insurance != null && insurance.getName() != null && !insurance.getName().isEmpty() ? insurance.getName() : "";
			String textColor = (insurance != null && insurance.getTextColor() != null && !insurance.getTextColor().isBlank()) ? insurance.getTextColor() : "#FFF";
			String bgColor = (insurance != null && insurance.getBgColor() != null && !insurance.getBgColor().isBlank()) ? insurance.getBgColor() : "#FF725E";

			return new DoctorPanel(name, textColor, bgColor);
		}).collect(Collectors.toUnmodifiableList());

		panelAdapter.submitList(list);
	}

	private void getHighRatingHotel() {
		// The hotel lookup uses the appointment location's coordinates, converted to strings.
		Location location = mAppointment.getLocation();
		String lat = String.valueOf(location.getLatitude());
		String lng = String.valueOf(location.getLongitude());
		mPresenter.getHighRatingHotel(lat, lng);
	}

	private void navigateToAgoda() {
		Location location = mAppointment.getLocation();
		Integer agodaId = location.getAgodaId();
		// Before the partners arrive the click is tracked with partner id 0.
		int hotelId = mPartners == null ? 0 : PartnerUtils.getPartner(mPartners, AGODA).getId();
		// Default page, kept when the location has no partner city id or that id is 0.
		String navUrl = "https://www.agoda.com/en-gb/?pcs=1&cid=1749434&pslc=1";

		if (agodaId != null && agodaId != 0) { // search by the location's Agoda city
			navUrl = "http://www.agoda.com/pages/agoda/default/DestinationSearchResult.aspx?cid=" + CID + "&city=" + agodaId;
		}

		// Tracks with hotel id 0 and an empty hotel name, passing the looked-up partner id, then
		// opens the page in a custom tab rather than the in-app browser the other hotels use.
		mPresenter.onPartnerClick(NAVIGATION_HOTEL, SCENE_NAME, location.getId(), 0, navUrl, hotelId, "");
		NavigationUtils.navigateToCustomTab(requireContext(), navUrl);
	}

	private void navigateToSwissGarden() {
		// Each direct hotel passes its entry from the hotel response, or null before that response
		// arrives, to navigateToOtherHotel together with its partner name and fallback page.
		Hotel hotel = (mHighRatingHotel != null) ? mHighRatingHotel.getSwissGarden() : null;
		navigateToOtherHotel(hotel, SWISS_GARDEN, SWISS_GARDEN_URL);
	}

	private void navigateToGtower() {
		Hotel hotel = mHighRatingHotel != null ? mHighRatingHotel.getGtowerHotel() : null;
		navigateToOtherHotel(hotel, GTOWER, GTOWER_URL);
	}

	private void navigateToBerjaya() {
		Hotel hotel = mHighRatingHotel != null ? mHighRatingHotel.getBerjaya() : null;
		navigateToOtherHotel(hotel, BERJAYA, BERJAYA_URL);
	}

	private void bookFlight(String departDate) {
		Location location = mAppointment.getLocation();
		// The flight click is tracked with the appointment's departure date before the page opens
		// in the in-app browser.
		mPresenter.onFlightClick(NAVIGATION_FLIGHT, SCENE_NAME, location.getId(), departDate);
		navigateToInAppBrowser("https://www.malindoair.com");
	}

	private void showConfirmAddCalendar() {
		// The fragment itself is the prompt listener, so a click lands in onClick(DialogInterface,
		// int), which builds the calendar event.
		ViewUtils.showPrompt(mActivity, R.string.alert_apt_calendar_title,
				R.string.alert_apt_calendar_message,
				R.string.btn_no, R.string.btn_yes, this);
	}

	private void navigateToOtherHotel(Hotel hotel, String nameOfHotel, String hotelRootUrl) {
		Location location = mAppointment.getLocation();
		String navUrl = hotelRootUrl;
		// Before the partners arrive the click is tracked with partner id 0.
		int partnerId = mPartners == null ? 0 : PartnerUtils.getPartner(mPartners, nameOfHotel).getId();
		int hotelId = 0;
		String hotelName = "";
		// With a hotel entry, that hotel's own page, id and name are used. Otherwise the root page
		// is tracked and opened with hotel id 0 and an empty name.
		if(hotel != null) {
			navUrl = hotel.getUrl();
			hotelId = hotel.getId();
			hotelName = hotel.getName();
		}
		mPresenter.onPartnerClick(NAVIGATION_HOTEL, SCENE_NAME, location.getId(), hotelId, navUrl, partnerId, hotelName);
		navigateToInAppBrowser(navUrl);
	}

}
