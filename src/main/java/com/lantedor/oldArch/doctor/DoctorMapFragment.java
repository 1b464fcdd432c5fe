/*
 * Shows a map centred on a doctor's location, with a marker for the doctor and clustered markers
 * for nearby hotels, restaurants and attractions. onViewCreated reads the location from the host
 * activity's intent extras, and onMapReady reads the doctor's name, avatar and id; onMapReady
 * returns early when the location is missing. onMapReady sets up the cluster manager, then either
 * rebuilds hotel markers from JSON cached in shared preferences for the same doctor id or asks the
 * presenter to fetch them. Results come back through refreshHotelResult and getRestaurantSccuess
 * and are stored by category in three lists, which the filter buttons and the spinner replay into
 * the cluster manager.
 */
package com.lantedor.oldArch.doctor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.databinding.FragmentDoctorMapBinding;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.SimpleDoctor;
import com.lantedor.oldArch.common.model.SimpleHotel;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.views.CustomIconGenerator;
import com.lantedor.views.HuaweiMapUtil;
import com.lantedor.views.MapInfoWindowAdapterHuawei;
import com.google.gson.Gson;
import com.huawei.clustering.Cluster;
import com.huawei.clustering.ClusterManager;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DoctorMapFragment extends BaseFragment implements DoctorMapView, HuaweiMap.OnInfoWindowClickListener, HuaweiMap.OnMarkerClickListener, OnMapReadyCallback, AdapterView.OnItemSelectedListener {

    public static final String EXTRA_DOCTOR_AVATAR = "com.lantedor.activity.doctor.avatar";
    public static final String EXTRA_DOCTOR_NAME = "com.lantedor.activity.doctor.name";
    private static final String SCENE_NAME = "Maps";
    private static final String PAGE_NAME = "Maps Detail View";
    /**
     * Shared-preference keys: HOTELS holds the last hotel array as JSON, and DOCTOR_ID holds the
     * doctor it was fetched for; onMapReady compares the stored id with the current one to decide
     * whether to reuse the cache.
     */
    private static final String HOTELS = "hotels";
    private static final String DOCTOR_ID = "doctor_id";
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.activity.doctor.id";
    public static final String EXTRA_LOCATION = "com.lantedor.activity.doctor.location";
    /**
     * Partner types sent with a place click; onInfoWindowClick picks one from the clicked item's
     * marker type, and any type other than attraction or restaurant counts as a hotel.
     */
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    private static final String NAVIGATION_RESTAURANT = "navigation_to_restaurant";
    private static final String NAVIGATION_ATTRACTION = "navigation_to_attraction";

    /**
     * Per-category items that addMarkers and onItemSelected re-add after clearing the cluster
     * manager; code here only ever appends to these lists.
     */
    ArrayList<HotelItem> mTripRestaurants = new ArrayList<HotelItem>();
    ArrayList<HotelItem> mTripAttractions = new ArrayList<HotelItem>();
    ArrayList<HotelItem> mTripHotels = new ArrayList<HotelItem>();
    private int mDoctorId;
    private FragmentDoctorMapBinding binding;
    MapInfoWindowAdapterHuawei infoWindowAdapter;


    HuaweiMap mMap;

    /**
     * Links the doctor marker to its avatar for the info-window adapter; onInfoWindowClick treats
     * any marker missing from this map as a place marker.
     */
    HashMap<Marker, SimpleDoctor> data = new HashMap<>();

    /**
     * Set to the same instance as mMap in onMapReady; the cluster manager and its camera-idle
     * listener are attached through this reference.
     */
    HuaweiMap mHotelMap;
    Marker mMarker;
    /**
     * Creation time in milliseconds, set in onCreateView and used by onStop to report time on
     * screen.
     */
    long mStartTime;

    Location mLocation;
    private Context mContext;
    private SupportMapFragment mFragMap;
    /**
     * Last cluster item tapped; onClusterItemClick sets it before its info window opens, and
     * onInfoWindowClick reads it.
     */
    private HotelItem mClickedItem;
    protected Spinner mSpinnerFilter;
    protected TextView mTitleView;
    private DoctorMapPresenter mPresenter;
    private ClusterManager<HotelItem> mClusterManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaweiMapUtil.initHuaweiMap(requireContext());
        binding = FragmentDoctorMapBinding.inflate(inflater, container, false);
        mView = binding.getRoot();
        // Looked up right after inflation, so mFragMap is ready when onViewCreated requests the
        // map.
        mFragMap = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_doctors);
        mStartTime = new Date().getTime();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new DoctorMapPresenterImpl(this);
        mContext = mActivity.getApplication();
        // onMapReady runs later and returns early while mLocation is null, so it depends on the
        // location read below.
        mFragMap.getMapAsync(this);

        Bundle extras = mActivity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // Stays null when there are no extras, which leaves the map styled but without markers.
        mLocation = (Location) extras.get(EXTRA_LOCATION);
    }

    @Override
    public void onMapReady(HuaweiMap googleMap) {

        mMap = googleMap;
        mHotelMap = googleMap;

        if (mMap != null) {
            mMap.setMapStyle(new MapStyleOptions(getResources().getString(R.string.style_json)));
            mMap.setOnInfoWindowClickListener(this);
            mMap.setOnMarkerClickListener(this);
            mMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
            infoWindowAdapter = new MapInfoWindowAdapterHuawei(mActivity);
            mMap.setInfoWindowAdapter(infoWindowAdapter);

            // Without extras the map keeps its style and listeners but gets no markers, clusters
            // or filters.
            Bundle extras = mActivity.getIntent().getExtras();
            if (extras == null) {
                return;
            }

            String doctorName = extras.getString(EXTRA_DOCTOR_NAME);
            String avatar = extras.getString(EXTRA_DOCTOR_AVATAR);

            if (mLocation == null) {
                return;
            }

            // The cast unboxes an Integer, so this step requires the id extra to be present.
            mDoctorId = (int) extras.get(EXTRA_DOCTOR_ID);
            SharedPreferences prefs = BookDocApp.getSharedPreferences();
            // The value is 0 when no hotels have been cached yet.
            int savedDoctorId = prefs.getInt(DOCTOR_ID, 0);

            mClusterManager = new ClusterManager<HotelItem>(mActivity, mHotelMap);
            mClusterManager.setIconGenerator(new CustomIconGenerator(requireContext()));
            // Each time the camera settles, the cluster manager reclusters the items for the new
            // zoom.
            mHotelMap.setOnCameraIdleListener(mClusterManager);
            mClusterManager.setCallbacks(new ClusterManager.Callbacks<HotelItem>() {
                @Override
                public boolean onClusterClick(Cluster<HotelItem> cluster) {
                    // Zooms one level in on the cluster centre, for example from zoom 15 to 16,
                    // and hides the doctor's info window; returning true consumes the click.
                    mHotelMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cluster.getLatitude(), cluster.getLongitude()), mHotelMap.getCameraPosition().zoom + 1));
                    mMarker.hideInfoWindow();
                    return true;
                }

                @Override
                public boolean onClusterItemClick(HotelItem hotelItem) {
                    // The adapter renders the info window from this item; returning false leaves
                    // the default click handling in place.
                    mClickedItem = hotelItem;
                    infoWindowAdapter.setClickedClusterItem(mClickedItem);
                    return false;
                }
            });

            // add hotelMarker: reuse cached hotels for the same doctor, otherwise fetch them
            if (mDoctorId == savedDoctorId) {
                String json = prefs.getString(HOTELS, "");
                Hotel[] hotels = new Gson().fromJson(json, Hotel[].class);
                // cluster() is not called on this path; the items are drawn on a later cluster
                // pass, such as the camera-idle pass after the move below or addMarkers when a
                // place result arrives.
                addHotelMarker(hotels);
            } else {
                String lat = String.valueOf(mLocation.getLatitude());
                String lng = String.valueOf(mLocation.getLongitude());
                // The fetch is asynchronous; refreshHotelResult caches the reply under this
                // doctor's id and then adds the markers.
                mPresenter.getHotels(lat, lng);
            }

            mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(mLocation.getLatitude(), mLocation.getLongitude())).title(
                    doctorName).snippet(
                    mLocation.printAsReadableString(false))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));
            // A z-index of 100 draws the doctor marker above markers that have a lower z-index.
            mMarker.setZIndex(100);
            data.put(mMarker, new SimpleDoctor(avatar));
            infoWindowAdapter.setData(data);
            // Zoom 15 around the doctor is also the view that addMarkers and onItemSelected reset
            // to.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), 15));
            // Each of these two requests replies separately through getRestaurantSccuess, tagged
            // with its own marker type.
            mPresenter.getTripAdvisorRestaurants(String.valueOf(mLocation.getLatitude()), String.valueOf(mLocation.getLongitude()));
            mPresenter.getTripAdvisorAttractions(String.valueOf(mLocation.getLatitude()), String.valueOf(mLocation.getLongitude()));
            // The buttons get listeners only here, after mMap, mLocation and mClusterManager
            // exist, because addMarkers needs all three.
            initFilters();


        }

    }

    /**
     * With all flags false, addMarkers shows every category; otherwise the single true flag picks
     * one category.
     */
    private void initFilters() {
        binding.ivAllCategory.setOnClickListener(view -> addMarkers(false, false, false));
        binding.ivHotel.setOnClickListener(view -> addMarkers(true, false, false));
        binding.ivAttraction.setOnClickListener(view -> addMarkers(false, true, false));
        binding.ivRestaurant.setOnClickListener(view -> addMarkers(false, false, true));
    }


    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!Utils.isFinishActivity(activity)) {
                mFragMap = (SupportMapFragment) getChildFragmentManager()
                        .findFragmentById(R.id.map_doctors);

                FragmentManager fragmentManager = getChildFragmentManager();
                // commitAllowingStateLoss lets the removal go ahead even if the fragment's state
                // has already been saved.
                fragmentManager.beginTransaction().remove(mFragMap).commitAllowingStateLoss();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        long stopTime = new Date().getTime();
        String currentUserEmail = Utils.getCurrentUserEmail();
        // Integer division truncates to whole seconds, for example 125400 ms becomes "125".
        String duration = String.valueOf((stopTime - mStartTime) / 1000);
        FirebaseAnalyticsUtils.getInstance().firePageViewedEvent(PAGE_NAME, currentUserEmail, duration);
    }

    @Override
    public void refreshHotelResult(Hotel[] hotels) {
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        Gson gson = new Gson();
        String json = gson.toJson(hotels);
        editor.putString(HOTELS, json);
        editor.putInt(DOCTOR_ID, mDoctorId);
        // commit writes synchronously, so the cache and doctor id are stored before the markers
        // are built.
        editor.commit();
        addHotelMarker(hotels);
        // Needed here because addHotelMarker only adds items and does not redraw them.
        mClusterManager.cluster();
    }

    @Override
    public void getRestaurantSccuess(TripRestaurant[] trips, String markerType) {
        addTripNearbyMarker(trips, markerType);
        // Every place result clears the cluster manager, re-adds all three lists and recentres the
        // camera, which resets any category filter the user chose.
        addMarkers(false, false, false);
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        SimpleDoctor doctor = data.get(marker);
        // A null result means the tapped window belongs to a place marker, not the doctor marker.
        if (doctor == null) {
            if (mClickedItem != null) {
                String partnerType, markerType = mClickedItem.getMarkerType();
                switch (markerType) {
                    case "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION":
                        partnerType = NAVIGATION_ATTRACTION;
                        break;
                    case "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT":
                        partnerType = NAVIGATION_RESTAURANT;
                        break;
                    default:
                        partnerType = NAVIGATION_HOTEL;
                        break;
                }

                // A fixed cid query parameter is appended; this same URL is both tracked and
                // opened.
                String hotelUrl = mClickedItem.getHotelUrl() + "?cid=" + 1749434;
                mPresenter.onPartnerClick(
                        partnerType,
                        SCENE_NAME,
                        mClickedItem.getLocationId(),
                        mClickedItem.getHotelId(),
                        hotelUrl,
                        mClickedItem.getPartnerId(),
                        mClickedItem.getHotelName());

                // The tracking request above is only issued, not awaited, before the custom tab
                // opens.
                NavigationUtils.Companion.navigateToCustomTab(mActivity, hotelUrl);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Whichever marker is tapped, this opens the doctor marker's info window and consumes the
        // click.
        mMarker.showInfoWindow();
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(),
                mLocation.getLongitude()), 15));
        // Positions 1 to 3 of the trip_filter array select hotels, attractions and restaurants;
        // any other entry shows all three.
        String[] tripFilters = getResources().getStringArray(R.array.trip_filter);
        String clickedItem = parent.getItemAtPosition(position).toString();
        mClusterManager.clearItems();
        if (clickedItem.equalsIgnoreCase(tripFilters[1])) {
            addTripMarker(mTripHotels);
        } else if (clickedItem.equalsIgnoreCase(tripFilters[2])) {
            addTripMarker(mTripAttractions);
        } else if (clickedItem.equalsIgnoreCase(tripFilters[3])) {
            addTripMarker(mTripRestaurants);
        } else {
            addTripMarker(mTripHotels);
            addTripMarker(mTripAttractions);
            addTripMarker(mTripRestaurants);
        }
        mClusterManager.cluster();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Flags are checked in order hotel, attraction, restaurant, so if several are true only the
     * first of these is shown.
     */
    public void addMarkers(Boolean addHotel, Boolean addAttraction, Boolean addRestaurant) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(),
                mLocation.getLongitude()), 15));
        mClusterManager.clearItems();
        if (addHotel) {
            addTripMarker(mTripHotels);
        } else if (addAttraction) {
            addTripMarker(mTripAttractions);
        } else if (addRestaurant) {
            addTripMarker(mTripRestaurants);
        } else {
            addTripMarker(mTripHotels);
            addTripMarker(mTripAttractions);
            addTripMarker(mTripRestaurants);
        }
        mClusterManager.cluster();
    }

    private void addHotelMarker(Hotel[] hotels) {
        for (Hotel hotel : hotels) {
            String type = "TYPE_MARKER_AGODA_HOTEL";
            // Hotel items carry the doctor location's id, the hotel's partner id and no rating
            // image, with a fixed hotel marker type.
            SimpleHotel simpleHotel = new SimpleHotel(mLocation.getId(), hotel.getId(), hotel.getRating(), hotel.getName(), hotel.getUrl(), hotel.getPartner().getId(), null, type);
            HotelItem hotelItem = new HotelItem(hotel.getLatitude(), hotel.getLongitude(), simpleHotel);
            mClusterManager.addItem(hotelItem);
            // Also kept in mTripHotels so that filters can show the item again after a clear.
            mTripHotels.add(hotelItem);
        }
    }

    private void addTripNearbyMarker(TripRestaurant[] trips, String type) {

        for (TripRestaurant trip : trips) {
            // An item without a numeric rating or coordinates is skipped.
            SimpleHotel simpleHotel;
            HotelItem hotelItem;
            try {
                simpleHotel = new SimpleHotel(mLocation
                        .getId(), 0, Float.parseFloat(trip.getRating()), trip.getName(), trip.getWebUrl(), 0, trip.getRatingImageUrl(), type);
                // Latitude and longitude arrive as strings and are parsed to floats.
                hotelItem = new HotelItem(Float.parseFloat(trip.getLatitude()), Float.parseFloat(trip.getLongitude()), simpleHotel);
            } catch (NullPointerException | NumberFormatException e) {
                continue;
            }
            // The item joins the map before it is sorted, so an item whose type matches no case is
            // still shown but is kept in no list and disappears after the next filter change.
            mClusterManager.addItem(hotelItem);

            switch (type) {
                case "TYPE_MARKER_TRIP_ADVISOR_ATTRACTION":
                    mTripAttractions.add(hotelItem);
                    break;
                case "TYPE_MARKER_TRIP_ADVISOR_HOTEL":
                    mTripHotels.add(hotelItem);
                    break;
                case "TYPE_MARKER_TRIP_ADVISOR_RESTAURANT":
                    mTripRestaurants.add(hotelItem);
                    break;
            }
        }
    }

    /**
     * Only adds items; callers call cluster() afterwards to redraw.
     */
    private void addTripMarker(ArrayList<HotelItem> hotelMarkerList) {
        for (HotelItem hotelItem : hotelMarkerList) {
            mClusterManager.addItem(hotelItem);
        }


    }

}
