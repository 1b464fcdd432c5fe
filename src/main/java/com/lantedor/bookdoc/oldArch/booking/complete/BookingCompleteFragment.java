/*
 * Shows the confirmed booking summary and offers follow-up actions: add to calendar, share, toggle
 * favourite, start a new booking and open travel partners. onViewCreated reads the appointment id
 * and doctor from the intent and asks the presenter to load the booking. The presenter answers
 * through refreshBooking, which stores mAppointment and fills the views. Tapping travel info
 * requests nearby high-rated hotels, and refreshHighRatingHotelResult stores the hotel data and
 * partner list before showing the travel dialog. The calendar and travel handlers read
 * mAppointment, and the partner handlers read mPartners, so those callbacks must have run first.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Partner;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.PartnerUtils;
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

/**
 * Acts as the presenter's view and as the click listener for its own buttons, the travel dialog's
 * buttons and the calendar prompt.
 */
public class BookingCompleteFragment extends BaseFragment
        implements BookingCompleteView, View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Read as an int in onViewCreated; a missing extra becomes 0 and is still passed to the
     * presenter.
     */
    public static final String EXTRA_APPOINTMENT_ID = "com.lantedor.bookdoc.activity.booking.complete.id";
    public static final String EXTRA_IS_HOME_NURSING_CASE =
            "com.lantedor.bookdoc.activity.booking.complete.isHomeNursingCase";
    /**
     * Holds a serialized Doctor, read with getSerializable, so the intent must carry an extras
     * bundle.
     */
    public static final String EXTRA_DOCTOR = "com.lantedor.bookdoc.activity.booking.complete.doctor";
    public static final String EXTRA_FAVOURITE = "com.lantedor.bookdoc.activity.booking.complete.fireFavouriteClickedEvent";

    /**
     * Appended to both partner URLs built in navigateToAgoda.
     */
    private static final String CID = "YOUR_AGODA_CID";
    /**
     * Partner names looked up in mPartners through PartnerUtils.getPartner to get the id that is
     * reported with each click.
     */
    private static final String AGODA = "Agoda";
    private static final String BERJAYA = "Berjaya";
    /**
     * Fallback addresses that navigateToOtherHotel opens when the hotel result has no entry for
     * that partner.
     */
    private static final String BERJAYA_URL = "http://www.berjayahotel.com";
    private static final String SWISS_GARDEN = "Swiss Garden";
    private static final String SWISS_GARDEN_URL = "http://www.swissgarden.com/mobile/hotels.php";
    private static final String GTOWER = "GTower Hotel";
    private static final String GTOWER_URL = "http://www.gtowerhotel.com/home.html";
    /**
     * Labels sent to the presenter so flight clicks can be told apart from hotel clicks.
     */
    private static final String NAVIGATION_FLIGHT = "navigation_with_flight";
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    /**
     * Scene name sent with every partner, flight and travel-site navigation from this screen.
     */
    private static final String SCENE_NAME = "Confirmed Booking";

    private ImageView mImgPhoto;
    private TextView mTxtName;
    private TextView mTxtAddress;
    private ImageView mBtnCalendar;
    /**
     * Built once in onViewCreated; it is shown only from refreshHighRatingHotelResult.
     */
    private Dialog mDlgTravel;
    private TextView mTxtReason;
    private TextView mTxtSlotTime;
    private TextView mTxtPatient;
    private Toolbar mToolbar;
    private ImageView mIvFavourite;
    /**
     * Doctor taken from the intent; the resume check, the favourite button and sharing all read
     * it.
     */
    private Doctor mDoctor;
    /**
     * Created with this fragment as its view, so the presenter's results arrive in refreshBooking,
     * refreshHighRatingHotelResult and addFavouriteSuccess.
     */
    private BookingCompletePresenter mPresenter = new BookingCompletePresenterImpl(this);
    /**
     * Null until refreshBooking receives a non-null booking.
     */
    private Appointment mAppointment;
    /**
     * Both set together in refreshHighRatingHotelResult; the hotel handlers need both.
     */
    private HighRatingHotel mHighRatingHotel;
    private Partner[] mPartners;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in mView so later callbacks can find views in the same root.
        mView = inflater.inflate(R.layout.fragment_booking_complete, container, false);
        mImgPhoto = mView.findViewById(R.id.img_doctor_photo);
        mTxtName = mView.findViewById(R.id.txt_doctor_name);
        mTxtAddress = mView.findViewById(R.id.txt_address);
        mBtnCalendar = mView.findViewById(R.id.ivAddToCalendar);
        mBtnCalendar.setOnClickListener(this);
        mToolbar = mView.findViewById(R.id.toolbar);
        mIvFavourite = mView.findViewById(R.id.ivFavourite);
        View mBtnNewAppointment = mView.findViewById(R.id.ivNewAppointment);
        mBtnNewAppointment.setOnClickListener(this);
        View mBtnTravel = mView.findViewById(R.id.ivTravelInfo);
        mBtnTravel.setOnClickListener(this);

        initToolbar();

        View ivFavourite = mView.findViewById(R.id.ivShare);
        // Builds a doctor link from the doctor id and its location id and passes it to the share
        // helper with the doctor's name, e.g. doctor 12 at location 5 gives a path ending in
        // doctor/12?location_id=5; mDoctor must be set before the tap.
        ivFavourite.setOnClickListener(view -> {
            String url = "https://deeplink.example/search-book/doctor/"
                    + mDoctor.getId() + "?location_id=" + mDoctor.getLocation().getId();
            ViewUtils.shareSearchBookDoctor(requireActivity(), mDoctor.getName(), url);
        });

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(BookDocApp.getContext());
        Log.d("----------", "Notification enable: " + notificationManager.areNotificationsEnabled());
        // When the app's notifications are blocked, shows a prompt whose listener opens the app's
        // system settings.
        if (!notificationManager.areNotificationsEnabled()) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Utils.gotoApplicationSetting(mActivity);
                }
            };
            ViewUtils.showPrompt(mActivity, R.string.title_block_notification,
                    R.string.txt_notification_block, R.string.btn_do_not_allow, R.string.btn_ok,
                    listener);
        }

        // Builds the travel dialog ahead of time and sets this fragment as click listener on the
        // dialog buttons wired below.
        mDlgTravel = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgTravel.setContentView(R.layout.dialog_booking_travel);
        View btnAgoda = mDlgTravel.findViewById(R.id.btn_agoda);
        View btnBerjaya = mDlgTravel.findViewById(R.id.btn_berjaya);
        View btnSwissGarden = mDlgTravel.findViewById(R.id.btn_swiss_garden);
        View btnGTower = mDlgTravel.findViewById(R.id.btn_gtower);
        btnAgoda.setOnClickListener(this);
        btnBerjaya.setOnClickListener(this);
        View btnTripAdvisor = mDlgTravel.findViewById(R.id.btn_trip_advisor);
        View btnAirBnB = mDlgTravel.findViewById(R.id.btn_airbnb);
        View btnCancel = mDlgTravel.findViewById(R.id.btn_cancel);
        View btnMalindos = mDlgTravel.findViewById(R.id.btn_malindo);
        btnTripAdvisor.setOnClickListener(this);
        btnAirBnB.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnMalindos.setOnClickListener(this);

        // Starts loading the booking; the presenter replies through refreshBooking.
        int appointmentId = mActivity.getIntent().getIntExtra(EXTRA_APPOINTMENT_ID, 0);
        mPresenter.onScreenStart(appointmentId);
        // Reads the doctor from the extras, then wires the favourite button, which reads this
        // doctor when tapped.
        mDoctor = (Doctor) getActivity().getIntent().getExtras().getSerializable(EXTRA_DOCTOR);
        initFavourite();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the favourite flag with the stored favourite doctors each time the screen
        // resumes, and redraws the doctor only when updateFavorite reports a change.
        if (mDoctor != null) {
            if (mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
                showGeneralDoctor(mView, mDoctor, false);
            }
        }
    }

    private void initFavourite() {
        // Sends the current flag, not the target one; the local flag is flipped only in
        // addFavouriteSuccess.
        mIvFavourite.setOnClickListener(
                view -> mPresenter.favorite(mDoctor.getLocation().getId(), mDoctor.isFavorite()));
    }

    private void initToolbar() {
        // Routes the toolbar arrow through the host activity's back handling.
        mToolbar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
        mToolbar.setTitle("Summary");
    }

    @Override
    public void onClick(View v) {
        // Dispatches screen and travel dialog buttons by view id; the dialog cases rely on
        // mAppointment, mHighRatingHotel and mPartners, all set before the dialog can open.
        switch (v.getId()) {
            case R.id.btn_swiss_garden: {
                navigateToSwissGarden();
                break;
            }
            case R.id.btn_berjaya: {
                navigateToBerjaya();
                break;
            }
            case R.id.btn_gtower: {
                navigateToGtower();
                break;
            }
            case R.id.btn_malindo: {
                // Uses the appointment time as formatted for the flight search.
                bookFlight(mAppointment.getAppointmentTimeForFlight());
                break;
            }
            case R.id.btn_agoda: {
                navigateToAgoda();
                break;
            }
            case R.id.btn_cancel: {
                mDlgTravel.dismiss();
                break;
            }
            case R.id.btn_airbnb: {
                // Converts the appointment start into a day string, then hands the location, hotel
                // data, partners and scene name to that navigation.
                String tripAirbnbDate = DateTimeUtils.dayForShealth(mAppointment.getBeginTime());

                navigateToAirbnb(mAppointment.getLocation(), tripAirbnbDate, mHighRatingHotel, mPartners,
                        SCENE_NAME);
                break;
            }
            case R.id.btn_trip_advisor: {
                // Sends the clinic's coordinates and location id as strings.
                Location location = mAppointment.getLocation();
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                String locId = String.valueOf(location.getId());
                navigateToTripAdvisor(latitude, longitude, locId, SCENE_NAME);
                break;
            }
            case R.id.ivAddToCalendar: {
                showConfirmAddCalendar();
                break;
            }
            case R.id.ivTravelInfo: {
                // Does not open the dialog here; it requests hotel data, and the dialog opens when
                // the result arrives.
                showHotels();
                break;
            }

            case R.id.ivNewAppointment: {
                // Starts a fresh search with arguments 0 and false, unlike Back, which passes 1
                // and true.
                NavigationUtils.Companion.navigateToSearchAndBook(this.requireContext(), 0, false);

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // On denial, a missing rationale means the user asked not to be asked again, so a prompt
        // offers the settings screen; otherwise nothing is shown.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
            Log.d("-----", "grant permission: "+ showRationale);
            if (!showRationale) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Utils.gotoApplicationSetting(mActivity);
                    }
                };
                ViewUtils.showPrompt(mActivity, R.string.title_calendar_permission,
                        R.string.txt_calendar_permission_message, R.string.btn_sure, R.string.btn_change_settings,
                        listener);
            }
        } else {
            // A grant, or an empty result from a cancelled request, lands here; request code 333
            // reopens the calendar prompt.
            switch (requestCode) {
                case 333: {
                    showConfirmAddCalendar();
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Appointment times and the doctor's offset are treated as seconds: subtracting the offset
        // and multiplying by 1000 gives the milliseconds the calendar extras expect, e.g. begin
        // 10800 with offset 3600 gives 7,200,000. The button value which is not checked.
        long timeOffset = mAppointment.getDoctor().getTimezone().getmOffset();
        // Opens the calendar's event editor prefilled with title, start, end, timed flag and
        // location.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(Events.TITLE, "BookDoc Appointment with " + mAppointment.getDoctor().getName());
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (mAppointment.getBeginTime() - timeOffset) * 1000);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, (mAppointment.getEndTime() - timeOffset) * 1000);
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mAppointment.getLocation().toString());
        startActivity(intent);
        // Hides the calendar button after the editor is launched, so the event is not offered
        // again.
        mBtnCalendar.setVisibility(View.GONE);
    }

    @Override
    public void refreshBooking(Appointment appointment) {
        // Drops results that arrive after the fragment has finished, and null bookings, leaving
        // the views as they were.
        if (finished() || appointment == null) {
            return;
        }
        // Stored first because the calendar, travel and partner handlers read it later.
        mAppointment = appointment;
        showGeneralDoctor(mView, mDoctor, false);
        ViewUtils.loadAvatar(mActivity, appointment.getDoctor().getPhotoUrl(), mImgPhoto);
        mTxtName.setText(appointment.getDoctor().getNameWithTitle());
        mTxtAddress.setText(appointment.getLocation().printAsReadableString(false));
        TextView txtBookingDate = mView.findViewById(R.id.txt_booking_date);
        txtBookingDate.setText(SlotUtils.formatBookingSlotDate(appointment.getBeginTime()));
        TextView txtBookingTime = mView.findViewById(R.id.txt_booking_time);
        txtBookingTime.setText(SlotUtils.formatBookingSlotTime(appointment.getBeginTime()));

        TextView customerName = mView.findViewById(R.id.tvCustomerName);
        TextView summaryGender = mView.findViewById(R.id.tvSummaryGender);
        String visitorFullName = null;
        // A booking for the account holder uses the signed-in user; if no user is loaded, the name
        // stays null and the gender line keeps its old text.
        if (appointment.isMe()) {
            User user = BookDocApp.getUser();
            if (user != null) {
                visitorFullName = user.getFullName();
                summaryGender.setText(user.getSex());
            }
        } else {
            // The name, relationship and gender lines are filled only when a visitor is present.
            if (appointment.getVisitor() != null) {
                visitorFullName = appointment.getVisitor().getFullName();
                TextView tvRelationship = mView.findViewById(R.id.tvRelationship);
                tvRelationship.setText(appointment.getVisitor().getRelationShip());
                Group grpRelationship = mView.findViewById(R.id.grpRelationship);
                grpRelationship.setVisibility(View.VISIBLE);
                summaryGender.setText(appointment.getVisitor().getSex());
            }

        }

        // A null name leaves the customer line empty.
        customerName.setText(visitorFullName);
        TextView tvReasonValue = mView.findViewById(R.id.tvReasonValue);
        tvReasonValue.setText(appointment.getReason());
        TextView tvNotes = mView.findViewById(R.id.tvNotes);
        tvNotes.setText(appointment.getNote());

        TextView tvMedicalCoverageValue = mView.findViewById(R.id.tvMedicalCoverageValue);
        tvMedicalCoverageValue.setText(appointment.getType());
    }

    @Override
    public void refreshHighRatingHotelResult(HighRatingHotel data) {
        // Stores the hotel data and its partner list before showing the dialog, so each dialog
        // handler finds them set.
        mHighRatingHotel = data;
        mPartners = data.getHotelPartnerMetadata().getPartner();
        mPartners = mHighRatingHotel.getHotelPartnerMetadata().getPartner();
        mDlgTravel.show();
    }

    @Override
    public void addFavouriteSuccess() {
        // Flips the local flag and swaps the icon to match, e.g. true becomes false and the
        // unfilled icon is shown.
        boolean isFavorite = mDoctor.isFavorite();
        mDoctor.setFavorite(!isFavorite);
        if (isFavorite) {
            mIvFavourite.setImageResource(R.drawable.ic_sb_favourite_unflled);
        } else {
            mIvFavourite.setImageResource(R.drawable.ic_sb_favorite_filled);
        }
    }

    private void showHotels() {
        // Requests nearby high-rated hotels for the clinic's coordinates; the result opens the
        // travel dialog.
        Location location = mAppointment.getLocation();
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        mPresenter.getHighRatingHotel(latitude, longitude);
    }

    private void navigateToAgoda() {
        Location location = mAppointment.getLocation();
        Integer agodaId = location.getAgodaId();
        String url;
        // Looks up the partner id in mPartners before building the URL.
        int partnerId = PartnerUtils.getPartner(mPartners, AGODA).getId();
        // A null or zero site id opens the site's landing page; otherwise the URL searches that
        // city, e.g. id 14524 adds city=14524.
        if (agodaId == null || agodaId == 0) {
            url = "https://www.agoda.com/en-gb/?pcs=1&cid=" + CID + "&pslc=1";
        } else {
            url = "http://www.agoda.com/pages/agoda/default/DestinationSearchResult.aspx?cid=" + CID
                    + "&city=" + agodaId;
        }
        // Reports the click with hotel id 0 and an empty partner name, then opens the page in a
        // custom tab.
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, SCENE_NAME, location.getId(), 0, url, partnerId, "");

        NavigationUtils.navigateToCustomTab(this.requireContext(), url);
    }

    /**
     * The three partner hotels share navigateToOtherHotel, each with its own name and fallback
     * address.
     */
    private void navigateToSwissGarden() {
        navigateToOtherHotel(mHighRatingHotel.getSwissGarden(), SWISS_GARDEN, SWISS_GARDEN_URL);
    }

    private void navigateToGtower() {
        navigateToOtherHotel(mHighRatingHotel.getGtowerHotel(), GTOWER, GTOWER_URL);
    }

    private void navigateToBerjaya() {
        navigateToOtherHotel(mHighRatingHotel.getBerjaya(), BERJAYA, BERJAYA_URL);
    }

    private void bookFlight(String dateForFlight) {
        Location location = mAppointment.getLocation();
        // Reports the flight click with the location id and date, then opens the carrier's site in
        // the in-app browser.
        mPresenter.onFlightClick(NAVIGATION_FLIGHT, SCENE_NAME, location.getId(), dateForFlight);
        navigateToInAppBrowser("https://www.malindoair.com");
    }

    private void showConfirmAddCalendar() {
        // Passes this fragment as the prompt listener, so the click reaches
        // onClick(DialogInterface, int).
        ViewUtils.showPrompt(mActivity, R.string.alert_apt_calendar_title,
                R.string.alert_apt_calendar_message, R.string.btn_no, R.string.btn_yes, this);
    }

    private void navigateToOtherHotel(Hotel hotel, String hotelName, String urlPartner) {
        String urlPartnerLink;
        String partnerName;
        int hotelId;
        Location location = mAppointment.getLocation();
        int partnerId = PartnerUtils.getPartner(mPartners, hotelName).getId();
        // When the result has no entry for this partner, the click is still reported with hotel id
        // 0, the fallback address and an empty name, and that address is opened.
        if (hotel != null) {
            urlPartnerLink = hotel.getUrl();
            hotelId = hotel.getId();
            partnerName = hotel.getName();
        } else {
            hotelId = 0;
            urlPartnerLink = urlPartner;
            partnerName = "";
        }
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, SCENE_NAME, location.getId(), hotelId, urlPartnerLink, partnerId,
                partnerName);
        navigateToInAppBrowser(urlPartnerLink);
    }
}
