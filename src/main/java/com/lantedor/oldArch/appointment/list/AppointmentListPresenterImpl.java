/*
 * Drives an appointment list of either past or upcoming appointments, chosen once in the
 * constructor. onScreenStart loads page 1 and starts location updates that feed the view, and
 * onScreenStop stops them. Every page request reuses one AppointmentListOptions whose page index
 * is overwritten before each call. Results come back through this class as the
 * OnListAppointmentListener. Favorite changes reload page 1 instead of editing the list.
 */
package com.lantedor.oldArch.appointment.list;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.oldArch.common.service.appointment.OnListAppointmentListener;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.doctor.DoctorInteractor;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class AppointmentListPresenterImpl extends BasePresenter implements AppointmentListPresenter, OnListAppointmentListener {

    private final AppointmentListView mView;
    private final AppointmentListInteractor mInteractor;
    private final DoctorInteractor mDoctorInteractor;
    private final AppointmentListOptions mOptions;
    /**
     * Set in onScreenStart; onScreenStop checks for null in case start never ran.
     */
    private LocationMgr mLocationMgr;

    public AppointmentListPresenterImpl(AppointmentListView view, boolean isPast) {
        super(view);

        mView = view;
        mInteractor = new AppointmentListInteractorImpl(this);
        mDoctorInteractor = new DoctorInteractorImpl();
        // The list type is fixed for the presenter's lifetime; only the page index changes
        // afterwards.
        mOptions = new AppointmentListOptions(isPast ? "past" : "upcoming");
    }

    @Override
    public void onScreenStart() {
        loadAppointments(1);
        mLocationMgr = LocationMgr.getInstance(BookDocApp.getContext());
        // Connects only when location service is enabled, sending updates to setCurrentLocation.
        // The view also receives the current location right away in both cases.
        if (mLocationMgr.isEnabledLocationService()) {
            mLocationMgr.connect(mView::setCurrentLocation);
        }
        mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
    }

    @Override
    public void onScreenStop() {
        if (mLocationMgr != null) {
            mLocationMgr.disconnect();
        }
    }

    private void loadAppointments(int pageIdx) {
        mView.showProgress();

        // Mutates the shared options object, so the request uses the page index set here.
        mOptions.setPageIdx(pageIdx);
        mInteractor.getAppointments(mOptions);
    }

    @Override
    public void toggleFavorite(Appointment appointment) {
        mView.showProgress();

        int locationId = appointment.getLocation().getId();
        boolean isFavorited = appointment.getLocation().getFavorited();
        mDoctorInteractor.favorite(locationId, isFavorited, new OnResponseListener() {
            @Override
            public void onSuccess() {
                mView.hideProgress();
                // Reloads from page 1 so the list reflects the favorite state returned by the
                // server.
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
        // Counts the items received before this page. With getPerPage 10 and pageIdx 3, recvCount
        // is 20: a totalCount of 15 stops here, while 25 loads page 3.
        int recvCount = (pageIdx - 1) * mOptions.getPerPage();
        if (totalCount < recvCount) {
            return;
        }

        // With a non-negative per-page count, a pageIdx of 0 or less gives a recvCount of 0 or
        // less. The check then passes for any non-negative total, and page 1 is requested.
        loadAppointments(pageIdx <= 0 ? 1 : pageIdx);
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
    public void onSuccess(Appointment[] appointments) {
        mView.hideProgress();
        mView.refreshResults(appointments);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Passes null to the view before BasePresenter handles the error.
        mView.refreshResults(null);
        return super.onFailure(error);
    }

}
