/*
 * Forwards each interactor call to a DoctorService, by default the shared singleton. Search
 * results go to the listener fixed at construction, while the other calls take their own listener.
 * favorite chooses unFavorite or favorite from the delete flag.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.network.OnResponseListener

class FindDoctorInteractorImpl @JvmOverloads constructor(private val mListener: OnFindDoctorListener,
                               private val mService: DoctorService = DoctorServiceImpl.instance) : FindDoctorInteractor {

    override fun findDoctors(opts: FindDoctorOptions) {
        mService.searchDoctor(opts, mListener)
    }

    override fun favorite(locationId: Int, delete: Boolean,
                          listener: OnResponseListener) {
        if (delete) {
            mService.unFavorite(locationId, listener)
        } else {
            mService.favorite(locationId, listener)
        }
    }

    override fun checkPanel(listener: OnPanelCheckListener) {
        mService.checkPanel(listener)
    }

    override fun getAvailableLocations(listener: OnAvailableLocationsListener) {
        mService.getAvailableLocations(listener)
    }

    override fun getInsurances(listener: OnInsuranceListener) {
        mService.getInsurances(listener)
    }

}
