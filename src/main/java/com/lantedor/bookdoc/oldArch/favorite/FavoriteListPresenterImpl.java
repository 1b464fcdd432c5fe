/*
 * Drives the favorites screen. onScreenStart fetches the first page through the interactor and
 * connects location tracking so the view gets the current location. The interactor's service calls
 * onSuccess, which hands each page to the view. Paging state lives in mOptions, which is created
 * anew on each start and advanced by onLoadMore. Toggling a favorite goes through a doctor
 * interactor and, on success, makes the view reload from page one.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import android.location.Location;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.favorite.OnFavoritesListener;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationListener;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractorImpl;

public class FavoriteListPresenterImpl extends BasePresenter implements FavoriteListPresenter, OnFavoritesListener {

    private FavoriteListView mView;
    private FavoriteInteractor mInteractor;

    private final DoctorInteractorImpl mDoctorInteractor;

    private PagingOptions mOptions;

    private LocationMgr mLocationMgr;

    public FavoriteListPresenterImpl(FavoriteListView view) {
        super(view);
        mView = view;
        mInteractor = new FavoriteInteractorImpl(this);

        // Built with null arguments; only its favorite call is used in this presenter.
        mDoctorInteractor = new DoctorInteractorImpl(null, null, null);
    }

    @Override
    public void onScreenStart() {
        mView.showProgress();
        // A new PagingOptions restarts paging at its default page each time the screen starts.
        mOptions = new PagingOptions();
        mInteractor.getFavorites(mOptions);

        mLocationMgr = LocationMgr.getInstance(BookDocApp.getContext());

        // When location services are on, each location update is pushed to the view; connection
        // failures and suspensions are ignored.
        if (mLocationMgr.isEnabledLocationService()) {
            mLocationMgr.connect(new OnLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
                }

                @Override
                public void onConnectionFailed(String retMessage) {

                }

                @Override
                public void onConnectionSuspended(int retCode) {

                }
            });
        }

        // With no known location yet, connect is also called without a listener; the view then
        // receives the current value, which may still be null.
        if (mLocationMgr.getCurrentLocation() == null) {
            mLocationMgr.connect();
        }
        mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
    }

    @Override
    public void onSuccess(Doctor[] doctors) {
        mView.refreshList(doctors);
        mView.hideProgress();
    }

    @Override
    public void onLoadMore(int page, int totalCount) {
        // Skips the request once earlier pages cover more than totalCount: with 20 per page, page
        // 3 is fetched only if totalCount is at least 40.
        if (totalCount < (page - 1) * mOptions.getPerPage()) return;
        mView.showProgress();
        // Page numbers below 1 are raised to 1.
        int pageIdx = page > 0 ? page : 1;
        mOptions.setPageIdx(pageIdx);
        mInteractor.getFavorites(mOptions);
    }

    @Override
    public Doctor loadFavoriteDoctor() {
        return BookDocApp.sUserManager.loadFavoriteDoctor();
    }

    @Override
    public void toggleFavorite(Doctor Item) {
        mView.showProgress();
        // Sends the doctor's location id and its current favorite flag; the view reloads only on
        // success.
        mDoctorInteractor.favorite(Item.getLocation().getId(), Item.isFavorite(), new OnResponseListener() {
            @Override
            public void onSuccess() {
                mView.hideProgress();
                mView.reloadList();
            }

            @Override
            public boolean onFailure(ResponseError error) {
                mView.hideProgress();
                return false;
            }
        });
    }
}
