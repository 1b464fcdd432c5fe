/*
 * Feeds the user's location to a FindDoctorListView. onStart gets the shared LocationMgr. When
 * location services are on, it connects for updates and pushes any cached position; when they are
 * off, it pushes null. Later fixes arrive through onLocationChanged, and onStop disconnects.
 */
package com.lantedor.newArch.features.finddoctor.list

import android.location.Location
import com.lantedor.BookDocApp
import com.lantedor.oldArch.common.service.location.LocationMgr
import com.lantedor.oldArch.common.service.location.OnLocationListener

class FindDoctorListPresenterImpl(private val mView: FindDoctorListView) : FindDoctorListPresenter,
    OnLocationListener {
    private var mLocationMgr: LocationMgr? = null

    override fun onStart() {
        mLocationMgr = LocationMgr.Companion.getInstance(BookDocApp.getContext())
        if (mLocationMgr!!.isEnabledLocationService()) {
            mLocationMgr!!.connect(this)

            // Pushes a cached position at once rather than waiting for onLocationChanged; with
            // none, the view keeps its earlier value.
            if (mLocationMgr!!.currentLocation != null) {
                mView.setCurrentLocation(mLocationMgr!!.currentLocation)
            }
        } else {
            mView.setCurrentLocation(null)
        }
    }

    /**
     * Skipped if onStart never ran, since mLocationMgr is assigned only there.
     */
    override fun onStop() {
        if (mLocationMgr != null) {
            mLocationMgr!!.disconnect()
        }
    }

    override fun onLocationChanged(location: Location) {
        mView.setCurrentLocation(location)
    }
}
