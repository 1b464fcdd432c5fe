/*
 * Drives the favorites screen. Each start requests the first page of favorites with fresh
 * PagingOptions and begins location updates. Later pages come from scroll events through the same
 * options object. Favorite toggles go to the doctor interactor and then reload the whole list.
 * Page results come back through onSuccess from the favorites interactor.
 */
package com.lantedor.oldArch.favorite;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.PagingOptions;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.favorite.OnFavoritesListener;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

/**
 * The concrete implementation of the {@link FavoriteListPresenter} interface.
 */
public class FavoriteListPresenterImpl extends BasePresenter implements FavoriteListPresenter, OnFavoritesListener {

  private final FavoriteListView mView;
  private final FavoriteInteractor mInteractor;
  private final DoctorInteractorImpl mDoctorInteractor;
  private LocationMgr mLocationMgr;
  private PagingOptions mOptions;

  /**
   * Constructor that requires a {@link FavoriteListView} implementation
   * in order to work with Android components, such as referring to UI elements.
   *
   * @param iView Instance of the {@link FavoriteListView} implementation.
   */
  public FavoriteListPresenterImpl(FavoriteListView iView) {
    super(iView);
    mView = iView;
    mInteractor = new FavoriteInteractorImpl(this);
    mDoctorInteractor = new DoctorInteractorImpl();
  }

  @Override
  public void onScreenStart() {
    mView.showProgress();
    // New options on each start send the list back to its first page, matching the view's reset
    // before the call.
    mOptions = new PagingOptions();
    mInteractor.getFavorites(mOptions);

    mLocationMgr = LocationMgr.getInstance(BookDocApp.getContext());
    if (mLocationMgr.isEnabledLocationService()) {
      mLocationMgr.connect(mView::setCurrentLocation);
    }
    // The last known location is pushed to the view right away, whether or not live updates were
    // connected.
    mView.setCurrentLocation(mLocationMgr.getCurrentLocation());
  }

  @Override
  public void onScreenStop() {
    // The null check covers a stop that arrives before any start has created the manager.
    if (mLocationMgr != null) mLocationMgr.disconnect();
  }

  @Override
  public void onLoadMore(int page, int totalItemCount) {
    // Stops paging once the list is short. With 20 per page, page 3 and 30 items, 30 < 40, so no
    // request is made.
    if (totalItemCount < (page - 1) * mOptions.getPerPage()) return;

    mView.showProgress();
    if (page <= 0) page = 1;
    mOptions.setPageIdx(page);
    mInteractor.getFavorites(mOptions);
  }

  @Override
  public void toggleFavorite(AppointmentDoctor doctor) {
    mView.showProgress();
    // The current favorite state is sent so the interactor can switch it. On success the list
    // reloads from page one to reflect the change.
    mDoctorInteractor.favorite(doctor.getLocation().getId(), doctor.isFavorite(), new OnResponseListener() {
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

  @Override
  public void onSuccess(AppointmentDoctor[] data) {
    mView.refreshList(data);
    mView.hideProgress();
  }
}
