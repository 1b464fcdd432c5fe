/*
 * Connects DoctorMapFragment to the hotel service: it creates DoctorMapInteractorImpl with itself
 * as the listener and forwards each screen request to it unchanged. Service results arrive through
 * the two onSuccess overloads and go back to the view. Only the hotel result calls hideProgress
 * before handing over the data. The place type string is passed through untouched, so the
 * fragment's type switches decide where each item goes.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHotelListener;

public class DoctorMapPresenterImpl
        extends BasePresenter implements OnGetHotelListener, DoctorMapPresenter {

    private DoctorMapView mView;
    private DoctorMapInteractor mInteractor;

    public DoctorMapPresenterImpl(DoctorMapView view) {
        super(view);
        mView = view;
        // Passing this makes the presenter the listener for every service callback.
        mInteractor = new DoctorMapInteractorImpl(this);
    }

    @Override
    public void onSuccess(Hotel[] hotels) {
        mView.hideProgress();
        mView.refreshHotelResult(hotels);
    }

    @Override
    public void onSuccess(TripRestaurant[] nearbyTrips, String type) {
        // The type string from the service reaches the fragment unchanged.
        mView.getRestaurantSccuess(nearbyTrips, type);
    }

    @Override
    public void getHotels(String latitude, String longitude) {
        mInteractor.getHotels(latitude, longitude);
    }

    @Override
    public void onPartnerClick(String type, String sceneName, int locationId, int hotelId,
                               String partnerLink, int partnerId, String partnerName) {
        mInteractor.onPartnerClick(type, sceneName, locationId, hotelId,
            partnerLink, partnerId, partnerName);
    }

    @Override
    public void getTripAdvisorRestaurants(String latitude, String longitude) {
        mInteractor.getTripAdvisorRestaurants(latitude, longitude);
    }

    @Override
    public void getTripAdvisorAttractions(String latitude, String longitude) {
        mInteractor.getTripAdvisorAttractions(latitude, longitude);
    }

    @Override
    public void getTripAdvisorHotels(String latitude, String longitude) {
        mInteractor.getTripAdvisorHotels(latitude, longitude);
    }
}
