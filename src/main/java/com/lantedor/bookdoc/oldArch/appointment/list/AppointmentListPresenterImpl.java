/*
 * Drives the appointment list screen. It is the interactor's listener, so fetched pages or
 * failures come back to onSuccess and onFailure and go on to the view. One options object holds
 * the past or upcoming filter for the presenter's life, and each load only changes its page index
 * before fetching. On start it also sets up location services and gives the view the current
 * location. A successful favorite toggle reloads page 1.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import android.location.Location;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnListAppointmentListener;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationListener;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractor;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class AppointmentListPresenterImpl extends BasePresenter implements AppointmentListPresenter, OnListAppointmentListener {
	private AppointmentListView mView;
	private AppointmentListInteractor mInteractor;
	private DoctorInteractor mDoctorInteractor;
	private LocationMgr mLocationMgr;
	private AppointmentListOptions mOptions;

	public AppointmentListPresenterImpl(AppointmentListView view, boolean isPast) {
		super(view);
		this.mView = view;
		mInteractor = new AppointmentListInteractorImpl(this);
		mDoctorInteractor = new DoctorInteractorImpl(null, null, null);
		// The filter is fixed here: "past" when isPast is true, else "upcoming".
		mOptions = new AppointmentListOptions(isPast? "past" : "upcoming");
	}

	@Override
	public void onScreenStart() {
		loadAppointments(1);

		mLocationMgr = LocationMgr.getInstance(BookDocApp.getContext());
		// A location listener is registered only when location services are enabled; it pushes the
		// location to the view on each change.
		if (mLocationMgr.isEnabledLocationService())
			mLocationMgr.connect(new OnLocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
				}

				@Override
				public void onConnectionFailed(String error) { }

				@Override
				public void onConnectionSuspended(int i) { }
			});

		// Whether or not services are enabled, a plain connect is made when no location is cached.
		// The view then gets the current value, which may still be null.
		if (mLocationMgr.getCurrentLocation() == null)
			mLocationMgr.connect();
		mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
	}

	private void loadAppointments(int pageIdx) {
		mView.showProgress();

		// This changes the shared options, so the page index of a later load replaces this one.
		mOptions.setPageIdx(pageIdx);
		mInteractor.getAppointments(mOptions);
	}

	@Override
	public void toggleFavorite(Appointment appointment) {
		mView.showProgress();

		// Sends the location's current favorited flag with its id; on success the list is reloaded
		// from page 1.
		mDoctorInteractor.favorite(appointment.getLocation().getId(), appointment.getLocation().getFavorited(), new OnResponseListener() {
			@Override
			public void onSuccess() {
				mView.hideProgress();

				loadAppointments(1);
			}

			@Override
			public boolean onFailure(ResponseError error) {
				mView.hideProgress();

				return false;
			}
		});
	}

	@Override
	public void onLoadMore(int pageIdx, int totalCount) {
		// With 20 per page and pageIdx 3, the cut-off is (3 - 1) * 20 = 40. A totalCount of 35
		// loads nothing, while 45 loads page 3.
		if (totalCount < ((pageIdx - 1) * mOptions.getPerPage()))
			return;

		// Any zero or negative page index is raised to 1 before loading.
		if (pageIdx <= 0)
			pageIdx = 1;
		loadAppointments(pageIdx);
	}

	@Override
	public List<String> loadCancelledAppointments() {
		return BookDocApp.sUserManager.getCancelledAppointments();
	}

	@Override
	public void clearCancelledAppointments() {
		BookDocApp.sUserManager.removeCancelledAppointments();
	}

	@Override
	public void onSuccess(Appointment[] results) {
		mView.hideProgress();
		mView.refreshResults(results);
	}

	@Override
	public boolean onFailure(ResponseError responseError) {
		// The view gets null results before the base presenter handles the error, and that
		// handler's return value is returned unchanged.
		mView.refreshResults(null);

		return super.onFailure(responseError);
	}
}
