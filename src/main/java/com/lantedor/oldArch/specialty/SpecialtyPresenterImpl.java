/*
 * Drives the specialty screen. It shows progress and starts an interactor that reports back to
 * this object. On success it passes the sorted list to the view and hides progress.
 */
package com.lantedor.oldArch.specialty;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.specialty.OnSpecialtyListener;

public class SpecialtyPresenterImpl extends BasePresenter implements SpecialtyPresenter, OnSpecialtyListener {
	private final SpecialtyView mView;
	
	public SpecialtyPresenterImpl(SpecialtyView view){
		super(view);
		mView = view;
	}

	@Override
	public void getSpecialties(int employerId) {
		mView.showProgress();
		SpecialtyInteractor interactor = new SpecialtyInteractorImpl(this);
		interactor.getSpecialties(employerId);
	}

	@Override
	public void onSuccess(Specialty[] specialties) {
		mView.refreshList(Specialty.sortSpecialties(specialties));
		mView.hideProgress();
	}

	@Override
	public boolean onFailure(ResponseError error) {
		// Clears the list with null, which the view turns into an empty list.
		// BasePresenter.onFailure then handles the rest and gives the return value.
		mView.refreshList(null);
		return super.onFailure(error);
	}
}
