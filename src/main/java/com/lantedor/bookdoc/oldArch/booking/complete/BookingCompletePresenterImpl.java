/*
 * Drives the booking-complete screen. It loads an appointment by id, fetches a highly rated hotel
 * for a latitude/longitude pair, and adds or removes a favourite location. Each of these shows
 * progress on the view before the request and hides it in the matching callback. The presenter
 * registers itself as the listener for all three requests, so results come back through its
 * overloaded onSuccess methods, and hotel-list and restaurant-list results are dropped. Partner
 * and flight taps are only passed on to the clinic interactor's tracking calls.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

import com.lantedor.bookdoc.oldArch.appointment.AppointmentInteractorImpl;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.clinic.ClinicInteractorImpl;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHotelListener;

public class BookingCompletePresenterImpl extends BasePresenter implements BookingCompletePresenter,
        OnAppointmentListener, OnGetHotelListener, OnGetHighRatingHotel {
    private BookingCompleteView mView;
    private BookingCompleteInteractor mInteractor;

    public BookingCompletePresenterImpl(BookingCompleteView view) {
        super(view);
        this.mView = view;
        this.mInteractor = new BookingCompleteInteractorImpl();
    }

    @Override
    public void onScreenStart(int aptId) {
        mView.showProgress();
        // A fresh appointment interactor is built for each call and reports to this presenter, so
        // the loaded appointment arrives in onSuccess(int, Appointment), which refreshes the view
        // and ends the progress.
        AppointmentInteractorImpl interactor = new AppointmentInteractorImpl(this);
        interactor.getAppointment(aptId);
    }

    @Override
    public void getHighRatingHotel(String lat, String lon) {
        mView.showProgress();
        // This presenter fills both listener arguments of the clinic interactor, so the hotel
        // result arrives in onSuccess(HighRatingHotel).
        new ClinicInteractorImpl(this, this).getHighRatingHotels(lat, lon);
    }

    @Override
    public void onSuccess(int type, Appointment a) {
        mView.refreshBooking(a);
        mView.hideProgress();
    }

    @Override
    public void onSuccess(Hotel[] hotels) {

    }

    @Override
    public void onSuccess(TripRestaurant[] restaurants, String type) {

    }

    @Override
    public void onPartnerClick(String type, String sceneName, int locationId, int hotelId,
                               String hotelUrl, int partnerId,
                               String hotelName) {
        // This only records the tap through a new clinic interactor; no view state changes here.
        new ClinicInteractorImpl(this, this).trackNavigateToPartner(type, sceneName,
                locationId, hotelId, hotelUrl, partnerId, hotelName);
    }

    @Override
    public void onFlightClick(String type, String sceneName, int locationId,
                              String departDate) {
        new ClinicInteractorImpl(this, this).trackNavigationToFlight(type,
                sceneName, locationId, departDate);
    }

    @Override
    public void onSuccess(HighRatingHotel h) {
        mView.hideProgress();
        mView.refreshHighRatingHotelResult(h);
    }

    @Override
    public void favorite(int locationId, boolean delete) {
        mView.showProgress();
        // The delete flag is passed straight through, and success lands in the no-argument
        // onSuccess below.
        mInteractor.favorite(locationId, delete, this);
    }

    @Override
    public void onSuccess() {
        // The base presenter's success handling runs before this screen hides progress and reports
        // the favourite change.
        super.onSuccess();
        mView.hideProgress();
        mView.addFavouriteSuccess();
    }
}
