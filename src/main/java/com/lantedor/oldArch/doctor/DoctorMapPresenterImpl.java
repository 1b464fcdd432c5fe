/*
 * Connects the map view and the interactor: view requests go straight to an interactor built with
 * this presenter as its listener, and replies come back through the two onSuccess overloads, which
 * forward them to the view. Hotel arrays also hide the view's progress indicator first; place
 * arrays keep their marker type so the view can sort them.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.service.partner.OnGetHotelListener;

public class DoctorMapPresenterImpl extends BasePresenter implements OnGetHotelListener, DoctorMapPresenter {
    private DoctorMapView mView;
    private DoctorMapInteractor mInteractor;

    public DoctorMapPresenterImpl(DoctorMapView view) {
        super(view);
        mView = view;
        // Passing this makes the presenter the listener for every service reply.
        mInteractor = new DoctorMapInteractorImpl(this);
    }

    @Override
    public void onSuccess(Hotel[] hotels) {
        mView.hideProgress();
        mView.refreshHotelResult(hotels);
    }

    @Override
    public void onSuccess(TripRestaurant[] trips, String markerType) {
        // Unlike the hotel reply, this path leaves the progress indicator as it is.
        mView.getRestaurantSccuess(trips, markerType);
    }

    @Override
    public void getHotels(String lat, String lng) {
        mInteractor.getHotels(lat, lng);
    }

    @Override
    public void onPartnerClick(String partnerType, String sceneName, int locationId, int hotelId, String url, int partnerId, String hotelName) {
        mInteractor.onPartnerClick(partnerType, sceneName, locationId, hotelId, url, partnerId, hotelName);
    }

    @Override
    public void getTripAdvisorRestaurants(String lat, String lng) {
        mInteractor.getTripAdvisorRestaurants(lat, lng);
    }

    @Override
    public void getTripAdvisorAttractions(String lat, String lng) {
        mInteractor.getTripAdvisorAttractions(lat, lng);
    }

    @Override
    public void getTripAdvisorHotels(String lat, String lng) {
        mInteractor.getTripAdvisorHotels(lat, lng);
    }
}
