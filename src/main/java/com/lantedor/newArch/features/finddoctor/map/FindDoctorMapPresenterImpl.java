/*
 * Presenter that feeds the device location to the doctor map view. onStart connects to the shared
 * LocationMgr only when location services are enabled. onLocationChanged forwards the location to
 * the view and then calls clearListener, and onStop disconnects.
 */
package com.lantedor.newArch.features.finddoctor.map;

import android.location.Location;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.common.service.location.OnLocationListener;

public class FindDoctorMapPresenterImpl implements FindDoctorMapPresenter, OnLocationListener {

  FindDoctorMapView mView;
  LocationMgr mLocationManager;

  public FindDoctorMapPresenterImpl(FindDoctorMapView view) {
    mView = view;
    mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
  }

  @Override public void onStart() {
    // When location services are off, no connection is made, and the view gets no location from
    // this presenter until a later start.
    if (mLocationManager.isEnabledLocationService())
      mLocationManager.connect(this);
  }

  @Override public void onStop() {
    if (mLocationManager != null)
      mLocationManager.disconnect();
  }

  @Override public void onLocationChanged(Location location) {
    mView.onCurrentLocationUpdated(location);
    if (mLocationManager != null)
      mLocationManager.clearListener();
  }
}
