/*
 * Declares the asynchronous doctor-domain operations. Every method returns nothing and takes a
 * listener through which results or failures are reported. The operations cover searching, a
 * doctor's profile, slots by date, location photos, the panel check, available locations, and
 * marking or unmarking a practice location as a favorite.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

/**
 * Provide APIs to retrieve data and manipulate data with servers related to Doctor domain.
 */
public interface DoctorService {

    void searchDoctor(FindDoctorOptions options, OnFindDoctorListener listener);

    void getDoctorProfile(int doctorId, int locationId, OnDoctorProfileListener listener);

    void getNextAvailableSlots(int practiceLocationId, String startDate, OnSlotsListener listener);

    void getAvailableSlots(int practiceLocationId, String date, OnSlotsListener listener);

    void getPhotos(int practiceLocationId, OnLocationPhotoListener listener);

    void checkPanel(OnPanelCheckListener listener);

    void getAvailableLocations(OnAvailableLocationsListener listener);

    void favorite(int practiceLocationId, OnResponseListener listener);

    void unFavorite(int practiceLocationId, OnResponseListener listener);
}
