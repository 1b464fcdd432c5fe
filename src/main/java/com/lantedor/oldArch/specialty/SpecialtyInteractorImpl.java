/*
 * Forwards each specialty request to the shared SpecialtyServiceImpl instance. It passes along the
 * listener given at construction, so results go straight back to that listener.
 */
package com.lantedor.oldArch.specialty;

import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.oldArch.common.service.specialty.SpecialtyService;
import com.lantedor.oldArch.common.service.specialty.SpecialtyServiceImpl;

public class SpecialtyInteractorImpl implements SpecialtyInteractor {
	private final SpecialtyService mService;
	private final OnSpecialtyListener mListener;
	
	/**
	 * The listener is fixed for each instance, so each presenter builds its own interactor to
	 * receive its callbacks.
	 */
	public SpecialtyInteractorImpl(OnSpecialtyListener listener){
		mService = SpecialtyServiceImpl.getInstance();
		mListener = listener;
	}
	
	public void getSpecialties(int employerId){
		mService.getSpecialties(employerId, mListener);
	}

	public void getSpecialties(Suggestion suggestion, int employerId) {
		mService.getSpecialties(suggestion, employerId, mListener);
	}

	public void getCommonSpecialties(int employerId){
		mService.getCommonSpecialties(employerId, mListener);
	}
}
