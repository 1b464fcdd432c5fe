/*
 * Searches for specialties matching a suggestion and hands them to the view with an extra "all"
 * entry first. onFailure reuses onSuccess with null, so a failed search still shows that single
 * entry and hides progress before BasePresenter handles the error.
 */
package com.lantedor.bookdoc.oldArch.specialty.filter;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.bookdoc.oldArch.specialty.SpecialtyInteractorImpl;
import com.lantedor.bookdoc.oldArch.specialty.SpecialtyView;

import java.util.Arrays;

public class SpecialtyFilterPresenterImpl extends BasePresenter implements SpecialtyFilterPresenter, OnSpecialtyListener {

    private SpecialtyView mView;

    public SpecialtyFilterPresenterImpl(SpecialtyView view) {
        super(view);
        mView = view;
    }

    @Override
    public void searchSpecialties(Suggestion suggestion, int employerId) {
        mView.showProgress();
        SpecialtyInteractorImpl specialtyInteractor = new SpecialtyInteractorImpl(this);
        specialtyInteractor.getSpecialties(suggestion, employerId);
    }

    @Override
    public void onSuccess(Specialty[] specialties) {
        if (specialties == null) {
            specialties = new Specialty[0];
        }
        // Sorts in place by Specialty's natural order; an empty array stays empty.
        Arrays.sort(specialties);
        int oldLength = specialties.length;
        // The array is one slot longer so the "all" entry fits at index 0. With 3 results there
        // are 4 rows, and the results sit at 1 to 3.
        Specialty[] fullSpecialties = new Specialty[oldLength + 1];
        // The entry has id 0 and takes its label from the specialty_all string.
        fullSpecialties[0] = new Specialty(0, BookDocApp.getContext().getString(R.string.specialty_all), "");
        System.arraycopy(specialties, 0, fullSpecialties, 1, oldLength);
        mView.refreshList(fullSpecialties);
        mView.hideProgress();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        onSuccess(null);
        return super.onFailure(error);
    }
}
