/*
 * Wraps a Google Play services GoogleApiClient to get the device location and pass it to one
 * OnLocationListener, inside a process-wide singleton. The client is built first, either directly
 * or through connect(listener), and then connected. Once connected, it reports the last known fix
 * or, when none is cached, subscribes to fused updates that arrive through onLocationChanged.
 * Connection suspension and failure are forwarded to the same listener. Pending place search
 * fields are checked on connect and on failure, but search answers every call at once with null
 * results.
 */
package com.lantedor.bookdoc.oldArch.common.service.location;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest.permission;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationMgr implements ConnectionCallbacks, OnConnectionFailedListener,
        LocationListener {
    private static final String TAG = LocationMgr.class.getSimpleName();
    private static final int UPDATE_INTERVAL = 6000 * 5;   // 30 seconds
    private static final int FASTEST_INTERVAL = 6000;       // 6 seconds

    /**
     * Holds the context from the first getInstance call for the life of the process.
     */
    private static LocationMgr sInstance;

    private GoogleApiClient mGoogleApiClient;
    private Location mCurrentLocation;
    private LocationRequest mLcRequest;

    private Context mContext;
    private OnLocationListener mListener;
    private OnLocationSearchListener mSearchListener;
    private String mSearchKeyword;
    /**
     * When true, onConnected reruns search with the stored keyword and listener, and
     * onConnectionFailed clears it.
     */
    private boolean mPlaceSearchRequest;

    private LocationMgr(Context context) {
        mContext = context;
    }

    public static LocationMgr getInstance(Context context) {
        if (sInstance == null) {
            // Later calls ignore their context argument, so the first one passed is kept.
            sInstance = new LocationMgr(context);
        }
        return sInstance;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected: " + mPlaceSearchRequest);
        // Without coarse location permission the method returns here, so no location is reported
        // and no pending search is rerun.
        if (ContextCompat.checkSelfPermission(mContext, permission.ACCESS_COARSE_LOCATION)
                != PERMISSION_GRANTED) {
            return;
        }

        if (mGoogleApiClient.isConnected()) {
            // The cached last location may be null when the device has no recent fix.
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mCurrentLocation == null) {
                // With no cached fix, fused updates are requested with this object as the
                // callback, so results arrive later in onLocationChanged. mLcRequest is set
                // whenever the client exists, because both are created in buildGoogleApiClient.
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLcRequest, this);

            } else {
                Log.d(TAG, "Current location: [" + mCurrentLocation.getLatitude()
                        + ", " + mCurrentLocation.getLongitude() + "]");
                if (mListener != null) {
                    mListener.onLocationChanged(mCurrentLocation);
                }
            }
        } else {
            // A null message is passed because there is no ConnectionResult here.
            if (mListener != null) mListener.onConnectionFailed(null);
        }
        // A search that was waiting for a connection runs here, after the location handling.
        if (mPlaceSearchRequest) {
            search(mSearchKeyword, mSearchListener);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "onConnectionSuspended");
        if (mListener != null) {
            mListener.onConnectionSuspended(i);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed");
        if (mListener != null) {
            mListener.onConnectionFailed(connectionResult.getErrorMessage());
        }
        // If a search is pending, it is dropped. With a search listener present, that listener
        // receives null results and the keyword and listener fields are left as they are. Without
        // one, the fields are cleared.
        if (mPlaceSearchRequest) {
            mPlaceSearchRequest = false;
            if (mSearchListener != null) {
                mSearchListener.onSuccess(null);
            } else {
                mSearchKeyword = null;
                mSearchListener = null;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        // Cached so getCurrentLocation can return the latest fix.
        mCurrentLocation = location;
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }

    /**
     * Set listener
     */
    public void setListener(OnLocationListener listener) {
        mListener = listener;
    }

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Creates the client with this object for both connection callbacks and sets the update
     * request to high accuracy, with a 30000 ms interval and updates no faster than every 6000 ms.
     */
    public synchronized void buildGoogleApiClient() {
        Log.d(TAG, "buildGoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mLcRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(FASTEST_INTERVAL)
                .setInterval(UPDATE_INTERVAL);
    }

    /**
     * Does nothing until buildGoogleApiClient has created the client.
     */
    public void connect() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    public void connect(OnLocationListener listener) {
        // The client is built only once, but the listener is replaced on every call.
        if (mGoogleApiClient == null) {
            buildGoogleApiClient();
        }
        mListener = listener;
        connect();
    }

    public void disconnect() {
        // Disconnects only a client that is currently connected; otherwise the call does nothing.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    public boolean isEnabledLocationService() {
        LocationManager mgr = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Returns false only when both the GPS and network providers are off; either one on gives
        // true.
        if (!mgr.isProviderEnabled(LocationManager.GPS_PROVIDER) && !mgr
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            Log.d(TAG, "The location service is off");
            return false;
        } else {
            Log.d(TAG, "The location service is on");
            return true;
        }
    }

    /**
     * The listener must be non-null, because it is called without a check.
     */
    public void search(String searchText, final OnLocationSearchListener listener) {
        // Place search is disabled; always reports no results.
        listener.onSuccess(null);
    }

    private void getPlacesByIds(final String[] placeIds, final String[] fullText,
                                final OnLocationSearchListener listener) {
        // Fetches each id through a new Places client, requesting id, name, coordinates and
        // address. Each Place is emitted when its asynchronous fetch succeeds, so the emission
        // order can differ from the order of the ids.
        Flowable<Place> flowable = Flowable.create((FlowableEmitter<Place> emitter) -> {
            int index = 0;
            for (String placeId : placeIds) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.LAT_LNG, Place.Field.ADDRESS);
                FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, fields).build();
                Places.createClient(mContext).fetchPlace(request)
                        .addOnSuccessListener((response) -> {
                            emitter.onNext(response.getPlace());
                        });
                index++;
            }
            if (index == placeIds.length - 1) {
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if(flowable == null) {
            return;
        }

        // The list is shared across emissions and grows with each place. Each subscribe call hands
        // over all locations so far, so three places give callbacks with 1, 2 and 3 locations.
        List<com.lantedor.bookdoc.oldArch.common.model.Location> locationList = new ArrayList<>();
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(place -> {
                    com.lantedor.bookdoc.oldArch.common.model.Location location = placeToLocation(place);
                    locationList.add(location);
                }).subscribe(place -> {
                        listener.onSuccess(locationList.toArray(
                                new com.lantedor.bookdoc.oldArch.common.model.Location[locationList.size()]));
                    },
                    throwable -> {
                        // Errors are only logged; the search listener is not called.
                        Log.e("search: ", throwable.toString());
                    }
        );
    }

    private String getFullText(AutocompletePrediction prediction) {
        // Joins the primary and secondary text with a pipe, for example "Cafe" and "Main St"
        // become "Cafe|Main St".
        return prediction.getPrimaryText(null).toString() + "|"
                + prediction.getSecondaryText(null).toString();
    }

    private com.lantedor.bookdoc.oldArch.common.model.Location placeToLocation(Place place) {
        com.lantedor.bookdoc.oldArch.common.model.Location location
                = new com.lantedor.bookdoc.oldArch.common.model.Location();
        // Every converted location gets the same id, 1000.
        location.setId(1000);
        // A missing name or address becomes an empty string. Latitude and longitude are set only
        // when the place has coordinates.
        location.setName(place.getName() == null ? "" : place.getName());
        location.setAddress(place.getAddress() == null ? "" : place.getAddress());

        LatLng latLng = place.getLatLng();
        if (latLng != null) {
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
        }
        return location;
    }
}
