/*
 * Feeds the device location to a FindDoctorListView. onStart connects to the shared LocationMgr as
 * its OnLocationListener and pushes any location the manager already holds. Later callbacks then
 * forward each new fix, or null when the connection is suspended. onStop disconnects only if
 * onStart has already stored a manager.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

import android.location.Location
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationListener

class FindDoctorListPresenterImpl(view: FindDoctorListView) : FindDoctorListPresenter,
        OnLocationListener {
    private val mView: FindDoctorListView
    private var mLocationMgr: LocationMgr? = null
    override fun onStart() {
        val locationMgr = LocationMgr.getInstance(BookDocApp.getContext())
        mLocationMgr = locationMgr
        // With location services off, the view is sent null, so it drops any location it held
        // before.
        if (locationMgr.isEnabledLocationService()) {
            locationMgr.connect(this)
            if (locationMgr.getCurrentLocation() != null) {
                mView.setCurrentLocation(locationMgr.getCurrentLocation())
            }
        } else {
            mView.setCurrentLocation(null)
        }
    }

    override fun onStop() {
        if (mLocationMgr != null) {
            mLocationMgr!!.disconnect()
        }
    }

    /**
     * A suspended connection clears the view's location rather than leaving the last fix in place.
     */
    override fun onConnectionSuspended(i: Int) {
        mView.setCurrentLocation(null)
    }

    override fun onLocationChanged(location: Location?) {
        mView.setCurrentLocation(location)
    }

    override fun onConnectionFailed(error: String?) {}

    init {
        // Injection runs before mView is assigned, so the injector sees this object with mView not
        // yet set.
        BookDocApp.appComponent.inject(this)
        mView = view
    }
}
