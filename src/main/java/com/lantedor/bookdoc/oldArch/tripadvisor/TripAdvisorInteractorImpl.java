/*
 * Passes each request straight to the service obtained from TripAdvisorServiceImpl.getInstance(),
 * together with the listener given to the constructor. As a result, restaurant, attraction and
 * photo results all go back to that one listener, which is the presenter in this package. No state
 * is kept apart from these two references.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import com.lantedor.bookdoc.oldArch.common.service.tripadvisor.OnTripAdvisorListener;
import com.lantedor.bookdoc.oldArch.common.service.tripadvisor.TripAdvisorService;
import com.lantedor.bookdoc.oldArch.common.service.tripadvisor.TripAdvisorServiceImpl;

public class TripAdvisorInteractorImpl implements TripAdvisorInteractor {

	private OnTripAdvisorListener mListener;
	private TripAdvisorService mService;
	public TripAdvisorInteractorImpl(OnTripAdvisorListener listener) {
		mListener = listener;
		mService = TripAdvisorServiceImpl.getInstance();
	}

	@Override public void getRestaurants(String lat, String lon) {
		mService.getRestaurants(lat, lon, mListener);
	}

  @Override public void getRestaurantPhoto(String locationId) {
    mService.getRestaurantPhoto(locationId, mListener);
  }

  @Override public void getAttractions(String lat, String lon) {
		mService.getAttractions(lat, lon, mListener);
	}

}
