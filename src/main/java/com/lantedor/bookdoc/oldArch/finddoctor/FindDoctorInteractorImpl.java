/*
 * Implements the interactor by passing each call straight to the shared DoctorService. Search
 * results go to the listener given to the constructor, while the favourite, panel-check and
 * location calls report to the listener passed with each call.
 */
package com.lantedor.bookdoc.oldArch.finddoctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorService;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnAvailableLocationsListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnFindDoctorListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnPanelCheckListener;

public class FindDoctorInteractorImpl implements  FindDoctorInteractor {
    private OnFindDoctorListener mListener;
    /**
     * Taken from the singleton when the object is created, so every interactor uses the same
     * service instance.
     */
    private DoctorService mService = DoctorServiceImpl.getInstance();

    public FindDoctorInteractorImpl(OnFindDoctorListener onFindDoctorListener){
        this.mListener = onFindDoctorListener;
    }

    @Override
    public void findDoctors(final FindDoctorOptions options) {
        mService.searchDoctor(options, this.mListener);
    }

    @Override
    public void favorite(final int locationId, boolean delete, final OnResponseListener listener){

        // If delete is true the location is unfavourited; if false it is favourited. Both paths
        // report to the same listener.
        if (delete){
            mService.unFavorite(locationId, listener);
        } else {
            mService.favorite(locationId, listener);
        }
    }

    @Override
    public void checkPanel(final OnPanelCheckListener listener){
        mService.checkPanel(listener);
    }

    @Override
    public void getAvailableLocations(final OnAvailableLocationsListener listener){
        mService.getAvailableLocations(listener);
    }
}
