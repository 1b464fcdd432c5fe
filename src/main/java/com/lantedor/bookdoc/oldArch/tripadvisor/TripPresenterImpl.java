/*
 * Connects the view and the interactor. Each request method forwards its arguments straight to the
 * interactor. The two onSuccess overloads pass results back to the view unchanged. The boolean
 * keeps restaurant and attraction lists apart, and the string overload carries one photo URL keyed
 * by location id.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.service.tripadvisor.OnTripAdvisorListener;

public class TripPresenterImpl extends BasePresenter implements TripPresenter, OnTripAdvisorListener {

	private TripAdvisorView mView;
	private TripAdvisorInteractor mInteractor;

	public TripPresenterImpl(TripAdvisorView view) {
		super(view);
		mView = view;
		// Passing this presenter as the listener makes the service's results arrive in the
		// onSuccess methods below.
		mInteractor = new TripAdvisorInteractorImpl(this);
	}

	@Override public void getRestaurants(String lat, String lon) {
		mInteractor.getRestaurants(lat, lon);
	}

  @Override public void getRestaurantePhoto(String locaitonId) {
    mInteractor.getRestaurantPhoto(locaitonId);
  }

  @Override public void getAttractions(String lat, String lon) {mInteractor.getAttractions(lat, lon);}

  @Override
	public void onSuccess(TripRestaurant[] result, boolean isRestaurant) {
		mView.getTripRestaurantSuccess(result, isRestaurant);
	}

  @Override public void onSuccess(String locationId, String url) {
    mView.getRestaurantPhotoSuccess(locationId, url);
  }
}
