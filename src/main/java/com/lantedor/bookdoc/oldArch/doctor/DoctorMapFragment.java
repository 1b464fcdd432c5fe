/*
 * Shows a map centred on a doctor's location with a pin for the doctor and clustered markers for
 * nearby hotels, restaurants and attractions, plus filter buttons that choose which categories
 * appear. onViewCreated reads the location from the host activity's intent, starts the restaurant
 * and attraction requests through the presenter and asks for the map. onMapReady then builds the
 * cluster manager, places the doctor pin, and either reloads hotels from shared preferences or
 * requests them. Results come back through refreshHotelResult and getRestaurantSccuess, which keep
 * items in per-category lists; addMarkers rebuilds the cluster contents from those lists. Tapping
 * a place's info window logs the click and opens the place's page in a custom tab.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.databinding.FragmentDoctorMapBinding;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.SimpleDoctor;
import com.lantedor.bookdoc.oldArch.common.model.SimpleHotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.views.MapInfoWindowAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DoctorMapFragment
    extends BaseFragment implements DoctorMapView,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    AdapterView.OnItemSelectedListener {

    /**
     * Intent extra keys read from the host activity's intent; without the location extra, neither
     * the searches nor the markers are set up.
     */
    public static final String EXTRA_DOCTOR_AVATAR = "com.lantedor.bookdoc.activity.doctor.avatar";
    public static final String EXTRA_DOCTOR_NAME = "com.lantedor.bookdoc.activity.doctor.name";
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.doctor.id";
    public static final String EXTRA_LOCATION = "com.lantedor.bookdoc.activity.doctor.location";
    /**
     * HOTELS holds the JSON of the last hotel result and DOCTOR_ID the doctor it was fetched for,
     * so onMapReady can skip the hotel request when the same doctor is shown again.
     */
    private static final String HOTELS = "hotels";
    private static final String DOCTOR_ID = "doctor_id";
    protected Spinner mSpinnerFilter;
    /**
     * Navigation type values sent with partner click tracking, picked from the clicked item's
     * marker type.
     */
    private static final String NAVIGATION_RESTAURANT = "navigation_to_restaurant";
    private static final String NAVIGATION_ATTRACTION = "navigation_to_attraction";
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    private static final String SCENE_NAME = "Maps";
    private static final String PAGE_NAME = "Maps Detail View";

    protected TextView mTitleView;

    private FragmentDoctorMapBinding binding;
    private SupportMapFragment mFragMap;
    private DoctorMapPresenter mPresenter;
    private Context mContext;
    /**
     * mMap and mHotelMap are both set to the same GoogleMap in onMapReady, so a listener set
     * through one replaces a listener set through the other.
     */
    GoogleMap mMap;
    Marker mMarker;
    /**
     * Maps the doctor pin to its avatar data; the info window adapter receives it, and
     * onInfoWindowClick treats a hit here as a tap on the doctor's own window and ignores it.
     */
    HashMap<Marker, SimpleDoctor> data = new HashMap<>();
    MapInfoWindowAdapter infoWindowAdapter;
    Location mLocation;
    GoogleMap mHotelMap;
    long mStartTime;
    /**
     * Stays null until onMapReady gets past its early returns; the result handlers check for null
     * because results can arrive before that.
     */
    private ClusterManager<HotelItem> mClusterManager;
    /**
     * Every item received per category, kept so the filters can clear the cluster manager and
     * re-add only the chosen categories; hotel results also land in mTripHotels.
     */
    ArrayList<HotelItem> mTripRestaurants = new ArrayList<>();
    ArrayList<HotelItem> mTripAttractions = new ArrayList<>();
    ArrayList<HotelItem> mTripHotels = new ArrayList<>();
    /**
     * Last cluster item tapped, set by the cluster item click listener and read when its info
     * window is tapped.
     */
    private HotelItem mClickedItem;
    private int mDoctorId;

    public DoctorMapFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentDoctorMapBinding.inflate(inflater, container, false);
        mView = binding.getRoot();

        mFragMap = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_doctors);

        // Start of the visit, used by onStop to report its length in seconds.
        mStartTime = new Date().getTime();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter = new DoctorMapPresenterImpl(this);
        mContext = mActivity.getApplication();

        // Requested before the intent checks below so the map loads even without extras;
        // onMapReady repeats the bundle and location checks itself.
        mFragMap.getMapAsync(this);

        Intent intent = mActivity.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        mLocation = (Location) bundle.get(EXTRA_LOCATION);

        if (mLocation == null) {
            return;
        }
        // Both searches start before the map is ready, so their results may arrive first;
        // getRestaurantSccuess then only fills the lists, and onMapReady shows them.
        mPresenter.getTripAdvisorRestaurants(
            String.valueOf(mLocation.getLatitude()),
            String.valueOf(mLocation.getLongitude()));

        mPresenter.getTripAdvisorAttractions(
            String.valueOf(mLocation.getLatitude()),
            String.valueOf(mLocation.getLongitude()));

        ((ActionBarActivity) mActivity).setRightImageListener(v -> mActivity.onBackPressed());
        ((ActionBarActivity) mActivity).setRightImageEnabled(false);
        ((ActionBarActivity) mActivity).setBackButtonIcon(R.drawable.ic_dialog_close);
    }

    @Override
    public void onMapReady(GoogleMap map) {

        mMap = map;
        // The same map object as mMap, used for the clustering setup.
        mHotelMap = map;

        if (map == null) return;

        map.setMapStyle(new MapStyleOptions(getResources().getString(R.string.style_json)));

        mMap.setOnInfoWindowClickListener(this);
        mMap.setOnMarkerClickListener(this);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        infoWindowAdapter = new MapInfoWindowAdapter(mActivity);
        mMap.setInfoWindowAdapter(infoWindowAdapter);

        Intent intent = mActivity.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        String doctorName = bundle.getString(EXTRA_DOCTOR_NAME);
        String doctorAvatar = bundle.getString(EXTRA_DOCTOR_AVATAR);

        if (mLocation == null) {
            return;
        }
        // The doctor id extra must be present; the cast unboxes the Integer, so a missing id
        // throws here.
        mDoctorId = (Integer) bundle.get(EXTRA_DOCTOR_ID);
        SharedPreferences mPreferences = BookDocApp.getSharedPreferences();
        // Falls back to 0 when no hotel result has been cached yet.
        int mPreviouseDoctorId = mPreferences.getInt(DOCTOR_ID, 0);

        mClusterManager = new ClusterManager<>(mActivity, mHotelMap);
        mClusterManager.setRenderer(new DefaultClusterRenderer<HotelItem>(mActivity, mHotelMap, mClusterManager) {
            @Override
            protected void onBeforeClusterItemRendered(HotelItem item, MarkerOptions markerOptions) {
                super.onBeforeClusterItemRendered(item, markerOptions);

                // Any marker type not matched below, including both hotel types, keeps the hotel
                // pin.
                int pin = R.drawable.ic_map_hotel_marker_lg;
                switch (item.getMarkerType()) {
                    case "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT":
                        pin = R.drawable.ic_restaurant_pin;
                        break;
                    case "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION":
                        pin = R.drawable.ic_attraction_pin;
                        break;
                }
                markerOptions.icon(BitmapDescriptorFactory.fromResource(pin));
            }
        });
        // Because mHotelMap is mMap, this replaces the fragment's own marker listener set above;
        // marker taps now go to the cluster manager.
        mHotelMap.setOnMarkerClickListener(mClusterManager);
        mHotelMap.setOnCameraIdleListener(mClusterManager);
        // Returning false lets the default marker handling run, so the info window opens with the
        // adapter already told which item was tapped.
        mClusterManager.setOnClusterItemClickListener(item -> {
            mClickedItem = item;
            infoWindowAdapter.setClickedClusterItem(item);
            return false;
        });
        mClusterManager.setOnClusterClickListener(cluster -> {
            // Zoom one level into the tapped cluster
            mHotelMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), mHotelMap.getCameraPosition().zoom + 1.0f));
            // Closes the doctor pin's info window, which was added further down in this method.
            mMarker.hideInfoWindow();
            // Returning true stops the default handling for the tapped cluster marker.
            return true;
        });

        // Reuse the cached hotels when the same doctor is shown again
        if (mDoctorId == mPreviouseDoctorId) {
            // Parses the JSON saved by refreshHotelResult; the cached hotels are added without a
            // network call.
            Hotel[] hotels = new Gson().fromJson(mPreferences.getString(HOTELS, ""), Hotel[].class);
            addHotelMarker(hotels);
        } else {
            // The result arrives through refreshHotelResult, which caches it under this doctor's
            // id.
            mPresenter.getHotels(String.valueOf(mLocation.getLatitude()),
                String.valueOf(mLocation.getLongitude()));
        }



        mMarker = mMap.addMarker(new MarkerOptions()
            .position(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()))
            .title(doctorName)
            .snippet(mLocation.printAsReadableString(false))

            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));

        // Draws the doctor pin above markers with a lower z-index, such as the clustered place
        // markers.
        mMarker.setZIndex(100.0f);

        data.put(mMarker, new SimpleDoctor(doctorAvatar));
        infoWindowAdapter.setData(data);

        // Zoom level 15 here matches the level addMarkers and onItemSelected return to.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
            mLocation.getLatitude(),
            mLocation.getLongitude()
        ), 15));

        initFilters();
        // Shows any restaurant or attraction results that arrived before the map was ready.
        addMarkers(false, false, false);


    }

    /**
     * Wires the four category buttons to addMarkers; the all-category button passes three false
     * flags, which shows every list.
     */
    private void initFilters() {
        binding.ivAllCategory.setOnClickListener(v -> addMarkers(false, false, false));
        binding.ivRestaurant.setOnClickListener(v -> addMarkers(false, false, true));
        binding.ivAttraction.setOnClickListener(v -> addMarkers(false, true, false));
        binding.ivHotel.setOnClickListener(v -> addMarkers(true, false, false));
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        // Removes the child map fragment unless the activity is finishing; commitAllowingStateLoss
        // lets the removal proceed even after state was saved.
        if (activity != null && !Utils.isFinishActivity(activity)) {
            mFragMap = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_doctors);
            getChildFragmentManager().beginTransaction().remove(mFragMap).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        String email = Utils.getCurrentUserEmail();
        // Whole seconds since onCreateView, by integer division: 125400 ms gives "125".
        String duration = String.valueOf((new Date().getTime() - mStartTime) / 1000);
        FirebaseAnalyticsUtils.getInstance().firePageViewedEvent(PAGE_NAME, email, duration);
    }

    @Override
    public void refreshHotelResult(Hotel[] hotels) {
        // Only requested from onMapReady after mClusterManager exists, so the cluster() call below
        // has a manager to work on.
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putString(HOTELS, new Gson().toJson(hotels));
        editor.putInt(DOCTOR_ID, mDoctorId);
        // commit writes synchronously, so the cache is in place before the markers are added.
        editor.commit();
        this.addHotelMarker(hotels);
        // Items added by addHotelMarker only show after cluster() runs.
        mClusterManager.cluster();
    }

    @Override
    public void getRestaurantSccuess(TripRestaurant[] nearbyRestaurants, String type) {
        // Parses and stores the items even when the map is not ready yet.
        addTripNearbyMarker(nearbyRestaurants, type);
        // Until the map is ready the items are only kept in the lists; onMapReady shows them.
        if (mClusterManager == null) {
            return;
        }
        // Rebuilds the markers from all three lists, which also recentres the camera and clears
        // any filter choice.
        addMarkers(false, false, false);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // A tap on the doctor pin's window opens nothing.
        SimpleDoctor simpleDoctor = data.get(marker);
        if (simpleDoctor != null) {
            return;
        }

        if (mClickedItem == null) {
            return;
        }
        // Any marker type other than attraction or restaurant is tracked as a hotel navigation.
        String type = NAVIGATION_HOTEL;
        switch (mClickedItem.getMarkerType()) {
            case "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION":
                type = NAVIGATION_ATTRACTION;
                break;
            case "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT":
                type = NAVIGATION_RESTAURANT;
                break;
        }
        // The same suffixed URL is sent to tracking and opened in the custom tab.
        String hotelUrl = mClickedItem.getHotelUrl() + "?cid=PARTNER_CID";

        mPresenter.onPartnerClick(type, SCENE_NAME, mClickedItem.getLocationId(), mClickedItem.getHotelId(),
            hotelUrl, mClickedItem.getPartnerId(), mClickedItem.getHotelName());

        NavigationUtils.navigateToCustomTab(mActivity, hotelUrl);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mMarker.showInfoWindow();
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // Works like addMarkers but matches the selected text, ignoring case, against entries 1 to
        // 3 of the trip_filter array (hotels, attractions, restaurants); entry 0 or any unmatched
        // text shows all three lists. The array needs at least four entries.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                mLocation.getLatitude(),
                mLocation.getLongitude()
        ), 15));

        String[] options = getResources().getStringArray(R.array.trip_filter);
        String selection = parent.getItemAtPosition(position).toString();

        mClusterManager.clearItems();
        if (selection.equalsIgnoreCase(options[1])) {
            addTripMarker(mTripHotels);
        } else if (selection.equalsIgnoreCase(options[2])) {
            addTripMarker(mTripAttractions);
        } else if (selection.equalsIgnoreCase(options[3])) {
            addTripMarker(mTripRestaurants);
        } else {
            addTripMarker(mTripHotels);
            addTripMarker(mTripAttractions);
            addTripMarker(mTripRestaurants);
        }
        mClusterManager.cluster();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The flags are checked in order hotel, attraction, restaurant, so only the first true one
     * counts: (true, true, false) shows hotels only, and all false shows everything. The camera is
     * recentred on the doctor at zoom 15 each time.
     */
    public void addMarkers(Boolean selectHotel, Boolean selectAttraction, Boolean selectRestaurant) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                mLocation.getLatitude(),
                mLocation.getLongitude()
        ), 15));

        // Clearing first avoids duplicates, because addHotelMarker and addTripNearbyMarker already
        // add items to the manager directly.
        mClusterManager.clearItems();
        if (selectHotel) {
            addTripMarker(mTripHotels);
        } else if (selectAttraction) {
            addTripMarker(mTripAttractions);
        } else if (selectRestaurant) {
            addTripMarker(mTripRestaurants);
        } else {
            addTripMarker(mTripHotels);
            addTripMarker(mTripAttractions);
            addTripMarker(mTripRestaurants);
        }
        mClusterManager.cluster();
    }

    /**
     * Wraps each hotel with the doctor location id and the hotel's partner id and no rating image;
     * its marker type matches no renderer case, so it gets the default hotel pin. The manager must
     * already exist.
     */
    private void addHotelMarker(Hotel[] hotels) {
        for (Hotel hotel : hotels) {
            SimpleHotel simpleHotel = new SimpleHotel(mLocation.getId(), hotel.getId(), hotel.getRating(),
                hotel.getName(), hotel.getUrl(), hotel.getPartner().getId(),null, "TYPE_MARKER_AGODA_HOTEL");
            HotelItem hotelItem = new HotelItem(hotel.getLatitude(), hotel.getLongitude() , simpleHotel);
            mClusterManager.addItem(hotelItem);
            mTripHotels.add(hotelItem);
        }
    }

    private void addTripNearbyMarker(TripRestaurant[] listHotels, String type) {
        for(TripRestaurant trip : listHotels ) {
            // Rating, latitude and longitude arrive as strings; Float.parseFloat throws on null or
            // non-numeric values, and such items are skipped. Hotel and partner ids are set to 0.
            SimpleHotel simpleHotel;
            HotelItem hotelItem;
            try {
                simpleHotel = new SimpleHotel(mLocation.getId(), 0, Float.parseFloat(trip.getRating()),
                        trip.getName(), trip.getWebUrl(), 0, trip.getRatingImageUrl(), type);
                hotelItem = new HotelItem(Float.parseFloat(trip.getLatitude()),
                        Float.parseFloat(trip.getLongitude()), simpleHotel);
            } catch (NullPointerException | NumberFormatException e) {
                continue;
            }
            // The null check lets results arriving before onMapReady be kept in the lists only.
            if (mClusterManager != null) {
                mClusterManager.addItem(hotelItem);
            }
            // A type outside these three cases puts the item in no list, so the next addMarkers
            // call drops it from the map.
            switch(type) {
                case "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT":
                    mTripRestaurants.add(hotelItem);
                    break;
                case "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION":
                    mTripAttractions.add(hotelItem);
                    break;
                case "TYPE_MARKER_TRIP_ADVISOR_HOTEL":
                    mTripHotels.add(hotelItem);
                    break;
            }
        }
    }

    /**
     * Adds items without calling cluster(); every caller calls it after its last add.
     */
    private void addTripMarker(ArrayList<HotelItem> listHotels) {
        for(HotelItem hotelItem : listHotels ) {
            mClusterManager.addItem(hotelItem);
        }
    }

}
