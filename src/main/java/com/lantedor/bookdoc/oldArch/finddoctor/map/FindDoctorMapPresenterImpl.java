/*
 * Gets one current location for the map view. onStart connects to LocationMgr only when location
 * services are enabled. The first update goes to the view, and then the listener is cleared.
 * onStop disconnects. Connection failures and suspensions are not acted on.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.map;

import android.location.Location;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationListener;

public class FindDoctorMapPresenterImpl implements FindDoctorMapPresenter,
        OnLocationListener {

    LocationMgr mLocationManager;
    FindDoctorMapView mView;

    public FindDoctorMapPresenterImpl(FindDoctorMapView view) {
        mView = view;
        mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
    }

    @Override
    public void onStart() {

        // When location services are disabled nothing connects, so the view never gets
        // onCurrentLocationUpdated.
        if (mLocationManager.isEnabledLocationService()) {
            mLocationManager.connect(this);
        }

    }

    @Override
    public void onStop() {

        if (mLocationManager != null) {
            mLocationManager.disconnect();
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        mView.onCurrentLocationUpdated(location);

        // stop listening once the first position is found
        if (mLocationManager != null) {
            mLocationManager.setListener(null);
        }
    }

    @Override
    public void onConnectionFailed(String message) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

}
