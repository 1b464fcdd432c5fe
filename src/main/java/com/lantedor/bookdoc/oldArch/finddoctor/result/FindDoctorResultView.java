/*
 * Screen contract that the results presenter drives: refreshing the result list, reporting
 * search-deactivation errors, list/map and favourite navigation, panel and available-location
 * updates, and sharing. Progress methods come from BaseView.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.service.doctor.AvailableLocationResponse;
import com.lantedor.bookdoc.oldArch.common.service.doctor.PanelCheck;

public interface FindDoctorResultView extends BaseView
{
    /**
     * Receives null when a search fails, as the presenter's onFailure passes.
     */
    void refreshResults(Doctor[] doctors);

    void onGetErrorSearchDeactivate(String errorMessage);

    void navigateToList(boolean animated);

    void navigateToMap(boolean animated);

    void navigateToFavoriteList();

    void updatePanelCheck(PanelCheck panelCheck);

    void shareDoctor(Doctor doctor);

    void updateAvailableLocations(AvailableLocationResponse locs);
}
