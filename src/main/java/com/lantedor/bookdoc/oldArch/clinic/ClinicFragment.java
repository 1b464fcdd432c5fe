/*
 * Hosts the clinic actions shared by screens that show a doctor and a location: calling the
 * clinic, opening map and ride apps, hotel and flight partner pages, and email. A subclass
 * supplies the doctor, location and dates through the abstract getters and must call
 * findClinicViews with its scene name once its view exists; that builds the presenter, the two
 * dialogs and the click wiring. Clicks reach onClick, which either forwards to ClinicPresenter or
 * opens an external app or page, and the presenter answers through callClinic and
 * refreshHighRatingHotelResult. The hotel dialog is shown only after hotel data arrives, and the
 * install prompt reads mAction to know which app to offer.
 */
package com.lantedor.bookdoc.oldArch.clinic;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.appointment.AppointmentActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Partner;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.PartnerUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.tripadvisor.TripAdvisorActivity;

import java.util.Objects;

/**
 * Abstract fragment for call a clinic.
 * <p/>
 * Add functionality for clinic's actions.
 *
 */
public abstract class ClinicFragment extends BaseFragment implements ClinicView,
    View.OnClickListener,
    DialogInterface.OnClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "ClinicFragment";

    /**
     * Codes stored in mAction so the shared install-prompt callback knows which store page to
     * open; each navigateTo method sets its own code just before it shows its prompt.
     */
    private static final int ACTION_INSTALL_GOOGLE = 1;
    private static final int ACTION_INSTALL_WAZE = 2;
    private static final int ACTION_INSTALL_GRAB = 3;
    private static final int ACTION_INSTALL_UBER = 4;

    private static final String PACKAGE_WAZE = "com.waze";
    private static final String PACKAGE_GRAB_APP = "com.grabtaxi.passenger";
    private static final String PACKAGE_UBER = "com.ubercab";
    private static final String PACKAGE_GOOGLE = "com.google.android.apps.maps";

    /**
     * Partner names are looked up in mPartners through PartnerUtils, and the URLs are fallback
     * home pages used when the matching hotel record is null.
     */
    private static final String AGODA = "Agoda";
    private static final String BERJAYA = "Berjaya";
    private static final String BERJAYA_URL = "http://www.berjayahotel.com";
    /**
     * Identifiers embedded in the hotel search URL and the ride deep link built below.
     */
    private static final String CID = "YOUR_AGODA_CID";
    private static final String GRAB_SOURCE_ID = "YOUR_GRAB_SOURCE_ID";
    private static final String GTOWER = "GTower Hotel";
    private static final String GTOWER_URL = "http://www.gtowerhotel.com/home.html";
    /**
     * Event types passed to the presenter's partner and flight click callbacks.
     */
    private static final String NAVIGATION_FLIGHT = "navigation_with_flight";
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    private static final String SWISS_GARDEN = "Swiss Garden";
    private static final String SWISS_GARDEN_URL = "http://www.swissgarden.com/mobile/hotels.php";

    /**
     * When mIsSpecialPanel is true, map and ride actions first show the corporate-user popup and
     * go on only from its dismiss callback, and the popup also appears when a call ends;
     * mIsTollFree stops makeCallPhone from adding the '+' prefix.
     */
    protected boolean mIsSpecialPanel;
    protected boolean mIsTollFree;

    private Dialog mDlgNavigation;
    private Dialog mDlgGo;
    /**
     * Call context saved by callClinic so that makeCallPhone dials and reports the analytics event
     * with the same doctor, number and address string.
     */
    private String mSceneName;
    private String mPhoneNumber;
    private String mCleaverTapLocation;
    private Doctor mCleaverTapDoctor;

    private ClinicPresenter mPresenter;
    /**
     * mHighRatingHotel and mPartners stay null until refreshHighRatingHotelResult runs; the hotel
     * buttons sit in the dialog shown only then, so their handlers read these fields after they
     * are set.
     */
    private HighRatingHotel mHighRatingHotel;
    private Partner[] mPartners;
    private int mAction;
    /**
     * Kept as fields so the go dialog can show just one of the two ride buttons, depending on the
     * doctor's country.
     */
    private ImageButton mBtnUber;
    private ImageButton mBtnGrab;

    /**
     * Must run once, after mView and mActivity exist and before any click, because every handler
     * uses mPresenter and the dialogs created here. The call button is wired only when the host is
     * AppointmentActivity.
     */
    protected void findClinicViews(String sceneName) {
        mPresenter = new ClinicPresenterImpl(this);
        mSceneName = sceneName;

        // Register Call-Now button
        if (mActivity instanceof AppointmentActivity) {
            mView.findViewById(R.id.btn_call_clinic).setOnClickListener(this);
        }

        mView.findViewById(R.id.btn_navigate).setOnClickListener(this);
        mView.findViewById(R.id.btn_doctor_go).setOnClickListener(this);
        mView.findViewById(R.id.btn_email_doctor).setOnClickListener(this);

        // Both dialogs are built up front with their layouts so their buttons can be found and
        // wired now; this fragment is the listener for every one of them.
        mDlgNavigation = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgNavigation.setContentView(R.layout.dialog_booking_travel);

        mDlgGo = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgGo.setContentView(R.layout.dialog_doctor_go);

        View agoda = mDlgNavigation.findViewById(R.id.btn_agoda);
        View berjaya = mDlgNavigation.findViewById(R.id.btn_berjaya);
        View gardenhotel = mDlgNavigation.findViewById(R.id.btn_swiss_garden);
        View gtower = mDlgNavigation.findViewById(R.id.btn_gtower);

        mDlgNavigation.findViewById(R.id.btn_trip_advisor).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_airbnb).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_malindo).setOnClickListener(this);
        // Each dialog has its own btn_cancel, and the single onClick case for that id dismisses
        // both dialogs.
        mDlgGo.findViewById(R.id.btn_cancel).setOnClickListener(this);

        mDlgGo.findViewById(R.id.btn_google_map).setOnClickListener(this);
        mDlgGo.findViewById(R.id.btn_waze_map).setOnClickListener(this);
        mBtnGrab = mDlgGo.findViewById(R.id.btn_grab_taxi);
        mBtnGrab.setOnClickListener(this);
        mBtnUber = mDlgGo.findViewById(R.id.btn_uber);
        mBtnUber.setOnClickListener(this);

        agoda.setOnClickListener(this);
        gardenhotel.setOnClickListener(this);
        gtower.setOnClickListener(this);
        berjaya.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final Doctor doctor = getDoctor();
        final Location location = getLocation();

        // Address and country are joined directly for the analytics events; the result is null
        // when getLocation returns null.
        String address = getLocation() == null ? null : getLocation().getAddress() + getLocation().getCountry();

        switch (v.getId()) {
            case R.id.btn_call_clinic:
            case R.id.btn_call_clinic_past:
                // A logged-out user gets a prompt whose positive button opens sign-up with the
                // doctor and location ids.
                if (BookDocApp.isLoggedIn()) {
                    mPresenter.onCallClick(getDoctor(), location);
                } else {
                    ViewUtils.showPrompt(mActivity, R.string.txt_empty, R.string.txt_login_required_for_call,
                            R.string.btn_cancel, R.string.btn_ok,
                            (dialog, which) -> navigateToSignUp(doctor.getId(), location.getId()));
                }
                break;

            case R.id.btn_navigate:
                // With no location the presenter is asked for hotels near "0","0". The answer
                // arrives in refreshHighRatingHotelResult, which stores it and opens the hotel
                // dialog.
                String latitude = location == null ? "0" : String.valueOf(location.getLatitude());
                String longitude = location == null ? "0" : String.valueOf(location.getLongitude());
                mPresenter.getHighRatingHotels(latitude, longitude);
                break;
            case R.id.btn_berjaya:
                navigateToBerjaya();
                break;
            case R.id.btn_cancel:
                mDlgNavigation.dismiss();
                mDlgGo.dismiss();
                break;
            case R.id.btn_agoda:
                navigateToAgoda();
                break;
            case R.id.btn_swiss_garden:
                navigateToSwissGarden();
                break;
            case R.id.btn_gtower:
                navigateToGtower();
                break;
            case R.id.btn_uber:
                // The ride and map cases follow one order: log the navigate event, stop if Play
                // services are unavailable, then either defer navigation behind the corporate
                // popup and return, or navigate at once. The Google map case skips the analytics
                // step.
                FirebaseAnalyticsUtils.getInstance().fireNavigateEvent(Utils.getCurrentUserEmail(), doctor.getEmail(),
                        doctor.getName(), address, "Uber");
                if (!Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    return;
                }
                if (mIsSpecialPanel) {
                    ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title),
                            getString(R.string.corporate_user_popup_content), null, d -> {
                                d.dismiss();
                                navigateToUber();
                            });
                    return;
                }
                navigateToUber();
                break;
            case R.id.btn_grab_taxi:
                FirebaseAnalyticsUtils.getInstance().fireNavigateEvent(Utils.getCurrentUserEmail(), doctor.getEmail(),
                        doctor.getName(), address, "Grab");
                if (!Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    return;
                }
                if (mIsSpecialPanel) {
                    ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title),
                            getString(R.string.corporate_user_popup_content), null, d -> {
                                d.dismiss();
                                navigateToGrabTaxiApp();
                            });
                    return;
                }
                navigateToGrabTaxiApp();
                break;
            case R.id.btn_trip_advisor:
                navigateToTripAdvisor();
                break;
            case R.id.btn_doctor_go:
                mDlgGo.show();
                // The go dialog is shown before the buttons are set, so when the doctor has no
                // location the earlier visibility stays. For a country found by checkExistCountry
                // only mBtnGrab is visible; for any other country only mBtnUber is.
                if (doctor != null && doctor.getLocation() != null) {
                    String country = doctor.getLocation().getCountry();
                    if (checkExistCountry(country)) {
                        mBtnUber.setVisibility(View.GONE);
                        mBtnGrab.setVisibility(View.VISIBLE);
                    } else {
                        mBtnUber.setVisibility(View.VISIBLE);
                        mBtnGrab.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.btn_google_map:
                if (!Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    return;
                }
                if (mIsSpecialPanel) {
                    ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title),
                            getString(R.string.corporate_user_popup_content), null, d -> {
                                d.dismiss();
                                navigateToGoogleMap();
                            });
                    return;
                }
                navigateToGoogleMap();
                break;
            case R.id.btn_waze_map:
                FirebaseAnalyticsUtils.getInstance().fireNavigateEvent(Utils.getCurrentUserEmail(), doctor.getEmail(),
                        doctor.getName(), address, "Waze");
                if (!Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    return;
                }
                if (mIsSpecialPanel) {
                    ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title),
                            getString(R.string.corporate_user_popup_content), null, d -> {
                                d.dismiss();
                                navigateToWazeMap();
                            });
                    return;
                }
                navigateToWazeMap();
                break;

            case R.id.btn_malindo:
                bookFlight(getAppointmentTimeForFlight());
                break;
            case R.id.btn_email_doctor:
                mPresenter.onEmailClick(location);
                emailBookDoc(doctor, mIsSpecialPanel);
                break;
            case R.id.btn_airbnb:
                // Appointment screens use the check-in date and other screens the search time; if
                // that is null, today's date formatted by dayForShealth is used instead.
                String checkInDate = mActivity instanceof AppointmentActivity ? getCheckInDate() : getSearchTime();
                if (checkInDate == null) {
                    checkInDate = DateTimeUtils.dayForShealth(DateTimeUtils.getCurrentDate().getTime());
                }
                navigateToAirbnb(getLocation(), checkInDate, mHighRatingHotel, mPartners, mSceneName);
                break;
            default:
                break;
        }
    }

    /**
     * Substring test, so any country string that contains a listed name matches; nameCountry must
     * be non-null.
     */
    private boolean checkExistCountry(String nameCountry) {
        for (String country : Utils.listCountryASEAN()) {
            if (nameCountry.contains(country)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        switch (mAction) {
            case ACTION_INSTALL_GOOGLE:
                intent.setData(Uri.parse("market://details?id=" + PACKAGE_GOOGLE));
                break;
            case ACTION_INSTALL_WAZE:
                intent.setData(Uri.parse("market://details?id=" + PACKAGE_WAZE));
                break;
            case ACTION_INSTALL_GRAB:
                intent.setData(Uri.parse("market://details?id=" + PACKAGE_GRAB_APP));
                break;
            case ACTION_INSTALL_UBER:
                intent.setData(Uri.parse("market://details?id=" + PACKAGE_UBER));
                break;
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    @Override
    public void callClinic(Doctor doctor, String phoneNumber) {
        mCleaverTapDoctor = doctor;
        mPhoneNumber = phoneNumber;
        mCleaverTapLocation = getLocation() == null ? null : getLocation().getAddress() + getLocation().getCountry();
        makeCallPhone();
    }

    @Override
    public void refreshHotelResult(Hotel[] hotels) {
    }

    @Override
    public void refreshHighRatingHotelResult(HighRatingHotel hotel) {
        // finished() covers a hotel response that arrives after the fragment is done. hotel and
        // its partner metadata must be non-null, because getPartner is read without checks.
        if (finished()) {
            return;
        }
        mHighRatingHotel = hotel;
        mPartners = hotel.getHotelPartnerMetadata().getPartner();
        mDlgNavigation.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(mBroadcastReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            mActivity.registerReceiver(mBroadcastReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity.unregisterReceiver(mBroadcastReceiver);
    }

    private void makeCallPhone() {
        // Adds '+' unless the number already has one or the clinic is toll free; for example
        // '60312345678' becomes '+60312345678'. The analytics event reports the stored number
        // without the added prefix. callClinic must have run first so the number and doctor are
        // set.
        String phoneNumber = mPhoneNumber;
        if (!phoneNumber.startsWith("+") && !mIsTollFree) {
            phoneNumber = "+" + phoneNumber;
        }

        NavigationUtils.navigateToCall(requireContext(), phoneNumber);
        FirebaseAnalyticsUtils.getInstance().fireCallBookdocEvent(Utils.getCurrentUserEmail(),
                mCleaverTapDoctor.getEmail(), mCleaverTapDoctor.getName(), mCleaverTapLocation, mPhoneNumber);
    }

    private void navigateToGoogleMap() {
        // The install check comes before the location check, so a missing app prompts even without
        // a location, while a missing location with the app present does nothing. The
        // google.navigation URI, pinned to the package, starts navigation to the clinic's latitude
        // and longitude.
        if (!Utils.isAppInstalled(PACKAGE_GOOGLE)) {
            mAction = ACTION_INSTALL_GOOGLE;
            ViewUtils.showPrompt(mActivity, R.string.alert_google_title, R.string.alert_google_message, R.string.btn_no, R.string.btn_yes,
                    this);
            return;
        }
        Location location = getLocation();
        if (location == null) {
            return;
        }
        mPresenter.onGoogleClick(location);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("google.navigation:q=" + location.getLatitude() + "," + location.getLongitude()));
        intent.setPackage(PACKAGE_GOOGLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void navigateToWazeMap() {
        if (!Utils.isAppInstalled(PACKAGE_WAZE)) {
            mAction = ACTION_INSTALL_WAZE;
            ViewUtils.showPrompt(mActivity, R.string.alert_waze_title, R.string.alert_waze_message, R.string.btn_no, R.string.btn_yes,
                    this);
            return;
        }
        Location location = getLocation();
        if (location == null) {
            return;
        }
        mPresenter.onWazeClick(location);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("waze://?ll=" + location.getLatitude() + "," + location.getLongitude() + "&fireNavigateEvent=yes"));
        startActivity(intent);
    }

    private void navigateToGrabTaxiApp() {
        // Unlike the other apps, installation is tested by getPackageInfo after the URI is built,
        // and NameNotFoundException leads to the install prompt. The location name, URL-encoded,
        // fills both the drop-off keywords and the drop-off address.
        try {
            Location location = getLocation();
            if (location == null) {
                return;
            }
            mPresenter.onGrabTaxiClick(location);
            Uri uri = Uri.parse("grab://open?screenType=BOOKING"
                    + "&sourceID=" + GRAB_SOURCE_ID
                    + "&sourceAppName=" + getString(R.string.app_name)
                    + "&dropOffKeywords=" + Utils.encodeURLQuery(location.getName())
                    + "&dropOffAddress=" + Utils.encodeURLQuery(location.getName())
                    + "&dropOffLatitude=" + location.getLatitude()
                    + "&dropOffLongitude=" + location.getLongitude());
            mActivity.getPackageManager().getPackageInfo(PACKAGE_GRAB_APP, PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            mAction = ACTION_INSTALL_GRAB;
            ViewUtils.showPrompt(mActivity, R.string.alert_grab_taxi_title, R.string.alert_grab_taxi_message, R.string.btn_no,
                    R.string.btn_yes, this);
        }
    }

    private void navigateToUber() {
        // The drop-off is the location name and address joined by ', ' and URL-encoded, plus the
        // coordinates; pickup is the device's own location.
        if (!Utils.isAppInstalled(PACKAGE_UBER)) {
            mAction = ACTION_INSTALL_UBER;
            ViewUtils.showPrompt(mActivity, R.string.alert_uber_title, R.string.alert_uber_message, R.string.btn_no, R.string.btn_yes,
                    this);
            return;
        }
        Location location = getLocation();
        if (location == null) {
            return;
        }
        mPresenter.onUberClick(location);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Log.d("dddd", location.getAddress() + ", " + location.getLongitude() + ", " + location.getLatitude());
        intent.setData(Uri.parse("uber://?action=setPickup&client_id=YOUR_UBER_CLIENT_ID&pickup=my_location&dropoff[formatted_address]="
                + Utils.encodeURLQuery(location.getName() + ", " + location.getAddress())
                + "&dropoff[latitude]=" + location.getLatitude() + "&dropoff[longitude]=" + location.getLongitude()));
        startActivity(intent);
    }

    private void navigateToAgoda() {
        // mPartners must contain an AGODA entry, since getId is called on the result directly. A
        // missing location, or an agoda id that is null or 0, gives the generic landing URL; any
        // other id, for example 14524, scopes the search to that city.
        Partner partner = PartnerUtils.getPartner(mPartners, AGODA);
        int partnerId = partner.getId();
        String urlAgoda;
        Integer idAgoda = null;

        if (getLocation() != null) {
            idAgoda = getLocation().getAgodaId();
        }
        if (getLocation() == null || idAgoda == null || idAgoda == 0) {
            urlAgoda = "https://www.agoda.com/en-gb/?pcs=1&cid=" + CID + "&pslc=1";
        } else {
            urlAgoda = "http://www.agoda.com/pages/agoda/default/DestinationSearchResult.aspx?cid=" + CID + "&city=" + idAgoda;
        }
        // A missing location is reported with location id 0.
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, mSceneName, getLocation() == null ? 0 : getLocation().getId(), 0, urlAgoda, partnerId, "");
        NavigationUtils.navigateToCustomTab(requireContext(), urlAgoda);
    }

    private void navigateToSwissGarden() {
        // The three hotel buttons share navigateToOtherHotel and need mHighRatingHotel to be set,
        // which happens before their dialog is shown.
        navigateToOtherHotel(mHighRatingHotel.getSwissGarden(), SWISS_GARDEN, SWISS_GARDEN_URL);
    }

    private void navigateToGtower() {
        navigateToOtherHotel(mHighRatingHotel.getGtowerHotel(), GTOWER, GTOWER_URL);
    }

    private void navigateToBerjaya() {
        navigateToOtherHotel(mHighRatingHotel.getBerjaya(), BERJAYA, BERJAYA_URL);
    }

    /**
     * Reports the flight click, with location id 0 when there is no location, then opens the
     * airline site in the in-app browser.
     */
    public void bookFlight(String appointmentTime) {
        mPresenter.onFlightClick(NAVIGATION_FLIGHT, mSceneName, getLocation() == null ? 0 : getLocation().getId(), appointmentTime);
        navigateToInAppBrowser("https://www.malindoair.com");
    }

    /**
     * A null hotel keeps the fallback root URL with hotel id 0 and an empty name; otherwise the
     * hotel's own URL, id and name are reported and opened. The named partner must be present in
     * mPartners.
     */
    private void navigateToOtherHotel(Hotel hotel, String nameOfHotel, String hotelRootUrl) {
        Partner partner = PartnerUtils.getPartner(mPartners, nameOfHotel);
        int partnerId = partner.getId();
        String url = hotelRootUrl;
        int hotelId = 0;
        String hotelName = "";
        if (hotel != null) {
            url = hotel.getUrl();
            hotelId = hotel.getId();
            hotelName = hotel.getName();
        }
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, mSceneName, getLocation() == null ? 0 : getLocation().getId(), hotelId, url, partnerId, hotelName);
        NavigationUtils.navigateToCustomTab(requireContext(), url);

    }

    /**
     * Watches call state after dialing. When the state returns to idle, special-panel users see
     * the corporate popup; the ringing and off-hook states are only logged.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                Log.d(TAG, "PhoneStateReceiver**Call State=" + callState);
                if (Objects.equals(callState, TelephonyManager.EXTRA_STATE_IDLE)) {
                    Log.d(TAG, "Finish fireCallBookdocEvent!!!");
                    if (mIsSpecialPanel) {
                        ViewUtils.showCorporateUser(context, getString(R.string.corporate_user_popup_title),
                                getString(R.string.corporate_user_popup_content), null, DialogInterface::dismiss);
                    }
                } else if (Objects.equals(callState, TelephonyManager.EXTRA_STATE_RINGING)) {
                    Log.d(TAG, "EXTRA_STATE_RINGING");

                } else if (Objects.equals(callState, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    Log.d(TAG, "Start fireCallBookdocEvent!!!");
                }

            } else if (Objects.equals(intent.getAction(), Intent.ACTION_NEW_OUTGOING_CALL)) {
                String outgoingNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                Log.d(TAG, "PhoneStateReceiver **Outgoing fireCallBookdocEvent " + outgoingNumber);
                setResultData(null);

            } else {
                Log.d(TAG, "PhoneStateReceiver **unexpected intent.action=" + intent.getAction());
            }
        }
    };

    /**
     * Passes the coordinates, location id and scene name as string extras; nothing happens when
     * there is no location.
     */
    public void navigateToTripAdvisor() {
        if (getLocation() == null) {
            return;
        }
        Intent intent = new Intent(mActivity, TripAdvisorActivity.class);
        intent.putExtra("com.lantedor.bookdoc.activity.tripadvisor.lat", String.valueOf(getLocation().getLatitude()));
        intent.putExtra("com.lantedor.bookdoc.activity.tripadvisor.lng", String.valueOf(getLocation().getLongitude()));
        intent.putExtra("com.lantedor.bookdoc.activity.tripadvisor.location.id", String.valueOf(getLocation().getId()));
        intent.putExtra("com.lantedor.bookdoc.activity.tripadvisor.scene.name", mSceneName);
        startActivity(intent);
    }

    /**
     * This may return null. Most paths check for that.
     */
    public abstract Location getLocation();

    /**
     * Several click handlers call methods on the result without a null check.
     */
    public abstract Doctor getDoctor();

    /**
     * getSearchTime and getCheckInDate may return null, and the btn_airbnb case then uses today's
     * date; getAppointmentTimeForFlight is passed unchanged to onFlightClick.
     */
    public abstract String getSearchTime();

    public abstract String getAppointmentTimeForFlight();

    public abstract String getCheckInDate();
}
