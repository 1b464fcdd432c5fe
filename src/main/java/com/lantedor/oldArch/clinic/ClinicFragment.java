/*
 * Abstract screen base that turns the doctor and location from the subclass's abstract getters
 * into outbound actions: calling the clinic, opening map and ride apps, hotel, flight and lodging
 * pages, and email. findClinicViews must run first, because it creates the presenter and both
 * dialogs and wires their buttons to the single onClick dispatcher. The navigate button asks the
 * presenter for high-rating hotels, and the hotel dialog opens only when that result arrives. When
 * an app is missing, mAction records which one so the dialog listener can open its store page. A
 * phone-state receiver registered in onCreate reacts when a call ends.
 */
package com.lantedor.oldArch.clinic;

import java.util.List;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.appointment.AppointmentActivity;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Partner;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.PartnerUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.tripadvisor.TripAdvisorActivity;

import java.util.Objects;

/**
 * Implements both listener types: the View one dispatches every button in the layout and the two
 * dialogs, and the DialogInterface one answers the install prompts shown when a map or ride app is
 * missing.
 */
public abstract class ClinicFragment extends BaseFragment
        implements ClinicView, View.OnClickListener,
        DialogInterface.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = ClinicFragment.class.getSimpleName();

    /**
     * Partner names passed as the lookup key to PartnerUtils.getPartner over mPartners, so each
     * hotel click can report its partner id.
     */
    private static final String AGODA = "Agoda";
    private static final String BERJAYA = "Berjaya";
    private static final String SWISS_GARDEN = "Swiss Garden";
    private static final String GTOWER = "GTower Hotel";
    private static final String CID = "YOUR_AGODA_CID";
    /**
     * Package names used for installed-app checks, for pinning the map intent and for the store
     * URIs built in the dialog listener.
     */
    private static final String PACKAGE_GOOGLE = "com.google.android.apps.maps";
    private static final String PACKAGE_WAZE = "com.waze";
    private static final String PACKAGE_GRAB_APP = "com.grabtaxi.passenger";
    private static final String PACKAGE_UBER = "com.ubercab";
    private static final String GRAB_SOURCE_ID = "YOUR_GRAB_SOURCE_ID";
    /**
     * Codes stored in mAction just before an install prompt is shown; the dialog listener reads
     * them to choose the store page, so they only need to be distinct.
     */
    private static final int ACTION_INSTALL_GOOGLE = 1;
    private static final int ACTION_INSTALL_WAZE = 2;
    private static final int ACTION_INSTALL_GRAB = 3;
    private static final int ACTION_INSTALL_UBER = 4;
    /**
     * Fallback pages opened by navigateToOtherHotel when the hotel result has no entry for that
     * partner.
     */
    private static final String BERJAYA_URL = "http://www.berjayahotel.com";
    private static final String SWISS_GARDEN_URL = "http://www.swissgarden.com/mobile/hotels.php";
    private static final String GTOWER_URL = "http://www.gtowerhotel.com/home.html";
    /**
     * Category strings given to the presenter so hotel clicks and flight clicks are reported
     * apart.
     */
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    private static final String NAVIGATION_FLIGHT = "navigation_with_flight";
    /**
     * Set by subclasses. When true, map and ride actions first show the corporate-user popup and
     * continue from its callback, and the popup also appears when the phone returns to idle.
     */
    protected boolean mIsSpecialPanel;
    /**
     * When true, makeCallPhone dials the number as given instead of adding a leading "+".
     */
    protected boolean mIsTollFree;
    private ClinicPresenter mPresenter;
    /**
     * Null until refreshHighRatingHotelResult runs; the hotel buttons live in mDlgNavigation,
     * which is only shown after these are set, so the hotel handlers can read them.
     */
    private HighRatingHotel mHighRatingHotel;
    /**
     * Remembers which app the current install prompt is about; 0 means no prompt has been shown
     * yet.
     */
    private int mAction;
    private ImageButton mBtnGrab;
    private ImageButton mBtnUber;
    /**
     * Passed along with every partner and flight event and to the trip-advisor screen.
     */
    private String mSceneName;
    private Dialog mDlgNavigation, mDlgGo;
    private Partner[] mPartners;
    /**
     * Kept from callClinic so makeCallPhone can dial and then log the call with the same doctor
     * and location text.
     */
    private String mPhoneNumber;
    private String mCleaverTapLocation;
    private AppointmentDoctor mCleaverTapDoctor;

    @Override
    public void refreshHotelResult(Hotel[] hotel) {
    }

    @Override
    public void refreshHighRatingHotelResult(HighRatingHotel highRatingHotel) {
        // A late result is dropped when finished() is true, so the dialog is not shown then.
        if (finished()) return;

        mHighRatingHotel = highRatingHotel;
        // Partners are stored before the dialog is shown, because the hotel buttons look up their
        // partner id in this array.
        mPartners = highRatingHotel.getHotelPartnerMetadata().getPartner();
        mDlgNavigation.show();
    }

    protected void findClinicViews(String sceneName) {
        // The presenter exists only from here on, so any click or callback that uses mPresenter
        // needs this method to have run.
        mPresenter = new ClinicPresenterImpl(this);
        mSceneName = sceneName;


        // The call button is wired only when hosted by AppointmentActivity; other hosts leave it
        // without a listener.
        if (mActivity instanceof AppointmentActivity) {
            mView.findViewById(R.id.btn_call_clinic).setOnClickListener(this);
        }
        mView.findViewById(R.id.btn_navigate).setOnClickListener(this);
        mView.findViewById(R.id.btn_doctor_go).setOnClickListener(this);
        mView.findViewById(R.id.btn_email_doctor).setOnClickListener(this);

        // Both dialogs are built once and reused; setContentView must come before their
        // findViewById calls, which return null otherwise.
        mDlgNavigation = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgNavigation.setContentView(R.layout.dialog_booking_travel);
        mDlgGo = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgGo.setContentView(R.layout.dialog_doctor_go);

        View btnAgoda = mDlgNavigation.findViewById(R.id.btn_agoda);
        View btnBerjaya = mDlgNavigation.findViewById(R.id.btn_berjaya);
        View btnSwissGarden = mDlgNavigation.findViewById(R.id.btn_swiss_garden);
        View btnGTower = mDlgNavigation.findViewById(R.id.btn_gtower);
        mDlgNavigation.findViewById(R.id.btn_trip_advisor).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_airbnb).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mDlgNavigation.findViewById(R.id.btn_malindo).setOnClickListener(this);

        // Both dialogs use the btn_cancel id, so the single btn_cancel case dismisses both.
        mDlgGo.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mDlgGo.findViewById(R.id.btn_google_map).setOnClickListener(this);
        mDlgGo.findViewById(R.id.btn_waze_map).setOnClickListener(this);
        mBtnGrab = mDlgGo.findViewById(R.id.btn_grab_taxi);
        mBtnGrab.setOnClickListener(this);
        mBtnUber = mDlgGo.findViewById(R.id.btn_uber);
        mBtnUber.setOnClickListener(this);
        btnAgoda.setOnClickListener(this);
        btnSwissGarden.setOnClickListener(this);
        btnGTower.setOnClickListener(this);
        btnBerjaya.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AppointmentDoctor doctor = getDoctor();
        Location location = getLocation();
        // Address and country are joined with no separator, e.g. "12 Jalan X" and "Malaysia" give
        // "12 Jalan XMalaysia"; null when there is no location. Used only for analytics.
        String address = getLocation() == null ? null : getLocation().getAddress() + getLocation().getCountry();
        switch (view.getId()) {
            case R.id.btn_call_clinic_past:
            case R.id.btn_call_clinic:
                mPresenter.onCallClick(getDoctor(), location);
                break;
            case R.id.btn_navigate:
                // Without a location the hotel search still runs, with coordinates "0" and "0".
                String lat = location == null ? "0" : String.valueOf(location.getLatitude());
                String lng = location == null ? "0" : String.valueOf(location.getLongitude());
                mPresenter.getHighRatingHotels(lat, lng);
                break;
            case R.id.btn_doctor_go:
                mDlgGo.show();
                // Only one ride button is visible: the listed-country case shows the first and
                // hides the second, any other country the reverse. Without a doctor or doctor
                // location the visibility from the previous showing is kept.
                if (doctor != null && doctor.getLocation() != null) {
                    if (checkExistCountry(doctor.getLocation().getCountry())) {
                        mBtnUber.setVisibility(View.GONE);
                        mBtnGrab.setVisibility(View.VISIBLE);
                    } else {
                        mBtnGrab.setVisibility(View.GONE);
                        mBtnUber.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.btn_email_doctor:
                // The presenter is told first, then the mail is composed with the special-panel
                // flag deciding its form.
                mPresenter.onEmailClick(location);
                emailBookDoc(doctor, mIsSpecialPanel);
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
            case R.id.btn_berjaya:
                navigateToBerjaya();
                break;
            case R.id.btn_airbnb:
                String checkInDate;
                // Appointment screens supply a check-in date, other screens their search time; if
                // that is null, today's date formatted by DateTimeUtils.dayForShealth is used.
                if (mActivity instanceof AppointmentActivity) {
                    checkInDate = getCheckInDate();
                } else {
                    checkInDate = getSearchTime();
                }
                if (checkInDate == null) {
                    checkInDate = DateTimeUtils.dayForShealth(DateTimeUtils.getCurrentDate().getTime());
                }
                navigateToAirbnb(getLocation(), checkInDate, mHighRatingHotel, mPartners, mSceneName);
                break;
            case R.id.btn_cancel:
                mDlgNavigation.dismiss();
                mDlgGo.dismiss();
                break;
            case R.id.btn_google_map:
                // Nothing happens when Google Play services are unavailable. For special-panel
                // users navigation is deferred to the lambda handed to the corporate popup, and
                // return leaves onClick so it does not also run now.
                if (Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    if (mIsSpecialPanel) {
                        ViewUtils.showCorporateUser(mActivity,
                                getString(R.string.corporate_user_popup_title),
                                getString(R.string.corporate_user_popup_content),
                                null,
                                dialog -> {
                                    dialog.dismiss();
                                    navigateToGoogleMap();
                                });
                        return;
                    }
                    navigateToGoogleMap();
                }
                break;
            case R.id.btn_waze_map:
                // The analytics event fires before the availability check, so it is logged even
                // when no navigation follows, without the doctor's details when there is none.
                FirebaseAnalyticsUtils.getInstance()
                        .fireNavigateEvent(Utils.getCurrentUserEmail(),
                                doctor == null ? null : doctor.getEmail(),
                                doctor == null ? null : doctor.getName(),
                                address,
                                "Waze");
                {
                    if (Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                        if (mIsSpecialPanel) {
                            ViewUtils.showCorporateUser(mActivity,
                                    getString(R.string.corporate_user_popup_title),
                                    getString(R.string.corporate_user_popup_content),
                                    null,
                                    dialog -> {
                                        dialog.dismiss();
                                        navigateToWazeMap();
                                    });
                            return;
                        }
                        navigateToWazeMap();
                    }
                }
                break;
            case R.id.btn_grab_taxi:
                // Same order as the Waze case: the event is logged, then the Play services check
                // and the optional popup decide whether the app opens.
                FirebaseAnalyticsUtils.getInstance()
                        .fireNavigateEvent(Utils.getCurrentUserEmail(),
                                doctor == null ? null : doctor.getEmail(),
                                doctor == null ? null : doctor.getName(),
                                address,
                                "Grab");
                if (Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    if (mIsSpecialPanel) {
                        ViewUtils.showCorporateUser(mActivity,
                                getString(R.string.corporate_user_popup_title),
                                getString(R.string.corporate_user_popup_content),
                                null,
                                dialog -> {
                                    dialog.dismiss();
                                    navigateToGrabTaxiApp();
                                });
                        return;
                    }
                    navigateToGrabTaxiApp();
                }
                break;
            case R.id.btn_trip_advisor:
                navigateToTripAdvisor();
                break;
            case R.id.btn_uber:
                FirebaseAnalyticsUtils.getInstance()
                        .fireNavigateEvent(Utils.getCurrentUserEmail(),
                                doctor == null ? null : doctor.getEmail(),
                                doctor == null ? null : doctor.getName(),
                                address,
                                "Uber");
                if (Utils.isGooglePlayServicesAvailable(BookDocApp.getCurrentActivity())) {
                    if (mIsSpecialPanel) {
                        ViewUtils.showCorporateUser(mActivity,
                                getString(R.string.corporate_user_popup_title),
                                getString(R.string.corporate_user_popup_content),
                                null,
                                dialog -> {
                                    dialog.dismiss();
                                    navigateToUber();
                                });
                        return;
                    }
                    navigateToUber();
                }
                break;
            case R.id.btn_malindo:
                // The appointment time from the subclass is sent with the flight event before the
                // booking page opens.
                bookFlight(getAppointmentTimeForFlight());
                break;
        }
    }

    // True for ASEAN countries, where Grab is offered instead of Uber.
    private boolean checkExistCountry(String country) {
        // Matches by substring, so the country text only needs to contain one entry; an empty list
        // gives false.
        List<String> listCountry = Utils.listCountryASEAN();
        for (String c : listCountry) {
            if (country.contains(c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // mAction, set just before the prompt was shown, picks the store URI; with mAction 0 the
        // intent has no data.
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
        // If no app can handle the store URI, the exception is swallowed and nothing opens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Do nothing.
        }
    }

    @Override
    public void callClinic(AppointmentDoctor doctor, String phoneNumber) {
        // Stored in fields because makeCallPhone takes no arguments and reads them for both the
        // dial and the analytics event.
        mCleaverTapDoctor = doctor;
        mPhoneNumber = phoneNumber;
        mCleaverTapLocation = getLocation() == null ? null :
                getLocation().getAddress() + getLocation().getCountry();
        makeCallPhone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the host activity for the fragment's lifetime and removed in onDestroy;
        // the pair must stay balanced, since unregistering a receiver that is not registered
        // throws.
        IntentFilter intentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ContextCompat.registerReceiver(mActivity, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity.unregisterReceiver(mBroadcastReceiver);
    }

    private void makeCallPhone() {
        String phoneNumberWithCountry = mPhoneNumber;
        // A number without "+" gets one unless it is toll-free, e.g. "60312345678" is dialled as
        // "+60312345678", while "+603..." and toll-free numbers stay as given.
        if (!mPhoneNumber.startsWith("+") && !mIsTollFree) {
            phoneNumberWithCountry = "+" + mPhoneNumber;
        }
        NavigationUtils.navigateToCall(requireContext(), phoneNumberWithCountry);
        // The event logs mPhoneNumber as received, not the prefixed number that was dialled.
        FirebaseAnalyticsUtils.getInstance()
                .fireCallBookdocEvent(Utils.getCurrentUserEmail(),
                        mCleaverTapDoctor.getEmail(),
                        mCleaverTapDoctor.getName(),
                        mCleaverTapLocation,
                        mPhoneNumber);
    }


    private void navigateToGoogleMap() {
        // If the app is installed but there is no location, the method returns silently; no prompt
        // is shown.
        if (Utils.isAppInstalled(PACKAGE_GOOGLE)) {
            Location location = getLocation();
            if (location == null) return;

            mPresenter.onGoogleClick(location);
            Intent googleMapIntent = new Intent(Intent.ACTION_VIEW);
            // Builds a turn-by-turn URI from the coordinates, e.g. latitude 3.15 and longitude
            // 101.71 give "google.navigation:q=3.15,101.71".
            googleMapIntent.setData(Uri.parse("google.navigation:q="
                    + location.getLatitude() + ","
                    + location.getLongitude()));
            // Pinning the package stops other apps from offering to handle the navigation URI.
            googleMapIntent.setPackage(PACKAGE_GOOGLE);
            googleMapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(googleMapIntent);
        } else {
            // mAction must be set before the prompt, because the shared dialog listener reads it
            // when the user answers.
            mAction = ACTION_INSTALL_GOOGLE;
            ViewUtils.showPrompt(mActivity,
                    R.string.alert_google_title,
                    R.string.alert_google_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    this);
        }
    }

    private void navigateToWazeMap() {
        if (Utils.isAppInstalled(PACKAGE_WAZE)) {
            Location location = getLocation();
            if (location == null) return;

            mPresenter.onWazeClick(location);
            Intent wazeMapIntent = new Intent(Intent.ACTION_VIEW);
            // Unlike the map case, this intent names no package, so any app registered for the
            // waze scheme can open it.
            wazeMapIntent.setData(Uri.parse("waze://?ll="
                    + location.getLatitude()
                    + "," + location.getLongitude()
                    + "&fireNavigateEvent=yes"));
            startActivity(wazeMapIntent);
        } else {
            mAction = ACTION_INSTALL_WAZE;
            ViewUtils.showPrompt(mActivity,
                    R.string.alert_waze_title,
                    R.string.alert_waze_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    this);
        }
    }

    private void navigateToGrabTaxiApp() {
        Uri uri;
        // Installation is tested by getPackageInfo throwing NameNotFoundException, so the
        // presenter event and URI building above it run even when the app turns out to be missing.
        try {
            Location location = getLocation();
            if (location == null) return;

            mPresenter.onGrabTaxiClick(location);
            // The location name is URL-encoded and used as both the drop-off keywords and address;
            // coordinates are appended unencoded.
            uri = Uri.parse("grab://open"
                    + "?screenType=BOOKING"
                    + "&sourceID=" + GRAB_SOURCE_ID
                    + "&sourceAppName=" + getString(R.string.app_name)
                    + "&dropOffKeywords=" + Utils.encodeURLQuery(location.getName())
                    + "&dropOffAddress=" + Utils.encodeURLQuery(location.getName())
                    + "&dropOffLatitude=" + location.getLatitude()
                    + "&dropOffLongitude=" + location.getLongitude());
            mActivity.getPackageManager().getPackageInfo(PACKAGE_GRAB_APP,
                    PackageManager.GET_ACTIVITIES);

            Intent grabTaxiApp = new Intent(Intent.ACTION_VIEW);
            grabTaxiApp.setData(uri);
            startActivity(grabTaxiApp);
        } catch (PackageManager.NameNotFoundException e) {
            mAction = ACTION_INSTALL_GRAB;
            ViewUtils.showPrompt(mActivity,
                    R.string.alert_grab_taxi_title,
                    R.string.alert_grab_taxi_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    this);
        }
    }

    private void navigateToUber() {
        if (Utils.isAppInstalled(PACKAGE_UBER)) {
            Location location = getLocation();
            if (location == null) return;

            mPresenter.onUberClick(location);
            Intent ubeIntent = new Intent(Intent.ACTION_VIEW);
            Log.d("dddd", location.getAddress() + ", " + location.getLongitude() + ", " + location.getLatitude());
            // Pickup is left to the app's current location; the drop-off text is "name, address",
            // URL-encoded, followed by the raw coordinates.
            Uri uri = Uri.parse("uber://?action=setPickup"
                    + "&client_id=YOUR_UBER_CLIENT_ID"
                    + "&pickup=my_location"
                    + "&dropoff[formatted_address]="
                    + Utils.encodeURLQuery(location.getName() + ", " + location.getAddress())
                    + "&dropoff[latitude]=" + location.getLatitude()
                    + "&dropoff[longitude]=" + location.getLongitude());

            ubeIntent.setData(uri);
            startActivity(ubeIntent);
        } else {
            mAction = ACTION_INSTALL_UBER;
            ViewUtils.showPrompt(mActivity,
                    R.string.alert_uber_title,
                    R.string.alert_uber_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    this);
        }
    }

    private void navigateToAgoda() {
        // The partner id is looked up before the URL is chosen; the click is reported to the
        // presenter, then the page opens in a custom tab.
        int partnerId = PartnerUtils.getPartner(mPartners, AGODA).getId();
        String url;

        // No location, a null id or an id of 0 opens the generic landing page; otherwise a city
        // search, e.g. id 1234 appends "&city=1234".
        if (getLocation() == null || getLocation().getAgodaId() == null
                || getLocation().getAgodaId() == 0) {
            url = "https://www.agoda.com/en-gb/?pcs=1&cid=" + CID + "&pslc=1";
        } else {
            url = "http://www.agoda.com/pages/agoda/default/DestinationSearchResult.aspx?cid="
                    + CID + "&city=" + getLocation().getAgodaId();
        }

        // A missing location is reported with location id 0.
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, mSceneName, getLocation() == null ? 0 : getLocation().getId(), 0, url,
                partnerId, "");
        NavigationUtils.navigateToCustomTab(requireContext(), url);
    }

    private void navigateToSwissGarden() {
        // Each of the three fixed hotel partners passes its hotel entry, its partner name and its
        // fallback page to navigateToOtherHotel.
        navigateToOtherHotel(mHighRatingHotel.getSwissGarden(), SWISS_GARDEN, SWISS_GARDEN_URL);
    }

    private void navigateToGtower() {
        navigateToOtherHotel(mHighRatingHotel.getGtowerHotel(), GTOWER, GTOWER_URL);
    }

    private void navigateToBerjaya() {
        navigateToOtherHotel(mHighRatingHotel.getBerjaya(), BERJAYA, BERJAYA_URL);
    }

    /**
     * With a null hotel the fallback URL is opened and the event reports hotel id 0 and an empty
     * name; otherwise the hotel's own URL, id and name are used.
     */
    private void navigateToOtherHotel(Hotel hotel, String nameOfHotel, String defaultUrl) {
        int partnerId = PartnerUtils.getPartner(mPartners, nameOfHotel).getId();
        String url = defaultUrl;
        int hotelHotelId = 0;
        String hotelName = "";
        if (hotel != null) {
            url = hotel.getUrl();
            hotelHotelId = hotel.getId();
            hotelName = hotel.getName();
        }
        mPresenter.onPartnerClick(NAVIGATION_HOTEL, mSceneName, getLocation() == null ? 0 : getLocation().getId(), hotelHotelId, url,
                partnerId, hotelName);
        NavigationUtils.navigateToCustomTab(requireContext(), url);
    }

    public void navigateToTripAdvisor() {
        // Without a location the screen is not opened; coordinates and id are passed as strings
        // under the extra keys the target activity reads.
        if (getLocation() == null) {
            return;
        }
        Intent intent = new Intent(mActivity, TripAdvisorActivity.class);
        intent.putExtra("com.lantedor.activity.tripadvisor.lat", String.valueOf(getLocation().getLatitude()));
        intent.putExtra("com.lantedor.activity.tripadvisor.lng", String.valueOf(getLocation().getLongitude()));
        intent.putExtra("com.lantedor.activity.tripadvisor.location.id", String.valueOf(getLocation().getId()));
        intent.putExtra("com.lantedor.activity.tripadvisor.scene.name", mSceneName);

        startActivity(intent);
    }

    /**
     * Supplied by each screen; may return null, and onClick sends null doctor fields to analytics
     * in that case.
     */
    public abstract AppointmentDoctor getDoctor();

    /**
     * Called several times per click; null is handled by the map, ride, hotel, flight and
     * trip-advisor paths.
     */
    public abstract Location getLocation();

    /**
     * Used for the lodging search only on appointment screens; getSearchTime serves the others,
     * and a null from either falls back to today.
     */
    public abstract String getCheckInDate();

    public abstract String getSearchTime();

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the phone-state action is in the registered filter, so the first branch handles
            // the broadcasts this receiver gets.
            String action = intent.getAction();
            if (Objects.equals(action, TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                Log.d(TAG, "PhoneStateReceiver**Call State=" + phoneState);
                // The popup appears on every change to idle, not only after a call started from
                // this screen.
                if (Objects.equals(phoneState, TelephonyManager.EXTRA_STATE_IDLE)) {
                    Log.d(TAG, "Finish fireCallBookdocEvent!!!");
                    if (mIsSpecialPanel) {
                        ViewUtils.showCorporateUser(
                                context,
                                getString(R.string.corporate_user_popup_title),
                                getString(R.string.corporate_user_popup_content),
                                null,
                                DialogInterface::dismiss);
                    }
                } else if (Objects.equals(phoneState, TelephonyManager.EXTRA_STATE_RINGING)) {
                    Log.d(TAG, "EXTRA_STATE_RINGING");
                } else if (Objects.equals(phoneState, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    Log.d(TAG, "Start fireCallBookdocEvent!!!");
                }
            } else if (Objects.equals(action, Intent.ACTION_NEW_OUTGOING_CALL)) {
                String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                Log.d(TAG, "PhoneStateReceiver **Outgoing fireCallBookdocEvent " + phoneNumber);
                setResultData(null);
            } else {
                Log.d(TAG, "PhoneStateReceiver **unexpected intent.action=" + action);

            }
        }
    };

    /**
     * The flight event is logged before the browser opens, with location id 0 when there is none.
     */
    public void bookFlight(String time) {
        mPresenter.onFlightClick(NAVIGATION_FLIGHT, mSceneName, getLocation() == null ? 0 : getLocation().getId(), time);
        navigateToInAppBrowser("https://www.malindoair.com");
    }

    /**
     * Supplies the time sent with the flight event when the flight button is pressed.
     */
    public abstract String getAppointmentTimeForFlight();

}
