/*
 * Forwards each request to the shared TripAdvisorService instance, passing the listener given at
 * construction so that every answer goes back to it rather than to the caller.
 */
package com.lantedor.oldArch.tripadvisor;

import com.lantedor.oldArch.common.service.tripadvisor.OnTripAdvisorListener;
import com.lantedor.oldArch.common.service.tripadvisor.TripAdvisorService;
import com.lantedor.oldArch.common.service.tripadvisor.TripAdvisorServiceImpl;

public class TripAdvisorInteractorImpl implements TripAdvisorInteractor {

    private OnTripAdvisorListener mListener;
    private TripAdvisorService mService;

    /**
     * The listener is fixed for this object's lifetime; all three requests report to it.
     */
    public TripAdvisorInteractorImpl(OnTripAdvisorListener listener) {
        mListener = listener;
        mService = TripAdvisorServiceImpl.getInstance();
    }

    @Override
    public void getRestaurants(String lat, String lng) {
        mService.getRestaurants(lat, lng, mListener);
    }

    @Override
    public void getRestaurantPhoto(String locationId) {
        mService.getRestaurantPhoto(locationId, mListener);
    }

    @Override
    public void getAttractions(String lat, String lng) {
        mService.getAttractions(lat, lng, mListener);
    }
}
