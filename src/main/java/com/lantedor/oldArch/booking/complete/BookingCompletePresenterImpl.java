/*
 * Sits between the booking-complete view and the data layer. The appointment, hotel and favourite
 * requests show progress on the view, run through an interactor, and a success callback updates
 * the view and hides the progress. Each of these three results arrives on a different onSuccess
 * overload. Partner and flight clicks only send tracking requests and leave the progress state
 * untouched. The insurance list is requested once, from the constructor.
 */
package com.lantedor.oldArch.booking.complete;

import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.oldArch.appointment.AppointmentInteractorImpl;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.clinic.ClinicInteractorImpl;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.common.service.partner.OnGetHighRatingHotel;
import com.lantedor.oldArch.common.service.partner.OnGetHotelListener;
import com.lantedor.oldArch.doctor.DoctorInteractor;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class BookingCompletePresenterImpl extends BasePresenter implements BookingCompletePresenter, OnAppointmentListener, OnGetHotelListener, OnGetHighRatingHotel {

	private final BookingCompleteView mView;
	private final BookingCompleteInteractor mInteractor;

	private final DoctorInteractor mDoctorInteractor;

	public BookingCompletePresenterImpl(BookingCompleteView view) {
		super(view);
		mView = view;
		mInteractor = new BookingCompleteInteractorImpl();
		mDoctorInteractor = new DoctorInteractorImpl();

		// Requested as soon as the presenter is built, which for the fragment happens during its
		// own construction, before any view exists; the view caches the list for that reason.
		// onFailure does nothing beyond returning false.
		mDoctorInteractor.getInsurances(new OnInsuranceListener() {
			@Override
			public void onInsurancesSuccess(List<Insurance> insuranceColors) {
				mView.onInsuranceColorsLoaded(insuranceColors);
			}

			@Override
			public boolean onFailure(ResponseError error) {
				return false;
			}
		});
	}

	@Override
	public void onScreenStart(int aptId) {
		// The progress shown here is hidden in onSuccess(int, Appointment) once the booking has
		// been drawn.
		mView.showProgress();
		AppointmentInteractorImpl interactor = new AppointmentInteractorImpl(this);
		interactor.getAppointment(aptId);
	}

	@Override
	public void getHighRatingHotel(String lat, String lng) {
		mView.showProgress();
		// The presenter is passed as both listeners of a new interactor; the result arrives in
		// onSuccess(HighRatingHotel).
		ClinicInteractorImpl interactor = new ClinicInteractorImpl(this, this);
		interactor.getHighRatingHotels(lat, lng);
	}

	@Override
	public void onSuccess(int requestType, Appointment appointment) {
		mView.refreshBooking(appointment);
		mView.hideProgress();
	}

	@Override
	public void onPartnerClick(String type, String sceneName, int locationId, int hotelId, String navUrl, int partnerId, String hotelName) {
		// Tracking only: no progress is shown and nothing is passed back to the view.
		ClinicInteractorImpl interactor = new ClinicInteractorImpl(this, this);
		interactor.trackNavigateToPartner(type, sceneName, locationId, hotelId, navUrl, partnerId, hotelName);
	}

	@Override
	public void onFlightClick(String type, String sceneName, int locationId, String departDate) {
		ClinicInteractorImpl interactor = new ClinicInteractorImpl(this, this);
		interactor.trackNavigationToFlight(type, sceneName, locationId, departDate);
	}

	@Override
	public void onSuccess(HighRatingHotel highRatingHotel) {
		mView.hideProgress();
		// Progress is hidden before refreshHighRatingHotelResult reopens the travel dialog.
		mView.refreshHighRatingHotelResult(highRatingHotel);
	}

	@Override
	public void onSuccess(Hotel[] hotels) {
		// The method not called here because just get high-rating hotels not specific location hotels
	}

	@Override
	public void onSuccess(TripRestaurant[] restaurants, String location) {
		// The method not called here because just get high-rating hotels not specific location hotels
	}

	@Override
	public void favorite(int id, boolean isTurnOff) {
		mView.showProgress();
		mInteractor.favorite(id, isTurnOff, this);
	}

	@Override
	public void onSuccess() {
		// Completion of the favourite request: after the base handling, the progress is hidden and
		// the view flips its local favourite state.
		super.onSuccess();
		mView.hideProgress();
		mView.addFavouriteSuccess();
	}
}
