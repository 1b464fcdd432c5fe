/*
 * Declares actions for a doctor screen: start, slot loading, availability paging, favoriting, and
 * getting or setting the available date.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import java.util.Date;

public interface DoctorPresenter {

    void onScreenStart();

    void getSlots();

    void onNextAvailabilityClick();

    void onPrevAvailabilityClick();

    void favorite(boolean isFavorite);

    Date getAvailableDate();

    void setAvailableDate(Date date);
}
