/*
 * Gives the app one shared location source on top of the HMS fused location client. connect first
 * asks for the cached last fix, and only when there is none does it start periodic updates. Those
 * updates flow through mLocationCallback into mCurrentLocation and the registered listener.
 * disconnect and clearListener stop the periodic updates.
 */
package com.lantedor.oldArch.common.service.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.lantedor.oldArch.common.utils.Logger
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

/**
 * Built only through getInstance, and it keeps the application context rather than the caller's.
 */
class LocationMgr private constructor(context: Context) {
    private val mContext: Context
    private val mLcRequest: LocationRequest
    private val mClient: FusedLocationProviderClient
    private var mCurrentLocation: Location? = null
    private var mListener: OnLocationListener? = null
    private val mLocationCallback: LocationCallback

    val currentLocation: Location?
        get() = mCurrentLocation

    fun clearListener() {
        mListener = null
        disconnect()
    }

    /**
     * The listener is stored before the permission check, so it is kept even when coarse location
     * is denied and no request is made. When a cached fix exists, the listener gets that single
     * call and no periodic updates start.
     */
    fun connect(listener: OnLocationListener?) {
        mListener = listener
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mClient.getLastLocation()
            .addOnSuccessListener { location: Location? ->
                mCurrentLocation = location
                // There is no cached fix, so the code asks for high-accuracy updates every 30 s,
                // at most one every 6 s, delivered on the main thread.
                if (mCurrentLocation == null) {
                    mClient.requestLocationUpdates(
                        mLcRequest, mLocationCallback,
                        Looper.getMainLooper()
                    )
                } else {
                    Logger.d(
                        TAG, "Current location: "
                                + "[" + mCurrentLocation!!.latitude
                                + ", " + mCurrentLocation!!.longitude + "]"
                    )
                    if (mListener != null) {
                        mListener!!.onLocationChanged(mCurrentLocation!!)
                    }
                }
            }
            .addOnFailureListener { e: Exception? ->
                Logger.e(TAG, "connect, getLastLocation exception", e)
            }
    }

    fun disconnect() {
        // Stops the updates that connect started; the listener stays registered.
        mClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * True when either the GPS or the network provider is on; permission is not checked here.
     */
    fun isEnabledLocationService(): Boolean {
        val locationManager = mContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            Log.d(TAG, "The location service is on")
            return true
        }
        Log.d(TAG, "The location service is off")
        return false
    }

    companion object {
        private val TAG = LocationMgr::class.java.simpleName
        private var sInstance: LocationMgr? = null

        /**
         * Creates the instance on the first call and returns it afterwards, so the context passed
         * on later calls is ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): LocationMgr {
            if (sInstance == null) {
                sInstance = LocationMgr(context)
            }
            return sInstance!!
        }

        private const val UPDATE_INTERVAL = 30 * 1000
        private const val FASTEST_INTERVAL = 6 * 1000
    }

    init {
        mContext = context.applicationContext
        mLcRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(FASTEST_INTERVAL.toLong())
            .setInterval(UPDATE_INTERVAL.toLong())
        mClient = LocationServices.getFusedLocationProviderClient(mContext)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation is stored even when null, so an empty result clears the cached fix;
                // the listener is called only for a non-null fix.
                mCurrentLocation = locationResult.lastLocation.also {
                    it?.let {
                        if (mListener != null) {
                            mListener!!.onLocationChanged(it)
                        }
                    }
                }

            }
        }
    }
}
