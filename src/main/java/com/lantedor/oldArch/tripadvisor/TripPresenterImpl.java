/*
 * Links the screen to the interactor in both directions: requests pass straight through to
 * TripAdvisorInteractorImpl, which is built with this presenter as its listener, and the two
 * onSuccess overloads hand results back to the view unchanged.
 */
package com.lantedor.oldArch.tripadvisor;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.service.tripadvisor.OnTripAdvisorListener;

public class TripPresenterImpl extends BasePresenter
        implements TripPresenter, OnTripAdvisorListener {

    private TripAdvisorInteractor mInteractor;
    private TripAdvisorView mView;

    public TripPresenterImpl(TripAdvisorView view) {
        super(view);
        mView = view;
        mInteractor = new TripAdvisorInteractorImpl(this);
    }

    @Override
    public void getRestaurants(String lat, String lng) {
        mInteractor.getRestaurants(lat, lng);
    }

    @Override
    public void getRestaurantePhoto(String locationId) {
        mInteractor.getRestaurantPhoto(locationId);
    }

    @Override
    public void getAttractions(String lat, String lng) {
        mInteractor.getAttractions(lat, lng);
    }

    /**
     * List answer; isRestaurant is passed on so the view knows which list to fill.
     */
    @Override
    public void onSuccess(TripRestaurant[] r, boolean isRestaurant) {
        mView.getTripRestaurantSuccess(r, isRestaurant);
    }

    /**
     * Photo answer for one location id.
     */
    @Override
    public void onSuccess(String locationId, String photo) {
        mView.getRestaurantPhotoSuccess(locationId, photo);
    }
}
