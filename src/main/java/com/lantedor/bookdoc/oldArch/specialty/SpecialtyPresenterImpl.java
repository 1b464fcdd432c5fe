/*
 * Loads an employer's specialties for a SpecialtyView and passes back the result. getSpecialties
 * shows progress and starts a new interactor with this presenter as its listener. onSuccess sends
 * the sorted array to refreshList and hides progress. onFailure sends null, which the view shows
 * as an empty list, and leaves the rest of the error handling to BasePresenter.
 */
package com.lantedor.bookdoc.oldArch.specialty;

import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.specialty.OnSpecialtyListener;

public class SpecialtyPresenterImpl extends BasePresenter implements SpecialtyPresenter, OnSpecialtyListener {

    private SpecialtyView mView;

    public SpecialtyPresenterImpl(SpecialtyView view) {
        super(view);
        mView = view;
    }

    @Override
    public void getSpecialties(int employerId) {
        mView.showProgress();
        SpecialtyInteractorImpl specialtyInteractor = new SpecialtyInteractorImpl(this);
        specialtyInteractor.getSpecialties(employerId);
    }

    @Override
    public void onSuccess(Specialty[] specialties) {
        mView.refreshList(Specialty.sortSpecialties(specialties));
        mView.hideProgress();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        mView.refreshList(null);
        return super.onFailure(error);
    }
}
