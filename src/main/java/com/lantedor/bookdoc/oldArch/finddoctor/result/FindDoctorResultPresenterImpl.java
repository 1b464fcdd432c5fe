/*
 * Presenter for the doctor search results screen. It turns view events such as start, paging,
 * favourite, share and the list/map toggle into interactor calls, and sends interactor results
 * back to the view. The presenter is itself the interactor's listener, so doctor lists,
 * completions and failures arrive through its onSuccess and onFailure overrides. On the first
 * screen start it chains available locations, then the panel check, then the doctor search; later
 * starts search directly. mOptions is shared state: onScreenStart sets it, the panel check and
 * paging change it, and getOptions returns it.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.doctor.AvailableLocationResponse;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnAvailableLocationsListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnFindDoctorListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnPanelCheckListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.PanelCheck;
import com.lantedor.bookdoc.oldArch.finddoctor.FindDoctorInteractor;
import com.lantedor.bookdoc.oldArch.finddoctor.FindDoctorInteractorImpl;

public class FindDoctorResultPresenterImpl extends BasePresenter
		implements
			FindDoctorResultPresenter,
			OnFindDoctorListener {
	private FindDoctorResultView mView;
	private FindDoctorInteractor mInteractor;
	private FindDoctorOptions mOptions;
	private PanelCheck mPanelCheck;

	/**
	 * Guards the one-time location and panel lookup in onScreenStart. It is cleared as soon as
	 * that chain is issued, not when it completes.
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
	public Doctor loadFavoriteDoctor() {
		return BookDocApp.sUserManager.loadFavoriteDoctor();
	}

	@Override
	public void onFavouriteClicked(final Doctor doctor) {
		mView.showProgress();
		// Passes the doctor's current favourite state along with this presenter as the callback,
		// so the request ends in this class's onSuccess or onFailure overrides.
		mInteractor.favorite(doctor.getLocation().getId(),
				doctor.isFavorite(), this);
	}

	@Override
	public void onShareCLicked(Doctor item) {
		mView.shareDoctor(item);
	}

	@Override
	public void onScreenStart(final FindDoctorOptions opts) {
		mView.showProgress();
		mOptions = opts;

		// Every failure branch below still calls findDoctors, so a failed lookup never blocks the
		// search. The panel check only runs after the locations have loaded.
		if (firstTime) {
			mInteractor.getAvailableLocations(new OnAvailableLocationsListener() {
				@Override
				public void onSuccess(AvailableLocationResponse locs) {
					mView.updateAvailableLocations(locs);

					mInteractor.checkPanel(new OnPanelCheckListener() {
						@Override
						public void onSuccess(PanelCheck panelCheck) {
							mPanelCheck = panelCheck;

							// getHasPanel may be null, so it is checked before unboxing. Only a
							// true flag switches the search to panel mode with the user's employer
							// id. opts and mOptions are the same object here, so these changes
							// reach findDoctors(opts).
							if (panelCheck.getHasPanel() != null
									&& panelCheck.getHasPanel()) {
							    mOptions.setUsingCalendar(false);
								mOptions.setEmployerId(BookDocApp.getUser_2().getEmployer().getId());
								mOptions.setPanelType("2");
							}

							mInteractor.findDoctors(opts);
						}

						@Override
						public boolean onFailure(ResponseError error) {
							mInteractor.findDoctors(opts);
							return false;
						}

						@Override
						public void onSuccess() {
						}
					});
				}

				@Override
				public boolean onFailure(ResponseError error) {
					mInteractor.findDoctors(opts);
					return false;
				}

				@Override
				public void onSuccess() {
				}
			});
			firstTime = false;
		} else {
			mInteractor.findDoctors(opts);
		}
	}

	@Override
	public void onLoadMore(int pageIdx, int totalDrCount) {
		// Skips paging when the earlier pages already cover the total. For example, with 10 per
		// page, pageIdx 4 needs more than 30 doctors, so a totalDrCount of 25 returns early.
		if (totalDrCount < (pageIdx - 1) * mOptions.getSearchPerPage()) {
			return;
		}

		mView.showProgress();
		// Changes a zero or negative page index to 1 before storing it. The check above used the
		// raw value, so such indexes never return early.
		pageIdx = pageIdx <= 0 ? 1 : pageIdx;
		mOptions.setPageIdx(pageIdx);
		mInteractor.findDoctors(mOptions);
	}

	@Override
	public void onRightButtonClicked(boolean isListState) {
		if (isListState) {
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
	public void onSuccess(Doctor[] doctors) {
		mView.refreshResults(doctors);
		mView.hideProgress();
	}
	@Override
	public void onErrorSearchDeactivate(String errorMessage) {
		mView.hideProgress();
		mView.onGetErrorSearchDeactivate(errorMessage);
	}
	@Override
	public boolean onFailure(ResponseError error) {
		// Empties the result list with null before the base presenter handles the error and
		// supplies the return value.
		mView.refreshResults(null);
		return super.onFailure(error);
	}

	@Override
	public void checkPanelAvailability() {
		// A standalone panel check only stores the PanelCheck and updates the view. Unlike the
		// start flow, it does not search, and failures are ignored.
		mInteractor.checkPanel(new OnPanelCheckListener() {
			@Override
			public void onSuccess(PanelCheck panelCheck) {
				mPanelCheck = panelCheck;
				mView.updatePanelCheck(panelCheck);
			}

			@Override
			public boolean onFailure(ResponseError error) {
				return false;
			}

			@Override
			public void onSuccess() {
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
}
