/*
 * Forwards each specialty request to the shared service, passing the listener given at
 * construction so the service reports results straight to it. It keeps no other state and does not
 * touch the results.
 */
package com.lantedor.bookdoc.oldArch.specialty;

import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.bookdoc.oldArch.common.service.specialty.SpecialtyService;
import com.lantedor.bookdoc.oldArch.common.service.specialty.SpecialtyServiceImpl;

public class SpecialtyInteractorImpl implements SpecialtyInteractor {
    private OnSpecialtyListener mListener;
    private SpecialtyService mService;

    public SpecialtyInteractorImpl(OnSpecialtyListener listener) {
        // getInstance supplies one shared service, so every interactor sends its requests to the
        // same object.
        mService = SpecialtyServiceImpl.getInstance();
        mListener = listener;
    }

    @Override
    public void getSpecialties(int employerId) {
        mService.getSpecialties(employerId, mListener);
    }

    @Override
    public void getSpecialties(Suggestion suggestion, int employerId) {
        mService.getSpecialties(suggestion, employerId, mListener);
    }

    @Override
    public void getCommonSpecialties(int employerId) {
        mService.getCommonSpecialties(employerId, mListener);
    }
}
