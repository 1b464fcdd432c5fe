/*
 * Drives the doctor search results screen by turning view events into interactor requests and
 * interactor callbacks back into view updates. The first onScreenStart fetches insurances, then
 * available locations, then the panel check, and runs the doctor search only after the locations
 * step ends, so panel settings can change the options first. Later starts skip that chain and just
 * search again. The options passed in are kept and changed by paging and panel handling, and the
 * presenter is its own search listener, so every search result or failure comes back through its
 * onSuccess and onFailure methods.
 */
package com.lantedor.newArch.features.finddoctor.result;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.features.finddoctor.AvailableLocationResponse;
import com.lantedor.newArch.features.finddoctor.FindDoctorInteractor;
import com.lantedor.newArch.features.finddoctor.FindDoctorInteractorImpl;
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.newArch.features.finddoctor.OnAvailableLocationsListener;
import com.lantedor.newArch.features.finddoctor.OnFindDoctorListener;
import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.newArch.features.finddoctor.OnPanelCheckListener;
import com.lantedor.newArch.features.finddoctor.PanelCheck;
import com.lantedor.newArch.features.finddoctor.search.SearchDoctorResponse;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.network.ResponseError;

import java.util.ArrayList;
import java.util.List;

public class FindDoctorResultPresenterImpl extends BasePresenter implements FindDoctorResultPresenter, OnFindDoctorListener {
  private static final String TAG = FindDoctorResultPresenterImpl.class.getSimpleName();
  private final FindDoctorResultView mView;
  private final FindDoctorInteractor mInteractor;

  private FindDoctorOptions mOptions;
  private List<Insurance> mInsurances;
  private PanelCheck mPanelCheck;

  /**
   * Gates the one-off insurance, location and panel requests; it turns false as soon as those
   * requests are sent, not when they complete.
   */
  private boolean firstTime = true;

  public FindDoctorResultPresenterImpl(FindDoctorResultView view) {
    super(view);
    mView = view;
    mInteractor = new FindDoctorInteractorImpl(this);
  }

  @Override
  public FindDoctorOptions getOptions() {
    return mOptions;
  }

  @Override
  public void onFavouriteClicked(AppointmentDoctor doctor) {
    mView.showProgress();
    // Sends the doctor's current favourite flag; progress stays shown until a success or failure
    // callback on this presenter handles the outcome.
    mInteractor.favorite(doctor.getLocation().getId(), doctor.isFavorite(), this);
  }

  @Override
  public void onShareCLicked(AppointmentDoctor item) {
    mView.shareDoctor(item);
  }

  @Override
  public void onScreenStart(FindDoctorOptions opts) {
    // Progress stays visible until a search callback hides it.
    mView.showProgress();
    mOptions = opts;

    if (firstTime) {
      // get insurances
      mInteractor.getInsurances(new OnInsuranceListener() {
        @Override
        public void onInsurancesSuccess(List<Insurance> insurances) {
          // Copies the list, so later changes to the list the interactor delivered do not reach
          // the cached insurances.
          mInsurances = new ArrayList<>(insurances);
        }

        @Override
        public boolean onFailure(ResponseError errorObj) {
          return false;
        }
      });

      // get available locations
      mInteractor.getAvailableLocations(new OnAvailableLocationsListener() {
        @Override
        public void onSuccess(AvailableLocationResponse availableLoc) {
          mView.updateAvailableLocations(availableLoc);

          // check for panel availability
          mInteractor.checkPanel(new OnPanelCheckListener() {
            @Override
            public void onSuccess(PanelCheck resp) {
              mPanelCheck = resp;
              // A null flag counts as having no panel, so only an explicit true switches the
              // search to panel mode with the current user's employer.
              if (resp.getHasPanel() != null && resp.getHasPanel()) {
                mOptions.setUsingCalendar(false);
                mOptions.setEmployerId(BookDocApp.getUser_2().getEmployer().getId());
                mOptions.setPanelType("2");
              }
              mInteractor.findDoctors(mOptions);
            }

            @Override
            public boolean onFailure(ResponseError errorObj) {
              // Searches even when the panel check fails, with the options left unchanged, so the
              // progress shown at start is still cleared by a search callback.
              mInteractor.findDoctors(mOptions);
              return false;
            }
          });
        }

        @Override
        public boolean onFailure(ResponseError errorObj) {
          // Searches even when the available locations fail, skipping the panel check entirely.
          mInteractor.findDoctors(mOptions);
          return false;
        }
      });

      firstTime = false;
    } else {
      // otherwise, reload existing content
      mInteractor.findDoctors(opts);
    }
  }

  @Override
  public void onLoadMore(int pageIdx, int totalCount) {
    // Needs mOptions from an earlier onScreenStart. Example: 20 per page and pageIdx 3 gives a
    // threshold of 40; a totalCount of 35 returns without a request, while 40 goes ahead.
    if (totalCount < ((pageIdx - 1) * mOptions.getSearchPerPage())) {
      return;
    }

    mView.showProgress();
    // Page indexes of zero or below are sent as page 1.
    mOptions.setPageIdx(pageIdx <= 0 ? 1 : pageIdx);
    mInteractor.findDoctors(mOptions);
  }

  @Override
  public void onRightButtonClicked(boolean switchToMap) {
    if (switchToMap) {
      mView.navigateToMap(true);
    } else {
      mView.navigateToList(true);
    }
  }

  @Override
  public void onSuccess() {
    super.onSuccess();
    mView.hideProgress();
  }

  @Override
  public void onSuccess(SearchDoctorResponse doctors) {
    // Turns the result list into the array the view takes; progress is hidden only after the view
    // has the results.
    mView.refreshResults(doctors.getDoctors().toArray(new AppointmentDoctor[0]));
    mView.hideProgress();
  }

  @Override
  public void onErrorSearchDeactivate(String searchDeactivateMessage) {
    mView.hideProgress();
    mView.onGetErrorSearchDeactivate(searchDeactivateMessage);
  }

  @Override
  public boolean onFailure(ResponseError errorObj) {
    // A null array tells the view to clear its results; the base presenter's return value decides
    // how the error is treated.
    mView.refreshResults(null);
    return super.onFailure(errorObj);
  }

  @Override
  public void checkPanelAvailability() {
    // Unlike the start-up check, this one only caches the result and hands it to the view, leaving
    // the search options untouched.
    mInteractor.checkPanel(new OnPanelCheckListener() {
      @Override
      public void onSuccess(PanelCheck resp) {
        mPanelCheck = resp;
        mView.updatePanelCheck(resp);
      }

      @Override
      public boolean onFailure(ResponseError errorObj) {
        return false;
      }
    });
  }

  @Override
  public PanelCheck getPanelCheck() {
    return mPanelCheck;
  }

  @Override
  public void onFilterByFavouriteClicked() {
    mView.navigateToFavoriteList();
  }

  @Override
  public List<Insurance> getInsurances() {
    return mInsurances;
  }

}
