/*
 * Requests for a doctor screen's data: the profile, appointment slots, location photos, a
 * favourite toggle and the insurance list. Only the favourite and insurance methods take a
 * listener per call, and the other results go to listeners held by the implementation.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface DoctorInteractor {

    void getDoctor(int doctorId, int locationId);

    void getSlots(int locationId, String date);

    void getNextSlots(int locationId, String date);

    void getPhotos(int locationId);

    void favorite(int doctorId, boolean delete, OnResponseListener responseListener);

    void getInsurances(OnInsuranceListener insuranceListener);
}
