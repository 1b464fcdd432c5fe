/*
 * Drives the filter screen. It shows progress and asks an interactor, which reports back here, for
 * the specialties matching the suggestion. It then hands the view a sorted array headed by an "all
 * specialties" entry. Failure takes the same path with no data.
 */
package com.lantedor.oldArch.specialty.filter;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.oldArch.specialty.SpecialtyInteractor;
import com.lantedor.oldArch.specialty.SpecialtyInteractorImpl;
import com.lantedor.oldArch.specialty.SpecialtyView;

import java.util.Arrays;

public class SpecialtyFilterPresenterImpl extends BasePresenter implements SpecialtyFilterPresenter, OnSpecialtyListener {
	private final SpecialtyView mView;

	public SpecialtyFilterPresenterImpl(SpecialtyView view){
		super(view);
		mView = view;
	}

	@Override
	public void searchSpecialties(Suggestion suggestion, int employerId) {
		mView.showProgress();
		SpecialtyInteractor interactor = new SpecialtyInteractorImpl(this);
		interactor.getSpecialties(suggestion, employerId);
	}
	
	@Override
	public void onSuccess(Specialty[] specialties) {
		// A null result becomes an empty array so the copy below still works and the view still
		// gets the "all" entry.
		if (specialties == null)
			specialties = new Specialty[0];
		// Sorting uses the natural ordering of Specialty and runs before the extra entry is added,
		// so that entry stays first.
		Arrays.sort(specialties);
		int prevLen = specialties.length;
		// Prepend an "all specialties" entry
		Specialty[] specialtiesNew = new Specialty[prevLen + 1];
		// The entry has id 0 and an empty third field. For example, 5 results become 6 rows with
		// this entry at index 0.
		specialtiesNew[0] = new Specialty(0, BookDocApp.getContext().getString(R.string.specialty_all), "");
		System.arraycopy(specialties, 0, specialtiesNew, 1, prevLen);
		mView.refreshList(specialtiesNew);
		mView.hideProgress();
	}

	@Override
	public boolean onFailure(ResponseError error) {
		// Failure reuses onSuccess with no data, so the view still shows the lone "all" entry and
		// progress is hidden. BasePresenter.onFailure then gives the return value.
		onSuccess(null);
		return super.onFailure(error);
	}
}
