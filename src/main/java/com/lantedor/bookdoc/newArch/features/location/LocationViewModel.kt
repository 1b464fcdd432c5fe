/*
 * Produces one device position for the UI once the screen reports that location permission is
 * granted. Depending on state, it emits a not-available event, re-posts an earlier success, or
 * starts LocationManager updates and waits for the first non-null fix. That fix is posted as
 * Resource.success, and updates then stop. isWaitingForLocation gates the mediator, so each
 * permission call delivers at most one fix. Nothing is emitted on locationLiveData until
 * locationPermissionsAllowed is called.
 */
package com.lantedor.bookdoc.newArch.features.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.filter
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class LocationViewModel @Inject constructor(
	private val locationManager : LocationManager
)
	: BaseViewModel()
{
	/**
	 * Set on the first permission report and never cleared; stopping updates is skipped while it
	 * is false.
	 */
	private var isLocationPermissionAllowed = false
	/**
	 * Armed by each permission call and cleared on the first fix, so later fixes from the shared
	 * source are ignored.
	 */
	private var isWaitingForLocation: Boolean = false
	private val locationLiveData = MediatorLiveData<Resource<LatLng>>()
	
	private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
	
	fun getShowLocationNotAvailableEvent(): LiveData<Event<Boolean>> = _showLocationNotAvailableDialog
	
	
	companion object
	{
		private const val TAG = "LocationViewModel"
	}
	
	
	fun getLocationUpdates() = locationLiveData as LiveData<Resource<LatLng>>
	
	
	fun getResolutionRequiredEvent() : LiveData<Event<ResolvableApiException>> =
		locationManager.getResolutionRequiredEvent().filter { locationManager.getLastKnownLocation().value == null }
	
	
	fun locationPermissionsAllowed()
	{
		isLocationPermissionAllowed = true
		isWaitingForLocation = true
		
		// Read before branching so that an earlier Success with data is re-posted instead of
		// restarting updates.
		val lastKnownValue = locationLiveData.value
		if (!(locationManager.isLocationEnabled()))
		{
			// postValue hands the value to the main thread, so observers see it after this call
			// returns.
			_showLocationNotAvailableDialog.postValue(Event(true))
		}
		else if (lastKnownValue is Resource.Success && lastKnownValue.data != null)
		{
			_showLocationNotAvailableDialog.postValue(Event(false))
			locationLiveData.postValue(lastKnownValue)
		}
		else
		{
			_showLocationNotAvailableDialog.postValue(Event(false))
			startListeningToLocationUpdates()
		}
	}
	
	
	
	private fun startListeningToLocationUpdates()
	{
		locationManager.startListeningToLocationUpdates()
		// Removing first lets a repeated call re-add the same source; addSource throws if the
		// source is already attached with a different observer lambda.
		locationLiveData.removeSource(locationManager.getLastKnownLocation())
		// Pending postValue calls collapse to the latest, so an immediate fix may replace loading
		// before observers see it.
		locationLiveData.postValue(Resource.loading())
		locationLiveData.addSource(locationManager.getLastKnownLocation())
		{
			location ->
			if (isWaitingForLocation && location != null)
			{
				isWaitingForLocation = false
				locationLiveData.postValue(Resource.success(LatLng(location.latitude, location.longitude)))
				// Detaches the source from inside its own callback, so no further fixes reach the
				// mediator.
				stopListeningToLocationUpdates()
			}
		}
	}
	
	
	private fun stopListeningToLocationUpdates()
	{
		if (isLocationPermissionAllowed)
		{
			locationManager.stopListeningToLocationUpdates()
			locationLiveData.removeSource(locationManager.getLastKnownLocation())
		}
	}
}
